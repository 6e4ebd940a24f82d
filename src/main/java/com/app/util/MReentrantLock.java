package com.app.util;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A re-entrant lock: the thread that holds it may lock it again, as CoreApplication's status
 * reporting does when one locked method calls another.
 */
public class MReentrantLock extends ReentrantLock {
    public MReentrantLock(boolean fair) {
        super(fair);
    }
}
