/*
 * Holds an original text with a swappable substitution, plus whether the substitution is shown and
 * an optional layout cache. Equality, hashing and toString all cover these four fields.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
    public final TextValue original;
    public TextValue substitution;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    public TextSubstitutionValue(TextValue original, TextValue substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextSubstitutionValue)) return false;
        TextSubstitutionValue other = (TextSubstitutionValue) o;
        // Compares the mutable fields too, so two values with the same texts differ once one is
        // shown or cached.
        return Intrinsics.areEqual(original, other.original) &&
                Intrinsics.areEqual(substitution, other.substitution) &&
                isShowingSubstitution == other.isShowingSubstitution &&
                Intrinsics.areEqual(layoutCache, other.layoutCache);
    }

    @Override
    public final int hashCode() {
        // original and substitution must be non-null here, while a null layoutCache hashes as 0.
        // Mutating any of these fields changes the hash, so an instance used as a hash key should
        // not be mutated.
        int result = original.hashCode();
        result = 31 * result + substitution.hashCode();
        result = 31 * result + (isShowingSubstitution ? 1231 : 1237);
        result = 31 * result + (layoutCache == null ? 0 : layoutCache.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + original +
                ", substitution=" + substitution +
                ", isShowingSubstitution=" + isShowingSubstitution +
                ", layoutCache=" + layoutCache +
                ")";
    }
}
