/*
 * More of MultiFunction (src/main/java/app/player/MultiFunction.java): kinds 0-3, 6, 7 and 9-11,
 * whose classes are not in the build yet (DownloadTask, CacheKey, ResponseWriter, HttpResult, the
 * graphics-layer and draw scopes, PulseState, the other EffectHandle kinds…). Each goes back into
 * MultiFunction.invoke's switch when its classes land.
 */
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
