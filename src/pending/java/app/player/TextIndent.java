/*
 * Paragraph indent for the first line and for the remaining lines, each stored as a packed
 * text-unit long; ZERO uses 0 for both.
 */
package app.player;

public final class TextIndent {
    public static final TextIndent ZERO = new TextIndent(ObserverRegistry.toTextUnit(0), ObserverRegistry.toTextUnit(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextIndent)) return false;
        TextIndent other = (TextIndent) obj;
        // Equality goes through TextUnitUtils.isSameUnit rather than comparing the raw longs.
        return TextUnitUtils.isSameUnit(this.firstLine, other.firstLine) &&
               TextUnitUtils.isSameUnit(this.restLine, other.restLine);
    }

    public final int hashCode() {
        UnitKind[] unitTypes = TextUnitUtils.UNIT_TYPES;
        // Hash combines the raw long values, firstLine weighted by 31.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextIndent(firstLine=");
        sb.append(TextUnitUtils.formatUnit(this.firstLine));
        sb.append(", restLine=");
        sb.append(TextUnitUtils.formatUnit(this.restLine));
        sb.append(')');
        return sb.toString();
    }
}
