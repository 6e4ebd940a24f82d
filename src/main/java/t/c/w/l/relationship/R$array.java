package t.c.w.l.relationship;

public final class R$array {
    /**
     * This is entry 0x0001 under type 0x03; the index here does not start at zero.
     */
    public static final int array_takepic          = 0x7f030001;

    private R$array() {}
}
