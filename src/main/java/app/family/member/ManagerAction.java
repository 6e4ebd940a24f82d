/*
 * The manager change sent to the server. getCode gives 0 to relieve and 1 to add, which is the
 * code changeManager passes to setElder.
 */
package app.family.member;

import kotlin.NoWhenBranchMatchedException;

public enum ManagerAction {
   RELIEVE_MANGER,
   ADD_MANGER;

   private ManagerAction() {
   }

   public final int getCode() {
      int code;
      switch (this) {
      case RELIEVE_MANGER:
         code = 0;
         break;
      case ADD_MANGER:
         code = 1;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return code;
   }
}
