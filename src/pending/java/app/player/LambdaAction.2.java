/*
 * More of LambdaAction (src/main/java/app/player/LambdaAction.java): the branches whose classes are
 * not in the build yet. Kind 1 is kotlinx.coroutines' flow-context check that R8 merged in (it
 * needs the library's internal SafeCollector/ScopeCoroutine); kind 3 needs the pointer-input
 * change (ScopeHolder) and FloatHolder. Each goes back into
 * LambdaAction.invoke's switch when its classes land.
 */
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
