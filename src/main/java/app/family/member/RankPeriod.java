/*
 * Ranking window whose key goes into member queries. The key for DEFAULT is the four-letter text
 * null, not a Java null.
 */
package app.family.member;

import kotlin.NoWhenBranchMatchedException;

public enum RankPeriod {
   DEFAULT,
   DAY,
   WEEK,
   TOTAL;

   private RankPeriod() {
   }

   public final String getKey() {
      String key;
      switch (this) {
      case DEFAULT:
         key = "null";
         break;
      case DAY:
         key = "day";
         break;
      case WEEK:
         key = "week";
         break;
      case TOTAL:
         key = "total";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return key;
   }

   /**
    * Inverse of getKey. Any unmatched text, such as month, also gives DEFAULT, and a null argument
    * throws NullPointerException from the string switch.
    */
   public static RankPeriod fromKey(String type) {
      switch (type) {
      case "day":
         return DAY;
      case "null":
         return DEFAULT;
      case "week":
         return WEEK;
      case "total":
         return TOTAL;
      default:
         break;
      }

      return DEFAULT;
   }
}
