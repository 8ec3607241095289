/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationCallback base type by forwarding
 * duration, interpolated fraction and fraction updates to the wrapped animation.
 */
package app.player;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationAdapter extends InsetsAnimationCallback {
	public final WindowInsetsAnimation adapter;

	public InsetsAnimationAdapter(WindowInsetsAnimation windowInsetsAnimation) {
		// The base gets null and 0 here because the overridden getters read these values from the
		// wrapped animation instead.
		super(null, 0L);
		this.adapter = windowInsetsAnimation;
	}

	@Override
	public final long getDuration() {
		return this.adapter.getDurationMillis();
	}

	@Override
	public final float getInterpolatedFraction() {
		return this.adapter.getInterpolatedFraction();
	}

	@Override
	public final void setFraction(float f) {
		this.adapter.setFraction(f);
	}
}
