/*
 * Scroll state with an int offset, velocity and max offset, fling logic and two derived flags.
 * Scroll requests, delta consumption and the in-progress check are all passed straight to
 * FlingLogic, which gets this animator through FlingFunction. canScrollBack and canScrollForward
 * are derived values built with ObserverRegistry.o and read whenever b() or d() is called.
 */
package app.player;

import app.player.Ot;
import app.player.dY;

public final class ScrollAnimator implements Configuration2 {
    public static final PortalApi DEFAULT_SPEC;
    public final Ot canScrollBack;
    public final Ot canScrollForward;
    public final dY dragState;
    public final FlingLogic flingLogic;
    public final CounterValue maxOffset;
    public final CounterValue offsetState;
    public final CounterValue velocityState;
    public float lastValue;

    static {
        SpringDefaults springDefaults = SpringDefaults.r;
        SpeedLimits speedLimits = SpeedLimits.M;
        PortalApi sharedSpec = PortalDefaults.shared;
        // DEFAULT_SPEC is built once at class load from SpringDefaults.r, 12 and SpeedLimits.M.
        DEFAULT_SPEC = new PortalApi(springDefaults, 12, speedLimits);
    }

    public ScrollAnimator(int i) {
        this.offsetState = AppUtils.wrapInt(i);
        this.velocityState = AppUtils.wrapInt(0);
        this.dragState = new dY();
        this.maxOffset = AppUtils.wrapInt(Integer.MAX_VALUE);
        FlingLogic flingLogic = new FlingLogic(new FlingFunction(2, this));
        this.flingLogic = flingLogic;
        // Both derived flags are created after the state fields exist, since ScrollDerivedFunction
        // receives this object and reads from it.
        this.canScrollBack = ObserverRegistry.o(new ScrollDerivedFunction(this, 1));
        this.canScrollForward = ObserverRegistry.o(new ScrollDerivedFunction(this, 0));
    }

    @Override
    public final Object a(MutatePriority mutatePriority, SuspendFunction2 suspendFunction2, Continuation continuation) {
        Object objA = this.flingLogic.a(mutatePriority, suspendFunction2, continuation);
        // A suspension marker is passed through unchanged so the caller suspends; any other result
        // is reported as Unit.
        return objA == SuspendState.COROUTINE_SUSPENDED ? objA : Unit.a;
    }

    @Override
    public final boolean b() {
        return ((Boolean) this.canScrollBack.getValue()).booleanValue();
    }

    @Override
    public final float c(float f) {
        return this.flingLogic.c(f);
    }

    @Override
    public final boolean d() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final boolean e() {
        return this.flingLogic.e();
    }
}
