/*
 * Member sort order sent as a key: the text null for DEFAULT, then asc and desc.
 */
package app.family.member;

import kotlin.NoWhenBranchMatchedException;

public enum SortOrder {
   DEFAULT,
   ASC,
   DESC;

   private SortOrder() {
   }

   public final String getKey() {
      String key;
      switch (this) {
      case DEFAULT:
         key = "null";
         break;
      case ASC:
         key = "asc";
         break;
      case DESC:
         key = "desc";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return key;
   }

   /**
    * Each case label is the hashCode of the string that its equals check tests. The equals check
    * rejects other strings that share that hash. Unmatched text gives DEFAULT, and a null argument
    * throws NullPointerException.
    */
   public static SortOrder fromKey(String type) {
      SortOrder order;
      switch (type.hashCode()) {
      case 3079825:
         if (type.equals("desc")) {
            order = DESC;
            return order;
         }
         break;
      case 3392903:
         if (type.equals("null")) {
            order = DEFAULT;
            return order;
         }
         break;
      case 96881:
         if (type.equals("asc")) {
            order = ASC;
            return order;
         }
      }

      return DEFAULT;
   }
}
