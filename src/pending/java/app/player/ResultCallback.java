/*
 * Callback interface that takes a LoadResult and returns an untyped value.
 */
package app.player;

public interface ResultCallback {
    Object onResult(LoadResult result);
}
