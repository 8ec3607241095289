/*
 * Base for splitting text into index ranges, with splitRange and mergeRange supplied by
 * subclasses.
 */
package app.player;

public abstract class TextSegmenter {
    public String text;
    public final int[] range = new int[2];

    public abstract int[] splitRange(int i);

    /**
     * Returns null for negative or equal indices; otherwise overwrites and returns the one shared
     * array.
     */
    public final int[] setRange(int i, int i2) {
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        int[] iArr = this.range;
        iArr[0] = i;
        iArr[1] = i2;
        return iArr;
    }

    /**
     * Throws when text was never set.
     */
    public final String getText() {
        String str = this.text;
        if (str != null) {
            return str;
        }
        eK.throwUninitializedProperty("text");
        throw null;
    }

    public abstract int[] mergeRange(int i);
}
