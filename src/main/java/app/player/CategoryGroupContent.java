/*
 * The settings list's card of smaller groups: one row per matched group (icon, title, subtitle;
 * BackupCardsContent variant 0) inside a grouped settings card in the list's surface and content
 * colours. A row's click opens its group (CardItemClickAction) through the states handed on.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A three-argument composable block (item scope, composer, changed flags) holding what the caller
 * captured. The five state fields are typed wY here and cast to StateHolder4 when handed on, so
 * each must be a StateHolder4 or the cast throws.
 */
public final class CategoryGroupContent implements ComposableContent {
    public final long surfaceColor;
    public final long contentColor;
    public final List entries;
    public final boolean isTvLayout;
    public final CoroutineScope scope;
    public final IptvRepository repository;
    public final boolean isIndonesian;
    public final wY dialogState;
    public final wY sheetState;
    public final wY pinState;
    public final wY editState;
    public final wY expandedState;

    public CategoryGroupContent(long surfaceColor, long contentColor, List entries, boolean isTvLayout, CoroutineScope scope, IptvRepository repository, boolean isIndonesian, wY dialogState,
            wY sheetState, wY pinState, wY editState, wY expandedState) {
        this.surfaceColor = surfaceColor;
        this.contentColor = contentColor;
        this.entries = entries;
        this.isTvLayout = isTvLayout;
        this.scope = scope;
        this.repository = repository;
        this.isIndonesian = isIndonesian;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.pinState = pinState;
        this.editState = editState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        // When the masked flags equal 16 and the composer allows skipping, nothing is composed and
        // the group is closed early. Otherwise the card is built anew.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The row content is rebuilt on each composition from the same entries and states, so a
        // row click changes the states this block was given.
        BackupCardsContent rows = new BackupCardsContent(this.entries, this.contentColor, this.isTvLayout, this.scope, this.repository, this.isIndonesian, (StateHolder4) this.dialogState,
                (StateHolder4) this.sheetState, (StateHolder4) this.pinState, (StateHolder4) this.editState, (StateHolder4) this.expandedState);
        // Wraps the rows as a composable lambda under a fixed key, so composition can match it
        // across recompositions.
        ComposableLambda content = CoroutineBuilders.composableLambda(1290744215, rows, composer);
        SettingsCardKt.SettingsCard(this.surfaceColor, this.contentColor, content, composer, 384);
        return Unit.INSTANCE;
    }
}
