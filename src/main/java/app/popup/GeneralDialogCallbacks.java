/*
 * Groups four static hooks for the first action, the second action, cancel and dismiss, each
 * taking a GeneralDialog listener and a text value.
 */
package app.popup;

import com.app.dialog.GeneralDialog;

public final class GeneralDialogCallbacks {
  public static void applyFirst(final GeneralDialog.GeneralListener listener, final String text) {
  }

  public static void applySecond(final GeneralDialog.GeneralListener listener, final String text) {
  }

  public static void onCancel(final GeneralDialog.GeneralListener listener, final String text) {
  }

  public static void onDismiss(final GeneralDialog.GeneralListener listener, final String text) {
  }
}
