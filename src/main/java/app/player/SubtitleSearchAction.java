/*
 * The subtitle search button of the player's subtitle list (kind 2 of the merged PlayerAction,
 * moved out; the other kinds stay there). Unless a search is already running it sets the searching
 * flag, clears the last message and launches a SubtitleSearchJob on scope, which publishes the
 * ranked candidates through actionCallback and clears the flag when done.
 */
package app.player;

import android.content.Context;

import kotlin.Triple;
import kotlinx.coroutines.CoroutineScope;

public final class SubtitleSearchAction implements Action {
    public final Object primary, state, onDone, input, model, context, extra, callback;
    public final boolean unpin, atTop;

    /**
     * execute() passes atTop to the job under the local name unpin, and passes this.unpin
     * as isXtream.
     */
    public SubtitleSearchAction(Context context, SubtitleParams session, ChannelItem channel, CoroutineScope scope,
            ActionCallback actionCallback, StateHolder4 searchingState, StateHolder4 resultState, Triple entry, boolean unpin, boolean atTop) {
        primary = scope;
        state = searchingState;
        onDone = resultState;
        input = entry;
        this.unpin = unpin;
        model = channel;
        this.context = context;
        extra = actionCallback;
        callback = session;
        this.atTop = atTop;
    }

    @Override
    public final Object invoke() {
                StateHolder4 isSearchingState = (StateHolder4) state;
                // The searching flag blocks duplicate searches: it is set before the job starts,
                // and the previous result is cleared so stale output is not shown.
                if (!((Boolean) isSearchingState.getValue()).booleanValue()) {
                    isSearchingState.setValue(true);
                    StateHolder4 onDone = (StateHolder4) this.onDone;
                    onDone.setValue(null);
                    ChannelItem item = (ChannelItem) model;
                    SubtitleParams subSession = (SubtitleParams) callback;
                    boolean unpin = this.atTop;
                    Triple scanner = (Triple) input;
                    boolean isXtream = this.unpin;
                    Context context = (Context) this.context;
                    ActionCallback kodiInfo = (ActionCallback) extra;
                    // The job receives both state holders.
                    ag.C((CoroutineScope) primary, null, null, new SubtitleSearchJob(scanner, isXtream, item, context, kodiInfo, subSession, unpin, onDone, isSearchingState), 3);
                }
                return EA0.a;
    }
}
