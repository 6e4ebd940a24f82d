/*
 * Tabs of the member list. getGenderCode gives the value that queryMembers sends: ALL -1, FEMALE
 * 0, MALE 1, TOURIST 2. Under TOURIST, though, the presenter requests visitors rather than
 * members. getTabViewId gives the view id of each filter's tab.
 */
package app.family.member;

import com.draviria.family.R;

import kotlin.NoWhenBranchMatchedException;

public enum MemberFilter {
   ALL,
   FEMALE,
   MALE,
   TOURIST;

   private MemberFilter() {
   }

   public final int getGenderCode() {
      int code;
      switch (this) {
      case ALL:
         code = -1;
         break;
      case FEMALE:
         code = 0;
         break;
      case MALE:
         code = 1;
         break;
      case TOURIST:
         code = 2;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return code;
   }

   /**
    * Each constant maps to its own tab view, so the filter and its tab can be matched both ways.
    */
   public final int getTabViewId() {
      int viewId;
      switch (this) {
      case ALL:
         viewId = R.id.tv_all;
         break;
      case FEMALE:
         viewId = R.id.tv_woman;
         break;
      case MALE:
         viewId = R.id.tv_man;
         break;
      case TOURIST:
         viewId = R.id.tv_tourist;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return viewId;
   }
}
