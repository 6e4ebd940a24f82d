package app.compat;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.Random;

public class ApiCompatFactory extends JDK7PlatformImplementations {
   // An unknown SDK version counts as new enough.
   private final boolean isSdkAtLeast(int min) {
      Integer sdk = ApiCompatFactory.SdkVersion.sdkVersion;
      boolean atLeast = false;
      boolean result;
      if(sdk != null) {
         if(sdk.intValue() >= min) {
            atLeast = true;
         } else {
            atLeast = false;
         }
      }

      result = atLeast;
      if(sdk == null) {
         result = true;
      }

      return result;
   }

   @Override
   public Random defaultPlatformRandom() {
      Random random;
      // At SDK 24 or newer, or when the version is unknown, this uses PlatformThreadLocalRandom;
      // otherwise it returns the parent's result.
      if(this.isSdkAtLeast(24)) {
         random = new kotlin.random.jdk8.PlatformThreadLocalRandom();
      } else {
         random = super.defaultPlatformRandom();
      }

      return random;
   }

   public static final class SdkVersion {
      public static final Integer sdkVersion;

      static {
         new ApiCompatFactory.SdkVersion();
         Integer value;
         // Read by reflection; null when missing or not positive.
         try {
            // Reflection lets this run even where the Android class is absent. Any failure, or a
            // value of 0 or below, leaves the field null.
            Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if(field instanceof Integer) {
               value = (Integer)field;
            } else {
               value = null;
            }
         } catch (Throwable e) {
            value = null;
         }

         if(value != null && value.intValue() > 0) {
            sdkVersion = value;
         } else {
            sdkVersion = null;
         }
      }
   }
}
