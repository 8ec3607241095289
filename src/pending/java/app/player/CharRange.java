package app.player;

public final class CharRange extends CharBounds {
    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char c, char c2) {
        super(c, c2);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CharRange) {
            if (Intrinsics.m(this.first, this.last) > 0) {
                CharRange charRange = (CharRange) other;
                if (Intrinsics.m(charRange.first, charRange.last) > 0) {
                    return true;
                }
            }
            CharRange charRange2 = (CharRange) other;
            if (this.first == charRange2.first && this.last == charRange2.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (Intrinsics.m(this.first, this.last) > 0) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
