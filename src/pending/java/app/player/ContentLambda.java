/*
 * Renders one of four composable bodies, chosen by kind, and always returns Unit. The caller
 * supplies the composer and its changed flags. Each body reads the shared value, extra and
 * indonesian fields with its own casts: 0 shows a removal notice, 1 shows a padded box holding a
 * Switch, 2 shows a seasons row with an episode count and an optional expand icon, and any other
 * kind shows a focusable action button. Every body skips itself when the changed flags and the
 * composer allow it. Node and group starts are paired with end calls in strict nesting order.
 */
package app.player;

import java.util.List;

/**
 * Composable content lambdas; {@code kind} selects which body is rendered.
 */
public final class ContentLambda implements SuspendFunction2 {

    /**
     * Selects the body: 0, 1 and 2 each have their own branch, and every other value, negative
     * ones included, falls to the default button.
     */
    public final int kind;
    /**
     * Picks Indonesian text over English in kinds 0, 2 and the default. In kind 1 it is passed as
     * the Switch's first argument instead.
     */
    public final boolean indonesian;
    /**
     * Typed per kind: a title String for 0, an Action for 1, a SnapshotMutableState holding a
     * Number for 2, and a FocusRequester for the default. A mismatch fails with
     * ClassCastException.
     */
    public final Object value;
    /**
     * Typed per kind: ThemeColors for 0, a SnapshotMutableState for 1 and the default, and a List
     * for 2, where only its size is used.
     */
    public final Object extra;

    public ContentLambda(int kind, Object value, Object extra, boolean indonesian) {
        this.kind = kind;
        this.indonesian = indonesian;
        this.value = value;
        this.extra = extra;
    }

    /**
     * changedArg must be a Number and composerArg a Composer. If the two low bits of changedArg
     * equal 2 and getSkipping() is true, skipToGroupEnd keeps the earlier output and nothing is
     * emitted.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Sentinel that rememberedValue returns when nothing has been stored yet. Comparing
        // against it decides when a remembered action must be built.
        EmptyValue empty = ComposerCompanion.EMPTY;
        Modifier m = Modifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object value = this.value;
        boolean indonesian = this.indonesian;
        return switch (kind) {
            case 0 -> {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The title is wrapped in double quotes. For example, "Show" gives "\"Show\"
                    // will be removed from your TV history." in English.
                    String title = (String) value;
                    TextKt.Text(indonesian
                            ? ComposerRecreate.concat("\"", title, "\" akan dihapus dari daftar riwayat tontonan TV.")
                            : ComposerRecreate.concat("\"", title, "\" will be removed from your TV history."), null,
                            ((ThemeColors) extra).textColor, InsetsDecoder.sp(13), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                }
                yield unit;
            }
            case 1 -> {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    BoxAlignment alignment = AlignmentDefaults.boxAlignment;
                    // Box modifier: Modifier aligned to the box alignment, then padded with the
                    // values 16 and 12, before it is materialized below.
                    Chainable paddedModifier = androidx.compose.foundation.layout.a.o(
                            androidx.compose.foundation.layout.b.a.a(m, alignment), 16, 12, 0.0F, 0.0F, 12);
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false);
                    int compoundKeyHash = $composer.compoundKeyHash;
                    Applier compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Chainable materialized = ModifierMaterializer.materialize($composer, paddedModifier);
                    NodeFactory nodeFactory = ForcePagination.nodeFactory;
                    // A layout node opens here: it is created when the composer is inserting and
                    // reused otherwise. The matching end(true) below must close it.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(measurePolicy, $composer, ForcePagination.setMeasurePolicy);
                    Updater.set(compositionLocalMap, $composer, ForcePagination.setLocalMap);
                    NodeSetter setKeyHash = ForcePagination.setCompositeKeyHash;
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from it, which avoids redundant node updates on recomposition.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        ComposerRecreate.updateCompoundKeyHash(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
                    }
                    Updater.set(materialized, $composer, ForcePagination.setModifier);
                    // Replace group around the remembered toggle; end(false) must close it before
                    // the Switch is emitted, so the group stays balanced.
                    $composer.startReplaceGroup(309250155);
                    Action onToggle = (Action) value;
                    boolean changed = $composer.changed(onToggle);
                    Object rememberedValue = $composer.rememberedValue();
                    // A new ToggleAction is built only when onToggle changed or nothing is
                    // remembered, so recompositions with the same action reuse the stored
                    // instance.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ToggleAction(onToggle, (SnapshotMutableState) extra, 3);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Action toggle = (Action) rememberedValue;
                    $composer.end(false);
                    SwitchKt.Switch(indonesian, toggle, $composer, 0);
                    // Closes the box node opened by startReusableNode.
                    $composer.end(true);
                }
                yield unit;
            }
            case 2 -> {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    State countState = (SnapshotMutableState) value;
                    FontResource defaultFont = FontResources.defaultFont;
                    // A count of zero or less counts as no selection: it makes the seasons label
                    // use the highlighted weight and adds the spacer and expand icon.
                    boolean noSelection = ((Number) countState.getValue()).intValue() <= 0;
                    String episodeWord = indonesian ? "episode" : "episodes";
                    Chainable rowModifier = androidx.compose.foundation.layout.c.e(m, 1.0F);
                    VerticalAlignment verticalAlignment = AlignmentDefaults.verticalAlignment;
                    // Outer row node. Its measure-policy, local-map and modifier setters are kept
                    // in locals so the inner row reuses them.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement2.defaultArrangement,
                            verticalAlignment, $composer, 54);
                    int compoundKeyHash = $composer.compoundKeyHash;
                    Applier compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Chainable materialized = ModifierMaterializer.materialize($composer, rowModifier);
                    NodeFactory nodeFactory = ForcePagination.nodeFactory;
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ForcePagination.setMeasurePolicy;
                    Updater.set(rowPolicy, $composer, setMeasurePolicy);
                    NodeSetter setLocalMap = ForcePagination.setLocalMap;
                    Updater.set(compositionLocalMap, $composer, setLocalMap);
                    NodeSetter setKeyHash = ForcePagination.setCompositeKeyHash;
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        ComposerRecreate.updateCompoundKeyHash(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ForcePagination.setModifier;
                    Updater.set(materialized, $composer, setModifier);
                    // Inner row spaced by 6, nested inside the outer row. It receives the nested
                    // startReusableNode just below.
                    RowMeasurePolicy innerPolicy = RowPolicies.rowMeasurePolicy(Arrangement2.spacedBy(6),
                            verticalAlignment, $composer, 54);
                    int innerKeyHash = $composer.compoundKeyHash;
                    Applier innerLocalMap = $composer.getCurrentCompositionLocalMap();
                    Chainable innerMaterialized = ModifierMaterializer.materialize($composer, m);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(innerPolicy, $composer, setMeasurePolicy);
                    Updater.set(innerLocalMap, $composer, setLocalMap);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), innerKeyHash)) {
                        ComposerRecreate.updateCompoundKeyHash(innerKeyHash, $composer, innerKeyHash, setKeyHash);
                    }
                    Updater.set(innerMaterialized, $composer, setModifier);
                    String seasonsLabel = indonesian ? "Semua Season" : "All Seasons";
                    long labelColor = Palette.primary;
                    FontFamily fontFamily = FontFamilies.appFont;
                    // The label always uses Palette.primary, and the same labelColor tints the
                    // expand icon.
                    TextKt.Text(seasonsLabel, null, labelColor, InsetsDecoder.sp(14), null,
                            noSelection ? FontWeights.highlighted : FontWeights.regular, fontFamily, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, $composer, 1576320, 0, 130962);
                    // Builds the count from the list size. A list of 8 gives "(8 episodes)" in
                    // English and "(8 episode)" in Indonesian, since both forms share this
                    // pattern.
                    TextKt.Text("(" + ((List) extra).size() + " " + episodeWord + ")", null, Palette.secondary,
                            InsetsDecoder.sp(12.5), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 1576320, 0, 130994);
                    // Closes the inner row only, so the conditional icon that follows becomes a
                    // sibling of the inner row inside the outer row.
                    $composer.end(true);
                    // Replace group keeps the optional spacer and icon in a stable slot whether or
                    // not they are emitted.
                    $composer.startReplaceGroup(-563778489);
                    if (noSelection) {
                        SpacerKt.Spacer($composer, androidx.compose.foundation.layout.c.q(m, 12));
                        IconKt.Icon(Intrinsics.expandIcon(), null, androidx.compose.foundation.layout.c.m(m, 18),
                                labelColor, $composer, 3504, 0);
                    }
                    $composer.end(false);
                    // Closes the outer row node.
                    $composer.end(true);
                }
                yield unit;
            }
            default -> {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    IconImage icon = IconSet.continueIcon();
                    String label = indonesian ? "Lanjut Menonton" : "Keep Watching";
                    // Attaches value as the focus requester, so a caller holding it can move focus
                    // to this button.
                    Chainable focusModifier = androidx.compose.ui.focus.a.b(m, (FocusRequester) value);
                    $composer.startReplaceGroup(1765124399);
                    Object rememberedValue = $composer.rememberedValue();
                    // Created only once, when nothing is remembered: there is no changed check, so
                    // the StateLambda keeps the extra state it was first built with.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateLambda(15, (SnapshotMutableState) extra);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Action onClick = (Action) rememberedValue;
                    $composer.end(false);
                    // The button always receives true for its fifth argument and false for the
                    // next three.
                    ActionButtonKt.ActionButton(icon, label, onClick, focusModifier, true, false, false, false,
                            $composer, 24960, 224);
                }
                yield unit;
            }
        };
    }
}
