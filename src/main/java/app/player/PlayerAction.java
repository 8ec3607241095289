/*
 * Packs four unrelated UI actions into one Action. The constructor used sets kind and stores its
 * arguments in shared untyped fields, and execute() casts them back according to kind. Kind 0
 * toggles and persists a pinned category and then shows a toast. Kind 1 (a chosen track as an
 * override) is ApplyTrackAction now, kind 2 (the subtitle search button) SubtitleSearchAction.
 * A field means something
 * different for each kind, so every cast in execute() must match the constructor that set kind.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;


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
    public final Object invoke() {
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
                    ArrayList mutableCats = (ArrayList) CollectionUtils.toMutableList(prefs.getPinnedCategories(id, type));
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
                Console pattern = ChannelComposables.qualityPattern;
                ((StateHolder4) state).setValue(ordered);
                ((StateHolder4) onDone).setValue(null);
                // unpin and isAdd select one of four messages; isAdd switches between the
                // "disematkan ke atas"/"dilepas" wording and the shorter English forms.
                String msg = unpin ? (isAdd ? Formatting.join("Pin ", title, " dilepas") : HashMixKt.concat("Unpinned ", title)) : (isAdd ? Formatting.join("\ud83d\udccc ", title, " disematkan ke atas") : HashMixKt.concat("\ud83d\udccc Pinned ", title));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context) context, msg, 0).show();
                return EA0.a;
            }
        }
        return EA0.a;
    }
}
