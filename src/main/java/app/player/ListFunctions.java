/*
 * listOfNotNull (CollectionsKt): CollectionUtils under the name home/HomeScreenKt gives it.
 */
package app.player;

public final class ListFunctions extends CollectionUtils {
}
