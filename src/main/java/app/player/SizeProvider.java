/*
 * Reports an item count together with the minimum and maximum sizes.
 */
package app.player;

public interface SizeProvider {
    int getCount();

    int getMaxSize();

    int getMinSize();
}
