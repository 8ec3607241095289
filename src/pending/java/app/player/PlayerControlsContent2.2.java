/*
 * Pending part of PlayerControlsContent2 (class PlayerControlsContent22): two blocks of the controls' bottom
 * area, as the first commit has them; the rest of the class (with the menu row) stands in
 * src/main/java/app/player/PlayerControlsContent2.java. The seek bar goes back after the bottom column's
 * opening once PlayerUtils.SeekBar builds (its drag, key and preview pieces, SeekSuspend, SeekKeyHandler,
 * SeekPreviewContent, SeekDeltaContent, ThumbOffset, FloatStateAdapter, are in no file; SeekAction here is
 * another shape than the pending SeekAction, SeekFinishAction is absent). The favourite entry goes back
 * before the four closes once its texts (favoritedLabel, favoriteLabel) and icons are found.
 */
package app.player;

public final class PlayerControlsContent22 {
    public final Object invoke(Object animatedVisibilityScope, Object composer, Object num) {
        ui.startReplaceGroup(44183720);
        // The seek bar is composed only for a live source whose positionState reads more than 0
        // ms. A position of exactly 0 leaves only the menu row in the bottom column.
        if (isLive) {
            Clock2 positionState = this.positionState;
            if (positionState.getMillis() > 0L) {
                Clock2 durationState = this.durationState;
                // current comes from durationState and total from positionState, in that order,
                // and both are passed to the seek bar in the same order.
                long current = durationState.getMillis();
                long total = positionState.getMillis();
                ui.startReplaceGroup(44208119);
                ActionCallback localFileAction;
                // A URL starting with "http" (so https too) gets no local-file action. Any other
                // URL, such as a local path, gets a SeekAction with mode 0 keyed on the player and
                // durationState. The inner group keeps slot usage separate for the two branches.
                if (StringUtils2.startsWith(mediaSource.getUrl(), "http", true)) {
                    localFileAction = null;
                } else {
                    ui.startReplaceGroup(44210537);
                    boolean localChanged = ui.changedInstance(player) | ui.changed(durationState);
                    Object localCached = ui.rememberedValue();
                    if (localChanged || localCached == empty) {
                        localCached = new SeekAction(player, durationState, 0);
                        ui.updateRememberedValue(localCached);
                    }
                    localFileAction = (ActionCallback) localCached;
                    ui.endReplaceGroup();
                }
                ui.endReplaceGroup();
                String title = mediaSource.getName();
                String subtitle = mediaSource.getSubtitle();
                UiModifier seekModifier = androidx.compose.foundation.layout.a.m(modifier, 6, 0.0F, 2);
                ui.startReplaceGroup(44189940);
                // The change handler is a SeekAction with mode 1, rebuilt when the player or
                // durationState changes.
                boolean seekChanged = ui.changedInstance(player) | ui.changed(durationState);
                Object seekCached = ui.rememberedValue();
                if (seekChanged || seekCached == empty) {
                    seekCached = new SeekAction(player, durationState, 1);
                    ui.updateRememberedValue(seekCached);
                }
                ActionCallback onSeekChange = (ActionCallback) seekCached;
                ui.endReplaceGroup();
                ui.startReplaceGroup(44199186);
                boolean finishChanged = ui.changedInstance(player);
                Object finishCached = ui.rememberedValue();
                // Keyed only on the player: a new onSeek passed with the same player keeps the old
                // finish handler.
                if (finishChanged || finishCached == empty) {
                    StateHolder4 onSeek = this.onSeek;
                    finishCached = new SeekFinishAction(player, onSeek, 0);
                    ui.updateRememberedValue(finishCached);
                }
                ActionCallback onSeekFinished = (ActionCallback) finishCached;
                ui.endReplaceGroup();
                PlayerUtils.seekBar(current, total, onSeekChange, onSeekFinished, false, false, title, subtitle, localFileAction, enabled, seekModifier, ui, 0, 6, 48);
            }
        }
        ui.endReplaceGroup();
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
