/*
 * Renders one row: index picks a sublist of channel slots from tracks. The slots are laid out
 * horizontally with padding and 10-unit spacing, one MovieCard each, followed by spacers that fill
 * the row up to maxItems. Each card gets three actions built from the shared holders and
 * callbacks; these are cached in the composer and rebuilt only when their inputs report a change.
 * checkedMap overrides favorite flags per stream and is read on every render. The item argument
 * only feeds change tracking, while the row content always comes from tracks and index.
 */
package app.player;

import java.util.List;
import java.util.Map;

public final class TrackListContent2 extends rM implements ItemRenderer {
    public final List tracks;
    public final float horizontalPadding;
    public final int maxItems;
    public final boolean showChecks;
    public final StateHolder4 selectedState;
    public final PinRepository trackCallback;
    public final SuspendFunction2 onTrackClick;
    public final PlaylistProfile onTrackSelect;
    public final zp dismissCallback;
    public final IptvRepository menuState;
    public final boolean allowMultiple;
    public final ActionCallback primaryDrawer;
    public final ActionCallback secondaryDrawer;
    /**
     * Map from stream URL to Boolean; an entry overrides ChannelItem.isFavorite for that card.
     */
    public final StateHolder4 checkedMap;
    public final StateHolder4 playingState;
    public final StateHolder4 activeState;
    public final StateHolder4 hoverState;
    public final StateHolder4 badgeState;
    public final StateHolder4 ratingState;
    public final StateHolder4 watchedState;
    public final StateHolder4 pendingState;
    public final StateHolder4 errorState;
    public final StateHolder4 busyState;

    public TrackListContent2(List tracks, float horizontalPadding, int maxItems, boolean showChecks,
                             StateHolder4 selectedState, PinRepository trackCallback, SuspendFunction2 onTrackClick,
                             PlaylistProfile onTrackSelect, zp dismissCallback, IptvRepository menuState,
                             boolean allowMultiple, ActionCallback primaryDrawer, ActionCallback secondaryDrawer,
                             StateHolder4 checkedMap, StateHolder4 playingState, StateHolder4 activeState,
                             StateHolder4 hoverState, StateHolder4 badgeState, StateHolder4 ratingState,
                             StateHolder4 watchedState, StateHolder4 pendingState, StateHolder4 errorState,
                             StateHolder4 busyState) {
        super(4);
        this.tracks = tracks;
        this.horizontalPadding = horizontalPadding;
        this.maxItems = maxItems;
        this.showChecks = showChecks;
        this.selectedState = selectedState;
        this.trackCallback = trackCallback;
        this.onTrackClick = onTrackClick;
        this.onTrackSelect = onTrackSelect;
        this.dismissCallback = dismissCallback;
        this.menuState = menuState;
        this.allowMultiple = allowMultiple;
        this.primaryDrawer = primaryDrawer;
        this.secondaryDrawer = secondaryDrawer;
        this.checkedMap = checkedMap;
        this.playingState = playingState;
        this.activeState = activeState;
        this.hoverState = hoverState;
        this.badgeState = badgeState;
        this.ratingState = ratingState;
        this.watchedState = watchedState;
        this.pendingState = pendingState;
        this.errorState = errorState;
        this.busyState = busyState;
    }

    @Override
    public final Object render(Object itemArg, Object indexArg, Object composerArg, Object changedArg) {
        EndpointPair item = (EndpointPair) itemArg;
        int index = ((Number) indexArg).intValue();
        Tm composer = (Tm) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller left the item bits (mask 6) empty, they become 4 if f(item) reports a
        // change and 2 otherwise. The index bits (mask 0x30) are filled the same way with 32 and
        // 16.
        if ((changed & 6) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Takes O only when the masked bits equal 146 and B() returns true. That requires item bit
        // 2, index bit 16 and bit 0x80 to be set and bit 1 to be clear, so a reported change in
        // item (4) or index (32) always renders the row.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
            composer.O();
        } else {
            List row = (List) tracks.get(index);
            composer.T(-1158350224);
            Chainable padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(bX.n, 1.0f), horizontalPadding, 0.0f, 2);
            Ne0 measurePolicy = Me0.b(Arrangement2.spacedBy(10), Alignments.DEFAULT, composer, 6);
            int compoundKeyHash = composer.P;
            R30 localMap = composer.m();
            Chainable materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeBlock constructor = ComposeNode.CONSTRUCTOR;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeUpdater.updateIfChanged(measurePolicy, composer, ComposeNode.SET_MEASURE_POLICY);
            NodeUpdater.updateIfChanged(localMap, composer, ComposeNode.SET_LOCAL_MAP);
            NodeSetter setCompositeKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            // The key hash is applied again when composer.O is set or the stored value differs
            // from compoundKeyHash.
            if (composer.O || !eK.d(composer.K(), compoundKeyHash)) {
                ComposerRecreate.updateNodeHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
            Box box = Box.INSTANCE;
            composer.T(-251802566);
            for (ChannelSlot channelSlot : (List<ChannelSlot>) row) {
                ChannelItem channel = channelSlot.item;
                StateHolder4 checkedMap = this.checkedMap;
                // Example: a map of {url to false} with isFavorite true gives selected false. With
                // no entry for the url, isFavorite is used as it is.
                Boolean override = (Boolean) ((Map) checkedMap.getValue()).get(channel.streamUrl);
                boolean selected;
                if (override != null) {
                    selected = override;
                } else {
                    selected = channel.isFavorite;
                }
                composer.T(1339266030);
                // The click action is rebuilt when any listed input or the slot reports a change,
                // or when the cached value is ComposerDefaults.EMPTY. Otherwise the instance read
                // back from K() is reused.
                boolean dirty1 = composer.g(showChecks) | composer.f(selectedState) | composer.h(trackCallback) | composer.f(onTrackClick);
                PlaylistProfile onTrackSelect = this.onTrackSelect;
                boolean dirty2 = dirty1 | composer.f(onTrackSelect) | composer.h(dismissCallback);
                IptvRepository menu = this.menuState;
                boolean dirty3 = dirty2 | composer.h(menu) | composer.g(allowMultiple) | composer.f(channelSlot);
                Object cachedAction = composer.K();
                EmptySlot empty = ComposerDefaults.EMPTY;
                if (dirty3 || cachedAction == empty) {
                    StateHolder4 playing = this.playingState;
                    StateHolder4 active = this.activeState;
                    StateHolder4 hover = this.hoverState;
                    StateHolder4 badge = this.badgeState;
                    StateHolder4 rating = this.ratingState;
                    StateHolder4 watched = this.watchedState;
                    StateHolder4 pending = this.pendingState;
                    StateHolder4 error = this.errorState;
                    StateHolder4 busy = this.busyState;
                    boolean allow = this.allowMultiple;
                    composer.d0(cachedAction = new ChannelRowAction(channelSlot, onTrackClick, onTrackSelect, dismissCallback, playing, showChecks, trackCallback, selectedState, active, hover, badge, rating, watched, pending, error, busy, allow, menu, 0));
                }
                Action onClick = (Action) cachedAction;
                composer.p(false);
                composer.T(1339268657);
                ActionCallback primary = this.primaryDrawer;
                // The primary action depends only on primaryDrawer and the slot.
                boolean dirty4 = composer.f(primary) | composer.f(channelSlot);
                Object cached1 = composer.K();
                if (dirty4 || cached1 == empty) {
                    cached1 = new ChannelRowPrimary(primary, channelSlot, 0);
                    composer.d0(cached1);
                }
                Action onPrimary = (Action) cached1;
                composer.p(false);
                composer.T(1339271580);
                // The toggle action also depends on selected, so changing an override in
                // checkedMap gives a new ChannelRowToggle that carries the current selection.
                boolean dirty5 = composer.f(channel) | composer.g(selected);
                ActionCallback secondary = this.secondaryDrawer;
                boolean dirty6 = dirty5 | composer.f(secondary);
                Object cached2 = composer.K();
                if (dirty6 || cached2 == empty) {
                    composer.d0(cached2 = new ChannelRowToggle(0, channel, secondary, checkedMap, selected));
                }
                Action onSecondary = (Action) cached2;
                composer.p(false);
                CatalogUiKt.MovieCard(channel, selected, onClick, onPrimary, onSecondary, box.weight(1.0f, true), composer, 0);
            }
            composer.p(false);
            composer.T(-251772507);
            // Example: maxItems 4 with a 3-slot row adds one spacer of weight 1, so each card
            // keeps the width it has in a full row. A row longer than maxItems adds no spacers.
            int extra = maxItems - row.size();
            if (extra < 0) {
                extra = 0;
            }
            for (int k = 0; k < extra; k++) {
                SpacerComposable.spacer(composer, box.weight(1.0f, true));
            }
            HashMixKt.endNode(composer, false, true, false);
        }
        return EA0.a;
    }
}
