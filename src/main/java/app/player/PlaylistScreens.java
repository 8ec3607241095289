/*
 * Draws a playlist management screen with Jetpack Compose. PlaylistScreen filters and sorts the
 * caller's playlists, lays them out through ScreenScaffold.listScreen, and stacks a loading
 * overlay, an add button and several dialogs or bottom sheets on top. Remembered target holders
 * decide which dialog shows: the menu, edit, URL, refresh, delete and check targets, plus an
 * editor flag. Item and menu callbacks receive these holders, and a non-null target makes its
 * dialog appear. PlaylistEditor is the add or edit dialog, whose field states reset when the
 * edited profile's id changes, and IconMessage is a small clickable icon-and-label row. The short
 * getters unwrap those holders, and selectPlaylist starts a status check in the background.
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Holds only static members and is abstract, so it is never instantiated directly. Every
 * composable here takes the Composer and one or more change-flag ints as trailing parameters, and
 * each one opens a restart group at its start and closes it at its end on every path.
 */
public abstract class PlaylistScreens {
   /**
    * Six avatar colors. The editor's colorIndex is taken modulo this list's size, so adding or
    * removing entries shifts which color a new playlist gets. Example: with 8 playlists and 6
    * entries the index is 8 % 6 = 2.
    */
   public static final List avatarColors = CommonUtils.listOf(new Object[]{Color2.box(ColorFactory.color(4294585672L)), Color2.box(ColorFactory.color(4278879487L)), Color2.box(ColorFactory.color(4281389400L)), Color2.box(ColorFactory.color(4294942474L)), Color2.box(ColorFactory.color(4290730738L)), Color2.box(ColorFactory.color(4284139770L))});
   /**
    * Accepts exactly six groups of two uppercase hex digits joined by colons, anchored at both
    * ends. "01:23:45:67:89:AB" matches, while lowercase digits, dashes, five groups or a trailing
    * space do not.
    */
   public static final RegexPattern macAddressPattern = new RegexPattern("^([0-9A-F]{2}:){5}[0-9A-F]{2}$");

   /**
    * Each getter below unwraps a holder by casting its value. A target getter returns null when no
    * dialog should show.
    */
   public static final PlaylistProfile getDownloadingPlaylist(MutableValue state) {
      return (PlaylistProfile) state.getValue();
   }

   public static final PlaylistProfile getSelectedPlaylist(MutableValue state) {
      return (PlaylistProfile) state.getValue();
   }

   public static final PlaylistProfile getPendingPlaylist(MutableValue state) {
      return (PlaylistProfile) state.getValue();
   }

   public static final PlaylistProfile getRemovingPlaylist(MutableValue state) {
      return (PlaylistProfile) state.getValue();
   }

   /**
    * Unboxes the editor flag, so the holder must hold a Boolean, never null.
    */
   public static final boolean isVisible(MutableValue state) {
      return (Boolean) state.getValue();
   }

   /**
    * Returns the map from playlist id to status, which selectPlaylist reads.
    */
   public static final Map getStatusMap(MutableValue state) {
      return (Map) state.getValue();
   }

   /**
    * Writes enabled into the holder; readers of it recompose on the change.
    */
   public static final void setEnabled(MutableValue state, boolean enabled) {
      state.setValue(enabled);
   }

   public static final PlaylistProfile getEditTarget(MutableValue state) {
      return (PlaylistProfile) state.getValue();
   }

   public static final PlaylistProfile getMenuTarget(MutableValue state) {
      return (PlaylistProfile) state.getValue();
   }

   public static final String getSearchText(MutableValue state) {
      return (String) state.getValue();
   }

   /**
    * Returns the holder's value as a Long, which may be null.
    */
   public static final Long getPlaylistId(MutableValue state) {
      return (Long) state.getValue();
   }

   /**
    * Starts a status check for one playlist. The target is set first so its dialog can appear,
    * statusState gets the cached entry for playlist.id, busy turns on, and only then is
    * SelectPlaylistJob launched in scope. Setting busy before the launch means the dialog shows a
    * busy state while the job is still queued.
    */
   public static final void selectPlaylist(CoroutineScope scope, IptvRepository repository, MutableValue target, MutableValue statuses, MutableValue status, MutableValue busy, PlaylistProfile playlist) {
      target.setValue(playlist);
      // An id missing from the map gives null, so a playlist that was never checked starts with no
      // status.
      status.setValue((ProbeResult) ((Map) statuses.getValue()).get(playlist.id));
      busy.setValue(Boolean.TRUE);
      // The launch returns at once. The job receives both status holders and busy, so its results
      // reach the dialog through them.
      CoroutineBuilders.launch(scope, null, null, new SelectPlaylistJob(repository, playlist, status, statuses, busy, null), 3);
   }
}
