/*
 * Kinds of recording failure; all() returns a new array of the three in declaration order.
 */
package k.i.w.i.m.sendvoice;

public enum RecordError {
    TOO_SHORT,TOO_LONG,OTHER;
    private RecordError() {
    }

    public static final RecordError[] all() {
        return new RecordError[]{TOO_SHORT, TOO_LONG, OTHER};
    }


}
