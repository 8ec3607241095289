/*
 * The composer's compound key hash as home/HomeScreenKt calls it.
 * It extends CompositeKeys unchanged.
 */
package app.player;

public final class CompositionKeys extends CompositeKeys {
}
