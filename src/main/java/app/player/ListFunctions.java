/*
 * listOfNotNull (CollectionsKt) under the name home/HomeScreenKt gives it.
 */
package app.player;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFunctions {
    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
