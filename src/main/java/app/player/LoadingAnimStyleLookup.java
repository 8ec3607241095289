/*
 * Finds the LoadingAnimStyle stored under a key; an unknown key gives the default, CHROMA_BOOMERANG.
 */
package app.player;

public final class LoadingAnimStyleLookup {
    public static LoadingAnimStyle fromKey(String key) {
        for (LoadingAnimStyle value : LoadingAnimStyle.values()) {
            if (value.key.equals(key)) {
                return value;
            }
        }
        return LoadingAnimStyle.CHROMA_BOOMERANG;
    }
}
