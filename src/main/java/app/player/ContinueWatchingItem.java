/*
 * Compose lazy-list item that draws the continue-watching section as a column holding a section
 * header and a horizontal row of items. invoke emits the column node directly, remembers a header
 * click action and the row content, then passes the content to lazyRow. The row content is rebuilt
 * only when the item list, selection state, item callbacks, or compact or enabled flags change.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class ContinueWatchingItem implements ComposableContent {
    /**
     * Chooses the Indonesian header text when true, and the English text otherwise.
     */
    public final boolean isIndonesian;
    public final float horizontalPadding;
    public final boolean compact;
    public final float itemSpacing;
    public final ArrayList items;
    public final StateHolder4 selectedState;
    public final SuspendFunction2 onItemAction;
    public final boolean enabled;
    public final ActionCallback onItemSelected;
    public final StateHolder4 headerState;

    public ContinueWatchingItem(boolean isIndonesian, float horizontalPadding, boolean compact, float itemSpacing,
            ArrayList items, StateHolder4 selectedState, SuspendFunction2 onItemAction, boolean enabled,
            ActionCallback onItemSelected, StateHolder4 headerState) {
        this.isIndonesian = isIndonesian;
        this.horizontalPadding = horizontalPadding;
        this.compact = compact;
        this.itemSpacing = itemSpacing;
        this.items = items;
        this.selectedState = selectedState;
        this.onItemAction = onItemAction;
        this.enabled = enabled;
        this.onItemSelected = onItemSelected;
        this.headerState = headerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope endpointPair = (LazyItemScope) obj;
        Composer composer = Composer.of(obj2);
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(endpointPair, "$this$item");
        // The group is skipped only when the flags have bit value 16 set and bit value 1 clear (16
        // skips, 17 does not) and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = Arrangement2.spacedBy(10);
            Modifier modifier = Modifier.Companion;
            MeasurePolicy placement = ColumnLayoutFactory.columnMeasurePolicy(spacing, Alignments.START, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier chainable = CornerRadius.materializeModifier(composer, modifier);
            Function0 constructor = ComposeNode.CONSTRUCTOR;
            // Starts the column node, which is closed by the endGroup(true) at the end. A new node
            // is created while inserting; otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(placement, composer, ComposeNode.SET_MEASURE_POLICY);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SET_RESOLVED_LOCALS);
            Function2 setKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerRecreate.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(chainable, composer, ComposeNode.SET_MODIFIER);
            String string = this.isIndonesian ? "Lanjutkan Menonton" : "Continue Watching";
            composer.startReplaceGroup(-1885110589);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The header action is built only while the slot still holds the empty marker. It is
            // not keyed on headerState, so a different headerState on a later call does not
            // rebuild it.
            if (remembered == empty) {
                remembered = new StateAction(19, this.headerState);
                composer.updateRememberedValue(remembered);
            }
            Action onHeaderClick = (Action) remembered;
            composer.endGroup(false);
            float padding = this.horizontalPadding;
            boolean compact = this.compact;
            CardComponents.Chip(string, padding, compact, onHeaderClick, composer, 3072);
            PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(padding, 0.0F, 2);
            Arrangement.HorizontalOrVertical itemArrangement = Arrangement2.spacedBy(this.itemSpacing);
            composer.startReplaceGroup(-1885100533);
            ArrayList items = this.items;
            boolean changed = composer.changedInstance(items);
            StateHolder4 selectedState = this.selectedState;
            // Bitwise OR runs every check even after one is true, since each call reads a stored
            // value from the composer. Any single change rebuilds the row content.
            boolean changed1 = changed | composer.changed(selectedState) | composer.changedFlag(compact);
            SuspendFunction2 onItemAction = this.onItemAction;
            boolean changed2 = changed1 | composer.changed(onItemAction);
            boolean enabled = this.enabled;
            boolean changed3 = changed2 | composer.changedFlag(enabled);
            ActionCallback onItemSelected = this.onItemSelected;
            boolean changed4 = changed3 | composer.changed(onItemSelected);
            Object remembered2 = composer.rememberedValue();
            if (changed4 || remembered2 == empty) {
                remembered2 = new ContinueWatchingRows(items, compact, onItemAction, enabled, onItemSelected, selectedState);
                composer.updateRememberedValue(remembered2);
            }
            ActionCallback content = (ActionCallback) remembered2;
            composer.endGroup(false);
            // lazyRow receives the remembered content and the row's padding and spacing; the
            // trailing integers are flag arguments for the composer call.
            AlertUi.lazyRow(null, null, contentPadding, false, itemArrangement, null, null, false, content, composer, 0, 235);
            // Closes the node begun with startReusableNode.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
