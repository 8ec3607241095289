/*
 * Holds one shared zero-length long array for callers that need an empty array.
 */
package app.player;

/** Static empty long array */
public abstract class EmptyLongs {
    public static final long[] EMPTY;
    static { new androidx.collection.MutableLongList(0); EMPTY = new long[0]; }
}
