/*
 * Value object that bundles an alignment, a size callback, an animation spec and a clip flag, with
 * equality, hashing and text built from all four.
 */
package app.player;

public final class ChangeSizeParams {
  public final androidx.compose.ui.Alignment alignment;
  public final ActionCallback size;
  public final androidx.compose.animation.core.FiniteAnimationSpec animationSpec;
  public final boolean clip;

  /**
   * The arguments come in a different order from the fields: animationSpec precedes size here,
   * while the fields and toString list size first.
   */
  public ChangeSizeParams(androidx.compose.ui.Alignment alignment, androidx.compose.animation.core.FiniteAnimationSpec animationSpec, ActionCallback size, boolean clip) {
    this.alignment = alignment;
    this.size = size;
    this.animationSpec = animationSpec;
    this.clip = clip;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ChangeSizeParams)) {
      return false;
    }

    ChangeSizeParams changeSizeParams = (ChangeSizeParams) other;
    // Reference fields are compared through eK.d in the order alignment, size, animationSpec, and
    // clip is compared last by value.
    if (!eK.d(this.alignment, changeSizeParams.alignment)) {
      return false;
    }

    if (!eK.d(this.size, changeSizeParams.size)) {
      return false;
    }

    if (!eK.d(this.animationSpec, changeSizeParams.animationSpec)) {
      return false;
    }

    return this.clip == changeSizeParams.clip;
  }

  @Override
  public final int hashCode() {
    // Folds as ((alignment·31 + size)·31 + animationSpec)·31 + clip hash. All three reference
    // fields must be non-null, or this throws NullPointerException.
    return Boolean.hashCode(this.clip)
        + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31))
            * 31);
  }

  @Override
  public final String toString() {
    return "ChangeSize(alignment="
        + this.alignment
        + ", size="
        + this.size
        + ", animationSpec="
        + this.animationSpec
        + ", clip="
        + this.clip
        + ")";
  }
}
