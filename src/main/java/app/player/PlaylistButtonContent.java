/*
 * Composable label for a playlist action button. It picks one of four texts from two flags and
 * draws it at 12 sp, or skips the group when the composer allows.
 */
package app.player;

public final class PlaylistButtonContent implements ComposableContent {
   public final boolean isHomeAction;
   public final boolean indonesian;

   public PlaylistButtonContent(boolean isHomeAction, boolean indonesian) {
      this.isHomeAction = isHomeAction;
      this.indonesian = indonesian;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      UiComposer composer = UiComposer.of(composerArg);
      int changed = ((Number)changedArg).intValue();
      // Skips only when the changed bits have 16 set and 1 clear and the composer is skipping:
      // changed 16 may skip, while changed 17 always draws.
      if ((changed & 17) == 16 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         boolean isHomeAction = this.isHomeAction;
         boolean indonesian = this.indonesian;
         String text;
         // isHomeAction chooses between the open-home and use-this-playlist texts; indonesian
         // chooses the Indonesian or English wording of each.
         if (isHomeAction) {
            if (indonesian) {
               text = "Buka Beranda";
            } else {
               text = "Open Home";
            }
         } else if (indonesian) {
            text = "Gunakan Playlist Ini";
         } else {
            text = "Use This Playlist";
         }

         // The text size is fixed at 12 sp, and the button weight comes from
         // FontWeights.buttonWeight.
         UiText.Text(text, null, 0L, ObserverRegistry.toSp(12), null, FontWeights.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
      }

      return UnitResult.VALUE;
   }
}
