/*
 * Places children one after another with a fixed dp gap, clamping each child so it fits the
 * available size. An optional alignment function then shifts the whole group by an offset computed
 * from the leftover space. When reverseWhenRtl is set and the direction is right-to-left,
 * placement starts from the last child. The four-argument l always uses left-to-right. Equality
 * and hash cover the spacing, the RTL flag and the alignment.
 */
package app.player;

public final class SpacedArrangement implements H8, J8 {
    public final float spacingDp;
    public final boolean reverseWhenRtl;
    public final rM alignment;
    /**
     * Copy of spacingDp, returned by b().
     */
    public final float spacing;

    public SpacedArrangement(float spacingDp, boolean reverseWhenRtl, TD alignment) {
        this.spacingDp = spacingDp;
        this.reverseWhenRtl = reverseWhenRtl;
        this.alignment = (rM) alignment;
        this.spacing = spacingDp;
    }

    @Override
    public final float b() {
        return this.spacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement other = (SpacedArrangement) obj;
        // Spacing is compared through Zu.b rather than with ==.
        if (!Zu.b(this.spacingDp, other.spacingDp) || this.reverseWhenRtl != other.reverseWhenRtl || !eK.d(this.alignment, other.alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.combine(Float.hashCode(this.spacingDp) * 31, 31, this.reverseWhenRtl);
        rM alignment = this.alignment;
        return hash + (alignment == null ? 0 : alignment.hashCode());
    }

    // Places the children one after another with the spacing between them, then shifts them by the alignment offset.
    @Override
    public final void k(It density, int totalSize, int[] sizes, JM layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        // The dp gap is converted to pixels once per call with density.l.
        int spacingPx = density.l(this.spacingDp);
        boolean reverseWhenRtl = this.reverseWhenRtl;
        int index = 0;
        boolean reversed = reverseWhenRtl && layoutDirection == JM.Rtl;
        HE arrangement = K8.a;
        int position;
        int lastGap;
        if (!reversed) {
            position = 0;
            lastGap = 0;
            for (int i = 0; i < sizes.length; i++) {
                int size = sizes[i];
                // A child starts at the running position, but never so late that it would overflow
                // totalSize. For totalSize 100, sizes 40 and 40 and spacing 30, the positions are
                // 0 and 60 rather than 70, and the gaps are 30 and then 0.
                outPositions[i] = Math.min(position, totalSize - size);
                // The gap after a child shrinks to whatever space remains after it, so the running
                // position never passes totalSize.
                lastGap = Math.min(spacingPx, (totalSize - outPositions[i]) - size);
                position = outPositions[i] + size + lastGap;
            }
        } else {
            position = 0;
            lastGap = 0;
            // Uses the same placement rules but walks from the last child, so the last child gets
            // position 0 and earlier children follow it.
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.min(position, totalSize - size);
                lastGap = Math.min(spacingPx, (totalSize - outPositions[i]) - size);
                position = outPositions[i] + size + lastGap;
            }
        }
        // Subtracts the trailing gap. For example, sizes 20 and 20 with spacing 10 in a total of
        // 100 give positions 0 and 30, a final position of 60 and a lastGap of 10, so occupied is
        // 50.
        int occupied = position - lastGap;
        rM alignment = this.alignment;
        if (alignment != null && occupied < totalSize) {
            // The alignment receives the free space and the direction and returns an offset, which
            // is added to every position. Continuing the example, 50 free pixels with an offset of
            // 25 would move the children to 25 and 55.
            int offset = ((Number) ((TD) alignment).h(Integer.valueOf(totalSize - occupied), layoutDirection)).intValue();
            int length = outPositions.length;
            while (index < length) {
                outPositions[index] = outPositions[index] + offset;
                index++;
            }
        }
    }

    @Override
    public final void l(It density, int totalSize, int[] sizes, int[] outPositions) {
        // Always passes Ltr, so reverseWhenRtl has no effect through this entry point.
        k(density, totalSize, sizes, JM.Ltr, outPositions);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The Absolute prefix marks instances whose reverseWhenRtl is false.
        sb.append(this.reverseWhenRtl ? "" : "Absolute");
        sb.append("Arrangement#spacedAligned(");
        sb.append((Object) Zu.c(this.spacingDp));
        sb.append(", ");
        sb.append(this.alignment);
        sb.append(')');
        return sb.toString();
    }
}
