/*
 * One entry of the playlist manager's sort menu (PlaylistScreens2.PlaylistScreen hands a list of
 * them to ScreenScaffold.listScreen): a key, its label, whether it shows as selected, its action.
 */
package app.player;

public final class MenuItemData {
    public final String key;
    public final String label;
    public final boolean selected;
    public final Action onClick;

    public MenuItemData(String key, String label, boolean selected, Action onClick) {
        this.key = key;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
    }
}
