/*
 * Abstract base for a color space identified by an id, a name and a packed long model; subclasses
 * supply component ranges, luminance, packing and conversion to another space. The constructor
 * assigns the fields before validating them, then rejects an empty name and any id outside -1 to
 * 63. Equality needs the same runtime class, id, name and model, and hashCode mixes the same three
 * values.
 */
package app.player;

public abstract class ColorSpace2 {
    public final int id;
    public final String name;
    public final long model;

    public ColorSpace2(int id, long model, String name) {
        this.name = name;
        this.model = model;
        this.id = id;
        // A null name fails here at name.length() with a NullPointerException, so only an empty
        // name reaches this exception.
        if (name.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

    public abstract float componentMax(int component);

    public abstract float componentMin(int component);

    public abstract float computeLuminance(float x, float y, float z);

    public abstract long toPacked(float x, float y, float z);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace = (ColorSpace2) obj;
        if (this.id != colorSpace.id) {
            return false;
        }
        if (!eK.d(this.name, colorSpace.name)) {
            return false;
        }
        return kk.a(this.model, colorSpace.model);
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isSrgb() {
        return false;
    }

    public abstract long transform(float x, float y, float z, float alpha, ColorSpace2 colorSpace);

    @Override
    public int hashCode() {
        return Fy.c(this.name.hashCode() * 31, this.model, 31) + this.id;
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + kk.b(this.model) + ")";
    }
}
