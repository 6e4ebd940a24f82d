/*
 * Static hook pairing an EditNickNameDialog nickname listener with a name to apply.
 */
package app.popup;

import com.app.dialog.EditNickNameDialog;

public final class NickNameDialogCallbacks {
  public static void applyNickName(final EditNickNameDialog.NickNameListener listener, final String name) {
  }
}
