/*
 * Hands out the calling thread's ThreadLocalRandom, checked to be non-null, so each thread uses
 * its own generator without contention.
 */
package random.source;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.util.NullChecks;

import random.AbstractRandomSource;

public final class RandomSource extends AbstractRandomSource {

    @Override
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        NullChecks.ensureNotNull(current, "current()");
        return current;
    }
}
