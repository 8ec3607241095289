/*
 * Wraps platform WindowInsets so they can be consumed and queried. The consume methods return new
 * wrapped InsetsValue objects, each with no view. Stable insets are read from the platform object
 * on the first request and then cached.
 */
package app.player;

import android.view.WindowInsets;

public abstract class ConsumedWindowInsets extends WindowInsetsImpl {
    public EdgeInsets stableInsets;

    public ConsumedWindowInsets(InsetsValue insetsValue, WindowInsets windowInsets) {
        super(insetsValue, windowInsets);
        this.stableInsets = null;
    }

    @Override
    public InsetsValue consumeStableInsets() {
        // The platform call returns a new WindowInsets; wrapping it leaves this object unchanged.
        return InsetsValue.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public InsetsValue consumeSystemWindowInsets() {
        return InsetsValue.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final EdgeInsets getStableInsets() {
        // Built once from the four platform stable inset values; later calls return the cached
        // EdgeInsets.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = EdgeInsets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
}
