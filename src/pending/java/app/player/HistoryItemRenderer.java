/*
 * Renders one of three lazy-list items, chosen by kind. The first constructor fixes kind 2 and
 * fills the shared Object fields with colors, an app type, a click action and two state holders.
 * The second takes the kind and fills the same fields with a playlist profile, a coroutine scope,
 * a repository, an Android Context and a counter flow, so each field's real type depends on kind
 * and invoke casts to match. Kind 0 draws a single chip, kind 1 a horizontal row of chips and any
 * other kind a centered card with icon, title, subtitle and buttons.
 */
package app.player;

import android.content.Context;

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
    public final StateHolder state;

    public HistoryItemRenderer(AppColors colors, AppType appType, Action onClick, boolean isIndonesian, StateHolder resetSource, StateHolder state) {
        this.kind = 2;
        this.owner = colors;
        this.history = appType;
        this.onClick = onClick;
        this.isIndonesian = isIndonesian;
        this.context = resetSource;
        this.state = state;
    }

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
            case 0: {
                ItemScope itemScope = (ItemScope) object;
                UiComposer composer = (UiComposer) object1;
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
                    SettingsPageComposableKt.ChipButton(label, false, action, composer, 48);
                }
                return unit;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) object;
                UiComposer composer = (UiComposer) object1;
                int changedMask = ((Number) object2).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((0x11 & changedMask) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same 8 is used for the spacer and for the gap between chips in the row.
                    float spacing = 8;
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, spacing));
                    PaddingSpec padding = androidx.compose.foundation.layout.a.b(16, 0.0F, 2);
                    SpacedArrangement arrangement = ArrangementFactory.spacedBy(spacing);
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
                    LayoutComposables.lazyRow(null, null, padding, false, arrangement, null, null, false, rowContent, composer, 24960, 235);
                }
                return unit;
            }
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
