/*
 * Applies a selection of one track, then optionally reports its label, and always shows a toast.
 * invoke first sends the subtitle update, then rebuilds the player's track parameters with track
 * type 3 enabled and an override for the chosen group and index. Only then does it run the label
 * callback, afterAction and the toast, in that order.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

public final class TrackSelectionAction implements Action {
   public final ExoPlayer player;
   public final TrackGroup trackGroup;
   public final int trackIndex;
   public final boolean notifyLabel;
   public final ActionCallback labelCallback;
   public final Action afterAction;
   public final Context context;
   public final String toastText;
   public final ActionCallback errorCallback;
   public final SubtitleParams scope;
   public final ChannelItem handler;


   public TrackSelectionAction(ExoPlayer player, TrackGroup trackGroup, int trackIndex, boolean notifyLabel, ActionCallback labelCallback, Action afterAction, Context context, String toastText, ActionCallback errorCallback, SubtitleParams scope, ChannelItem handler) {
      this.player = player;
      this.trackGroup = trackGroup;
      this.trackIndex = trackIndex;
      this.notifyLabel = notifyLabel;
      this.labelCallback = labelCallback;
      this.afterAction = afterAction;
      this.context = context;
      this.toastText = toastText;
      this.errorCallback = errorCallback;
      this.scope = scope;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      SubtitleParams params = this.scope;
      ChannelItem item = this.handler;
      PlayerScreens.sendSubtitleUpdate(this.errorCallback, params, item);
      // Throws ClassCastException unless the player is a PlayerEngine.
      PlayerEngine engine = PlayerEngine.of(this.player);
      TrackSelectionParameters parameters = engine.getTrackParameters();
      // Fails fast with NullPointerException if no parameters are returned.
      parameters.getClass();
      TrackSelectionParameters.Builder builder = parameters.buildUpon();
      builder.setTrackTypeDisabled(3, false);
      TrackGroup group = this.trackGroup;
      // trackIndex must be valid for trackGroup; it is used again below to index formats.
      builder.setOverrideForType(new TrackSelectionOverride(group, this.trackIndex));
      engine.setTrackParameters(builder.build());
      if(this.notifyLabel) {
         String language = group.getFormat(this.trackIndex).language;
         if(language != null) {
            language = StringUtils.trim(language).toString();
         } else {
            language = null;
         }

         String label;
         if(language == null) {
            language = "";
         }

         // Empty or whitespace-only languages, and "und" in any case, give the fixed fallback
         // label; example: " en " trims to "en" and yields "EMBED:en".
         if(language.length() > 0 && !language.equalsIgnoreCase("und")) {
            label = "EMBED:" + language;
         } else {
            label = "VERCEL";
         }

         ActionCallback callback = this.labelCallback;
         callback.invoke(label);
      }

      this.afterAction.invoke();
      // Shown on every invocation, after afterAction returns.
      Toast.makeText(this.context, this.toastText, Toast.LENGTH_SHORT).show();
      return Unit.INSTANCE;
   }
}
