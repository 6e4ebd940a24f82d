// Stand-in for the Brivivia core library com.pika.brivivia_core.Brivivia (not served; a Kotlin object). Its
// MSponge set-up has nothing to prepare here; it only records that it ran.
package com.pika.brivivia_core;

public final class Brivivia {
    public static final Brivivia INSTANCE = new Brivivia();
    private volatile boolean mSpongeReady;

    private Brivivia() {
    }

    public void initMSponge() {
        mSpongeReady = true;
    }
}
