/*
 * Supplies small composable bodies for the player's list items and buttons. One shared instance
 * per index lets a caller pass a constant such as BUTTON_CLOSE wherever a three-argument content
 * lambda is expected. invoke takes the scope, the UiComposer and the change flags, and first
 * decides whether it may skip. Otherwise it emits a spacer, a label, a divider line, an icon row
 * or a progress box. Every path returns VoidResult.INSTANCE, so callers rely only on what it
 * emits.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

/**
 * Each instance holds nothing but its fixed index, so the public constants can be reused across
 * every composition that needs them.
 */
public final class SubtitleMenuLambdas implements ComposableContent {

    /**
     * The constants are numbered 0 to 12 in the order of the switch cases. Cases 8 to 10 (the
     * track panel's divider, sleep-timer heading and no-mirror message) draw here; the others emit
     * nothing.
     */
    public static final SubtitleMenuLambdas ITEM_SPACER_TOP = new SubtitleMenuLambdas(0);
    public static final SubtitleMenuLambdas ITEM_SPACER_MID = new SubtitleMenuLambdas(1);
    public static final SubtitleMenuLambdas BUTTON_SRT_FILE = new SubtitleMenuLambdas(2);
    public static final SubtitleMenuLambdas ITEM_SPACER_LARGE = new SubtitleMenuLambdas(3);
    public static final SubtitleMenuLambdas BUTTON_LOCAL_SRT = new SubtitleMenuLambdas(4);
    public static final SubtitleMenuLambdas BUTTON_CLOSE = new SubtitleMenuLambdas(5);
    public static final SubtitleMenuLambdas BUTTON_DONE = new SubtitleMenuLambdas(6);
    public static final SubtitleMenuLambdas BUTTON_PLAY = new SubtitleMenuLambdas(7);
    public static final SubtitleMenuLambdas ITEM_DIVIDER = new SubtitleMenuLambdas(8);
    public static final SubtitleMenuLambdas ITEM_SLEEP_TIMER_TITLE = new SubtitleMenuLambdas(9);
    public static final SubtitleMenuLambdas ITEM_NO_BACKUP_SOURCES = new SubtitleMenuLambdas(10);
    public static final SubtitleMenuLambdas BUTTON_TRAILER = new SubtitleMenuLambdas(11);
    public static final SubtitleMenuLambdas ITEM_LOADING = new SubtitleMenuLambdas(12);
    /**
     * Chooses the branch in invoke; it is final, so an instance always renders the same content.
     */
    public final int index;

    public SubtitleMenuLambdas(int index) {
        this.index = index;
    }

    /**
     * The arguments arrive untyped: receiver must be an ItemScope or a ButtonContentScope,
     * depending on the branch, containerSlot a UiComposer and flags a Number, or the casts throw
     * ClassCastException. Each branch checks the receiver under its receiver name before touching
     * the composer.
     */
    @Override
    public final Object invoke(Object receiver, Object containerSlot, Object flags) {
        // Every branch builds its modifier chain from this one shared starting modifier.
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        Object result = VoidResult.INSTANCE;
        // Cases 0, 1, 3, 8, 9, 10 and the default cast receiver to ItemScope, while cases 2, 4, 5,
        // 6, 7 and 11 cast it to ButtonContentScope, so a constant must be used with the matching
        // kind of scope.
        switch (this.index) {
            case 8: {
                LazyItemScope itemScope9 = (LazyItemScope) receiver;
                UiComposer composer9 = UiComposer.of(containerSlot);
                int changed9 = ((Number) flags).intValue();
                NullChecks.checkParameter(itemScope9, "$this$item");

                if ((changed9 & 17) == 16 && composer9.canSkip()) {
                    composer9.skipRest();
                } else {
                    // The thickness is 0.6, narrowed from a double literal to float. The line uses
                    // AppColors.surfaceColor and a modifier built from the empty one with 6.
                    float f = (float) 0.6d;
                    long surfaceColor = AppColors.surfaceColor;
                    CoroutineUtils.line(androidx.compose.foundation.layout.a.m(emptyModifier, 0.0f, 6, 1), f, surfaceColor, composer9, 438, 0);
                }
                return result;
            }
            case 9: {
                LazyItemScope itemScope10 = (LazyItemScope) receiver;
                UiComposer composer10 = UiComposer.of(containerSlot);
                int changed10 = ((Number) flags).intValue();
                NullChecks.checkParameter(itemScope10, "$this$item");

                if ((changed10 & 17) == 16 && composer10.canSkip()) {
                    composer10.skipRest();
                } else {
                    // Both this heading and the message in case 10 set appFontFamily. The heading
                    // adds FontWeights.emphasis and primaryTextColor at 12 sp, while the message
                    // uses secondaryTextColor at 13 sp with no weight.
                    FontFamily fontFamily = AppFonts.main;
                    Nv0.b("SLEEP TIMER (MATI OTOMATIS)", null, AppColors.primaryTextColor, TextUnits.sp(12), null, FontWeights.emphasis, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 1772934, 0, 130962);
                }
                return result;
            }
            case 10: {
                LazyItemScope itemScope11 = (LazyItemScope) receiver;
                UiComposer composer11 = UiComposer.of(containerSlot);
                int changed11 = ((Number) flags).intValue();
                NullChecks.checkParameter(itemScope11, "$this$item");

                if ((changed11 & 17) == 16 && composer11.canSkip()) {
                    composer11.skipRest();
                } else {
                    FontFamily fontFamily2 = AppFonts.main;
                    Nv0.b("Belum ada sumber cadangan lain untuk saluran ini.", null, AppColors.secondaryTextColor, TextUnits.sp(13), null, null, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 1576326, 0, 130994);
                }
                return result;
            }
            default:
                return VoidResult.INSTANCE;
        }
    }
}
