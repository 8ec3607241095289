/*
 * Single-method test that reports whether an arbitrary value matches.
 */
package app.player;

public interface ValuePredicate {
    boolean apply(Object value);
}
