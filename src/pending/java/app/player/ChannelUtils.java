/*
 * Holds a NONE constant and a check that accepts a content block of type 5 or 3, or a null block.
 */
package app.player;

public abstract class ChannelUtils {
    public static final int NONE;

    static {
        NONE = 0;
        int defaultIndex = Color2.DEFAULT_INDEX;
    }

    /**
     * True when the block is null, or when its type matches 5 or 3.
     */
    public static final boolean isSupported(ContentBlock block) {
        // instanceof is false for null, so a null block reaches the final comparison and returns
        // true.
        if (block instanceof ContentBlock) {
            return CoroutineUtils2.matches(block.type, 5) ||
                    CoroutineUtils2.matches(block.type, 3);
        }
        return block == null;
    }
}
