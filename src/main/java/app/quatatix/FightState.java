/*
 * Holds one room's current fight stage as an int, starting at IDLE. getState/setState and
 * getStatus/setStatus read and write the same field, so callers that use either naming see the
 * same value.
 */
package app.quatatix;

/**
 * The stage of a live room's PK (fight): none, invite sent or fight created, matched with the other
 * room, fighting, punishment time, settling the result. The presenters and screens name the same
 * stages in several ways, so each name below is an alias of one of these six values; a closed or
 * ended fight is back at none.
 */
public class FightState {
    /**
     * Every alias equals one of the six base values, so a switch cannot list two aliases of one
     * stage (CLOSE and FIGHT_END are both 0) without a duplicate-label compile error.
     */
    public static final int IDLE = 0;
    public static final int STATUS_NONE = IDLE;
    public static final int CLOSE = IDLE;
    public static final int CLOSED = IDLE;
    public static final int STATE_END = IDLE;
    public static final int FIGHT_END = IDLE;

    public static final int INVITING = 1;
    public static final int STATUS_INVITE = INVITING;
    public static final int CREATE = INVITING;
    public static final int CREATED = INVITING;

    public static final int INVITED = 2;
    public static final int STATUS_MATCHED = INVITED;
    public static final int STATE_MATCH = INVITED;
    public static final int STATE_CONNECT = INVITED;
    public static final int STATE_CONNECTING = INVITED;

    public static final int FIGHTING = 3;
    public static final int PK = FIGHTING;
    public static final int STATUS_FIGHTING = FIGHTING;
    public static final int STATUS_STARTED = FIGHTING;
    public static final int STATE_PK = FIGHTING;
    public static final int STATE_FIGHTING = FIGHTING;
    public static final int STATE_ACTIVE = FIGHTING;
    public static final int FIGHT_START = FIGHTING;

    public static final int PUNISHING = 4;
    public static final int PUNISH = PUNISHING;
    public static final int STATUS_PUNISH = PUNISHING;
    public static final int STATUS_RUNNING = PUNISHING;
    public static final int STATE_PUNISH = PUNISHING;
    /** Scores and result arrive once the fight is over, in the punishment stage. */
    public static final int FIGHT_UPDATE = PUNISHING;

    /**
     * SETTLING (5) is the only stage without an alias.
     */
    public static final int SETTLING = 5;

    private int state = IDLE;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // No range check is made: any int is stored, and a value outside 0 to 5 matches none of
        // the constants.
        this.state = state;
    }

    public int getStatus() {
        return state;
    }

    public void setStatus(int status) {
        this.state = status;
    }
}
