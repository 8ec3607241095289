/*
 * Renders one category row of a lazy list by index. It looks up the CategoryInfo at that position
 * in items, works out the row's display text and flags, and hands them, along with two cached
 * click actions, to ChannelComposables.NumberedRow. The six state holders are passed into those
 * actions when they are built, so every row's actions act on the same shared states; selectedId is
 * also read here to mark the focused row. Skipping is decided from the change flags of the item
 * scope and the index before any lookup happens.
 */
package app.player;

import java.util.ArrayList;
import java.util.Set;

public final class TrackListContent3 extends Lambda implements ItemRenderer {
    public final ArrayList items;
    public final Set keys;
    public final ContentType filter;
    public final boolean showAll;
    public final StateHolder4 selectionState;
    public final StateHolder4 selectedId;
    public final StateHolder4 focusState;
    public final StateHolder4 hoverState;
    public final StateHolder4 scrollState;
    public final StateHolder4 dismissState;

    public TrackListContent3(ArrayList arrayList, Set set, ContentType contentType, boolean z, StateHolder4 stateHolder4, StateHolder4 stateHolder42, StateHolder4 stateHolder43, StateHolder4 stateHolder44, StateHolder4 stateHolder45, StateHolder4 stateHolder46) {
        // An arity of 4 matches render's four arguments: item scope, index, composer and flags.
        super(4);
        this.items = arrayList;
        this.keys = set;
        this.filter = contentType;
        this.showAll = z;
        this.selectionState = stateHolder4;
        this.selectedId = stateHolder42;
        this.focusState = stateHolder43;
        this.hoverState = stateHolder44;
        this.scrollState = stateHolder45;
        this.dismissState = stateHolder46;
    }

    @Override
    public final Object render(Object itemScope, Object index, Object composer, Object flags) {
        EndpointPair bounds = (EndpointPair) itemScope;
        int position = ((Number) index).intValue();
        Composer viewModelScope = (Composer) composer;
        int group = ((Number) flags).intValue();
        boolean containsAlpha = true;
        // Change flags for the item scope and the index parameter
        int observerCallback;
        if ((group & 6) == 0) {
            observerCallback = (viewModelScope.changed(bounds) ? 4 : 2) | group;
        } else {
            observerCallback = group;
        }
        if ((group & 48) == 0) {
            observerCallback |= viewModelScope.changedInt(position) ? 32 : 16;
        }
        // As a trace, an unchanged scope gives 2 and an unchanged index gives 16. With the
        // caller's 128 bit set and bit 1 clear, masking with 147 leaves 146, and the row is
        // skipped when the composer allows it. A changed index (32) breaks the match and forces a
        // rebuild.
        if ((observerCallback & 147) == 146 && viewModelScope.getSkipping()) {
            viewModelScope.skipToGroupEnd();
        } else {
            // position must be a valid index into items; otherwise get throws.
            CategoryInfo box = (CategoryInfo) this.items.get(position);
            viewModelScope.startGroup(1092610718);
            String key = box.name;
            boolean selected = this.keys.contains(key);
            // Only LIVE categories have their names split into a display name and a subtitle;
            // other content types show the raw name.
            if (this.filter != ContentType.LIVE) {
                containsAlpha = false;
            }
            String section = box.name;
            ChannelKeyParts split = containsAlpha ? ChannelClassifier.splitCanonicalKey(section) : null;
            String displayName = split != null ? split.displayName : null;
            // Falls back to the raw name when no split was made or the split produced no display
            // name.
            if (displayName == null) {
                displayName = section;
            }
            // The prefix goes on the display text only; the raw name stays the value compared for
            // selection and focus.
            String child = "📌 ".concat(displayName);
            StateHolder4 dao = this.selectedId;
            Console pkgId = ChannelComposables.qualityPattern;
            // The row counts as focused when selectedId currently holds this category's name.
            boolean focused = Intrinsics.areEqual((String) dao.getValue(), section);
            String replacement = split != null ? split.subtitle : null;
            if (replacement == null) {
                replacement = "";
            }
            viewModelScope.startGroup(-2042944478);
            // The | operator makes all four changed checks run on each pass, and the click action
            // is rebuilt if any of them reports a change, capturing the current selection flag and
            // category.
            boolean changedSelectionLambda = viewModelScope.changedBoolean(selected) | viewModelScope.changed(this.selectionState) | viewModelScope.changed(box) | viewModelScope.changed(dao);
            Object selectionStateVar = viewModelScope.rememberedValue();
            EmptyMarker2 selectionState = ComposerDefaults.EMPTY;
            if (changedSelectionLambda || selectionStateVar == selectionState) {
                selectionStateVar = new CategoryClickAction(selected, box, this.selectionState, this.focusState, this.hoverState, this.scrollState, dao, 1);
                viewModelScope.updateRememberedValue(selectionStateVar);
            }
            Action selectionLambda = (Action) selectionStateVar;
            viewModelScope.endGroup(false);
            viewModelScope.startGroup(-2042927646);
            // This second action depends only on the category, so a change in the other states
            // alone reuses the cached instance.
            boolean changedDismissLambda = viewModelScope.changed(box);
            Object dismissStateVar = viewModelScope.rememberedValue();
            if (changedDismissLambda || dismissStateVar == selectionState) {
                dismissStateVar = new CategoryStateAction(box, this.dismissState, 1);
                viewModelScope.updateRememberedValue(dismissStateVar);
            }
            Action dismissLambda = (Action) dismissStateVar;
            viewModelScope.endGroup(false);
            // count, showAll and the subtitle (an empty string when none was found) go straight to
            // the row; the outer group opened before the lookup is closed only after the row is
            // emitted.
            ChannelComposables.NumberedRow(child, box.count, focused, selected, this.showAll, selectionLambda, dismissLambda, replacement, viewModelScope, 0, 0);
            viewModelScope.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
