/*
 * Immutable set of text style values whose flag combinations the constructor checks.
 * withLetterSpacing and withFontSize return the same instance when the value is unchanged and a
 * full copy otherwise, and equals and hashCode cover every field.
 */
package app.player;

import java.util.Objects;

public final class TextStyleSpan {
    public final long baselineShift;
    public final boolean bold;
    public final boolean italic;
    public final long letterSpacing;
    public final boolean strikethrough;
    public final boolean underline;
    public final SlotKey fontFamily;
    public final long fontSize;
    public final long lineHeight;



    public TextStyleSpan(SlotKey fontFamily, long fontSize, long letterSpacing, long lineHeight, long baselineShift, boolean underline, boolean strikethrough, boolean bold, boolean italic) {
        // Italic and bold each require strikethrough, and underline excludes the other three. The
        // accepted sets are no flags, underline alone, or strikethrough with any mix of bold and
        // italic; bold without strikethrough fails the second check.
        PinUiHelpers.checkArgument(!italic || strikethrough);
        PinUiHelpers.checkArgument(!bold || strikethrough);
        PinUiHelpers.checkArgument((underline && (strikethrough || bold || italic)) ? false : true);
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.underline = underline;
        this.strikethrough = strikethrough;
        this.bold = bold;
        this.italic = italic;
    }

    public final TextStyleSpan withLetterSpacing(long letterSpacing) {
        // Returning this for an equal value keeps identity, so == tells whether anything changed;
        // a copy reruns the flag checks, which pass because the flags are unchanged.
        return letterSpacing != this.letterSpacing ? new TextStyleSpan(this.fontFamily, this.fontSize, letterSpacing, this.lineHeight, this.baselineShift, this.underline, this.strikethrough, this.bold, this.italic) : this;
    }

    public final TextStyleSpan withFontSize(long fontSize) {
        return fontSize != this.fontSize ? new TextStyleSpan(this.fontFamily, fontSize, this.letterSpacing, this.lineHeight, this.baselineShift, this.underline, this.strikethrough, this.bold, this.italic) : this;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TextStyleSpan.class != obj.getClass()) {
            return false;
        }
        TextStyleSpan textStyleSpan = (TextStyleSpan) obj;
        return this.fontSize == textStyleSpan.fontSize && this.letterSpacing == textStyleSpan.letterSpacing && this.lineHeight == textStyleSpan.lineHeight && this.baselineShift == textStyleSpan.baselineShift && this.underline == textStyleSpan.underline && this.strikethrough == textStyleSpan.strikethrough && this.bold == textStyleSpan.bold && this.italic == textStyleSpan.italic && Objects.equals(this.fontFamily, textStyleSpan.fontFamily);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Long fields are cast to int, keeping only their low 32 bits, so values that differ only
        // in the high bits share a hash; equals still tells them apart.
        return ((((((((this.fontFamily.hashCode() + 527) * 31 + (int) this.fontSize) * 31 + (int) this.letterSpacing) * 31 + (int) this.lineHeight) * 31 + (int) this.baselineShift) * 31 + (this.underline ? 1 : 0)) * 31 + (this.strikethrough ? 1 : 0)) * 31 + (this.bold ? 1 : 0)) * 31 + (this.italic ? 1 : 0);
    }
}
