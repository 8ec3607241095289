/*
 * Composes one row of a grid. For the row index it is given, it takes that row's item list from
 * $items, emits a layout node holding one ChannelTile per item, and pads the row with Spacer cells
 * up to $minRows. Each tile's click action is a CategoryItemAction bound to the callbacks and
 * selection flag in the fields, and it is remembered in the composition so it is rebuilt only when
 * its key inputs change. The whole body is skipped when the change flags show that neither input
 * changed.
 */
package app.player;

import java.util.List;

public final class ItemRowContent extends rM implements VD {
    public final List $items;
    public final float $rowPad;
    public final int $minRows;
    public final boolean $selectionMode;
    public final wY $onToggle;
    public final CategoryCallbacks $listState;
    public final wY $onEdit;
    public final wY $onDelete;
    public final wY $onMove;

    public ItemRowContent(List items, float rowPad, int minRows, boolean selectionMode, wY onToggle, CategoryCallbacks listState, wY onEdit, wY onDelete, wY onMove) {
        super(4);
        this.$items = items;
        this.$rowPad = rowPad;
        this.$minRows = minRows;
        this.$selectionMode = selectionMode;
        this.$onToggle = onToggle;
        this.$listState = listState;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onMove = onMove;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        SN navigationState = (SN) obj;
        int intValue2 = ((Number) obj2).intValue();
        Tm navGraph = (Tm) obj3;
        int intValue3 = ((Number) obj4).intValue();
        // Bits 6 hold the change state of the first argument. When they are unset, navGraph.f
        // decides: 4 means changed and 2 means unchanged.
        if ((intValue3 & 6) == 0) {
            if (navGraph.f(navigationState)) {
                intValue = 4;
            } else {
                intValue = 2;
            }
            intValue3 |= intValue;
        }
        // The index is handled the same way in bits 48, with 32 for changed and 16 for unchanged.
        // Masking with 147 and getting 146 means bits 128, 16 and 2 are set and bit 1 is clear, so
        // both inputs are unchanged. If navGraph.B() also holds, navGraph.O() skips the body.
        if ((((intValue3 & 48) == 0 ? intValue3 | (navGraph.d(intValue2) ? 32 : 16) : intValue3) & 147) == 146 && navGraph.B()) {
            navGraph.O();
        } else {
            // $items is a list of rows, so get throws if the index is outside its size.
            List rowItems = (List) this.$items.get(intValue2);
            navGraph.T(-1165283901);
            eX rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(bX.n, 1.0F), this.$rowPad, 0.0F, 2);
            Ne0 measurePolicy = Me0.b(K8.h(12), Gj.A, navGraph, 6);
            int currentCompositeKeyHash = navGraph.P;
            R30 localMap = navGraph.m();
            eX materializedModifier = AJ.D(navGraph, rowModifier);
            in nodeFactory = Km.b;
            navGraph.X();
            // navGraph.O chooses between creating a new node with nodeFactory and reusing the
            // existing one. This has to happen before the node's properties are set below.
            if (navGraph.O) {
                navGraph.l(nodeFactory);
            } else {
                navGraph.g0();
            }
            z40.G(measurePolicy, navGraph, Km.f);
            z40.G(localMap, navGraph, Km.e);
            J4 setCompositeKeyHash = Km.g;
            // The composite key hash is rewritten only on insertion or when the stored value
            // differs from the current one.
            if (navGraph.O || !eK.d(navGraph.K(), currentCompositeKeyHash)) {
                G7.r(currentCompositeKeyHash, navGraph, currentCompositeKeyHash, setCompositeKeyHash);
            }
            z40.G(materializedModifier, navGraph, Km.d);
            Pe0 rowScope = Pe0.a;
            navGraph.T(-252027703);
            for (ItemModel item : (List<ItemModel>) rowItems) {
                navGraph.T(1339033974);
                // Only the item, selection mode, onToggle and listState are checked. The edit,
                // delete and move callbacks are captured when the action is first built and are
                // not compared.
                boolean changed = navGraph.h(item) | navGraph.g(this.$selectionMode) | navGraph.f(this.$onToggle) | navGraph.h(this.$listState);
                Object rememberedValue = navGraph.K();
                if (changed || rememberedValue == Om.a) {
                    wY onMove = this.$onMove;
                    wY onEdit = this.$onEdit;
                    wY onDelete = this.$onDelete;
                    CategoryCallbacks listState = this.$listState;
                    wY onToggle = this.$onToggle;
                    boolean selectionMode = this.$selectionMode;
                    CategoryItemAction itemAction = new CategoryItemAction(item, onEdit, onDelete, onMove, selectionMode, listState, onToggle, 0);
                    navGraph.d0(itemAction);
                    rememberedValue = itemAction;
                }
                OD onClick = (OD) rememberedValue;
                navGraph.p(false);
                // Each tile gets the same rowScope.a(1.0F, true) modifier as the filler spacers
                // below, so real and empty cells are sized alike.
                CatalogUiKt.ChannelTile(item, onClick, rowScope.a(1.0F, true), navGraph, 0);
            }
            navGraph.p(false);
            navGraph.T(-252008349);
            // Fill the rest of the row with empty cells so every row has minRows slots.
            int min = this.$minRows - rowItems.size();
            // Example: minRows 4 with 3 items adds 1 spacer, while 6 items gives -2, which is
            // clamped to 0, so no spacers are added.
            if (min < 0) {
                min = 0;
            }
            for (int i = 0; i < min; i++) {
                SpacerComposable.Spacer(navGraph, rowScope.a(1.0F, true));
            }
            Fy.u(navGraph, false, true, false);
        }
        return EA0.a;
    }
}
