/*
 * Lets subclasses decide which java.util.Random instance callers draw values from.
 */
package random;

import java.util.Random;

/**
 * Hands out the generator that random values are drawn from.
 */
public abstract class AbstractRandomSource {
    public abstract Random getRandom();
}
