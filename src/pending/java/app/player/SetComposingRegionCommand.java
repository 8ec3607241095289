/*
 * A command that marks a span of the edit buffer as the composing region, clamping and ordering
 * its ends before applying them.
 */
package app.player;

public final class SetComposingRegionCommand implements Command {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final void apply(CommandContext context) {
        // Any existing region is dropped first, so an empty span leaves no region at all.
        if (context.composingStart != -1) {
            context.composingStart = -1;
            context.composingEnd = -1;
        }
        EditBuffer buffer = (EditBuffer) context.buffer;
        // Both ends are clamped to 0..length and swapped if reversed. With length 5, start 7 and
        // end 2 become the region 2 to 5.
        int min = UiHelpers.clampInt(this.start, 0, buffer.length());
        int min2 = UiHelpers.clampInt(this.end, 0, buffer.length());
        if (min != min2) {
            if (min < min2) {
                context.setComposingRegion(min, min2);
            } else {
                context.setComposingRegion(min2, min);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand other = (SetComposingRegionCommand) obj;
        if (this.start != other.start) {
            return false;
        }
        return this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // For start 2 and end 5 this gives 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return ComposerRecreate.appendIntAndChar(sb, this.end, ')');
    }
}
