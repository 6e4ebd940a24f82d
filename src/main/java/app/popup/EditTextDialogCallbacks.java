/*
 * Static hook pairing an EditTextDialog search listener with a text value to apply.
 */
package app.popup;

import com.app.dialog.EditTextDialog;

public final class EditTextDialogCallbacks {
  public static void applyText(final EditTextDialog.SearchListener listener, final String text) {
  }
}
