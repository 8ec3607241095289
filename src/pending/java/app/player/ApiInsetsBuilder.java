/*
 * Builds platform WindowInsets through WindowInsets.Builder. The copying constructor starts from
 * an existing value's platform insets, and each setter forwards the converted Insets straight to
 * the builder. build() first calls applyPendingInsets, then wraps the built platform object and
 * sets the pendingInsets array on the result as its overridden insets.
 */
package app.player;

import android.view.WindowInsets;

public class ApiInsetsBuilder extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public ApiInsetsBuilder() {
        this.builder = new WindowInsets.Builder();
    }

    public ApiInsetsBuilder(InsetsValue insetsValue) {
        super(insetsValue);
        WindowInsets insets = insetsValue.toWindowInsets();
        // Falls back to an empty builder when toWindowInsets returns null.
        this.builder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
    }

    @Override
    public InsetsValue build() {
        applyPendingInsets();
        InsetsValue result = InsetsValue.fromWindowInsets(null, this.builder.build());
        Insets[] insetsArr = this.pendingInsets;
        result.impl.setOverriddenInsets(insetsArr);
        return result;
    }

    @Override
    public void setMandatoryGestureInsets(Insets insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }
}
