/*
 * Hands out the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends A5.a_2 {
    @Override
    public final int c(int origin, int bound) {
        // bound is exclusive, and origin must be less than bound.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final Random d() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }
}
