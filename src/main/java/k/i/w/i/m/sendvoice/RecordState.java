/*
 * States of a voice recording; all() returns a new array of the seven constants in declaration
 * order.
 */
package k.i.w.i.m.sendvoice;

public enum RecordState {
    DEFAULT, START, UN_PRE_CANCEL, PRE_CANCEL, CANCEL, STOP, ERROR;

    private RecordState() {

    }

    public static final RecordState[] all() {
        return new RecordState[]{DEFAULT, START, UN_PRE_CANCEL, PRE_CANCEL, CANCEL, STOP, ERROR};
    }
}
