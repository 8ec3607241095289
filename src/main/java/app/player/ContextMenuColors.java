/*
 * Immutable holder for five menu colors stored as long values, with value equality, hashing and a
 * readable form. equals, hashCode and toString all walk the fields in the same order: background,
 * text, icon, disabled text, disabled icon.
 */
package app.player;

/**
 * Colors for context menu items.
 *
 * @property backgroundColor The background color of the menu.
 * @property textColor The color of text items.
 * @property iconColor The color of icons.
 * @property disabledTextColor The color of disabled text items.
 * @property disabledIconColor The color of disabled icons.
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContextMenuColors)) return false;
        ContextMenuColors other = (ContextMenuColors) obj;
        // Each color is compared with Color2.same rather than ==, and the first mismatch ends the
        // check.
        if (!Color2.same(this.backgroundColor, other.backgroundColor)) return false;
        if (!Color2.same(this.textColor, other.textColor)) return false;
        if (!Color2.same(this.iconColor, other.iconColor)) return false;
        if (!Color2.same(this.disabledTextColor, other.disabledTextColor)) return false;
        if (!Color2.same(this.disabledIconColor, other.disabledIconColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Color2.seed;
        // The hash starts from backgroundColor's hash times 31, for example a hash of 5 gives 155;
        // each mix call then folds in the next color. The last color's hash is added without a
        // further multiply, so reordering these calls changes every hash.
        int result = Long.hashCode(this.backgroundColor) * 31;
        result = HashMixKt.mix(result, this.textColor, 31);
        result = HashMixKt.mix(result, this.iconColor, 31);
        result = HashMixKt.mix(result, this.disabledTextColor, 31);
        return Long.hashCode(this.disabledIconColor) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendLongField call takes one field value and the label of the following field, so
        // the labels trail their values by one step.
        HashMixKt.appendLongField(this.backgroundColor, ", textColor=", sb);
        HashMixKt.appendLongField(this.textColor, ", iconColor=", sb);
        HashMixKt.appendLongField(this.iconColor, ", disabledTextColor=", sb);
        HashMixKt.appendLongField(this.disabledTextColor, ", disabledIconColor=", sb);
        // The last color has no trailing label, so it is formatted directly and the text is closed
        // with ')'.
        sb.append(Color2.format(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
