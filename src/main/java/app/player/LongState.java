/*
 * The real MutableLongState as LongState (see Clock2); LongStateHolder implements it.
 */
package app.player;

public interface LongState extends Clock2 {
}
