/*
 * The part of AmbientUi that waits on classes absent from the build (StyleHolder, ShowLabelEffect,
 * MultiFunction, ShowLabelBlock): showLabel and the ambientTheme local it reads. AmbientUi.java holds
 * showAmbientPanel.
 */
package app.player;

import androidx.compose.runtime.ScopeUpdateScope;

public abstract class AmbientUi2 {
    /**
     * Composition local that showLabel consumes through getAmbientTheme.
     */
    public static final StyleHolder ambientTheme = new StyleHolder(new ServiceFactory(5), ColorDefaults.DEFAULT);

    public static final void showLabel(String str, Composer composer, int i) {
        int consume;
        composer.startRestartGroup(1500863193);
        // Bits 1-3 of i describe str. When the caller left them 0, the composer is asked, and 4
        // (changed) or 2 (unchanged) is merged in. For example, i = 0 with str unchanged gives
        // consume = 2.
        if ((i & 6) == 0) {
            consume = (composer.changed(str) ? 4 : 2) | i;
        } else {
            consume = i;
        }
        // Skips only when str is reported unchanged and bit 0 is clear: consume = 2 skips, while 3
        // or 4 recompose.
        if ((consume & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            QueryHolder queryHolder = (QueryHolder) composer.consume(getAmbientTheme());
            if (queryHolder != null) {
                composer.startGroup(1832630909);
                // The effect object is rebuilt when str's bits equal 4 (changed) or the holder
                // instance changed; otherwise the remembered one is reused.
                boolean z = (consume & 14) == 4 | composer.changed(queryHolder);
                Object rememberedValue = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (z || rememberedValue == empty) {
                    rememberedValue = new ShowLabelEffect(queryHolder, str, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) rememberedValue;
                composer.endGroup(false);
                // Keyed on str and the holder, so it restarts when either changes. The disposable
                // effect below depends on the holder alone.
                ColorFactory.launchedEffect(str, queryHolder, suspendFunction2, composer);
                composer.startGroup(1832633785);
                boolean changed = composer.changed(queryHolder);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed || rememberedValue7 == empty) {
                    rememberedValue7 = new MultiFunction(1, queryHolder);
                    composer.updateRememberedValue(rememberedValue7);
                }
                composer.endGroup(false);
                ColorFactory.disposableEffect(queryHolder, (ActionCallback) rememberedValue7, composer);
            } else {
                // No holder provided: nothing to show
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                // This early exit registers its block with 0 as the last argument, against 1 on
                // the normal exit, and runs neither effect.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ShowLabelBlock(str, i, 0));
                }
                return;
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowLabelBlock(str, i, 1));
        }
    }

    public static final StyleHolder getAmbientTheme() {
        return ambientTheme;
    }
}
