/*
 * Packs several two-argument callbacks into one class, chosen by kind. Kind 0 pushes player state
 * into the activity's picture-in-picture and screen-on settings. Kind 1 checks one coroutine
 * context element against a collector's context. Kind 3 accumulates negative scroll deltas. Kind 2
 * and the default forward a spec and a title to the target.
 */
package app.player;

import com.eldatec.tv.MainActivity;

public final class LambdaAction implements SuspendFunction2 {
    /**
     * Selects the branch in invoke(); any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public LambdaAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                boolean pipEligible = (Boolean) first;
                boolean playing = (Boolean) second;
                MainActivity mainActivity = (MainActivity) this.target;
                // On TV hardware picture-in-picture stays off whatever is passed in; only the
                // playing flag is kept.
                if (mainActivity.isTvHardwareDevice) {
                    mainActivity.isPipEligible = false;
                    mainActivity.isPlayerPlaying = playing;
                    mainActivity.updatePipParams(false, false);
                } else {
                    mainActivity.isPipEligible = pipEligible;
                    mainActivity.isPlayerPlaying = playing;
                    // Picture-in-picture is requested only when eligible and playing, so
                    // eligible=true with playing=false passes false and false.
                    mainActivity.updatePipParams(pipEligible && playing, playing);
                }
                // Runs in both branches after the new playing state is stored.
                mainActivity.updateKeepScreenOnFlag();
                return Unit.INSTANCE;
            }
            case 1: {
                int count = (Integer) first;
                KeyProvider next = (KeyProvider) second;
                ContextKey key = next.getKey();
                // Looks up the collector's own element under the same key, for comparison with the
                // incoming one.
                KeyProvider keyProvider = ((FlowHolder) this.target).collectContext.get(key);
                if (key == ContextMarker.jobKey) {
                    CoroutineJob coroutineJob = (CoroutineJob) keyProvider;
                    CoroutineJob coroutineJob2 = (CoroutineJob) next;
                    // Walk up through scoped jobs until the collector's job or another job is reached.
                    while (true) {
                        CoroutineJob parent = null;
                        if (coroutineJob2 == null) {
                            coroutineJob2 = null;
                            break;
                        }
                        if (coroutineJob2 == coroutineJob || !(coroutineJob2 instanceof ScopedJob)) {
                            break;
                        }
                        ScopedJob scopedJob = (ScopedJob) coroutineJob2;
                        ChildJob childJob = (ChildJob) ChildRegistry.childMap.get(scopedJob);
                        if (childJob != null) {
                            parent = childJob.getParent();
                        }
                        coroutineJob2 = parent;
                    }
                    if (coroutineJob2 != coroutineJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + coroutineJob2 + ", expected child of " + coroutineJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // Counts the job element only when the collector's context has a job.
                    return coroutineJob != null ? Integer.valueOf(count + 1) : Integer.valueOf(count);
                }
                // A mismatched element returns Integer.MIN_VALUE, so the running count stays far
                // negative instead of matching a real element count.
                return next != keyProvider ? Integer.MIN_VALUE : Integer.valueOf(count + 1);
            }
            case 2: {
                String str = (String) first;
                String str2 = (String) second;
                Intrinsics.checkNotNullParameter(str, "spec");
                Intrinsics.checkNotNullParameter(str2, "title");
                ((SuspendFunction2) this.target).invoke(str, str2);
                return Unit.INSTANCE;
            }
            case 3: {
                ScopeHolder scopeHolder = (ScopeHolder) first;
                float delta = (Float) second;
                // Positive deltas are ignored and left unconsumed; deltas of -3, then +5, then -2
                // lower the target by 5.
                if (delta < 0.0f) {
                    scopeHolder.consume();
                    ((FloatHolder) this.target).value += delta;
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) first;
                String str2 = (String) second;
                Intrinsics.checkNotNullParameter(str, "spec");
                Intrinsics.checkNotNullParameter(str2, "title");
                ((ComposableContent) ((ValueHolder) this.target).getValue()).render(str, str2, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
