/*
 * The loading animation the user picked, stored under its key; LoadingAnimStyleLookup turns a stored key back into it.
 */
package app.player;

public enum LoadingAnimStyle {
    CHROMA_BOOMERANG("chroma_boomerang");

    public final String key;

    LoadingAnimStyle(String key) {
        this.key = key;
    }

    public final String getName() {
        return this.key;
    }
}
