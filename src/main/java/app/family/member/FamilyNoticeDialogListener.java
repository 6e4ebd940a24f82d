/*
 * Routes a general dialog's callbacks. A confirm passes the dialog tag and the entered value to
 * the fragment's handleRefresh. Cancel and dismiss go to the shared GeneralDialogCallbacks
 * helpers, with this listener and the tag.
 */
package app.family.member;

import app.popup.GeneralDialogCallbacks;
import com.app.dialog.GeneralDialog;

public final class FamilyNoticeDialogListener implements GeneralDialog.GeneralListener {
   public final FamilyMemberFragment presenter;

   public FamilyNoticeDialogListener(FamilyMemberFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onCancel(String tag) {
      GeneralDialogCallbacks.applyFirst(this, tag);
   }

   @Override
   public final void onConfirm(String tag, String value) {
      this.presenter.handleRefresh(tag, value);
   }

   @Override
   public void onDismiss(String tag) {
      GeneralDialogCallbacks.applySecond(this, tag);
   }
}
