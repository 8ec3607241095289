/*
 * Holds four shared ComposableLambda instances, one per buffer or safety preset, created once when
 * the class loads.
 */
package app.player;

public abstract class StreamPresets {
    public static final ComposableLambda ANTI_BUFFER_PRESET;
    public static final ComposableLambda BALANCED_PRESET;
    public static final ComposableLambda FAST_PRESET;
    public static final ComposableLambda SAFE_PRESET;

    static {
        FAST_PRESET = new ComposableLambda(878070143, PresetKind.FAST, false);
        BALANCED_PRESET = new ComposableLambda(550274999, PresetKind.BALANCED, false);
        ANTI_BUFFER_PRESET = new ComposableLambda(1193922343, PresetKind.ANTI_BUFFER, false);
        // Unlike the other three, this one takes its content from SubtitleMenuLambdas instead of
        // PresetKind.
        SAFE_PRESET = new ComposableLambda(143672618, SubtitleMenuLambdas.SAFE_PRESET, false);
    }
}
