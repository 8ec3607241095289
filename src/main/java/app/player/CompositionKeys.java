/*
 * The composer's compound key hash under the name home/HomeScreenKt gives it.
 * It is CompositeKeys under this name.
 */
package app.player;

public final class CompositionKeys extends CompositeKeys {
}
