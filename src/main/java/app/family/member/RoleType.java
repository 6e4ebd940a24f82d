/*
 * Role values written onto a member after a manager change. getCode gives the role number stored
 * in the User (MANGER 2, NORMAL_PERSON 3), and getLabel gives the fixed text stored as role_text.
 */
package app.family.member;

import kotlin.NoWhenBranchMatchedException;

public enum RoleType {
   MANGER,
   NORMAL_PERSON;

   private RoleType() {
   }

   public final String getLabel() {
      String label;
      switch (this) {
      case MANGER:
         label = "长老";
         break;
      case NORMAL_PERSON:
         label = "成员";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return label;
   }

   public final int getCode() {
      int code;
      switch (this) {
      case MANGER:
         code = 2;
         break;
      case NORMAL_PERSON:
         code = 3;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return code;
   }
}
