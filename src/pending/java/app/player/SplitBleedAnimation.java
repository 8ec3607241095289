/*
 * Supplies the two background bleed colours for a channel screen. On TV the default palette is
 * returned directly; elsewhere a palette state is seeded from PaletteCache, refreshed by a load
 * job launched per channel, and both colours animate toward its values with a tween that shrinks
 * to zero length under reduced motion.
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class SplitBleedAnimation {

    public static final CubicEasing emphasizedEasing = new CubicEasing(0.22f, 1.0f, 0.36f, 1.0f);

    public static final BleedPair rememberSplitBleed(String channelId, Composer composer, int i) {
        composer.startReplaceGroup(1623823113);
        ActionHandler2 windowSizeInfo = (ActionHandler2) composer.consume(WindowSizeLocal.local);
        boolean isTv = (Boolean) windowSizeInfo.tvMode.getValue();
        if (isTv) {
            AmbientMeshPalette palette;
            BleedPair bleedPair = new BleedPair((palette = AmbientMeshPalette.DEFAULT).primaryVibrant, palette.secondaryAccent, false);
            // The replace group opened above must be closed on this early return as well.
            composer.end(false);
            return bleedPair;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        boolean reduceMotion = windowSizeInfo.reduceMotion();
        composer.startReplaceGroup(-731028490);
        // Bits 0x70 of i carry the caller's change state for channelId. i = 0x20 counts as changed
        // outright; i = 0 gives n = 48, so the composer is asked; i = 0x10 gives n = 32 and
        // neither test passes, so the palette state is kept.
        int n = i & 0x70 ^ 0x30;
        int n2 = n > 32 && composer.changed(channelId) || (i & 0x30) == 32 ? 1 : 0;
        Object puVar = composer.rememberedValue();
        ComposeToken emptyMarker = ComposerCompanion.empty;
        if (n2 != 0 || puVar == emptyMarker) {
            PaletteCache paletteCache = PaletteCache.INSTANCE;
            AmbientMeshPalette seed = PaletteCache.get(channelId);
            // Seeds with the cached palette for the channel, or DEFAULT when the cache has none.
            puVar = ComposeValues.mutableStateOf(seed == null ? AmbientMeshPalette.DEFAULT : seed, EqualityPolicies.structural);
            composer.updateRememberedValue(puVar);
        }
        StateHolder paletteState = (StateHolder) puVar;
        composer.end(false);
        composer.startReplaceGroup(-731022507);
        boolean z = composer.changed(paletteState) | composer.changedInstance(context);
        boolean z1 = (n > 32 && composer.changed(channelId) || (i & 0x30) == 32) | z;
        Object puVar2 = composer.rememberedValue();
        if (z1 || puVar2 == emptyMarker) {
            // The load job is rebuilt when the palette state, context or channel changes, and runs
            // as an effect keyed on channelId.
            puVar2 = new LoadIntoStateJob(context, channelId, paletteState, null);
            composer.updateRememberedValue(puVar2);
        }
        Function2 loadEffect = (Function2) puVar2;
        composer.end(false);
        ColorFactory.launchedEffect(channelId, composer, loadEffect);
        composer.startReplaceGroup(-731019064);
        boolean n3 = composer.changedBoolean(reduceMotion);
        Object puVar4 = composer.rememberedValue();
        if (n3 || puVar4 == emptyMarker) {
            // Reduced motion gives a zero-length tween; otherwise the colours move over 480 with
            // emphasizedEasing.
            puVar4 = reduceMotion ? NalUtil.tween(0, 0, null, 6) : NalUtil.tween(480, 0, SplitBleedAnimation.emphasizedEasing, 2);
            composer.updateRememberedValue(puVar4);
        }
        MediaSourceFactory animationSpec = (MediaSourceFactory) puVar4;
        composer.end(false);

        MutableState v4 = AnimatedColors.animateColor(((AmbientMeshPalette) paletteState.getValue()).primaryVibrant, animationSpec, "splitTopBleed", composer, 384, 8);
        MutableState v5 = AnimatedColors.animateColor(((AmbientMeshPalette) paletteState.getValue()).secondaryAccent, animationSpec, "splitBotBleed", composer, 384, 8);
        // The third value is !isTv, which is always true on this path since TV returned earlier.
        BleedPair bleedPair = new BleedPair(((Color2) v4.getValue()).value, ((Color2) v5.getValue()).value, !isTv);

        composer.end(false);
        return bleedPair;
    }
}
