/*
 * More of ServiceFactory (src/main/java/app/player/ServiceFactory.java): the kinds whose callers are
 * all still in src/pending and whose classes (QualityMatcher, EasingCurves, LazyDefaults,
 * PlaylistScreens.pattern) are not in the build yet. Each goes into
 * ServiceFactory.invoke's switch when its class lands; kind 1's interceptor line waits too
 * (ImageRequestInterceptor's body is not in the first commit).
 */
                case 3: {
                    Console pattern = QualityMatcher.qualityPattern;
                    return Unit.INSTANCE;
                }
                case 5: {
                    EasingCurve spec = EasingCurves.easeOutSpec;
                    return null;
                }
                case 9: {
                    DefaultValue value = LazyDefaults.value;
                    return null;
                }
                case 11: {
                    Console pattern = PlaylistScreens.pattern;
                    return Unit.INSTANCE;
                }
                    ImageRequestInterceptor interceptor = new ImageRequestInterceptor(2);
                    builder.interceptors.add(interceptor);
