/*
 * Frame callback that runs onFrame with the frame time and hands the result to the waiting
 * continuation through t. If onFrame throws, the caught Throwable is passed through O20.h and
 * delivered the same way. Both kinds run the same steps.
 */
package app.player;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Vg continuation;
    public final PD onFrame;

    public ChoreographerFrameCallback(Vg continuation, J6 source, PD onFrame) {
        this.kind = 0;
        this.continuation = continuation;
        this.onFrame = onFrame;
    }

    public ChoreographerFrameCallback(Vg continuation, PD onFrame) {
        this.kind = 1;
        this.continuation = continuation;
        this.onFrame = onFrame;
    }

    // Runs the frame callback and resumes the waiting continuation with its result or failure.
    @Override
    public final void doFrame(long frameTimeNanos) {
        Vg continuation = this.continuation;
        PD onFrame = this.onFrame;
        switch (this.kind) {
            case 0: {
                Object result;
                try {
                    // Catching Throwable means a failure in onFrame reaches the continuation
                    // instead of escaping into the Choreographer frame loop.
                    result = onFrame.b(frameTimeNanos);
                } catch (Throwable e) {
                    result = O20.h(e);
                }
                continuation.t(result);
                return;
            }
            default: {
                Cr instance = Cr.n;
                Object result;
                try {
                    result = onFrame.b(frameTimeNanos);
                } catch (Throwable e) {
                    result = O20.h(e);
                }
                continuation.t(result);
                return;
            }
        }
    }
}
