/*
 * The click of one row in the settings list's group card: it opens that row's group by storing the
 * SettingsGroup in the open-group state (the first state the card hands on), which the settings
 * screen reads to show the group's page. The scope, repository and other states the card passes
 * belong to those pages.
 */
package app.player;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CardItemClickAction implements Action {
    public final SettingsGroup group;
    public final StateHolder4 openGroup;

    public CardItemClickAction(SettingsGroup group, StateHolder4 openGroup, CoroutineScope scope, StateHolder4 sheetState, StateHolder4 pinState, IptvRepository repository,
            StateHolder4 editState, boolean isIndonesian, StateHolder4 expandedState) {
        this.group = group;
        this.openGroup = openGroup;
    }

    @Override
    public Object invoke() {
        this.openGroup.setValue(this.group);
        return Unit.INSTANCE;
    }
}
