/*
 * Ranking measure sent as a key: glory for HONOUR, active for ACTIVE. It also picks option labels
 * and score text.
 */
package app.family.member;

import kotlin.NoWhenBranchMatchedException;

public enum RankType {
   HONOUR,
   ACTIVE;

   private RankType() {
   }

   public final String getKey() {
      String key;
      switch (this) {
      case HONOUR:
         key = "glory";
         break;
      case ACTIVE:
         key = "active";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return key;
   }
}
