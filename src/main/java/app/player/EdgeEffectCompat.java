/*
 * Wraps the newer EdgeEffect calls so callers always get a float back.
 */
package app.player;

import android.widget.EdgeEffect;

/**
 * Calls newer {@link EdgeEffect} methods, falling back when they fail.
 */
public abstract class EdgeEffectCompat {
    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static float onPullCompat(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            // The fallback still applies the pull but reports 0 as the distance consumed.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
