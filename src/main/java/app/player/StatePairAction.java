/*
 * The two-holder actions BrowseScreen.renderTab builds for its tabs (UiStateAction, the class of
 * MainScreenContent's pairs and BrowseScreen's OverlayAction, writes other values): each kind
 * captures MainScreenContent's holders and fills them from its action's parameter. Overlay and tab: the workspace's Boolean overlay flag and its TabType; return and
 * open: the pane the settings go back to (MainPane) and the settings-open flag; screen: the pane.
 */
package app.player;

import kotlin.Unit;

public final class StatePairAction implements Action {
    public final StateHolder4 first;
    public final StateHolder4 second;
    public final int kind;

    public StatePairAction(StateHolder4 first, StateHolder4 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // (overlay, tab): the series tab's back home (as OverlayAction 25/29 on the live and
            // movie tabs), home's search and profile buttons.
            case 1:
            case 2:
            case 6:
                first.setValue(Boolean.FALSE);
                second.setValue(kind == 1 ? TabType.HOME : kind == 2 ? TabType.SEARCH : TabType.PROFILE);
                break;
            // (return, open): the profile menu of the movie, series and search tabs opens the
            // settings, back to the workspace (as OverlayAction 27 on the live tab).
            case 0:
            case 3:
            case 4:
                first.setValue(MainPane.WORKSPACE);
                second.setValue(Boolean.TRUE);
                break;
            // (return, screen): the profile tab's settings entry.
            case 5:
                first.setValue(MainPane.WORKSPACE);
                second.setValue(MainPane.SETTINGS);
                break;
            // (page, page dialog): the profile tab's and home's dialog, with no page (as
            // MainScreenContent's UiStateAction 20 on the same holders).
            default:
                first.setValue(null);
                second.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
