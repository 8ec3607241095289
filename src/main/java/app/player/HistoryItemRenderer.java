/*
 * Renders one of three lazy-list items, chosen by kind. The first constructor fixes kind 2 and
 * fills the shared Object fields with colors, an app type, a click action and two state holders.
 * The second takes the kind and fills the same fields with a playlist profile, a coroutine scope,
 * a repository, an Android Context and a counter flow, so each field's real type depends on kind
 * and invoke casts to match. Kind 0 draws a single chip, kind 1 a horizontal row of chips and any
 * other kind a centered card with icon, title, subtitle and buttons; this class holds kinds 0 and 1.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryItemRenderer implements ComposableContent {

    // selects the rendered item; kind 2 is the header built by the first constructor
    public final int kind;
    /**
     * Holds AppColors for the card and a PlaylistProfile otherwise; the other Object fields are
     * overloaded the same way, so a kind that doesn't match the constructor used throws
     * ClassCastException in invoke.
     */
    public final Object owner;
    public final Object history;
    public final Object onClick;
    public final boolean isIndonesian;
    public final Object context;
    public final Object state;


    public HistoryItemRenderer(boolean isIndonesian, PlaylistProfile playlistProfile, CoroutineScope coroutineScope, IptvRepository repository, Context context, CounterFlow counterFlow, int kind) {
        this.kind = kind;
        this.isIndonesian = isIndonesian;
        this.owner = playlistProfile;
        this.history = coroutineScope;
        this.onClick = repository;
        this.context = context;
        this.state = counterFlow;
    }

    /**
     * Receives the item scope, the composer and a change bitmask; each branch either skips all
     * work or emits its UI.
     */
    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object empty = ComposerDefaults.EMPTY;
        boolean isIndonesian = this.isIndonesian;
        Object onClick = this.onClick;
        Object owner = this.owner;
        Object context = this.context;
        Object history = this.history;
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) object;
                Composer composer = Composer.of(object1);
                int changedMask = ((Number) object2).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skips only when the masked bits equal exactly 16 and the composer reports it can
                // skip; a mask of 17 or 0 always recomposes.
                if ((0x11 & changedMask) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = isIndonesian ? "Bersihkan Riwayat" : "Clear History";
                    composer.startReplaceGroup(1281547456);
                    PlaylistProfile profile = (PlaylistProfile) owner;
                    // The remembered action is rebuilt when the profile, scope, repository,
                    // context or language flag changed, or on first composition when the slot
                    // holds the empty marker; the counter flow is passed in but is not part of
                    // this check.
                    boolean changed = composer.changed(profile) | composer.changedInstance((CoroutineScope) history);
                    IptvRepository repository = (IptvRepository) onClick;
                    boolean changedAll = changed | composer.changedInstance(repository) | composer.changedInstance((Context) context);
                    boolean changedAny = composer.changedFlag(isIndonesian) | changedAll;
                    Object remembered = composer.rememberedValue();
                    if (changedAny || remembered == empty) {
                        Context ctx = (Context) context;
                        boolean indonesian = this.isIndonesian;
                        CoroutineScope scope = (CoroutineScope) history;
                        CounterFlow counter = (CounterFlow) state;
                        remembered = new ClearHistoryAction(profile, scope, ctx, indonesian, repository, counter, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    // Closes the replace group opened above; every start must be paired with an
                    // end, or the composer's group structure goes out of step.
                    composer.end(false);
                    // The chip shows the label picked by isIndonesian and runs the remembered
                    // action, so the same action object is kept across recompositions.
                    ChannelComposables.ChipButton(label, false, action, composer, 48);
                }
                return unit;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) object;
                Composer composer = Composer.of(object1);
                int changedMask = ((Number) object2).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((0x11 & changedMask) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same 8 is used for the spacer and for the gap between chips in the row.
                    float spacing = 8;
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, spacing));
                    PaddingValues padding = androidx.compose.foundation.layout.a.b(16, 0.0F, 2);
                    Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(spacing);
                    composer.startReplaceGroup(-2043615847);
                    boolean changedFlag = composer.changedFlag(isIndonesian);
                    PlaylistProfile profile = (PlaylistProfile) owner;
                    boolean changed = changedFlag | composer.changed(profile) | composer.changedInstance((CoroutineScope) history);
                    IptvRepository repository = (IptvRepository) onClick;
                    boolean changedAll = changed | composer.changedInstance(repository) | composer.changedInstance((Context) context);
                    Object remembered = composer.rememberedValue();
                    // Same rule as kind 0: the row content is rebuilt only when a checked input
                    // changed or nothing was remembered yet.
                    if (changedAll || remembered == empty) {
                        CoroutineScope scope = (CoroutineScope) history;
                        boolean indonesian = this.isIndonesian;
                        Context ctx = (Context) context;
                        CounterFlow counter = (CounterFlow) state;
                        remembered = new HistoryChipRow(indonesian, profile, scope, repository, ctx, counter, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback rowContent = (ActionCallback) remembered;
                    composer.end(false);
                    // The row's content callback is the remembered HistoryChipRow, which carries
                    // the profile, scope, repository, context and counter.
                    AlertUi.lazyRow(null, null, padding, false, arrangement, null, null, false, rowContent, composer, 24960, 235);
                }
                return unit;
            }
        }
        return unit;
    }
}
