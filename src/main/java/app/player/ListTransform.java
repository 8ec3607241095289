/*
 * Single-method contract that maps a List to an arbitrary result object.
 */
package app.player;

import java.util.List;

public interface ListTransform {
    Object apply(List list);
}
