/*
 * Adds no behaviour of its own; both ints go straight to the xj0 constructor.
 */
package app.player;

public final class IntBoundsPair extends xj0 implements uj0 {
  public IntBoundsPair(int first, int second) {
    super(first, second);
  }
}
