/*
 * Integer bit set that only gains bits through OR. Instances made with the int constructor print
 * the value as four characters, one per byte from high to low.
 */
package app.player;

public abstract class FlagSet {
    // 1 when the value is rendered as a four-character code by toString
    public final int kind;
    public int flags;

    public FlagSet() {
        this.kind = 0;
    }

    public FlagSet(int i) {
        this.kind = 1;
        this.flags = i;
    }

    public static String intToFourCC(int i) {
        // Example: 0x52494646 gives bytes 82, 73, 70, 70 and so "RIFF".
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public boolean hasFlags(int i) {
        // True only when every bit of i is set; an argument of 0 always returns true.
        return (this.flags & i) == i;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return intToFourCC(this.flags);
            default:
                return super.toString();
        }
    }
}
