/*
 * Compose lazy-list item of the home screen's movies (kind 0) and series (kind 1) shelves: a
 * section header that opens the full catalogue and a horizontal row of poster cards read from the
 * shelf's row state when the item composes. A tap opens the title's detail, a long press hands the
 * channel to the long-press action. Built like MyListShelfItem beside it.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Composable content of one shelf item; the twelve captured values are fixed at construction, and
 * each invoke builds the header and the poster row from them.
 */
public final class VodShelfItem implements ComposableContent {
    public final boolean isIndonesian;
    public final float horizontalPadding;
    public final boolean compact;
    public final Action onSeeAll;
    public final float itemSpacing;
    public final StateHolder4 itemsState;
    public final float posterWidth;
    public final float posterHeight;
    public final ActionCallback onOpenDetail;
    public final boolean enabled;
    public final ActionCallback onItemSelected;
    public final int kind;

    public VodShelfItem(boolean isIndonesian, float horizontalPadding, boolean compact, Action onSeeAll, float itemSpacing,
            StateHolder4 itemsState, float posterWidth, float posterHeight, ActionCallback onOpenDetail, boolean enabled,
            ActionCallback onItemSelected, int kind) {
        this.isIndonesian = isIndonesian;
        this.horizontalPadding = horizontalPadding;
        this.compact = compact;
        this.onSeeAll = onSeeAll;
        this.itemSpacing = itemSpacing;
        this.itemsState = itemsState;
        this.posterWidth = posterWidth;
        this.posterHeight = posterHeight;
        this.onOpenDetail = onOpenDetail;
        this.enabled = enabled;
        this.onItemSelected = onItemSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter((LazyItemScope) scope, "$this$item");
        // Skips only when bit 4 is set and bit 0 clear, and the composer allows skipping: changed
        // 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always compose.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The column node opened here must be closed by the endGroup(true) at the end of this
        // method; an early return between the two would leave the node open.
        openColumn(composer);
        // Only kind 0 gets the movie titles; every other kind, not just 1, is titled as series, in
        // Indonesian when isIndonesian is set.
        String title = kind == 0 ? (isIndonesian ? "Film" : "Movies") : (isIndonesian ? "Serial" : "Series");
        CardComponents.Chip(title, horizontalPadding, compact, onSeeAll, composer, 0);
        // The list read here is the one every poster lambda below indexes into, so the row shows
        // the items as they were when this item composed.
        List items = (List) itemsState.getValue();
        Function1 content = listScope -> {
            ((LazyListScope) listScope).items(items.size(), null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(
                    -1193417712 - kind, true, (Function4) (itemScope, index, itemComposer, itemChanged) -> {
                        ChannelItem channel = (ChannelItem) items.get((Integer) index);
                        // Each card captures its own channel, so a tap passes that channel to
                        // onOpenDetail and the long press passes it to onItemSelected.
                        CardComponents.PosterCard(channel, posterWidth, posterHeight, () -> onOpenDetail.invoke(channel),
                                () -> onItemSelected.invoke(channel), Composer.of(itemComposer), 0);
                        return Unit.INSTANCE;
                    }));
            return Unit.INSTANCE;
        };
        // Posters are spaced by itemSpacing and inset by horizontalPadding; content is the row
        // builder defined above.
        AlertUi.lazyRow(null, null, androidx.compose.foundation.layout.a.b(horizontalPadding, 0.0F, 2), false,
                Arrangement2.spacedBy(itemSpacing), null, null, false, content, composer, 0, 235);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /* Opens the shelf's column node (items 10 apart); the caller closes it with endGroup(true). */
    static void openColumn(Composer composer) {
        // Column children are spaced 10 apart and aligned to the start edge.
        MeasurePolicy policy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement2.spacedBy(10), Alignments.START, composer, 6);
        // The key hash, the composition locals and the modifier are read before the node is
        // started, because the setters below apply them to that node.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = CornerRadius.materializeModifier(composer, Modifier.Companion);
        composer.startReusableNode();
        // A new node is created only on first composition; otherwise the existing node is reused
        // and the setters below update it.
        if (composer.getInserting()) {
            composer.createNode(ComposeNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        TvConnectUi.updateIfChanged(policy, composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SET_RESOLVED_LOCALS);
        // The key hash is applied only when the node is new or the remembered hash differs, for
        // example 42 remembered against a current 57.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerRecreate.updateCompositeKeyHash(keyHash, composer, keyHash, ComposeNode.SET_COMPOSITE_KEY_HASH);
        }
        TvConnectUi.updateIfChanged(modifier, composer, ComposeNode.SET_MODIFIER);
    }
}
