/*
 * A Compose item renderer for a list of channel tiles. For each index it draws one ChannelTile at
 * size 156, with a click action stored in the slot table. The action is rebuilt when the tile, the
 * focus flag, the selected state holder or the prefs repository changes. The focused-id,
 * last-interaction and current state holders are also captured, but they are passed in without
 * being checked.
 */
package app.player;

import java.util.List;

public final class ItemListDrawer extends Lambda implements ItemRenderer {
    public final PinRepository $enabled;
    public final StateHolder4 $focusedId$delegate;
    public final boolean $isFocused;
    public final StateHolder4 $lastInteract$delegate;
    public final StateHolder4 $selected$delegate;
    public final StateHolder4 $current$delegate;
    public final List $items;

    public ItemListDrawer(List list, boolean z, StateHolder4 state, PinRepository prefsRepository, StateHolder4 state2, StateHolder4 state3, StateHolder4 state4) {
        super(4);
        this.$items = list;
        this.$isFocused = z;
        this.$selected$delegate = state;
        this.$enabled = prefsRepository;
        this.$focusedId$delegate = state2;
        this.$lastInteract$delegate = state3;
        this.$current$delegate = state4;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // The same changed-flags logic as in the row renderer: 4 or 2 for the scope and 32 or 16
        // for the index when the caller left those bits clear.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        // Skipping needs the masked flags to equal 146 and composer.B to allow it; otherwise the
        // tile is emitted again.
        if ((changedFlags & 147) != 146 || !composer.B()) {
            // index must be below the size of $items.
            TileItem tileItem = (TileItem) this.$items.get(index);
            composer.T(1172738717);
            composer.T(1007665097);
            boolean changed = composer.h(tileItem) | composer.g(this.$isFocused) | composer.f(this.$selected$delegate) | composer.h(this.$enabled);
            Object cached = composer.K();
            // A slot that still holds the empty marker also forces creation, so the first
            // composition always builds the action.
            if (changed || cached == ComposerDefaults.empty) {
                cached = new TileClickAction(tileItem, this.$focusedId$delegate, this.$lastInteract$delegate, this.$current$delegate, this.$isFocused, this.$enabled, this.$selected$delegate, 1);
                composer.d0(cached);
            }
            Action action = (Action) cached;
            composer.p(false);
            CatalogUiKt.ChannelTile(tileItem, action, androidx.compose.foundation.layout.c.q(ModifierCompanion.INSTANCE, 156), composer, 384);
            composer.p(false);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
