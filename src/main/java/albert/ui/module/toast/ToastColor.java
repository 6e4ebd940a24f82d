/*
 * Three toast colour choices; getAll builds a new array of them, in declaration order, on each
 * call.
 */
package albert.ui.module.toast;

public enum ToastColor {
    Black,
    White,
    GRAY;

    public static final ToastColor[] getAll() {
        return new ToastColor[]{Black, White, GRAY};
    }

}
