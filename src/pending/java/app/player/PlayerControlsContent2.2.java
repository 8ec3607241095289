/*
 * Pending part of PlayerControlsContent2 (class PlayerControlsContent22): the favourite entry of the controls'
 * menu row, as the first commit has it; the rest of the class stands in
 * src/main/java/app/player/PlayerControlsContent2.java. It goes back before the four closes once its texts
 * (favoritedLabel, favoriteLabel) and icons are found; its holders (isFavorite, onLikeClick) are PlayerControls'
 * exitFullscreen and onToggleFullscreenOrientation by position, so what it toggles is not settled.
 */
package app.player;

public final class PlayerControlsContent22 {
    public final Object invoke(Object animatedVisibilityScope, Object composer, Object num) {
        ui.startReplaceGroup(587897649);
        // Shown only while controls are disabled. Icon and text follow isFavorite: a filled icon
        // with the favourited label, or an outlined icon with the favourite label.
        if (!enabled) {
            boolean isFavorite = this.isFavorite;
            IconImage favoriteIcon = isFavorite ? MediaIcons.favorite() : OutlineIcons.favoriteBorder();
            String favoriteText = isFavorite ? episode.favoritedLabel : episode.favoriteLabel;
            ui.startReplaceGroup(587909647);
            Action onLikeClick = this.onLikeClick;
            boolean likeChanged = ui.changed(onLikeClick);
            Object likeCached = ui.rememberedValue();
            if (likeChanged || likeCached == empty) {
                likeCached = new CallbackAction(onLikeClick, 1);
                ui.updateRememberedValue(likeCached);
            }
            Action likeAction = (Action) likeCached;
            ui.endReplaceGroup();
            // Unlike the other entries, this item is passed true and false here rather than a
            // selected flag and enabled.
            PlayerUi.menuItem(favoriteIcon, favoriteText, true, false, likeAction, ui, 384, 8);
        }
        ui.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}
