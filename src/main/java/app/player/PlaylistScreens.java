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
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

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
   /* Read by ClearValueAction only to load this class. */
   public static final Console pattern = new Console("");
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

   /**
    * Renders one clickable row with a 20-unit icon and a 14 sp medium-weight label, both tinted
    * with tint. Bit 4 of defaults marks tint as not supplied, and in that case the theme's primary text
    * color is used. changed carries the caller's per-parameter flags in three-bit slots starting
    * at bit 1: icon 0xe, label 0x70, tint 0x380, onClick 0x1c00. Bit 0 takes part in both the skip
    * test and the defaults branch.
    */
   public static final void IconMessage(ImageVector icon, String label, long tint, Action onClick, Composer composer, int changed, int defaults) {
      // The group opened here is closed by endRestartGroup below on both the skipped and the drawn
      // path, so no early return may be added between them.
      composer.startRestartGroup(356898435);
      int dirty;
      // When the caller left the icon slot empty it is compared here: 4 means it differs from the
      // last pass and 2 means it is the same. The later slots use the same scheme at 32/16,
      // 256/128 and 2048/1024.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(label) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         int tintFlag;
         // A defaulted tint is recorded as 128 (same) without any comparison, because its real
         // value is only filled in from the theme further down.
         if ((defaults & 4) == 0 && composer.changed(tint)) {
            tintFlag = 256;
         } else {
            tintFlag = 128;
         }

         dirty |= tintFlag;
      }

      if ((changed & 0xc00) == 0) {
         // onClick uses changedInstance, so a new lambda object counts as a change even when it
         // would do the same thing.
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }

      // 0x493 keeps bit 0 and the low bit of each of the four slots. 1170 is 2+16+128+1024, so the
      // body is skipped only when all four parameters report "same", bit 0 is clear, and the
      // composer allows skipping.
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // With bit 0 set and defaults still valid, the default block is skipped and tint keeps
         // the value passed in. If tint was defaulted, its slot bits are still cleared.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               // A zero tint slot makes the icon and text calls below compare tint themselves
               // instead of relying on a flag that was never checked.
               dirty &= ~0x380;
            }
         } else if ((defaults & 4) != 0) {
            // default tint comes from the theme
            tint = ((AppColors) composer.consume(LocalColors.current)).textPrimary;
            // The slot is cleared here for the same reason: the resolved theme color was not
            // compared by this call.
            dirty &= ~0x380;
         }

         composer.endDefaults();
         // All modifiers below start from the empty companion modifier.
         Modifier base = Modifier.Companion;
         Modifier fullWidth = androidx.compose.foundation.layout.c.e(base, 1.0F);
         // One value serves as corner radius, both padding arguments and the gap between icon and
         // label, so changing it changes all four.
         float radius = 12;
         // onClick reaches the row only through this chain, after the clip and the focus border.
         // Both use the same 12-unit rounded shape, so the border follows the clipped corners.
         Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(AppHelpers.focusBorder(ClipModifiers.clip(fullWidth, ShapeFactory.rounded(radius)), true, ShapeFactory.rounded(radius), false), false, null, onClick, 7), radius, radius);
         Alignment.Vertical alignment = Alignments.centerVertically;
         // Children are centered vertically and spaced by radius. 54 is passed as the flags of
         // this call.
         MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(radius), alignment, composer, 54);
         // The key hash and local scope are read before the node starts, so they describe this
         // row's position in the tree.
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.currentCompositionLocalScope();
         Modifier materialized = ComposeHelpers.materialize(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = NodeSetters.constructor;
         // On the first composition a new layout node is created. On later passes the existing one
         // is reused and only the setters below update it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(measurePolicy, composer, NodeSetters.setMeasurePolicy);
         NodeUpdater.set(localMap, composer, NodeSetters.setCompositionLocalMap);
         Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
         // The compound key hash is written only when inserting or when the remembered hash
         // differs, which avoids rewriting it on every pass.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerRecreate.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         // The modifier is set after the measure policy and locals, so the materialized chain
         // applies to the node just configured.
         NodeUpdater.set(materialized, composer, NodeSetters.setModifier);
         // The icon's flags are rebuilt from this call's. The icon and label bits stay in their
         // slots, 0x180 fills the size modifier's slot, and dirty << 3 & 0x1c00 moves the tint
         // slot from 0x380 to the fourth slot. Example: a changed tint (256) becomes 2048.
         IconComponents.icon(icon, label, androidx.compose.foundation.layout.c.m(base, 20), tint, composer, dirty & 0xe | 0x180 | dirty & 0x70 | dirty << 3 & 0x1c00, 0);
         // dirty >> 3 & 0xe moves the label's slot (0x70) down to the text's first slot. The tint
         // bits stay at 0x380, which matches the color's position in this call.
         TextComponents.text(label, null, tint, ComposeValues.sp(14), null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0xe & dirty >> 3 | 0x30c00 | dirty & 0x380, 0, 131026);
         // Closes the row node opened by startReusableNode.
         composer.end(true);
      }

      // endRestartGroup can return null, and then nothing is stored. Otherwise the scope's block
      // is given the original arguments and both flag ints, so the row can be recomposed on its
      // own with the same inputs.
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new IconMessageUpdater(icon, label, tint, onClick, changed, defaults));
      }

   }

   /**
    * The text of a form field's holder.
    */
   public static final String readText(MutableStateHolder state) {
      return (String) state.getValue();
   }

   /**
    * Shows the add or edit dialog for one playlist profile; profile is null when a new one is
    * being added. It keeps ten field states keyed on the profile id, connects a file picker to
    * three of them, and hands them to the dialog's confirm, title and field slots. Flag slots:
    * profile 0xe, playlists 0x70, isTv 0x380, colorIndex 0x1c00, strings 0xe000, onDismiss
    * 0x70000, onSave 0x380000.
    */
   public static final void PlaylistEditor(PlaylistProfile profile, List playlists, boolean isTv, int colorIndex, AppSettings2 strings, Action onDismiss, SuspendFunction2 onSave, Composer composer, int changed) {
      composer.startRestartGroup(-683449707);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(profile) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(playlists) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(isTv) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(colorIndex) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(strings) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
      }

      // onSave's slot is filled the same way as the others: 1048576 means different and 524288
      // means same.
      int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onSave) ? 1048576 : 524288) : dirty;
      // 0x92493 keeps bit 0 and the low bit of all seven slots. 599186 is
      // 2+16+128+1024+8192+65536+524288, so skipping needs every parameter to report "same".
      if ((dirtyAll & 0x92493) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppColors colors = (AppColors) composer.consume(LocalColors.current);
         // The Android context read here goes only to the fields slot.
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         long profileId;
         if (profile != null) {
            // A real profile keys every field state on its id.
            profileId = profile.id;
         } else {
            // A missing profile uses −1 as its key. Fields for a new entry start from defaults and
            // keep what was typed for as long as the key stays −1.
            profileId = -1L;
         }

         // every field state is reset when another profile is edited
         composer.startReplaceableGroup(1815173046);
         // changed(profileId) is true on the pass where the edited profile switches, which throws
         // away the remembered state and builds a new one from the new profile. Example: going
         // from id 5 to id 9 refills the type, name, URL and credentials from profile 9.
         boolean typeKeyChanged = composer.changed(profileId);
         Object rememberedType = composer.rememberedValue();
         // The empty marker means nothing was remembered yet in this group, which is true on the
         // first pass.
         Object empty = Composer.Empty;
         SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
         if (typeKeyChanged || rememberedType == empty) {
            PlaylistType type;
            // A new profile, or one without a type, starts as XTREAM.
            if (profile == null || (type = profile.type) == null) {
               type = PlaylistType.XTREAM;
            }

            rememberedType = ComposeValues.mutableStateOf(type, policy);
            composer.updateRememberedValue(rememberedType);
         }

         MutableValue typeState = (MutableValue) rememberedType;
         composer.end(false);
         composer.startReplaceableGroup(1815175909);
         boolean nameKeyChanged = composer.changed(profileId);
         Object rememberedName = composer.rememberedValue();
         if (nameKeyChanged || rememberedName == empty) {
            String name;
            // A null name becomes an empty string, and the same holds for URL, username, password
            // and server URL below, so the text fields never hold null.
            if (profile == null || (name = profile.name) == null) {
               name = "";
            }

            rememberedName = ComposeValues.mutableStateOf(name, policy);
            composer.updateRememberedValue(rememberedName);
         }

         MutableValue nameState = (MutableValue) rememberedName;
         composer.end(false);
         composer.startReplaceableGroup(1815178212);
         boolean urlKeyChanged = composer.changed(profileId);
         Object rememberedUrl = composer.rememberedValue();
         if (urlKeyChanged || rememberedUrl == empty) {
            String url;
            if (profile == null || (url = profile.url) == null) {
               url = "";
            }

            rememberedUrl = ComposeValues.mutableStateOf(url, policy);
            composer.updateRememberedValue(rememberedUrl);
         }

         MutableValue urlState = (MutableValue) rememberedUrl;
         composer.end(false);
         composer.startReplaceableGroup(1815180649);
         boolean usernameKeyChanged = composer.changed(profileId);
         Object rememberedUsername = composer.rememberedValue();
         if (usernameKeyChanged || rememberedUsername == empty) {
            String username;
            if (profile == null || (username = profile.username) == null) {
               username = "";
            }

            rememberedUsername = ComposeValues.mutableStateOf(username, policy);
            composer.updateRememberedValue(rememberedUsername);
         }

         MutableValue usernameState = (MutableValue) rememberedUsername;
         composer.end(false);
         composer.startReplaceableGroup(1815183241);
         boolean passwordKeyChanged = composer.changed(profileId);
         Object rememberedPassword = composer.rememberedValue();
         if (passwordKeyChanged || rememberedPassword == empty) {
            String password;
            if (profile == null || (password = profile.password) == null) {
               password = "";
            }

            rememberedPassword = ComposeValues.mutableStateOf(password, policy);
            composer.updateRememberedValue(rememberedPassword);
         }

         MutableValue passwordState = (MutableValue) rememberedPassword;
         composer.end(false);
         composer.startReplaceableGroup(1815185866);
         boolean serverKeyChanged = composer.changed(profileId);
         Object rememberedServer = composer.rememberedValue();
         if (serverKeyChanged || rememberedServer == empty) {
            String serverUrl;
            if (profile == null || (serverUrl = profile.userAgent) == null) {
               serverUrl = "";
            }

            rememberedServer = ComposeValues.mutableStateOf(serverUrl, policy);
            composer.updateRememberedValue(rememberedServer);
         }

         MutableValue serverState = (MutableValue) rememberedServer;
         composer.end(false);
         composer.startReplaceableGroup(1815188470);
         boolean visibleKeyChanged = composer.changed(profileId);
         Object rememberedVisible = composer.rememberedValue();
         if (visibleKeyChanged || rememberedVisible == empty) {
            // Password visibility starts hidden for each profile.
            rememberedVisible = ComposeValues.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedVisible);
         }

         MutableValue passwordVisibleState = (MutableValue) rememberedVisible;
         composer.end(false);
         composer.startReplaceableGroup(1815190619);
         boolean fileKeyChanged = composer.changed(profileId);
         Object rememberedFile = composer.rememberedValue();
         if (fileKeyChanged || rememberedFile == empty) {
            // No file is selected when the profile changes. The picker callback below receives
            // this holder.
            rememberedFile = ComposeValues.mutableStateOf(null, policy);
            composer.updateRememberedValue(rememberedFile);
         }

         MutableValue selectedFileState = (MutableValue) rememberedFile;
         composer.end(false);
         composer.startReplaceableGroup(1815192787);
         boolean errorKeyChanged = composer.changed(profileId);
         Object rememberedError = composer.rememberedValue();
         if (errorKeyChanged || rememberedError == empty) {
            // An empty error string starts each profile. Both the confirm slot and the fields slot
            // receive this holder.
            rememberedError = ComposeValues.mutableStateOf("", policy);
            composer.updateRememberedValue(rememberedError);
         }

         MutableValue errorMessageState = (MutableValue) rememberedError;
         composer.end(false);
         composer.startReplaceableGroup(1815194806);
         boolean submittingKeyChanged = composer.changed(profileId);
         Object rememberedSubmitting = composer.rememberedValue();
         if (submittingKeyChanged || rememberedSubmitting == empty) {
            // The submitting flag starts false for each profile and is handed only to the confirm
            // slot.
            rememberedSubmitting = ComposeValues.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedSubmitting);
         }

         MutableValue submittingState = (MutableValue) rememberedSubmitting;
         composer.end(false);
         // A fresh contract object is created on every pass and passed to rememberLauncher
         // together with the callback.
         ContractHolder contract = new ContractHolder(false);
         composer.startReplaceableGroup(1815199348);
         // The picker callback is rebuilt only when one of the three holders it receives is
         // replaced, which happens when the profile id changes above.
         boolean pickerChanged = composer.changed(selectedFileState) | composer.changed(urlState) | composer.changed(nameState);
         Object rememberedPicker = composer.rememberedValue();
         if (pickerChanged || rememberedPicker == empty) {
            rememberedPicker = new SelectAction(selectedFileState, urlState, nameState, 0);
            composer.updateRememberedValue(rememberedPicker);
         }

         ActionCallback onFilePicked = (ActionCallback) rememberedPicker;
         composer.end(false);
         // The launcher goes only to the fields slot, so picking a file can only start from there.
         ManagedActivityResultLauncher launcher = ComposeHelpers.rememberLauncher(contract, onFilePicked, composer);
         long containerColor = colors.background;
         // Each slot lambda is wrapped under its own fixed key. Only the confirm slot receives
         // playlists, colorIndex, onSave and the submitting flag; only the fields slot receives
         // isTv, the launcher, the context and the visibility flag. dirtyAll >> 15 & 0xe moves
         // onDismiss's slot (0x70000) to the dialog's first slot.
         Dialogs.alertDialog(onDismiss, CoroutineBuilders.composableLambda(-666547891, new EditorConfirmButton(colors, submittingState, nameState, urlState, selectedFileState, profile, errorMessageState, playlists, typeState, usernameState, onSave, passwordState, serverState, colorIndex, strings), composer), null, CoroutineBuilders.composableLambda(-1497201525, new DismissButton(onDismiss, strings, colors, 1), composer), null, CoroutineBuilders.composableLambda(1967112137, new EditorTitle(profile, strings, colors, 0), composer), CoroutineBuilders.composableLambda(1551785320, new PlaylistSourceForm(nameState, urlState, usernameState, passwordState, selectedFileState, isTv, launcher, context, serverState, colors, typeState, strings, passwordVisibleState, errorMessageState), composer), null, containerColor, 0L, 0L, 0L, 0.0F, null, composer, dirtyAll >> 15 & 0xe | 0x1b0c30, 0, 16020);
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart block keeps all seven arguments and the flags, so a rerun rebuilds the
         // dialog for the same profile and callbacks.
         restartScope.updateScope(new PlaylistEditorUpdater(profile, playlists, isTv, colorIndex, strings, onDismiss, onSave, changed));
      }

   }

   /* The id of the playlist whose row is expanded in the playlist manager (null: none). */
   public static final Long selectedIdOf(StateHolder4 state) {
      return (Long) state.getValue();
   }
}
