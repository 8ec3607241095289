/*
 * Feeds window insets to an InsetsAnimationController while inset animations may be running.
 * onApplyInsets always records the latest insets as the controller's target and keeps them in
 * lastCompat. When neither pending nor applied is set, it also sets the requested insets and
 * applies them at once. onAnimationEnd and the posted run both reset the two flags, apply the
 * stored insets and drop lastCompat.
 */
package app.player;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements Runnable, InsetsCallback, View.OnAttachStateChangeListener {
    public InsetsValue lastCompat;
    public boolean pending;
    public boolean applied;
    public final int sideFlag;
    public WindowInsets lastInsets;
    public final InsetsAnimationController controller;

    public InsetsListener(InsetsAnimationController insetsAnimationController) {
        int i;
        // sideFlag is 1 when the controller does not consume insets and 0 when it does; it is
        // fixed at construction.
        if (!insetsAnimationController.consumesInsets) {
            i = 1;
        } else {
            i = 0;
        }
        this.sideFlag = i;
        this.controller = insetsAnimationController;
    }

    public final InsetsValue onApplyInsets(View view, InsetsValue insets) {
        InsetsValue insets2 = insets;
        this.lastCompat = insets2;
        InsetsValues values = InsetsMapper.toValues(insets2.insets.get(8));
        // The target is updated on every dispatch, even while an animation is pending, so the
        // latest insets are never lost.
        this.controller.targetInsets.set(values);
        if (this.pending) {
            // posted so the insets are applied again once the pending animation state settles
            if (Build.VERSION.SDK_INT == 30) {
                // Only on API 30 is a re-apply posted to the view; on other levels the stored
                // insets wait for onAnimationEnd.
                view.post(this);
            }
        }
        else if (!this.applied) {
            InsetsValues values2 = InsetsMapper.toValues(insets2.insets.get(8));
            this.controller.requestedInsets.set(values2);
            InsetsAnimationController.applyInsets(this.controller, insets2);
        }
        if (this.controller.consumesInsets) {
            // When the controller consumes insets, CONSUMED is returned in place of the incoming
            // value; otherwise the insets pass through unchanged.
            insets2 = InsetsValue.CONSUMED;
        }
        return insets2;
    }

    public final void onViewAttachedToWindow(View view) {
        // Asking for insets on attach triggers a first onApplyInsets for the newly attached view.
        view.requestApplyInsets();
    }

    public final void onViewDetachedFromWindow(View view) {
    }

    public final void onAnimationEnd(InsetsAnimationHandler insetsAnimationHandler) {
        this.applied = false;
        this.pending = false;
        InsetsValue insetsValue = this.lastCompat;
        // For a zero-duration animation, nothing is re-applied; the stored insets are simply
        // discarded below.
        if (insetsAnimationHandler.animation.getDuration() != 0) {
            if (insetsValue != null) {
                InsetsAnimationController insetsAnimationController = this.controller;
                InsetsValues values = InsetsMapper.toValues(insetsValue.insets.get(8));
                insetsAnimationController.requestedInsets.set(values);
                InsetsValues values2 = InsetsMapper.toValues(insetsValue.insets.get(8));
                insetsAnimationController.targetInsets.set(values2);
                InsetsAnimationController.applyInsets(insetsAnimationController, insetsValue);
            }
        }
        // Cleared on both paths, so an insets value is never applied twice by later callbacks.
        this.lastCompat = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If onAnimationEnd already reset pending, the posted run does nothing.
        if (this.pending) {
            this.pending = false;
            this.applied = false;
            InsetsValue insetsValue = this.lastCompat;
            if (insetsValue != null) {
                InsetsAnimationController insetsAnimationController = this.controller;
                InsetsValues values = InsetsMapper.toValues(insetsValue.insets.get(8));
                insetsAnimationController.requestedInsets.set(values);
                // The target needs no update here, because onApplyInsets set it when these insets
                // arrived.
                InsetsAnimationController.applyInsets(insetsAnimationController, insetsValue);
                this.lastCompat = null;
            }
        }
    }
}
