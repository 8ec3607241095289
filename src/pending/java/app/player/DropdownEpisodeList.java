/*
 * Renders the body of an episode dropdown menu: one item per episode number, then a final item
 * built from the season's episode list. Each episode item shows its number with a count and an
 * "episode"/"episodes" label, and is highlighted when it matches selectedEpisode. Click actions
 * are remembered per item and rebuilt only when their inputs change. The final item is highlighted
 * when the selected value is zero or below. Both kinds of item take their background colour from
 * the selection and pass the enabled flag and an 8 dp value to the clipping helper.
 */
package app.player;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Lambda implementation of `(WeightModifier, Composer, int) -> Unit`. */
public final class DropdownEpisodeList implements ComposableContent {
    /**
     * Episode numbers shown as items, in list order; each element is read as a Number.
     */
    public final List episodes;
    /**
     * Holds the currently selected episode number; it is compared with each item and passed to the
     * click actions.
     */
    public final StateHolder4 selectedEpisode;
    public final StateHolder4 onEpisodeSelected;
    public final boolean enabled;
    /**
     * Count per episode number; a number missing from the map counts as 0.
     */
    public final Map episodeCounts;
    /**
     * When true, every item uses the singular label whatever its count.
     */
    public final boolean isSeries;
    public final List seasonEpisodes;

    public DropdownEpisodeList(List list, List list2, Map map, StateHolder4 stateHolder4, StateHolder4 stateHolder42, boolean z, boolean z2) {
        this.episodes = list;
        this.selectedEpisode = stateHolder4;
        this.onEpisodeSelected = stateHolder42;
        this.enabled = z;
        this.episodeCounts = map;
        this.isSeries = z2;
        this.seasonEpisodes = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        int i;
        String str;
        WeightModifier weightModifier = (WeightModifier) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(weightModifier, "$this$DropdownMenu");
        // Skip only when the inputs are unchanged and the composer allows skipping
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // Every startReplaceGroup here must be matched by one endGroup, or the composer's
            // group stack goes out of step.
            composer.startReplaceGroup(2101381005);
            Iterator it = this.episodes.iterator();
            while (true) {
                // The flag is cleared before the hasNext check, so it is always false when the
                // loop exits; the final item's highlight test relies on this.
                z = false;
                if (!it.hasNext()) {
                    break;
                }
                int num = ((Number) it.next()).intValue();
                Console episodePrefixPattern = EpisodeUi.episodePrefixPattern;
                if (((Number) this.selectedEpisode.getValue()).intValue() == num) {
                    z = true;
                }
                Map map = this.episodeCounts;
                Integer valueOf = Integer.valueOf(num);
                Integer num2 = (Integer) map.get(valueOf);
                if (num2 != null) {
                    i = num2.intValue();
                } else {
                    i = 0;
                }
                // For example, a count of 1 gives "episode", and a count of 3 gives "episodes"
                // unless isSeries is set.
                if (this.isSeries || i == 1) {
                    str = "episode";
                } else {
                    str = "episodes";
                }
                ComposeLambda content = CoroutineBuilders.rememberLambda(-1040904846, new EpisodeOptionContent(num, i, str, z), composer);
                composer.startReplaceGroup(-1141534853);
                // The three changed calls are combined with a non-short-circuit OR, so each of
                // them runs and records its input even when an earlier one already reports a
                // change.
                boolean changedInputs = composer.changed(this.selectedEpisode) | composer.changedInt(num) | composer.changed(this.onEpisodeSelected);
                Object action = composer.rememberedValue();
                // A new action is built when an input changed or nothing has been remembered yet;
                // otherwise the stored one is reused across recompositions.
                if (changedInputs || action == ComposerDefaults.empty) {
                    action = new SelectEpisodeAction(num, this.selectedEpisode, this.onEpisodeSelected, 2);
                    composer.updateRememberedValue(action);
                }
                composer.endGroup(false);
                boolean z2 = z;
                // The item background uses the selected colour only for the item that matches
                // selectedEpisode.
                MenuItems.dropdownMenuItem(content, (Action) action, AppHelpers.clipToShape(androidx.compose.foundation.a.b(Modifier.empty, z2 ? SelectionColors.selected : Color2.unselected, CornerRadius.rectangle), this.enabled, Dp.of(8), true), null, null, false, null, null, null, composer, 6);
            }
            composer.endGroup(false);
            StateHolder4 stateHolder4 = this.selectedEpisode;
            ComposeLambda content2 = CoroutineBuilders.rememberLambda(-572614774, new ContentLambda(2, stateHolder4, this.seasonEpisodes, this.isSeries), composer);
            composer.startReplaceGroup(2101608973);
            boolean changedInputs2 = composer.changed(stateHolder4) | composer.changed(this.onEpisodeSelected);
            Object action2 = composer.rememberedValue();
            if (changedInputs2 || action2 == ComposerDefaults.empty) {
                action2 = new UiStateAction(stateHolder4, this.onEpisodeSelected, 13);
                composer.updateRememberedValue(action2);
            }
            composer.endGroup(false);
            Console episodePrefixPattern = EpisodeUi.episodePrefixPattern;
            // A selected value of 0 or below marks the final item as selected; for example, with
            // selectedEpisode at 0 no episode item is highlighted, but this one is.
            if (((Number) stateHolder4.getValue()).intValue() <= 0) {
                z = true;
            }
            MenuItems.dropdownMenuItem(content2, (Action) action2, AppHelpers.clipToShape(androidx.compose.foundation.a.b(Modifier.empty, z ? SelectionColors.selected : Color2.unselected, CornerRadius.rectangle), this.enabled, Dp.of(8), true), null, null, false, null, null, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
