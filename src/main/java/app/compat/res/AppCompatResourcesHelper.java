/*
 * Loads color state lists and drawables for a context, filling in for older platform versions.
 * From API 23 on, the framework resolves color state lists directly. Below that,
 * getColorStateList() checks a per-context cache, then parses the XML resource itself, and finally
 * falls back to ContextCompat, caching only lists it parsed. Cache entries remember the
 * configuration they were made under and are discarded on lookup once it changes. All cache access
 * goes through one lock.
 */
package app.compat.res;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class AppCompatResourcesHelper {
   /**
    * One reusable TypedValue per thread, so isColorType() allocates nothing after the first call
    * on a thread.
    */
   public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal();
   /**
    * Weak keys let a context's cached lists go once the context itself is no longer referenced
    * elsewhere.
    */
   public static final WeakHashMap<Context, SparseArray<Entry>> colorStateListCache = new WeakHashMap(0);
   public static final Object cacheLock = new Object();

   public static void cacheColorStateList(Context context, int resId, ColorStateList list) {
      synchronized(cacheLock) {
         WeakHashMap<Context, SparseArray<Entry>> cache = colorStateListCache;
         SparseArray<Entry> entries = cache.get(context);
         if(entries == null) {
            entries = new SparseArray<>();
            cache.put(context, entries);
         }

         // Stores the configuration current at caching time so getCachedColorStateList() can
         // detect a later change such as rotation or a locale switch.
         entries.append(resId, new Entry(list, context.getResources().getConfiguration()));
      }
   }

   public static ColorStateList getCachedColorStateList(Context context, int resId) {
      synchronized(cacheLock) {
         SparseArray<Entry> entries = colorStateListCache.get(context);
         if(entries != null && entries.size() > 0) {
            Entry entry = entries.get(resId);
            if(entry != null) {
               // An entry made under another configuration is stale and is dropped
               if(entry.configuration.equals(context.getResources().getConfiguration())) {
                  return entry.colorStateList;
               }
               entries.remove(resId);
            }
         }

         return null;
      }
   }

   public static ColorStateList getColorStateList(Context context, int resId) {
      ColorStateList list;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         list = context.getColorStateList(resId);
      } else {
         list = getCachedColorStateList(context, resId);
         if(list == null) {
            list = inflateColorStateList(context, resId);
            if(list == null) {
               list = ContextCompat.getColorStateList(context, resId);
            } else {
               // Only a successfully parsed list is cached; lists from the ContextCompat fallback
               // are fetched again on each call.
               cacheColorStateList(context, resId, list);
            }
         }
      }

      return list;
   }

   public static Drawable getDrawable(Context context, int resId) {
      return ResourceManagerInternal.get().getDrawable(context, resId);
   }

   public static TypedValue getTypedValue() {
      ThreadLocal<TypedValue> cache = typedValueCache;
      TypedValue value = cache.get();
      if(value == null) {
         value = new TypedValue();
         cache.set(value);
      }

      return value;
   }

   public static ColorStateList inflateColorStateList(Context context, int resId) {
      ColorStateList list;
      // Plain color values are not XML files, so they return null here and the caller's
      // ContextCompat fallback resolves them.
      if(isColorType(context, resId)) {
         list = null;
      } else {
         Resources resources = context.getResources();
         XmlResourceParser parser = resources.getXml(resId);

         try {
            list = ColorStateListInflaterCompat.createFromXml(resources, parser, context.getTheme());
         } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            list = null;
         }
      }

      return list;
   }

   // True when the resource is a plain color value (TypedValue types 28..31) rather than an XML file
   public static boolean isColorType(Context context, int resId) {
      Resources resources = context.getResources();
      TypedValue value = getTypedValue();
      // Passing true resolves references, so a reference to a color still counts as a color.
      resources.getValue(resId, value, true);
      int type = value.type;
      boolean isColor;
      if(type >= 28 && type <= 31) {
         isColor = true;
      } else {
         isColor = false;
      }

      return isColor;
   }

   /**
    * Pairs a cached list with the configuration in force when it was stored.
    */
   public static class Entry {
      public final ColorStateList colorStateList;
      public final Configuration configuration;

      public Entry(ColorStateList colorStateList, Configuration configuration) {
         this.colorStateList = colorStateList;
         this.configuration = configuration;
      }
   }
}
