/*
 * A single instance created eagerly holds the flag; volatile makes a write on one thread visible
 * to reads on other threads.
 */
package state;

/**
 * Process-wide record of whether the user's chat database is open; DBManager sets it when it
 * opens or closes the database.
 */
public class DbState {
    private static final DbState instance = new DbState();

    private volatile boolean dbOpened;

    public static DbState getInstance() {
        return instance;
    }

    public void setDbOpened(boolean dbOpened) {
        this.dbOpened = dbOpened;
    }
}
