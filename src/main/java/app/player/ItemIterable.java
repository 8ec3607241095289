/*
 * Anything that can hand out an iterator over its items.
 */
package app.player;

import java.util.Iterator;

public interface ItemIterable {

    Iterator iterator();
}
