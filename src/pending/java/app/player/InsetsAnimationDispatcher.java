/*
 * Walks a view tree depth-first to deliver window-insets animation events to listeners kept in
 * each view's tag. Each dispatch looks up the view's listener with getAnimationCallback and acts
 * on it. It then recurses into ViewGroup children, except in the three methods that stop there
 * when that listener's callbackFlag is zero. dispatchApplyInsets marks listeners pending and
 * applied, dispatchProgress feeds values to each listener's owning controller, and dispatchEnd
 * clears pending.
 */
package app.player;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.eldatec.tv.R;

public final class InsetsAnimationDispatcher extends InsetsAnimationImplBase {

	/**
	 * A control-point y of 1.1 lets the curve's output rise slightly above 1 before it settles at
	 * 1.
	 */
	public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

	public static final TableInterpolator animationSpec = new TableInterpolator(TableInterpolator.DEFAULT);

	public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

	public static void dispatchCallback(View view, InsetsAnimationHandler insetsAnimationHandler) {
		InsetsListener insetsListenerOrNull = getAnimationCallback(view);
		if (insetsListenerOrNull != null) {
			insetsListenerOrNull.onAnimationEnd(insetsAnimationHandler);
			// a zero flag stops the dispatch to the children
			if (insetsListenerOrNull.callbackFlag == 0) {
				return;
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				dispatchCallback(viewGroup.getChildAt(i), insetsAnimationHandler);
			}
		}
	}

	public static void dispatchApplyInsets(View view, WindowInsets windowInsets, boolean z) {
		InsetsListener insetsListenerOrNull = getAnimationCallback(view);
		int i = 0;
		if (insetsListenerOrNull != null) {
			insetsListenerOrNull.lastWindowInsets = windowInsets;
			// With z false, a listener is marked pending and applied. Its children get z true only
			// when its callbackFlag is zero, so listeners below it just receive lastWindowInsets;
			// a nonzero flag lets descendants be marked too. Here a zero flag does not stop the
			// recursion.
			if (!z) {
				z = true;
				insetsListenerOrNull.pending = true;
				insetsListenerOrNull.applied = true;
				if (insetsListenerOrNull.callbackFlag != 0) {
					z = false;
				}
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (; i < viewGroup.getChildCount(); i++) {
				dispatchApplyInsets(viewGroup.getChildAt(i), windowInsets, z);
			}
		}
	}

	public static void dispatchProgress(View view, InsetsValue insetsValue) {
		InsetsListener insetsListenerOrNull = getAnimationCallback(view);
		if (insetsListenerOrNull != null) {
			InsetsAnimationController insetsAnimationController = insetsListenerOrNull.owner;
			InsetsAnimationController.updateCurrentInsets(insetsAnimationController, insetsValue);
			// After the owner reports finished, descendants receive InsetsValue.ZERO, while this
			// owner still got the incoming value.
			if (insetsAnimationController.finished) {
				insetsValue = InsetsValue.ZERO;
			}
			if (insetsListenerOrNull.callbackFlag == 0) {
				return;
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				dispatchProgress(viewGroup.getChildAt(i), insetsValue);
			}
		}
	}

	public static void dispatchEnd(View view) {
		InsetsListener insetsListenerOrNull = getAnimationCallback(view);
		int i = 0;
		if (insetsListenerOrNull != null) {
			insetsListenerOrNull.pending = false;
			if (insetsListenerOrNull.callbackFlag == 0) {
				return;
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (; i < viewGroup.getChildCount(); i++) {
				dispatchEnd(viewGroup.getChildAt(i));
			}
		}
	}

	public static WindowInsets onApplyWindowInsetsCompat(View view, WindowInsets windowInsets) {
		// A view with any value under the listener tag key gets the insets back unchanged, and its
		// own onApplyWindowInsets is not called.
		return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
	}

	public static InsetsListener getAnimationCallback(View view) {
		Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
		// An absent tag or a tag of another type yields null, which every dispatch treats as a
		// view without a listener.
		if (tag instanceof AnimationCallbackTag) {
			return ((AnimationCallbackTag) tag).callback;
		}
		return null;
	}

	public InsetsAnimationDispatcher(Interpolator interpolator, long j) {
		super(interpolator, j);
	}
}
