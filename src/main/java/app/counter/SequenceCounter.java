/*
 * One shared counter starting at zero; AtomicInteger keeps concurrent increments from colliding.
 */
package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceCounter {
   public static final AtomicInteger COUNTER = new AtomicInteger(0);
}
