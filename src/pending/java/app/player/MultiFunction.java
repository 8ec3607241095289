/*
 * Single callback class that runs one of thirteen small actions, chosen by kind, on a payload
 * fixed at construction and a value supplied to apply. Each branch casts payload and value to the
 * types it expects, so a kind must be paired with a matching payload. Any Throwable, including
 * checked ones raised for HTTP failures, leaves apply through sneakyThrow unchanged.
 */
package app.player;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;

import app.player.EA0;
import app.player.Ju;
import app.player.Q4;
import app.player.Rd0;
import app.player.aw;
import app.player.eK;
import app.player.fI;
import app.player.qo;

public final class MultiFunction implements ActionCallback {
    public final int kind;
    public final Object payload;

    /**
     * kind selects the branch in apply, and values above 11 all reach the default branch.
     */
    public MultiFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object value) {
        try {
            switch (kind) {
                case 0:
                    IOException error = (IOException) value;
                    ((DownloadTask) payload).failed = true;
                    return EA0.a;
                case 1:
                    eK.l((Ju) value, "$this$DisposableEffect");
                    return new EffectHandle(6, (QueryHolder) payload);
                case 2:
                    CacheKey other = (CacheKey) value;
                    eK.l(other, "it");
                    CacheKey key = (CacheKey) payload;
                    String otherName = other.name;
                    String name = key.name;
                    // The result is true only when both the name and the region match under eK.d.
                    return Boolean.valueOf(eK.d(otherName, name) && eK.d(other.region, key.region));
                case 3:
                    ResponseWriter writer = (ResponseWriter) payload;
                    HttpResult result = (HttpResult) value;
                    // An unsuccessful result throws with its status code, for example "HTTP 404",
                    // and a missing body throws "Empty response".
                    if (!result.isSuccessful()) {
                        throw new Exception("HTTP " + result.code);
                    }
                    fI body = result.body;
                    if (body == null) {
                        throw new Exception("Empty response");
                    }
                    InputStream source = body.a();
                    // If write throws, Q4.m receives the stream and the failure and the throw then
                    // continues; on success Q4.m receives the stream and null.
                    try {
                        writer.write(source, body.b());
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Q4.m(source, e);
                        }
                    }
                    Q4.m(source, null);
                    return EA0.a;
                case 4:
                    ((ProgressTracker) payload).updateStep("main_all", 0.5f, (String) value);
                    return EA0.a;
                case 5:
                    ((SuspendFunction2) payload).invoke(-1, (String) value);
                    return EA0.a;
                case 6:
                    Rd0 layer = (Rd0) value;
                    eK.l(layer, "$this$graphicsLayer");
                    // The action's number is clamped to [0, 1] before it is passed to layer.b, so
                    // 1.3 becomes 1.0 and -0.2 becomes 0.0.
                    layer.b(UiHelpers.clampFloat(((Number) ((Action) payload).invoke()).floatValue(), 0.0f, 1.0f));
                    return EA0.a;
                case 7:
                    aw drawScope = (aw) value;
                    eK.l(drawScope, "$this$drawBehind");
                    float minDimension = SizeUtils.minDimension(drawScope.i());
                    // The band centre moves with progress: with a minimum dimension of 100 and
                    // progress 0.5, the offset is 50 and the gradient runs from 22 to 78, with the
                    // accent at 0.55 alpha in the middle.
                    float offset = ((Number) ((PulseState) payload).progress.getValue()).floatValue() * minDimension;
                    aw.x0(drawScope, EmptyMarker2.linearGradient(CoroutineUtils2.listOf(new Color2(Color2.baseColor), new Color2(Color2.withAlpha(0.55f, Color2.accent)), new Color2(Color2.baseColor)), offset - (SizeUtils.minDimension(drawScope.i()) * 0.28f), offset + (SizeUtils.minDimension(drawScope.i()) * 0.28f), 8), 0L, 0L, 0.0f, null, 126);
                    return EA0.a;
                case 8:
                    eK.l((Ju) value, "$this$DisposableEffect");
                    return new EffectHandle(12, (LanServer) payload);
                case 9:
                    eK.l((Ju) value, "$this$DisposableEffect");
                    return new EffectHandle(13, (Activity) payload);
                case 10:
                    eK.l((Ju) value, "$this$DisposableEffect");
                    return new EffectHandle(11, (StreamNetwork) payload);
                case 11:
                    eK.l((LazyStateHolder) value, "$this$AnimatedContent");
                    // With reduce motion on, no enter or exit animation is used; otherwise enter
                    // uses a tween of 120 and exit a tween of 80.
                    return ((ActionHandler2) payload).isReduceMotion() ? new qo(EnterSpec.NONE, ExitSpec.NONE) : new qo(AnimationSpecs.enter(NalUtil.tween(120, 0, null, 6), 2), AnimationSpecs.exit(NalUtil.tween(80, 0, null, 6), 2));
                default:
                    SportsEventItem it = (SportsEventItem) value;
                    eK.l(it, "it");
                    Clock2 clock = (Clock2) payload;
                    // Ranks an event: 0 if in progress, 1 if within the hour, 2 if its state is
                    // not FINAL, and 3 otherwise; the check ignores case, so "final" also ranks 3.
                    return it.isInProgress(clock.now()) ? 0 : CardComponents.isWithinHour(it, clock.now()) ? 1 : !it.state.equalsIgnoreCase("FINAL") ? 2 : 3;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught without wrapping it, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
