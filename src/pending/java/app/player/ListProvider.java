/*
 * Loads a list of items for a key using a two-argument content function.
 */
package app.player;

import java.util.List;

import app.player.ZS;

public interface ListProvider extends ZS {
    List loadItems(Object key, SuspendFunction2 content);
}
