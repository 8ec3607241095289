/*
 * A Compose item renderer for a grid of channel cards built as rows. For each row index it takes a
 * prepared list of channels, emits a Row node and places one weighted ChannelCard per channel. It
 * then pads with weighted spacers, so a partial row keeps the same cell width as a full one. Each
 * card's open, click and long-click actions are stored in the composer's slot table and rebuilt
 * only when an input they are keyed on changes. The state holders and the counter are shared with
 * the surrounding screen and are only passed into those actions.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ColumnItemsDrawer extends Lambda implements ItemRenderer {
    public final CounterFlow $counter$delegate;
    public final int $count;
    public final boolean $flagged;
    public final boolean $small;
    public final ChannelItem $selected;
    public final ActionCallback $onClick;
    public final ActionCallback $onLongClick;
    public final String $query;
    public final ContentType $type;
    public final List $rows;
    public final ComposableContent $anchorLoadState;
    public final boolean $presentation;
    public final CoroutineScope $scope;
    public final IptvRepository $iptvRepository;
    public final PlaylistProfile $playlist;
    public final List $playlists;
    public final StateHolder4 $loading$delegate;
    public final StateHolder4 $pending$delegate;
    public final StateHolder4 $favMap$delegate;
    public final StateHolder4 $history$delegate;
    public final StateHolder4 $orphanIds$delegate;
    public final StateHolder4 $parsing$delegate;
    public final StateHolder4 $streamChecks$delegate;

    public ColumnItemsDrawer(List arrayList, boolean z, int i, ChannelItem channelItem, String str, ContentType contentType, ComposableContent composableContent, boolean z2, CoroutineScope coroutineScope, IptvRepository iptvRepository, PlaylistProfile playlistProfile, boolean z3, List list, ActionCallback actionCallback, ActionCallback actionCallback2, StateHolder4 state, StateHolder4 state2, StateHolder4 state3, StateHolder4 state4, StateHolder4 state5, StateHolder4 state6, StateHolder4 state7, CounterFlow counterFlow) {
        // Arity 4 matches render's arguments: the item scope, the index, the composer and the
        // changed flags.
        super(4);
        this.$rows = arrayList;
        this.$small = z;
        this.$count = i;
        this.$selected = channelItem;
        this.$query = str;
        this.$type = contentType;
        this.$anchorLoadState = composableContent;
        this.$presentation = z2;
        this.$scope = coroutineScope;
        this.$iptvRepository = iptvRepository;
        this.$playlist = playlistProfile;
        this.$flagged = z3;
        this.$playlists = list;
        this.$onClick = actionCallback;
        this.$onLongClick = actionCallback2;
        this.$pending$delegate = state;
        this.$loading$delegate = state2;
        this.$favMap$delegate = state3;
        this.$history$delegate = state4;
        this.$orphanIds$delegate = state5;
        this.$parsing$delegate = state6;
        this.$streamChecks$delegate = state7;
        this.$counter$delegate = counterFlow;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = Composer.of(obj3);
        int changedFlags = ((Number) obj4).intValue();
        // When the caller passed no information for the scope bits, the composer check decides: 4
        // when it reports a change, 2 otherwise. The index bits are handled the same way with 32
        // and 16.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        // Masking with 147 keeps bit 0, the two argument results and bit 7. The row can be skipped
        // only when the result is exactly 146, meaning both arguments reported 2 and 16, bit 0 is
        // clear and bit 7 is set, and composer.B also allows it. Otherwise the whole row is
        // emitted again.
        if ((changedFlags & 147) != 146 || !composer.B()) {
            // $rows holds one prepared channel list per row, so index must be below rows.size().
            List list = (List) this.$rows.get(index);
            composer.T(1079338130);
            Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(ModifierCompanion.INSTANCE, 1.0f), this.$small ? 28 : 16, 0.0f, 2);
            // Cells are spaced 10 apart and centred vertically within the row.
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(10), Alignments.centerVertically, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.m();
            Modifier materializedModifier = CornerRadius.materialize(composer, rowModifier);
            Function0 composeBlock = NodeSetters.constructor;
            composer.X();
            if (composer.getInserting()) {
                composer.l(composeBlock);
            } else {
                composer.g0();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, NodeSetters.setMeasurePolicy);
            TvConnectUi.updateIfChanged(localValues, composer, NodeSetters.setLocals);
            Function2 contextFold = NodeSetters.setKeyHash;
            // The key-hash setter runs when the O flag is set or when the value stored in the slot
            // differs from keyHash.
            if (composer.getInserting() || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                ComposerRecreate.updateKeyHash(keyHash, composer, keyHash, contextFold);
            }
            TvConnectUi.updateIfChanged(materializedModifier, composer, NodeSetters.setModifier);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            composer.T(-910356873);
            for (ChannelItem channelItem : (List<ChannelItem>) list) {
                ChannelItem channelItem2 = this.$selected;
                // The selected channel's stream URL, or null when nothing is selected, is compared
                // with this channel's stream URL.
                boolean isSelected = Intrinsics.d(channelItem2 != null ? channelItem2.streamUrl : null, channelItem.streamUrl);
                Modifier cellModifier = rowScope.weight(1.0f, true);
                composer.T(1232161909);
                // Every input that the open action captures from outside is part of this check,
                // except the state delegates, which are passed in as they are. If any check
                // reports a difference, a new action is built.
                boolean changed = composer.f(this.$query) | composer.f(this.$type) | composer.f(this.$anchorLoadState) | composer.g(this.$small) | composer.g(this.$presentation) | composer.h(this.$scope) | composer.h(this.$iptvRepository) | composer.f(this.$playlist) | composer.g(this.$flagged) | composer.f(channelItem) | composer.h(this.$playlists);
                Object cached = composer.K();
                Object emptyMarker2 = ComposerDefaults.empty;
                // A slot that still holds the empty marker has never been filled, so the action is
                // also created on first composition.
                if (changed || cached == emptyMarker2) {
                    cached = new CardOpenAction(channelItem, this.$playlists, this.$query, this.$type, this.$anchorLoadState, this.$small, this.$presentation, this.$scope, this.$playlist, this.$iptvRepository, this.$pending$delegate, this.$loading$delegate, this.$favMap$delegate, this.$history$delegate, this.$orphanIds$delegate, this.$parsing$delegate, this.$streamChecks$delegate, this.$flagged, 0);
                    composer.d0(cached);
                }
                Action action = (Action) cached;
                composer.p(false);
                composer.T(1232165008);
                ActionCallback actionCallback = this.$onClick;
                // The click action is keyed only on the click callback and the channel.
                boolean changed2 = composer.f(actionCallback) | composer.f(channelItem);
                Object cached2 = composer.K();
                if (changed2 || cached2 == emptyMarker2) {
                    cached2 = new CardCallbackAction(actionCallback, channelItem, 0);
                    composer.d0(cached2);
                }
                Action action2 = (Action) cached2;
                composer.p(false);
                composer.T(1232168119);
                ActionCallback actionCallback2 = this.$onLongClick;
                boolean changed3 = composer.f(actionCallback2) | composer.f(channelItem);
                Object cached3 = composer.K();
                if (changed3 || cached3 == emptyMarker2) {
                    // The long-click action also captures the counter delegate, but it is keyed
                    // only on the callback and the channel.
                    cached3 = new CardLongClickAction(actionCallback2, channelItem, this.$counter$delegate, 0);
                    composer.d0(cached3);
                }
                Action action3 = (Action) cached3;
                composer.p(false);
                ChannelComposables.ChannelCard(channelItem, isSelected, action, action2, action3, cellModifier, this.$small, composer, 0);
            }
            composer.p(false);
            composer.T(-910324689);
            // This pads short rows. With $count 4 and 3 channels, one spacer fills the last cell;
            // a full row gets none, and a longer row gives a negative size and also gets none.
            int size = this.$count - list.size();
            for (int i = 0; i < size; i++) {
                Spacers.Spacer(composer, rowScope.weight(1.0f, true));
            }
            // Closes the groups opened for the row node before the renderer returns.
            GroupEnds.endGroups(composer, false, true, false);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
