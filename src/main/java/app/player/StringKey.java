/*
 * Wraps a string key and exposes a shared index key, which is zero written in base 36.
 */
package app.player;

public final class StringKey {
    public static final String INDEX_KEY;
    public final String value;

    static {
        int sdk = androidx.media3.common.util.Util.SDK_INT;
        INDEX_KEY = Integer.toString(0, 36);
    }

    public StringKey(String key) {
        this.value = key;
    }
}
