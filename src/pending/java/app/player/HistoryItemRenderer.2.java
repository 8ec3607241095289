/*
 * Piece of HistoryItemRenderer that does not build yet: the centered card (kind 2: icon, title, subtitle and
 * buttons) with its constructor; AppType, HeaderButtonLabel, StateResetAction and the button aliases are in no
 * file yet. They move into HistoryItemRenderer as those exist.
 */
package app.player;

abstract class HistoryItemRenderer2 {
    public int kind;
    public Object owner;
    public Object history;
    public Object onClick;
    public boolean isIndonesian;
    public Object context;
    public StateHolder state;

    public HistoryItemRenderer2(AppColors colors, AppType appType, Action onClick, boolean isIndonesian, StateHolder resetSource, StateHolder state) {
        this.kind = 2;
        this.owner = colors;
        this.history = appType;
        this.onClick = onClick;
        this.isIndonesian = isIndonesian;
        this.context = resetSource;
        this.state = state;
    }

    public final Object invoke(Object object, Object object1, Object object2) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        StateHolder state = this.state;
        EmptySlot empty = ComposerMarkers.EMPTY;
        boolean isIndonesian = this.isIndonesian;
        Object onClick = this.onClick;
        Object owner = this.owner;
        Object context = this.context;
        Object history = this.history;
        switch (this.kind) {
            default: {
                ItemScope itemScope = (ItemScope) object;
                UiComposer composer = (UiComposer) object1;
                int changedMask = ((Number) object2).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedMask & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalAlignment horizontal = Alignments.centerHorizontally;
                    SpacedArrangement arrangement = ArrangementFactory.spacedBy(12);
                    Chainable columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(modifier, 1.0F), 24, 32);
                    // Each layout node is emitted the same way: read the key hash, locals and
                    // materialized modifier, then start a node. The node is created when inserting
                    // or reused otherwise, and then receives the measure policy, locals, key hash
                    // and modifier.
                    ColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(arrangement, horizontal, composer, 54);
                    int columnKeyHash = composer.compoundKeyHash;
                    LocalValues columnLocals = composer.currentLocals();
                    Chainable materializedColumn = ComposeUi.materialize(composer, columnModifier);
                    NodeFactory.COMPANION.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.createNode;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdates.set(columnPolicy, composer, setMeasurePolicy);
                    NodeUpdater setLocals = NodeSetters.setLocals;
                    NodeUpdates.set(columnLocals, composer, setLocals);
                    NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not pushed again on every
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeUpdater setModifier = NodeSetters.setModifier;
                    NodeUpdates.set(materializedColumn, composer, setModifier);
                    // The icon sits centered in a box clipped to a circle and filled with the
                    // accent color at 0.16 alpha.
                    Chainable iconClip = ClipModifiers.clip(androidx.compose.foundation.layout.c.m(modifier, 68), CornerShapes.circle);
                    AppColors colors = (AppColors) owner;
                    Chainable iconBackground = androidx.compose.foundation.a.b(iconClip, ColorUtils.withAlpha(0.16F, colors.accent), ComposeUi.rectangleShape);
                    LayoutPolicy boxPolicy = BoxLayoutFactory.measurePolicy(Alignments.center, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalValues boxLocals = composer.currentLocals();
                    Chainable materializedBox = ComposeUi.materialize(composer, iconBackground);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(boxPolicy, composer, setMeasurePolicy);
                    NodeUpdates.set(boxLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(materializedBox, composer, setModifier);
                    IconComponents.icon(LayoutComposables.headerIcon(), null, androidx.compose.foundation.layout.c.m(modifier, 34), colors.accent, composer, 432, 0);
                    // end(true) closes the box node, so the title and subtitle that follow become
                    // children of the column, not of the box.
                    composer.end(true);
                    AppType appType = (AppType) history;
                    String title = appType.title;
                    TextWeight titleWeight = TextWeight.emphasis;
                    long titleSize = TextUnits.sp(17);
                    // Title and subtitle come from the AppType kept in history: the title uses 17
                    // sp, emphasis weight and the primary text color, and the subtitle uses 12 sp
                    // and the secondary color.
                    TextComposables.text(title, null, colors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                    long subtitleSize = TextUnits.sp(12);
                    TextComposables.text(appType.subtitle, null, colors.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131058);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 4));
                    PaddingSpec buttonPadding = ButtonStyles.contentPadding;
                    long onAccent = colors.onAccent;
                    ButtonColorSet buttonColors = ButtonStyles.colors(colors.accent, onAccent, 0L, 0L, composer, 12);
                    float cornerRadius = 14;
                    RoundedShape buttonShape = CornerShapes.rounded(cornerRadius);
                    Chainable buttonModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifier, 1.0F),
                            46);
                    ComposableBlock buttonLabel = ComposableBlockFactory.remember(-522611676, new HeaderButtonLabel(colors, appType, 9), composer);
                    // The primary button runs the Action stored in onClick; its label block is
                    // remembered under a fixed key with HeaderButtonLabel variant 9.
                    ComposeUi.button((Action) onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, buttonLabel, composer, 805306416, 484);
                    // This replace group wraps the optional secondary button, so composing it or
                    // not does not shift the slots of what follows.
                    composer.startReplaceGroup(-1438216590);
                    // The secondary button is only composed when isIndonesian is true.
                    if (isIndonesian) {
                        RoundedShape secondaryShape = CornerShapes.rounded(cornerRadius);
                        Chainable secondaryModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifier,
                                1.0F), 44);
                        composer.startReplaceGroup(-1438213848);
                        Object remembered = composer.rememberedValue();
                        // Unlike kinds 0 and 1, this action has no change keys: it is created once
                        // when the slot is empty and then reused with the first resetSource and
                        // state it was given.
                        if (remembered == empty) {
                            StateHolder resetSource = (StateHolder) context;
                            remembered = new StateResetAction(resetSource, state, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Action secondaryAction = (Action) remembered;
                        composer.end(false);
                        ComposeUi.secondaryButton(secondaryAction, secondaryModifier, false, secondaryShape, null, null, null, null, null,
                                ComposableBlockFactory.remember(1269867623, new HeaderButtonLabel(colors, appType, 10), composer), composer, 805306422, 500);
                    }
                    // Closes the replace group; the following end(true) closes the column node
                    // started at the top of this branch.
                    composer.end(false);
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
