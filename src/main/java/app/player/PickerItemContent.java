/*
 * Emits one lazy-list item: a Row with 10 spacing that holds a section title and then a Surface.
 * The click callback for the Surface is remembered. invoke reads the LazyItemScope, the Composer
 * and the change flags, and skips the whole body when nothing changed and the composer allows
 * skipping. Otherwise it creates or reuses the Row's layout node and sets its measure policy,
 * composition locals, key hash and modifier. Then it emits the title and the Surface. The callback
 * is rebuilt only when one of its five captured inputs changed.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Row item with the TV picks section title followed by a horizontally spaced list.
 */
public final class PickerItemContent implements ComposableContent {
    /**
     * This picks the Indonesian title when true and the English one when false.
     */
    public final boolean $useIndonesian;
    public final float $horizontalPadding;
    public final boolean $showSortChips;
    public final Action $colors;
    public final float $gridHorizontalSpacing;
    public final StateHolder4 $selectionState;
    public final Function2 $onSortChanged;
    /**
     * This is one of the five inputs whose change rebuilds the remembered click callback.
     */
    public final boolean $expanded;
    public final ActionCallback $onItemClick;

    public PickerItemContent(final boolean $useIndonesian, final float $horizontalPadding, final boolean $showSortChips, final Action $colors, final float $gridHorizontalSpacing, final StateHolder4 $selectionState, final Function2 $onSortChanged, final boolean $expanded, final ActionCallback $onItemClick) {
        this.$useIndonesian = $useIndonesian;
        this.$horizontalPadding = $horizontalPadding;
        this.$showSortChips = $showSortChips;
        this.$colors = $colors;
        this.$gridHorizontalSpacing = $gridHorizontalSpacing;
        this.$selectionState = $selectionState;
        this.$onSortChanged = $onSortChanged;
        this.$expanded = $expanded;
        this.$onItemClick = $onItemClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LazyItemScope lazyItemScope = (LazyItemScope)o;
        final Composer composer = Composer.of(o2);
        final int n = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The mask keeps bits 0x1 and 0x10, and the body is skipped only when just 0x10 is set.
        // With n=16 it skips if the composer is skipping; with n=17 it always recomposes.
        if ((n & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final Arrangement.HorizontalOrVertical spaced = Arrangement2.spacedBy(10);
            final Modifier companion = Modifier.Companion;
            final MeasurePolicy measurePolicy = ColumnLayoutFactory.columnMeasurePolicy(spaced, Alignments.START, composer, 6);
            final int hash = composer.getCompoundKeyHash();
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier modifier = CornerRadius.materializeModifier(composer, companion);
            final Function0 constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created on first insertion, and the existing one is reused on
            // recomposition.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.SET_MEASURE_POLICY);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SET_RESOLVED_LOCALS);
            final Function2 setCompositeKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposerRecreate.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
            }
            TvConnectUi.updateIfChanged(modifier, composer, ComposeNode.SET_MODIFIER);
            final String s = this.$useIndonesian ? "Siaran TV Pilihan" : "TV Picks";
            final Action $colors = this.$colors;
            final float $horizontalPadding = this.$horizontalPadding;
            final boolean showSortChips = this.$showSortChips;
            CardComponents.Chip(s, $horizontalPadding, showSortChips, $colors, composer, 0);
            final PaddingValues padding = androidx.compose.foundation.layout.a.b($horizontalPadding, 0.0f, 2);
            final Arrangement.HorizontalOrVertical spaced2 = Arrangement2.spacedBy(this.$gridHorizontalSpacing);
            composer.startReplaceGroup(-1884880049);
            final StateHolder4 $selectionState = this.$selectionState;
            // The non-short-circuit | makes every changed() call run each time, so each input's
            // stored value is compared and updated even after an earlier one has changed.
            final boolean b = composer.changed($selectionState) | composer.changed(showSortChips);
            final Function2 $onSortChanged = this.$onSortChanged;
            final boolean b2 = b | composer.changed($onSortChanged);
            final boolean $expanded = this.$expanded;
            final boolean b3 = b2 | composer.changed($expanded);
            final ActionCallback $onItemClick = this.$onItemClick;
            final boolean b4 = composer.changed($onItemClick) | b3;
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel marks the first composition, when nothing has been remembered
            // yet. The callback is then built even though no input changed.
            if (b4 || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new PickerItemLambda($selectionState, showSortChips, $onSortChanged, $expanded, $onItemClick);
                composer.updateRememberedValue(rememberedValue);
            }
            final ActionCallback onClick = (ActionCallback)rememberedValue;
            // This closes the replaceable group opened above, before the Surface is emitted.
            composer.endGroup(false);
            AlertUi.lazyRow(null, null, padding, false, spaced2, null, null, false, onClick, composer, 0, 235);
            // This closes the reusable Row node started earlier, so the title and Surface are its
            // children.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
