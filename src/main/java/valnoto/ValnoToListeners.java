package valnoto;

public final class ValnoToListeners {
    /**
     * Static entry point that takes a ValnoToListener and keeps no state.
     */
    public static void attachListener(ValnoToListener listener) {
    }
}
