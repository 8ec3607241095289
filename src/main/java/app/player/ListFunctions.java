/*
 * listOfNotNull (CollectionsKt): CollectionUtils as home/HomeScreenKt calls it.
 */
package app.player;

public final class ListFunctions extends CollectionUtils {
}
