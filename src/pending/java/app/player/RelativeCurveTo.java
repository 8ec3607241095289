/*
 * A path command holding six float offsets, with value equality, a hash over all six and a
 * readable string form.
 */
package app.player;

public final class RelativeCurveTo extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // The arguments passed to PathCommand are the same for every instance, so only the six
        // offsets vary.
        super(2, true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RelativeCurveTo)) return false;
        RelativeCurveTo curveTo = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with the per-field Float.hashCode used below.
        return Float.compare(this.dx1, curveTo.dx1) == 0 &&
                Float.compare(this.dy1, curveTo.dy1) == 0 &&
                Float.compare(this.dx2, curveTo.dx2) == 0 &&
                Float.compare(this.dy2, curveTo.dy2) == 0 &&
                Float.compare(this.dx3, curveTo.dx3) == 0 &&
                Float.compare(this.dy3, curveTo.dy3) == 0;
    }

    public final int hashCode() {
        // Fields are folded from dx1 to dy3. The hash of dx1 times 31 seeds the chain, each
        // HashMixKt.mix call folds in one more field with 31, and the hash of dy3 is added last.
        return Float.hashCode(this.dy3) + HashMixKt.mix(this.dx3, HashMixKt.mix(this.dy2, HashMixKt.mix(this.dx2, HashMixKt.mix(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        // ComposerRecreate.finish receives the builder, dy3 and the closing parenthesis, and its
        // return value is the string.
        return ComposerRecreate.finish(sb, this.dy3, ')');
    }
}
