/*
 * Packs four unrelated UI actions into one Action. The constructor used sets kind and stores its
 * arguments in shared untyped fields, and execute() casts them back according to kind. Kind 0
 * toggles and persists a pinned category and then shows a toast. Kind 1 (a chosen track as an
 * override) is ApplyTrackAction now, kind 2 (the subtitle search button) SubtitleSearchAction.
 * Kind 3 binds the player and resets pane and loading state. A field means something
 * different for each kind, so every cast in execute() must match the constructor that set kind.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import app.player.BI;
import app.player.EA0;
import app.player.ag;
import app.player.cx0;
import app.player.zp;

public final class PlayerAction implements Action {
    // selects which of the four actions execute() runs
    public final int kind;
    /**
     * These slots are reused by every kind: primary holds prefs in kind 0, a scope in kind 2 and a
     * player in kind 3, so read them only inside the matching case.
     */
    public final Object primary, state, onDone, input, model, context, extra, callback;
    public final boolean unpin, atTop;

    /**
     * Kind 3: the settings state goes into onDone, the pane state into callback and the loading
     * state into context.
     */
    public PlayerAction(boolean unpin, boolean atTop, ExoPlayer player, zp scope,
            StateHolder4 channelState, IptvRepository repository, CounterFlow prefetcher, StateHolder4 settingsState,
            StateHolder4 paneState, StateHolder4 loadingState) {
        kind = 3;
        this.unpin = unpin;
        this.atTop = atTop;
        primary = player;
        input = scope;
        state = channelState;
        model = repository;
        extra = prefetcher;
        onDone = settingsState;
        callback = paneState;
        context = loadingState;
    }

    /**
     * Kind 0: the title is kept in callback and used only to build the toast text.
     */
    public PlayerAction(PinRepository prefs, PlaylistProfile profile, ContentType type, String categoryName,
            Context context, boolean unpin, boolean atTop, String title, StateHolder4 pinnedState, StateHolder4 pendingState) {
        kind = 0;
        primary = prefs;
        input = profile;
        model = type;
        extra = categoryName;
        this.context = context;
        this.unpin = unpin;
        this.atTop = atTop;
        callback = title;
        state = pinnedState;
        onDone = pendingState;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 0: {
                PlaylistProfile profile = (PlaylistProfile) input;
                PinRepository prefs = (PinRepository) primary;
                boolean unpin = this.unpin;
                boolean isAdd = this.atTop;
                ContentType type = (ContentType) model;
                String catName = (String) extra;
                String title = (String) callback;
                String trimmedCat = Formatting.requireField(catName, "categoryName", catName);
                List<String> ordered;
                long id = profile.playlistId;
                // An empty trimmed name only reloads the stored list and writes nothing.
                if (trimmedCat.length() == 0) {
                    ordered = prefs.getPinnedCategories(id, type);
                } else {
                    // toggle the category and persist the new pinned list
                    ArrayList mutableCats = CollectionUtils.toMutableList(prefs.getPinnedCategories(id, type));
                    // Toggle example: with [News, Sports] stored, Sports gives [News] and Movies
                    // gives [News, Sports, Movies].
                    if (mutableCats.contains(trimmedCat)) {
                        mutableCats.remove(trimmedCat);
                    } else {
                        mutableCats.add(trimmedCat);
                    }
                    // The key combines playlist id and type name, so id 7 with LIVE gives
                    // pinned_cats_7_LIVE. The entries are joined with newlines, and apply()
                    // commits asynchronously.
                    prefs.prefs.edit().putString("pinned_cats_" + id + "_" + type.name(),
                            CollectionUtils.joinToString(mutableCats, "\n", null, null, null, 62)).apply();
                    ordered = mutableCats;
                }
                QualityPattern pattern = ChannelComposables.qualityPattern;
                ((StateHolder4) state).setValue(ordered);
                ((StateHolder4) onDone).setValue(null);
                // unpin and isAdd select one of four messages; isAdd switches between the
                // "disematkan ke atas"/"dilepas" wording and the shorter English forms.
                String msg = unpin ? (isAdd ? Formatting.join("Pin ", title, " dilepas") : HashMixKt.concat("Unpinned ", title)) : (isAdd ? Formatting.join("\ud83d\udccc ", title, " disematkan ke atas") : HashMixKt.concat("\ud83d\udccc Pinned ", title));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context) context, msg, 0).show();
                return EA0.a;
            }
            default: {
                ExoPlayer exoPlayer = (ExoPlayer) primary;
                StateHolder4 isFullscreen = (StateHolder4) state;
                IptvRepository repo = (IptvRepository) model;
                CounterFlow prefetcher = (CounterFlow) extra;
                zp scope = (zp) input;
                boolean unpin = this.unpin;
                boolean isAdd = this.atTop;

                // The last argument is always true here.
                LiveTvUseCases.bindPlayer(exoPlayer, scope, isFullscreen, repo, prefetcher, true);
                // Fullscreen needs both unpin and tvDirectFullscreen; if either is false, the pane
                // becomes SPLIT instead of NONE.
                boolean isFs = unpin && ((AppSettings) ((StateHolder4) onDone).getValue()).tvDirectFullscreen;

                ((StateHolder4) callback).setValue(isFs ? PaneMode.NONE : PaneMode.SPLIT);
                ((StateHolder4) context).setValue(false);
                // A null current item also counts as not LIVE, so in fullscreen without atTop
                // resumeLive still runs.
                if (isFs && !isAdd) {
                    ChannelItem val = (ChannelItem) isFullscreen.getValue();
                    if ((val != null ? val.mediaType : null) != ContentType.LIVE) {
                        ((LivePlayer) exoPlayer).resumeLive();
                    }
                }
                return EA0.a;
            }
        }
    }
}
