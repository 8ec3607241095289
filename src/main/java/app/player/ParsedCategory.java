/*
 * A canonical category key split by ChannelClassifier.splitCanonicalKey: the key as given, the
 * base title before "@@" and the uppercase country code after it ("" when there is none).
 */
package app.player;

public final class ParsedCategory {
    public final String key;
    public final String base;
    public final String country;

    public ParsedCategory(String key, String base, String country) {
        this.key = key;
        this.base = base;
        this.country = country;
    }
}
