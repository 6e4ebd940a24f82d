/*
 * Holds the fight-state codes as int constants and, per instance, one current code that setState
 * overwrites without checking its range.
 */
package floatwindow;

/**
 * The PK (fight) state of a voice room: the voice room presenter sets it from the fight pushes and passes each new
 * state to the screen, which compares it with these constants.
 */
public class PkState {
    /**
     * The value every instance starts in.
     */
    public static final int WAITING = 0;
    /** An invitation to a PK was received. */
    public static final int INVITED = 1;
    /** The PK was created: its channel is being joined. */
    public static final int READY = 2;
    public static final int STARTED = 3;
    /** The PK ended (or the invitation was cancelled or rejected). */
    public static final int END = 4;

    private int state = WAITING;

    public void setState(int state) {
        this.state = state;
    }

    /** True while a PK is running. */
    public boolean isActive() {
        // Only STARTED counts, so INVITED and READY are not active yet and END is no longer
        // active.
        return state == STARTED;
    }
}
