/*
 * Value object for a path command with the points (x1, y1) and (x2, y2); equality, hashing and
 * text all come from these four floats.
 */
package app.player;

public final class ReflectiveCurveTo extends F30 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2, true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) other;
        // Float.compare is used, so NaN equals NaN and 0.0f differs from -0.0f, in line with how
        // Float.hashCode treats them.
        return Float.compare(this.x1, reflectiveCurveTo.x1) != 0
                ? false
                : Float.compare(this.y1, reflectiveCurveTo.y1) != 0
                ? false
                : Float.compare(this.x2, reflectiveCurveTo.x2) != 0
                ? false
                : Float.compare(this.y2, reflectiveCurveTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes all four fields, the same ones equals compares, so equal commands share a hash.
        return Float.hashCode(this.y2) + Fy.a(this.x2, Fy.a(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        return ComposerRecreate.f(sb, this.y2, ')');
    }
}
