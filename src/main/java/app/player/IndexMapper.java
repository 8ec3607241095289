/*
 * Maps an integer to an index, a first index, a last index or a looked-up value.
 */
package app.player;

public interface IndexMapper {
    int firstIndex(int i);

    int indexOf(int i);

    int lastIndex(int i);

    int lookup(int i);
}
