/*
 * Holds the platform scroll friction, read once at class load, and a composable that remembers a
 * FlingBehavior for the current density.
 */
package app.player;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {

    public static final float scrollFriction;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }

    public static final FlingBehavior rememberFlingBehavior(Composer composer) {
        Density density = (Density) composer.consume(LocalDensityKey.key);
        // A new behaviour is built only on first use or when the density value changes.
        boolean changed = composer.changedFloat(density.getDensity());
        Object fVar = composer.rememberedValue();
        if (changed || fVar == ComposerCompanion.empty) {
            FlingAdapter adapter = new FlingAdapter(density);
            fVar = new FlingBehavior(adapter);
            composer.updateRememberedValue(fVar);
        }
        return (FlingBehavior) fVar;
    }
}
