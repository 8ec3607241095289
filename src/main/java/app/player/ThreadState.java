/*
 * Five thread states; ordinal order follows declaration order, CPU_ACQUIRED first.
 */
package app.player;

public enum ThreadState {
   CPU_ACQUIRED,
   BLOCKING,
   PARKING,
   DORMANT,
   TERMINATED;
}
