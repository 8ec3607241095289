/*
 * kotlin.collections.EmptyList, called through EmptyListHolder: each member calls the real function.
 */
package app.player;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class EmptyListHolder {

    public static final List INSTANCE = CollectionsKt.emptyList();

    public static final List EMPTY = INSTANCE;
}
