/*
 * Static shortcuts for repeated code shapes: hash combining, composer group and remembered-slot
 * sequences, layout-node setter updates and small callback emissions. None of them hold state.
 * Each composer helper makes a fixed sequence of calls on the composer it is given, so the caller
 * must be at the matching slot.
 * The members that build stand in src/main/java under this name; these two wait for RememberedNode
 * and the audio-format types.
 */
package app.player;

public abstract class ComposeHelpers {
    public static RememberedNode createRememberedNode(ContextScope contextScope, Composer composer) {
        RememberedNode rememberedNode = new RememberedNode(contextScope);
        composer.updateRememberedValue(rememberedNode);
        return rememberedNode;
    }

    public static void emitSubscription(FormatBuilder formatBuilder, TrackOutput trackOutput) {
        trackOutput.emit(new AudioFormat(formatBuilder));
    }
}
