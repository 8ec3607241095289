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
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.MapsKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import kotlinx.coroutines.CoroutineScope;

public abstract class PlaylistScreens2 extends PlaylistScreens {
   /**
    * Composes the whole playlist screen, with its flags split over three ints. changed holds
    * playlists 0xe, activePlaylistId 0x70, loggedIn 0x1c00, adminMode 0xe000, streamFormat
    * 0x70000, strings 0x380000, isTv 0x1c00000, repository 0xe000000 and isLoading 0x70000000.
    * changed1 holds loadingMessage through onOpenSettings in the order of the signature, and
    * changed2 holds onBack. The 0x380 slot of changed is neither filled nor tested here.
    */
   public static final void PlaylistScreen(List playlists, Long activePlaylistId, Set adminPlaylistIds, boolean loggedIn, boolean adminMode, StreamFormat streamFormat, AppSettings2 strings, boolean isTv, IptvRepository repository, boolean isLoading, String loadingMessage, String updatingPlaylistName, LoadingAnimStyle loadingAnimStyle, ActionCallback onOpenPlaylist, SuspendFunction2 onSavePlaylist, SuspendFunction2 onRefreshPlaylist, Action onCancelLoading, ActionCallback onDeletePlaylist, Action onOpenLogin, Action onOpenSettings, Action onBack, Composer composer, int changed, int changed1, int changed2) {
      // The required parameters are checked up front. activePlaylistId, repository,
      // updatingPlaylistName, loadingAnimStyle, onCancelLoading and onBack are not checked here.
      Intrinsics.checkNotNullParameter(playlists, "playlists");
      Intrinsics.checkNotNullParameter(adminPlaylistIds, "adminPlaylistIds");
      Intrinsics.checkNotNullParameter(streamFormat, "streamFormat");
      Intrinsics.checkNotNullParameter(strings, "strings");
      Intrinsics.checkNotNullParameter(loadingMessage, "loadingMessage");
      Intrinsics.checkNotNullParameter(onOpenPlaylist, "onOpenPlaylist");
      Intrinsics.checkNotNullParameter(onSavePlaylist, "onSavePlaylist");
      Intrinsics.checkNotNullParameter(onRefreshPlaylist, "onRefreshPlaylist");
      Intrinsics.checkNotNullParameter(onDeletePlaylist, "onDeletePlaylist");
      Intrinsics.checkNotNullParameter(onOpenLogin, "onOpenLogin");
      Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
      composer.startRestartGroup(176105133);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(playlists) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(activePlaylistId) ? 32 : 16;
      }

      // These locals hold the "same" values and are reused for the matching slots of changed1.
      int bit1024 = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(loggedIn) ? 2048 : 1024;
      }

      int bit8192 = 8192;
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(adminMode) ? 16384 : 8192;
      }

      int bit65536 = 65536;
      if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(streamFormat) ? 131072 : 65536;
      }

      int bit524288 = 524288;
      if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(strings) ? 1048576 : 524288;
      }

      int bit4194304 = 4194304;
      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(isTv) ? 8388608 : 4194304;
      }

      int bit33554432 = 33554432;
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedInstance(repository) ? 67108864 : 33554432;
      }

      int bit268435456 = 268435456;
      // isLoading sits in the top slot at 0x70000000: 536870912 means different and 268435456
      // means same.
      int dirtyA = (changed & 0x30000000) == 0 ? dirty | (composer.changed(isLoading) ? 536870912 : 268435456) : dirty;
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(loadingMessage) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.changed(updatingPlaylistName) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.changed(loadingAnimStyle) ? 256 : 128;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composer.changedInstance(onOpenPlaylist) ? 2048 : bit1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty1 |= composer.changedInstance(onSavePlaylist) ? 16384 : bit8192;
      }

      if ((changed1 & 0x30000) == 0) {
         dirty1 |= composer.changedInstance(onRefreshPlaylist) ? 131072 : bit65536;
      }

      if ((changed1 & 0x180000) == 0) {
         dirty1 |= composer.changedInstance(onCancelLoading) ? 1048576 : bit524288;
      }

      if ((changed1 & 0xc00000) == 0) {
         dirty1 |= composer.changedInstance(onDeletePlaylist) ? 8388608 : bit4194304;
      }

      if ((changed1 & 0x6000000) == 0) {
         dirty1 |= composer.changedInstance(onOpenLogin) ? 67108864 : bit33554432;
      }

      int dirtyB = (changed1 & 0x30000000) == 0 ? dirty1 | (composer.changedInstance(onOpenSettings) ? 536870912 : bit268435456) : dirty1;
      int dirty2;
      if ((changed2 & 6) == 0) {
         dirty2 = changed2 | (composer.changedInstance(onBack) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }

      // Each mask keeps bit 0 and the low bit of every tested slot. For example, 306783378 is
      // 0x12492492. All three ints must report "same" for every tested parameter before the screen
      // is skipped.
      if ((dirtyA & 0x12492413) == 306783250 && (0x12492493 & dirtyB) == 306783378 && (dirty2 & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Theme colors, Android context and clipboard access are read from composition locals.
         // The context and clipboard go only to the URL dialog further down.
         AppColors colors = (AppColors) composer.consume(LocalColors.current);
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         ClipboardManager clipboard = (ClipboardManager) composer.consume(PlatformLocals.LocalClipboard);
         // The holders below are remembered without keys, so they live as long as the screen stays
         // in composition and are not reset by argument changes. The target holders hold a
         // PlaylistProfile or null, and a non-null value is what shows the matching dialog further
         // down.
         composer.startReplaceableGroup(1902175779);
         Object rememberedEditorVisible = composer.rememberedValue();
         Object empty = Composer.Empty;
         SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
         if (rememberedEditorVisible == empty) {
            // editorVisible starts false. The editor at the end opens only when it is true and
            // adminMode holds.
            rememberedEditorVisible = ComposeValues.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedEditorVisible);
         }

         MutableValue editorVisible = (MutableValue) rememberedEditorVisible;
         Object rememberedEditTarget = ComposeInline.nextGroupValue(1902177748, composer);
         if (rememberedEditTarget == empty) {
            rememberedEditTarget = ComposeValues.mutableStateOf(null, policy);
            composer.updateRememberedValue(rememberedEditTarget);
         }

         // editTarget and editorVisible travel together. The empty-state action, the item
         // callbacks, the add button and the action menu all receive both holders, and the editor
         // at the end edits whatever editTarget holds.
         MutableValue editTarget = (MutableValue) rememberedEditTarget;
         Object rememberedMenuTarget = ComposeInline.nextGroupValue(1902180180, composer);
         if (rememberedMenuTarget == empty) {
            rememberedMenuTarget = ComposeValues.mutableStateOf(null, policy);
            composer.updateRememberedValue(rememberedMenuTarget);
         }

         // menuTarget drives the per-playlist action menu, shown as a dialog on TV and as a bottom
         // sheet elsewhere.
         MutableValue menuTarget = (MutableValue) rememberedMenuTarget;
         Object rememberedUrlTarget = ComposeInline.nextGroupValue(1902182772, composer);
         if (rememberedUrlTarget == empty) {
            rememberedUrlTarget = ComposeValues.mutableStateOf(null, policy);
            composer.updateRememberedValue(rememberedUrlTarget);
         }

         // urlTarget selects the playlist whose stream URL dialog is shown.
         MutableValue urlTarget = (MutableValue) rememberedUrlTarget;
         Object rememberedRefreshTarget = ComposeInline.nextGroupValue(1902185428, composer);
         if (rememberedRefreshTarget == empty) {
            rememberedRefreshTarget = ComposeValues.mutableStateOf(null, policy);
            composer.updateRememberedValue(rememberedRefreshTarget);
         }

         // refreshTarget and deleteTarget drive the refresh prompt and the delete confirmation,
         // both limited to admin mode.
         MutableValue refreshTarget = (MutableValue) rememberedRefreshTarget;
         Object rememberedDeleteTarget = ComposeInline.nextGroupValue(1902188084, composer);
         if (rememberedDeleteTarget == empty) {
            rememberedDeleteTarget = ComposeValues.mutableStateOf(null, policy);
            composer.updateRememberedValue(rememberedDeleteTarget);
         }

         MutableValue deleteTarget = (MutableValue) rememberedDeleteTarget;
         composer.endReplaceableGroup();
         Object rememberedScope = composer.rememberedValue();
         // The coroutine scope is tied to this screen's composition. It is passed to the check-all
         // action, the item callbacks, the action menu and the check dialog.
         CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) (rememberedScope == empty ? ComposeInline.createScope(ColorFactory.coroutineContext(composer), composer) : rememberedScope)).getCoroutineScope();
         composer.startReplaceableGroup(1902191828);
         Object rememberedCheckTarget = composer.rememberedValue();
         if (rememberedCheckTarget == empty) {
            rememberedCheckTarget = ComposeValues.mutableStateOf(null, policy);
            composer.updateRememberedValue(rememberedCheckTarget);
         }

         // checkTarget, checkingState and statusState form the group that selectPlaylist writes:
         // the playlist being checked, a busy flag, and its latest status.
         MutableValue checkTarget = (MutableValue) rememberedCheckTarget;
         Object rememberedChecking = ComposeInline.nextGroupValue(1902194371, composer);
         if (rememberedChecking == empty) {
            rememberedChecking = ComposeValues.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedChecking);
         }

         MutableValue checkingState = (MutableValue) rememberedChecking;
         Object rememberedStatus = ComposeInline.nextGroupValue(1902196281, composer);
         if (rememberedStatus == empty) {
            rememberedStatus = ComposeValues.mutableStateOf(null, policy);
            composer.updateRememberedValue(rememberedStatus);
         }

         MutableValue statusState = (MutableValue) rememberedStatus;
         Object rememberedStatusMap = ComposeInline.nextGroupValue(1902198793, composer);
         Map emptyMap = MapsKt.emptyMap();
         if (rememberedStatusMap == empty) {
            rememberedStatusMap = ComposeValues.mutableStateOf(emptyMap, policy);
            composer.updateRememberedValue(rememberedStatusMap);
         }

         // statusMap starts empty and holds cached statuses keyed by playlist id. The fastest sort
         // reads it, and selectPlaylist seeds statusState from it.
         MutableValue statusMap = (MutableValue) rememberedStatusMap;
         Object rememberedCheckingAll = ComposeInline.nextGroupValue(1902201891, composer);
         if (rememberedCheckingAll == empty) {
            rememberedCheckingAll = ComposeValues.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedCheckingAll);
         }

         // checkingAll and checkedCount feed the check-all menu entry: the flag switches its label
         // to progress, and the count fills it in.
         MutableValue checkingAll = (MutableValue) rememberedCheckingAll;
         Object rememberedCheckedCount = ComposeInline.nextGroupValue(1902203874, composer);
         if (rememberedCheckedCount == empty) {
            rememberedCheckedCount = PrimitiveStates.mutableIntStateOf(0);
            composer.updateRememberedValue(rememberedCheckedCount);
         }

         MutableIntState checkedCount = (MutableIntState) rememberedCheckedCount;
         // Of the three sort flags, fastest overrides alphabetical, which overrides newest. Newest
         // starts on, so a fresh screen lists playlists by recently added.
         Object rememberedSortFastest = ComposeInline.nextGroupValue(1902205699, composer);
         if (rememberedSortFastest == empty) {
            rememberedSortFastest = ComposeValues.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedSortFastest);
         }

         MutableValue sortFastest = (MutableValue) rememberedSortFastest;
         Object rememberedLatencyMap = ComposeInline.nextGroupValue(1902207592, composer);
         if (rememberedLatencyMap == empty) {
            rememberedLatencyMap = ComposeValues.mutableStateOf(emptyMap, policy);
            composer.updateRememberedValue(rememberedLatencyMap);
         }

         // latencyMap starts empty and is handed only to the item callbacks.
         MutableValue latencyMap = (MutableValue) rememberedLatencyMap;
         Object rememberedQuery = ComposeInline.nextGroupValue(1902258240, composer);
         if (rememberedQuery == empty) {
            rememberedQuery = ComposeValues.mutableStateOf("", policy);
            composer.updateRememberedValue(rememberedQuery);
         }

         // searchQuery starts empty, so the first pass shows every playlist.
         MutableValue searchQuery = (MutableValue) rememberedQuery;
         Object rememberedAlphabetical = ComposeInline.nextGroupValue(1902259843, composer);
         if (rememberedAlphabetical == empty) {
            rememberedAlphabetical = ComposeValues.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedAlphabetical);
         }

         MutableValue sortAlphabetical = (MutableValue) rememberedAlphabetical;
         Object rememberedNewest = ComposeInline.nextGroupValue(1902261666, composer);
         if (rememberedNewest == empty) {
            rememberedNewest = ComposeValues.mutableStateOf(Boolean.TRUE, policy);
            composer.updateRememberedValue(rememberedNewest);
         }

         MutableValue sortNewest = (MutableValue) rememberedNewest;
         Object rememberedFocused = ComposeInline.nextGroupValue(1902263721, composer);
         if (rememberedFocused == empty) {
            rememberedFocused = ComposeValues.mutableStateOf(null, policy);
            composer.updateRememberedValue(rememberedFocused);
         }

         // focusedPlaylist is passed to the item callbacks.
         MutableValue focusedPlaylist = (MutableValue) rememberedFocused;
         composer.endReplaceableGroup();
         // labels switch to Indonesian when the strings are Indonesian
         boolean indonesian = StringEquality.textEquals(strings.getHistoryLabel(), "Riwayat", true);
         // The current query, sort flags and statuses are read here so they can act as keys for
         // the filtered list below.
         String query = (String) searchQuery.getValue();
         boolean alphabetical = (Boolean) sortAlphabetical.getValue();
         boolean newest = (Boolean) sortNewest.getValue();
         boolean fastest = (Boolean) sortFastest.getValue();
         Map statuses = getStatusMap(statusMap);
         composer.startReplaceableGroup(1902270219);
         // The filtered list is recomputed when playlists, the query, any sort flag or the status
         // map changes. It is also recomputed when activePlaylistId's slot holds 32, meaning the
         // caller reported it as different.
         boolean playlistsChanged = composer.changed(playlists);
         int activeIdBits = dirtyA & 0x70;
         boolean filterChanged = activeIdBits == 32 | playlistsChanged | composer.changed(query) | composer.changed(alphabetical);
         boolean sortChanged = composer.changed(newest) | filterChanged | composer.changed(fastest) | composer.changed(statuses);
         Object filtered = composer.rememberedValue();
         if (sortChanged || filtered == empty) {
            // Leading and trailing blanks are dropped. A blank query keeps the caller's list
            // object itself rather than a copy.
            String trimmed = StringUtils.trim((String) searchQuery.getValue()).toString();
            List result;
            if (trimmed.length() == 0) {
               result = playlists;
               filtered = result;
            } else {
               ArrayList matches = new ArrayList<>();
               result = matches;
               filtered = result;
               Iterator iterator = playlists.iterator();
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  // Each playlist title is tested for the trimmed query as a substring, and titles
                  // without it are dropped. The subtitle count below shrinks with the search.
                  if (StringUtils.contains(((PlaylistProfile) item).getName(), trimmed, true)) {
                     matches.add(item);
                  }
               }
            }

            // Only one sort applies, tried in the order fastest, alphabetical, newest; with all
            // three off, the input order is kept. The fastest comparator uses three keys, and the
            // first two read from statusMap.
            if ((Boolean) sortFastest.getValue()) {
               result = CollectionUtils.sortedWith(result, Comparisons.compareBy(new StateLambda(16, statusMap), new StateLambda(17, statusMap), new ValueMapper(17)));
               filtered = result;
            } else if ((Boolean) sortAlphabetical.getValue()) {
               result = CollectionUtils.sortedWith(result, new ProgramComparator(20));
               filtered = result;
            } else if ((Boolean) sortNewest.getValue()) {
               result = CollectionUtils.sortedWith(result, new ProgramComparator(21));
               filtered = result;
            }

            // the active playlist is moved to the top
            if (!(Boolean) sortFastest.getValue() && activePlaylistId != null) {
               // The fastest order is left as it is, so pinning is skipped there. Example: [A(1),
               // B(2), C(3)] with active id 3 becomes [C, A, B]. If the search removed id 3,
               // nothing is found and the order stays.
               Iterator iterator = result.iterator();
               Object found;
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
               } while (((PlaylistProfile) found).getId() != activePlaylistId.longValue());

               PlaylistProfile active = (PlaylistProfile) found;
               if (active != null) {
                  // The new list is the active playlist followed by every entry with a different
                  // id. It is built fresh instead of editing result.
                  List head = CommonUtils.singletonList(active);
                  ArrayList rest = new ArrayList<>();
                  Iterator restIterator = result.iterator();
                  while (restIterator.hasNext()) {
                     Object item = restIterator.next();
                     if (((PlaylistProfile) item).getId() != activePlaylistId.longValue()) {
                        rest.add(item);
                     }
                  }

                  filtered = CollectionUtils.plus(head, rest);
               }
            }

            // The stored list is what later passes reuse while no key changes.
            composer.updateRememberedValue(filtered);
         }

         // visiblePlaylists feeds the subtitle count, the header icon, the empty-state action and
         // the row renderer.
         List visiblePlaylists = (List) filtered;
         composer.endReplaceableGroup();
         Modifier base = Modifier.Companion;
         Modifier rootModifier = ScreenModifiers.insetsPadding(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.d(base), colors.background));
         // The root box fills the screen with the background color and insets padding; the list,
         // the add button and the overlay are its children.
         MeasurePolicy rootPolicy = BoxFactory.boxPolicy(Alignments.topStart, false);
         int rootHash = CompositeKeys.currentHash(composer);
         CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = ComposeHelpers.materialize(composer, rootModifier);
         Function0 rootFactory = ComposeInline.startNode(ComposeUiNode.Companion, composer);
         if (composer.getInserting()) {
            composer.createNode(rootFactory);
         } else {
            composer.useNode();
         }

         Function2 rootSetter = ComposeInline.setBoxPolicy(composer, rootPolicy, composer, rootLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
            ComposerRecreate.updateCompositeKeyHash(rootHash, composer, rootHash, rootSetter);
         }

         NodeUpdater.set(rootMaterialized, composer, NodeSetters.setModifier);
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         String title = strings.getPlaylistsTitle();
         // The count comes from the visible list, so it follows the search filter. It sits between
         // a fixed prefix and a " playlist" suffix.
         String subtitle = Formatting.formatCount(visiblePlaylists.size(), "eldatec \u2022 ", " playlist");
         long subtitleColor = colors.secondaryText;
         String searchValue = (String) searchQuery.getValue();
         // These hard-coded labels are chosen by the Indonesian flag rather than read from
         // strings.
         String searchHint = indonesian ? "Cari di daftar putar..." : "Search in playlist...";
         String sortLabel = indonesian ? "Urut" : "Sort";
         boolean alphabeticalActive = (Boolean) sortAlphabetical.getValue();
         composer.startReplaceableGroup(2102804401);
         // The sort menu is a list of MenuItemData entries, each with a key, label, selected flag
         // and action. The recently-added entry is always present.
         List menuItems = CommonUtils.newListBuilder();
         String newestLabel = indonesian ? "Terakhir Ditambahkan" : "Recently Added";
         // Recently Added shows as selected only when neither the fastest nor the alphabetical
         // sort is on.
         boolean newestSelected = (Boolean) sortNewest.getValue() && !(Boolean) sortFastest.getValue() && !(Boolean) sortAlphabetical.getValue();
         composer.startReplaceableGroup(2106409651);
         Object rememberedNewestAction = composer.rememberedValue();
         if (rememberedNewestAction == empty) {
            rememberedNewestAction = new SortToggle(sortNewest, sortFastest, sortAlphabetical, 2);
            composer.updateRememberedValue(rememberedNewestAction);
         }

         // The action is remembered once without keys, which works because the three holders it
         // receives never change identity.
         Action onSortNewest = (Action) rememberedNewestAction;
         composer.endReplaceableGroup();
         menuItems.add(new MenuItemData("sort_newest", newestLabel, newestSelected, onSortNewest));
         composer.startReplaceableGroup(2102819238);
         // Check-all is offered only in admin mode, with a repository and at least one playlist.
         if (adminMode && repository != null && !playlists.isEmpty()) {
            String checkLabel;
            // While a check-all runs, the label shows progress against the full playlist count
            // rather than the filtered one. Example: 3 checked out of 10 gives "Checking
            // (3/10)...".
            if ((Boolean) checkingAll.getValue()) {
               int checked;
               int total;
               String prefix;
               if (indonesian) {
                  checked = checkedCount.getIntValue();
                  total = playlists.size();
                  prefix = "Mengecek (";
               } else {
                  checked = checkedCount.getIntValue();
                  total = playlists.size();
                  prefix = "Checking (";
               }

               checkLabel = ComposerRecreate.concat(prefix, checked, "/", total, ")...");
            } else {
               checkLabel = indonesian ? "Cek Tercepat" : "Check Fastest";
            }

            // The entry counts as selected while checking runs or once the fastest sort is on.
            boolean checkSelected = (Boolean) checkingAll.getValue() || (Boolean) sortFastest.getValue();
            composer.startReplaceableGroup(2106431456);
            // The action is rebuilt when the repository, the playlists list or the scope object
            // changes, since it keeps references to all three.
            boolean checkChanged = composer.changedInstance(repository) | composer.changedInstance(playlists) | composer.changedInstance(scope);
            Object rememberedCheckAction = composer.rememberedValue();
            if (checkChanged || rememberedCheckAction == empty) {
               rememberedCheckAction = new CheckAllAction(sortNewest, sortAlphabetical, repository, playlists, scope, checkingAll, checkedCount, sortFastest, statusMap);
               composer.updateRememberedValue(rememberedCheckAction);
            }

            // The check-all action also receives both sort holders, checkedCount and statusMap.
            Action onCheckAll = (Action) rememberedCheckAction;
            composer.endReplaceableGroup();
            menuItems.add(new MenuItemData("check_all_fastest", checkLabel, checkSelected, onCheckAll));
         }

         composer.endReplaceableGroup();
         composer.startReplaceableGroup(2102840998);
         // The admin login entry appears only when the user is neither logged in nor in admin
         // mode, and it is always shown as selected.
         if (!loggedIn && !adminMode) {
            String loginLabel = strings.getAdminLogin();
            composer.startReplaceableGroup(2106441436);
            // 0xe000000 is onOpenLogin's slot in changed1. 67108864 means the caller reported it
            // as different, so the action is rebuilt around the new callback.
            int loginChanged = (dirtyB & 0xe000000) == 67108864 ? 1 : 0;
            Object rememberedLoginAction = composer.rememberedValue();
            if (loginChanged != 0 || rememberedLoginAction == empty) {
               rememberedLoginAction = new InvokeAction(onOpenLogin, 3);
               composer.updateRememberedValue(rememberedLoginAction);
            }

            Action onLogin = (Action) rememberedLoginAction;
            composer.endReplaceableGroup();
            menuItems.add(new MenuItemData("admin_login", loginLabel, true, onLogin));
         }

         composer.endReplaceableGroup();
         // The builder is finished into the list handed to listScreen as its menu.
         List menu = CommonUtils.build(menuItems);
         composer.endReplaceableGroup();
         // A non-empty list shows the playlist icon. An empty one shows the sync icon in admin
         // mode and the empty icon otherwise.
         ImageVector headerIcon = visiblePlaylists.isEmpty() ? adminMode ? ColorFactory.syncIcon() : Intrinsics.emptyIcon() : PrimitiveStates.playlistIcon();
         composer.startReplaceableGroup(2102787540);
         Object rememberedQueryAction = composer.rememberedValue();
         if (rememberedQueryAction == empty) {
            // The query callback receives searchQuery, which is one of the filter keys above.
            rememberedQueryAction = new StateLambda(18, searchQuery);
            composer.updateRememberedValue(rememberedQueryAction);
         }

         ActionCallback onQueryChange = (ActionCallback) rememberedQueryAction;
         Object rememberedSortAction = ComposeInline.nextGroupValue(2102796719, composer);
         if (rememberedSortAction == empty) {
            // The header sort button's action receives the alphabetical holder first, the same
            // flag that alphabeticalActive shows beside it.
            rememberedSortAction = new SortToggle(sortAlphabetical, sortFastest, sortNewest, 3);
            composer.updateRememberedValue(rememberedSortAction);
         }

         Action onSortToggle = (Action) rememberedSortAction;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(2102854650);
         boolean listChanged = composer.changedInstance(visiblePlaylists);
         int openBits = dirtyB & 0x1c00;
         int adminBits = dirtyA & 0xe000;
         int loginBits = dirtyB & 0xe000000;
         // Rebuilt when the visible list object changes or when the caller reports a different
         // onOpenPlaylist (2048), adminMode (16384) or onOpenLogin (67108864).
         boolean emptyActionChanged = listChanged | openBits == 2048 | adminBits == 16384 | loginBits == 67108864;
         Object rememberedEmptyAction = composer.rememberedValue();
         if (emptyActionChanged || rememberedEmptyAction == empty) {
            SettingsActions actions = new SettingsActions(visiblePlaylists, onOpenPlaylist, adminMode, onOpenLogin, editTarget, editorVisible);
            composer.updateRememberedValue(actions);
            rememberedEmptyAction = actions;
         }

         Action onEmptyAction = (Action) rememberedEmptyAction;
         composer.endReplaceableGroup();
         // The settings slot receives onOpenSettings and isTv.
         ComposableLambda settingsButton = CoroutineBuilders.composableLambda(-1336706529, new DialogComposable(15, onOpenSettings, isTv), composer);
         composer.startReplaceableGroup(2102889819);
         // The row renderer captures many values, so its key set is wide: the visible list,
         // colors, strings (1048576 in slot 0x380000), onOpenLogin, adminMode, activePlaylistId,
         // isLoading, repository, the language flag, isTv, the scope and onOpenPlaylist.
         boolean itemChanged = composer.changedInstance(visiblePlaylists) | composer.changed(colors) | (dirtyA & 0x380000) == 1048576 | loginBits == 67108864 | adminBits == 16384 | activeIdBits == 32;
         int loadingBits = dirtyA & 0x70000000;
         boolean itemChangedMore = itemChanged | loadingBits == 536870912 | composer.changedInstance(repository) | composer.changed(indonesian);
         int tvBits = dirtyA & 0x1c00000;
         boolean itemChangedAll = openBits == 2048 | (itemChangedMore | tvBits == 8388608 | composer.changedInstance(scope));
         Object rememberedItemContent = composer.rememberedValue();
         if (itemChangedAll || rememberedItemContent == empty) {
            rememberedItemContent = new PlaylistCallbacks(visiblePlaylists, colors, strings, onOpenLogin, adminMode, editTarget, editorVisible, activePlaylistId, isLoading, repository, focusedPlaylist, latencyMap, indonesian, isTv, statusMap, menuTarget, scope, checkTarget, statusState, checkingState, onOpenPlaylist);
            composer.updateRememberedValue(rememberedItemContent);
         }

         // The row renderer also receives every target holder the item rows can set, so the rows
         // can open the editor, the menu or the check dialog.
         ActionCallback renderItem = (ActionCallback) rememberedItemContent;
         composer.endReplaceableGroup();
         // tvBits passes isTv's flags into the scaffold's matching slot. dirty2 << 18 & 0x380000
         // moves onBack's slot from 0xe to 0x380000 in the second flag int. Example: onBack
         // reported different (4) becomes 1048576.
         ScreenScaffold.listScreen(title, subtitle, subtitleColor, searchValue, onQueryChange, searchHint, isTv, null, false, sortLabel, alphabeticalActive, onSortToggle, menu, headerIcon, onEmptyAction, onBack, settingsButton, true, null, false, null, null, renderItem, composer, tvBits | 0x30000, dirty2 << 18 & 0x380000 | 0x6c00180, 0);
         composer.startReplaceableGroup(2103540062);
         // The add button appears only in admin mode. Its action receives editTarget and
         // editorVisible, the pair the editor reads at the end.
         if (adminMode) {
            CornerBasedShape fabShape = ShapeFactory.circle();
            long fabColor = colors.accent;
            long fabContentColor = colors.onAccent;
            Modifier fabModifier = AppHelpers.tvFocusBorder(androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.o(boxScope.a(base, Alignments.bottomEnd), 0.0F, 0.0F, 20, 22, 3), 56), isTv, ShapeFactory.circle());
            composer.startReplaceableGroup(2103541868);
            Object rememberedAddAction = composer.rememberedValue();
            if (rememberedAddAction == empty) {
               rememberedAddAction = new FlowForwarder(editTarget, editorVisible, 2);
               composer.updateRememberedValue(rememberedAddAction);
            }

            Action onAdd = (Action) rememberedAddAction;
            composer.endReplaceableGroup();
            ActionButton.floatingButton(onAdd, fabModifier, fabShape, fabColor, fabContentColor, null, null, CoroutineBuilders.composableLambda(-1337264598, new DetailComposable(strings, colors, 1), composer), composer, 12582918);
         }

         composer.endReplaceableGroup();
         composer.startReplaceableGroup(2103570298);
         // The overlay is composed after the list inside the same root box, so it covers the list
         // while isLoading is true.
         if (isLoading) {
            Modifier overlayBase = androidx.compose.foundation.layout.c.d(base);
            // Black at 72 percent alpha dims everything under the overlay.
            Modifier overlay = androidx.compose.foundation.a.c(overlayBase, Color2.copyAlpha(0.72F, fk.b));
            composer.startReplaceableGroup(2103574786);
            Object rememberedOverlayClick = composer.rememberedValue();
            if (rememberedOverlayClick == empty) {
               rememberedOverlayClick = new ServiceFactory(11);
               composer.updateRememberedValue(rememberedOverlayClick);
            }

            Action onOverlayClick = (Action) rememberedOverlayClick;
            composer.endReplaceableGroup();
            // swallows clicks behind the loading overlay
            Modifier overlayClickable = androidx.compose.foundation.a.f(overlay, false, null, onOverlayClick, 6);
            MeasurePolicy overlayPolicy = BoxFactory.boxPolicy(Alignments.center, false);
            int overlayHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposeHelpers.materialize(composer, overlayClickable);
            Function0 overlayFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(overlayFactory);
            } else {
               composer.useNode();
            }

            Function2 overlaySetter = ComposeInline.setBoxPolicy(composer, overlayPolicy, composer, overlayLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayHash)) {
               ComposerRecreate.updateCompositeKeyHash(overlayHash, composer, overlayHash, overlaySetter);
            }

            NodeUpdater.set(overlayMaterialized, composer, NodeSetters.setModifier);
            Modifier columnModifier = androidx.compose.foundation.layout.a.l(base, 24, 16);
            Alignment.Horizontal centerAlignment = Alignments.centerHorizontally;
            // The spinner, the optional updating line, the message and the cancel button stack
            // vertically, centered and spaced by 12.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(12), centerAlignment, composer, 54);
            int columnHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeHelpers.materialize(composer, columnModifier);
            Function0 columnFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(columnFactory);
            } else {
               composer.useNode();
            }

            Function2 columnSetter = ComposeInline.setColumnPolicy(composer, columnPolicy, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
               ComposerRecreate.updateCompositeKeyHash(columnHash, composer, columnHash, columnSetter);
            }

            NodeUpdater.set(columnMaterialized, composer, NodeSetters.setModifier);
            // dirtyB >> 6 & 0xe moves loadingAnimStyle's slot (0x380) to the spinner's first slot.
            AuroraAnimations.spinner(loadingAnimStyle, 76, null, composer, dirtyB >> 6 & 0xe | 0x30);
            composer.startReplaceableGroup(-1710622487);
            // The updating line appears only for admins with a non-blank playlist name. Example:
            // the name Sports gives "Updating Sports".
            if (adminMode && !StringUtils.isBlank(updatingPlaylistName)) {
               String updatingText = (indonesian ? "Memperbarui " : "Updating ").concat(updatingPlaylistName);
               long white = fk.c;
               long updatingSize = ComposeValues.sp(15);
               FontWeight normalWeight = FontWeight.Companion.getNormal();
               Text.text(updatingText, null, white, updatingSize, null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
            }

            composer.endReplaceableGroup();
            // A blank loading message falls back to the default loading text from strings.
            String message = StringUtils.isBlank(loadingMessage) ? strings.loadingDefault : loadingMessage;
            long messageColor = Color2.copyAlpha(0.85F, fk.c);
            long messageSize = ComposeValues.sp(12);
            FontWeight normalWeight = FontWeight.Companion.getNormal();
            Text.text(message, null, messageColor, messageSize, null, FontWeights.normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.startReplaceableGroup(-1710595557);
            Object rememberedFocus = composer.rememberedValue();
            // The cancel button's focus requester is remembered once and attached to the button
            // below.
            FocusRequester cancelFocus = (FocusRequester) (rememberedFocus == empty ? ComposerRecreate.newFocusRequester(composer) : rememberedFocus);
            composer.endReplaceableGroup();
            Boolean loadingKey = isLoading;
            Boolean tvKey = isTv;
            composer.startReplaceableGroup(-1710592602);
            // The focus effect is rebuilt when isLoading (536870912) or isTv (8388608) is reported
            // different. launchedEffect is keyed on the same two values, so it restarts when
            // either one changes.
            int focusEffectChanged = (loadingBits == 536870912 ? 1 : 0) | (tvBits == 8388608 ? 1 : 0);
            Object rememberedFocusEffect = composer.rememberedValue();
            if (focusEffectChanged != 0 || rememberedFocusEffect == empty) {
               rememberedFocusEffect = new OverlayFocusEffect(isLoading, isTv, cancelFocus, null);
               composer.updateRememberedValue(rememberedFocusEffect);
            }

            SuspendFunction2 focusEffect = (SuspendFunction2) rememberedFocusEffect;
            composer.endReplaceableGroup();
            ColorFactory.launchedEffect(loadingKey, tvKey, focusEffect, composer);
            // dirtyB >> 18 & 0xe moves onCancelLoading's slot (0x380000) to the button's first
            // slot.
            ComposeHelpers.button(onCancelLoading, AppHelpers.tvFocusBorder(androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.a.o(base, 0.0F, 2, 0.0F, 0.0F, 13), cancelFocus), isTv, ShapeFactory.circle()), false, null, null, null, null, null, null, CoroutineBuilders.composableLambda(500883708, new DetailComposable(strings, colors, 8), composer), composer, dirtyB >> 18 & 0xe | 0x30000000, 508);
            // The two endNode calls close the column and then the overlay box, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
         }

         composer.endReplaceableGroup();
         // This closes the root box. Everything composed after it sits outside that node, as
         // dialogs and sheets.
         composer.endNode();
         // A non-null menu target opens the action menu for that playlist.
         PlaylistProfile menuPlaylist = getMenuTarget(menuTarget);
         composer.startReplaceableGroup(1903203331);
         if (menuPlaylist != null) {
            // The action bar receives the same target holders and status states that drive the
            // dialogs below, along with onRefreshPlaylist and the scope.
            PlaylistActionBar actionBar = new PlaylistActionBar(adminMode, strings, menuPlaylist, colors, repository, indonesian, scope, onRefreshPlaylist, menuTarget, editTarget, editorVisible, urlTarget, checkTarget, statusMap, statusState, checkingState, refreshTarget, deleteTarget);
            ComposableLambda menuActions = CoroutineBuilders.composableLambda(1643662713, actionBar, composer);
            // TV shows the menu in an alert dialog. Other devices use a bottom sheet with top
            // corners rounded by 24. Both dismiss actions are remembered once around menuTarget.
            if (isTv) {
               composer.startReplaceableGroup(790671558);
               long dialogColor = colors.surface;
               composer.startReplaceableGroup(2103716887);
               Object rememberedMenuDismiss = composer.rememberedValue();
               if (rememberedMenuDismiss == empty) {
                  rememberedMenuDismiss = new StateReset(26, menuTarget);
                  composer.updateRememberedValue(rememberedMenuDismiss);
               }

               Action onDismissMenu = (Action) rememberedMenuDismiss;
               composer.endReplaceableGroup();
               Dialogs.alertDialog(onDismissMenu, CoroutineBuilders.composableLambda(1753257192, new PlayerContentComposable(isTv, menuTarget, strings, colors, 0), composer), null, null, null, CoroutineBuilders.composableLambda(685058028, new DialogTitle(menuPlaylist, 1, colors), composer), CoroutineBuilders.composableLambda(418008237, new WrappedSlot(menuActions, 3), composer), null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16028);
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(791319799);
               long sheetColor = colors.surface;
               float corner = 24;
               CornerBasedShape sheetShape = ShapeFactory.roundedTop(corner, corner);
               composer.startReplaceableGroup(2103737591);
               Object rememberedSheetDismiss = composer.rememberedValue();
               if (rememberedSheetDismiss == empty) {
                  rememberedSheetDismiss = new StateReset(27, menuTarget);
                  composer.updateRememberedValue(rememberedSheetDismiss);
               }

               Action onDismissSheet = (Action) rememberedSheetDismiss;
               composer.endReplaceableGroup();
               BottomSheets.modalBottomSheet(onDismissSheet, null, null, 0.0F, sheetShape, sheetColor, 0L, 0.0F, 0L, null, null, null, CoroutineBuilders.composableLambda(887492922, new SheetContent(menuPlaylist, colors, menuActions, 0), composer), composer, 6, 384);
               composer.endReplaceableGroup();
            }
         }

         composer.endReplaceableGroup();
         composer.startReplaceableGroup(1903320505);
         PlaylistProfile deletePlaylist;
         // The delete confirmation needs admin mode and a non-null delete target.
         if (adminMode && (deletePlaylist = getPendingPlaylist(deleteTarget)) != null) {
            composer.startReplaceableGroup(2103773117);
            Object rememberedDeleteFocus = composer.rememberedValue();
            FocusRequester deleteFocus = (FocusRequester) (rememberedDeleteFocus == empty ? ComposerRecreate.newFocusRequester(composer) : rememberedDeleteFocus);
            composer.endReplaceableGroup();
            Long deleteKey = deletePlaylist.getId();
            Boolean tvKey = isTv;
            composer.startReplaceableGroup(2103775681);
            // The effect object is rebuilt only when isTv is reported different. launchedEffect is
            // keyed on the playlist id and isTv, so it runs again for each new playlist marked for
            // deletion.
            int deleteEffectChanged = tvBits == 8388608 ? 1 : 0;
            Object rememberedDeleteEffect = composer.rememberedValue();
            if (deleteEffectChanged != 0 || rememberedDeleteEffect == empty) {
               rememberedDeleteEffect = new DelayedCloser(isTv, deleteFocus, null);
               composer.updateRememberedValue(rememberedDeleteEffect);
            }

            SuspendFunction2 deleteEffect = (SuspendFunction2) rememberedDeleteEffect;
            composer.endReplaceableGroup();
            ColorFactory.launchedEffect(deleteKey, tvKey, deleteEffect, composer);
            long deleteColor = colors.surface;
            CornerBasedShape deleteShape = ShapeFactory.rounded(22);
            composer.startReplaceableGroup(2103782398);
            Object rememberedDeleteDismiss = composer.rememberedValue();
            if (rememberedDeleteDismiss == empty) {
               rememberedDeleteDismiss = new StateReset(28, deleteTarget);
               composer.updateRememberedValue(rememberedDeleteDismiss);
            }

            Action onDismissDelete = (Action) rememberedDeleteDismiss;
            composer.endReplaceableGroup();
            // The confirm slot receives onDeletePlaylist, the playlist and deleteTarget. The
            // dismiss slot receives the focus requester, so the effect above can focus it.
            Dialogs.alertDialog(onDismissDelete, CoroutineBuilders.composableLambda(1440890408, new RefreshDialogLambda(isTv, onDeletePlaylist, deletePlaylist, deleteTarget, strings), composer), null, CoroutineBuilders.composableLambda(906790826, new DismissContent(deleteFocus, isTv, deleteTarget, strings, colors, 0), composer), null, CoroutineBuilders.composableLambda(372691244, new DialogComposable(7, (Object) colors, indonesian), composer), CoroutineBuilders.composableLambda(105641453, new TitleContent(indonesian, deletePlaylist, colors, 0), composer), deleteShape, deleteColor, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 15892);
         }

         composer.endReplaceableGroup();
         composer.startReplaceableGroup(1903403275);
         if (adminMode) {
            // The refresh prompt and the URL dialog below are both limited to admin mode.
            PlaylistProfile refreshPlaylist = getSelectedPlaylist(refreshTarget);
            composer.startReplaceableGroup(1903403574);
            if (refreshPlaylist != null) {
               // The same content lambda, which carries onRefreshPlaylist and refreshTarget, is
               // placed either in a TV dialog or in a phone bottom sheet.
               ComposableLambda refreshContent = CoroutineBuilders.composableLambda(1921971114, new RefreshDialogLambda(indonesian, colors, onRefreshPlaylist, refreshPlaylist, refreshTarget), composer);
               if (isTv) {
                  composer.startReplaceableGroup(797323600);
                  long dialogColor = colors.surface;
                  composer.startReplaceableGroup(2103931262);
                  Object rememberedRefreshDismiss = composer.rememberedValue();
                  if (rememberedRefreshDismiss == empty) {
                     rememberedRefreshDismiss = new StateReset(29, refreshTarget);
                     composer.updateRememberedValue(rememberedRefreshDismiss);
                  }

                  Action onDismissRefresh = (Action) rememberedRefreshDismiss;
                  composer.endReplaceableGroup();
                  Dialogs.alertDialog(onDismissRefresh, CoroutineBuilders.composableLambda(1300801366, new PlayerContentComposable(isTv, refreshTarget, strings, colors, 1), composer), null, null, null, CoroutineBuilders.composableLambda(648336474, new TitleContent(indonesian, refreshPlaylist, colors, 1), composer), CoroutineBuilders.composableLambda(-588521573, new WrappedSlot(refreshContent, 4), composer), null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16028);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(798175046);
                  long sheetColor = colors.surface;
                  float corner = 24;
                  CornerBasedShape sheetShape = ShapeFactory.roundedTop(corner, corner);
                  composer.startReplaceableGroup(2103958814);
                  Object rememberedRefreshSheetDismiss = composer.rememberedValue();
                  if (rememberedRefreshSheetDismiss == empty) {
                     rememberedRefreshSheetDismiss = new ToggleAction(0, refreshTarget);
                     composer.updateRememberedValue(rememberedRefreshSheetDismiss);
                  }

                  Action onDismissRefreshSheet = (Action) rememberedRefreshSheetDismiss;
                  composer.endReplaceableGroup();
                  BottomSheets.modalBottomSheet(onDismissRefreshSheet, null, null, 0.0F, sheetShape, sheetColor, 0L, 0.0F, 0L, null, null, null, CoroutineBuilders.composableLambda(-2020853592, new ToggleContent(indonesian, refreshPlaylist, colors, refreshContent), composer), composer, 6, 384);
                  composer.endReplaceableGroup();
               }
            }

            composer.endReplaceableGroup();
            // The URL dialog opens for the playlist held in urlTarget.
            PlaylistProfile urlPlaylist = getDownloadingPlaylist(urlTarget);
            if (urlPlaylist != null) {
               composer.startReplaceableGroup(2103988578);
               // The reveal flag lives in a group that exists only while the dialog is open, so
               // the URL is masked again each time the dialog reopens.
               Object rememberedReveal = composer.rememberedValue();
               if (rememberedReveal == empty) {
                  rememberedReveal = ComposeValues.mutableStateOf(Boolean.FALSE, policy);
                  composer.updateRememberedValue(rememberedReveal);
               }

               MutableValue revealState = (MutableValue) rememberedReveal;
               composer.endReplaceableGroup();
               // The full or masked form is built for the current streamFormat and is redrawn when
               // the reveal flag flips.
               String url = ((Boolean) revealState.getValue()).booleanValue() ? urlPlaylist.fullUrl(streamFormat) : urlPlaylist.maskedUrl(streamFormat);
               long dialogColor = colors.surface;
               composer.startReplaceableGroup(2103995580);
               Object rememberedUrlDismiss = composer.rememberedValue();
               if (rememberedUrlDismiss == empty) {
                  rememberedUrlDismiss = new ToggleAction(1, urlTarget);
                  composer.updateRememberedValue(rememberedUrlDismiss);
               }

               Action onDismissUrl = (Action) rememberedUrlDismiss;
               composer.endReplaceableGroup();
               // The content slot receives the clipboard, context, streamFormat and reveal holder
               // along with the URL shown.
               Dialogs.alertDialog(onDismissUrl, CoroutineBuilders.composableLambda(181884730, new DialogTitle(urlTarget, 2, colors), composer), null, null, null, CoroutineBuilders.composableLambda(-1729968066, new DetailComposable(strings, colors, 2), composer), CoroutineBuilders.composableLambda(2087036031, new UrlDetailContent(colors, url, clipboard, urlPlaylist, streamFormat, context, strings, revealState), composer), null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16028);
            }
         }

         composer.endReplaceableGroup();
         composer.startReplaceableGroup(1903644897);
         if (adminMode) {
            // The check dialog shows while checkTarget is set. Its content is fed by
            // checkingState, statusState and loadingAnimStyle.
            PlaylistProfile checkPlaylist = getRemovingPlaylist(checkTarget);
            if (checkPlaylist != null) {
               long dialogColor = colors.surface;
               CornerBasedShape dialogShape = ShapeFactory.rounded(22);
               composer.startReplaceableGroup(2104087630);
               Object rememberedCheckDismiss = composer.rememberedValue();
               if (rememberedCheckDismiss == empty) {
                  // The dismiss action receives checkingState together with checkTarget.
                  rememberedCheckDismiss = new FlowForwarder(checkingState, checkTarget, 3);
                  composer.updateRememberedValue(rememberedCheckDismiss);
               }

               Action onDismissCheck = (Action) rememberedCheckDismiss;
               composer.endReplaceableGroup();
               // The confirm slot receives the scope, repository, statusMap and all three check
               // holders.
               Dialogs.alertDialog(onDismissCheck, CoroutineBuilders.composableLambda(1654217456, new UpdateDialogContent(checkingState, scope, repository, checkPlaylist, checkTarget, statusMap, statusState, indonesian, colors, strings), composer), null, null, null, CoroutineBuilders.composableLambda(1612004596, new TitleContent(checkPlaylist, colors, indonesian), composer), CoroutineBuilders.composableLambda(-1619774091, new ConnectionContent(indonesian, checkingState, loadingAnimStyle, colors, statusState, strings), composer), dialogShape, dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 15900);
            }
         }

         composer.endReplaceableGroup();
         // The editor needs both admin mode and the visibility flag.
         if (adminMode && isVisible(editorVisible)) {
            PlaylistProfile editing = getEditTarget(editTarget);
            // The avatar index wraps over the six colors using the full playlist count. Example:
            // 13 playlists give 13 % 6 = 1.
            int colorIndex = playlists.size() % avatarColors.size();
            composer.startReplaceableGroup(1904048471);
            Object rememberedEditorDismiss = composer.rememberedValue();
            if (rememberedEditorDismiss == empty) {
               rememberedEditorDismiss = new StateReset(25, editorVisible);
               composer.updateRememberedValue(rememberedEditorDismiss);
            }

            Action onDismissEditor = (Action) rememberedEditorDismiss;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1904050000);
            // The save wrapper is rebuilt when onSavePlaylist (slot 0xe000 of changed1) is
            // reported different. It also receives editorVisible.
            int saveChanged = (dirtyB & 0xe000) == 16384 ? 1 : 0;
            Object rememberedSave = composer.rememberedValue();
            if (saveChanged != 0 || rememberedSave == empty) {
               rememberedSave = new SaveCallback(onSavePlaylist, editorVisible, 1);
               composer.updateRememberedValue(rememberedSave);
            }

            SuspendFunction2 onSave = (SuspendFunction2) rememberedSave;
            composer.endReplaceableGroup();
            // The editor's flags are moved out of this call's slots: playlists from 0xe << 3 to
            // 0x70, isTv from 0x1c00000 >> 15 to 0x380, and strings from 0x380000 >> 6 to 0xe000.
            // 0x30000 fills onDismiss's slot, so the editor does not compare that remembered
            // action. profile, colorIndex and onSave are left at zero and compared by the editor
            // itself.
            PlaylistEditor(editing, playlists, isTv, colorIndex, strings, onDismissEditor, onSave, composer, dirtyA << 3 & 0x70 | 0x30000 | dirtyA >> 15 & 0x380 | dirtyA >> 6 & 0xe000);
         }
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // All three flag ints are kept, so a rerun applies the same checks.
         restartScope.updateScope(new PlaylistUpdater(playlists, activePlaylistId, adminPlaylistIds, loggedIn, adminMode, streamFormat, strings, isTv, repository, isLoading, loadingMessage, updatingPlaylistName, loadingAnimStyle, onOpenPlaylist, onSavePlaylist, onRefreshPlaylist, onCancelLoading, onDeletePlaylist, onOpenLogin, onOpenSettings, onBack, changed, changed1, changed2));
      }

   }
}
