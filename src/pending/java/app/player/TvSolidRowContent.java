/*
 * Renders one of three button contents in Compose, chosen by kind, from a captured value. Kind 0
 * draws a TrackOption's text with a check icon when the option is enabled. Kind 1 centres a
 * captured string in a box. Other kinds centre a label that reflects
 * AppSettings.subtitleOutlineOnly. Each case folds parameter change flags into the int from p4,
 * skips when the composer allows it, and otherwise emits its content. The text colour always
 * follows the focus flag in p2.
 */
package app.player;

public final class TvSolidRowContent implements ItemRenderer {
    public final int kind;
    public final Object captured;

    public TvSolidRowContent(int arg, Object text) {
        kind = arg;
        this.captured = text;
    }

    @Override
    public final Object render(final Object p1, final Object p2, final Object p3, final Object p4) {
        switch (this.kind) {
            case 0 -> {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final boolean b = (boolean) p2;
                final ComposeContext composer = (ComposeContext) p3;
                // Bits 1 and 2 cover p1 and bits 16 and 32 cover p2. They are computed here only
                // when the caller left them clear, with 4 or 32 meaning changed.
                int n = ((Number) p4).intValue();
                if ((n & 6) == 0x0) {
                    n |= (composer.changed(buttonScope) ? 4 : 2);
                }
                if ((n & 48) == 0x0) {
                    n |= composer.changed(b) ? 32 : 16;
                }
                // Skipping needs the masked bits to equal 0x92 and the composer to allow it.
                // Unchanged parameters supply 2 and 16, and the 128 bit has to arrive already set
                // in p4.
                if ((n & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final TrackOption ts = (TrackOption) captured;
                    final FontFamily2 yellowFontFamily = ListItemsKt.YlowFontFamily;
                    final boolean enabled = ts.enabled;
                    // Focus wins. An unfocused option uses the enabled colour or the inactive
                    // colour, depending on ts.enabled.
                    final long color = b ? TvColors.activeColor : (enabled ? TvColors.enabledColor : TvColors.inactiveColor);
                    long sp = TextUnits.sp(12);
                    final TextWeight normal = TextWeight.normal;
                    final ModifierRoot companion = ModifierRoot.INSTANCE;
                    // The text takes weight 1 of the row, so the optional icon after it keeps its
                    // own size at the end.
                    Text.drawText(ts.text, buttonScope.weight(1.0f, true), color, sp, null, normal, yellowFontFamily, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 1772544, 3120, 120720);
                    if (enabled) {
                        // The icon is drawn only for enabled options, in the active colour while
                        // focused.
                        IconComponents.icon(Checks.iconVector(), null, androidx.compose.foundation.layout.c.m(companion, 15), b ? TvColors.activeColor : TvColors.enabledColor, composer, 432, 0);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                final ButtonScope buttonScope2 = (ButtonScope) p1;
                final boolean b2 = (boolean) p2;
                final ComposeContext composer2 = (ComposeContext) p3;
                int n2 = ((Number) p4).intValue();
                // Only p2 is tracked in this case, so the skip mask 0x91 checks bits 16 and 128
                // plus bit 1.
                if ((n2 & 0x30) == 0x0) {
                    n2 |= (composer2.changed(b2) ? 32 : 16);
                }
                if ((n2 & 0x91) == 0x90 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final ModifierRoot companion2 = ModifierRoot.INSTANCE;
                    final UiModifier e = androidx.compose.foundation.layout.c.e(companion2, 1.0f);
                    final MeasurePolicy2 maybeCachedBoxMeasurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
                    // The key hash is read before the node starts, so it can be compared with the
                    // remembered value after the node is created or reused.
                    int compoundKeyHash = composer2.compoundKeyHash;
                    final ApplierState applier = composer2.getApplier();
                    final UiModifier materialized = ModifierMaterializer.materialize(composer2, e);
                    ComposableBlocks.Constructor.getClass();
                    final ComposeBlock constructor = ComposeNode.Constructor;
                    // A new layout node is created while inserting, and the existing one is reused
                    // on recomposition. The setters after it then update only values that changed.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    TvConnectUi.updateIfChanged(maybeCachedBoxMeasurePolicy, composer2, ComposeNode.SetMeasurePolicy);
                    TvConnectUi.updateIfChanged(applier, composer2, ComposeNode.SetResolvedCompositionLocals);
                    final SetCompositeKeyHash setCompositeKeyHash = ComposeNode.SetCompositeKeyHash;
                    // The compound key is written only on insert or when the remembered value
                    // differs from the current hash.
                    if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                        ComposerRecreate.updateCompoundKey(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash);
                    }
                    TvConnectUi.updateIfChanged(materialized, composer2, ComposeNode.SetModifier);
                    // The label uses a style object instead of separate colour and size arguments.
                    // Its colour switches between active and inactive with focus.
                    Text.drawText((String) captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(b2 ? TvColors.activeColor : TvColors.inactiveColor, TextUnits.sp(13), TextWeight.medium, ListItemsKt.YlowFontFamily, "tnum", 0L, null, null, 0, 0L, 16777112), composer2, 0, 0, 65534);
                    // Closes the node group opened by startNode, and must run on every path that
                    // started it.
                    composer2.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
            default -> {
                final ButtonScope buttonScope3 = (ButtonScope) p1;
                final boolean b3 = (boolean) p2;
                final ComposeContext composer3 = (ComposeContext) p3;
                int n3 = ((Number) p4).intValue();
                if ((n3 & 0x30) == 0x0) {
                    n3 |= (composer3.changed(b3) ? 32 : 16);
                }
                if ((n3 & 0x91) == 0x90 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    final ModifierRoot companion3 = ModifierRoot.INSTANCE;
                    final UiModifier e2 = androidx.compose.foundation.layout.c.e(companion3, 1.0f);
                    final MeasurePolicy2 maybeCachedBoxMeasurePolicy2 = BoxFactory.measurePolicy(Alignments.center, false);
                    int compoundKeyHash2 = composer3.compoundKeyHash;
                    final ApplierState applier2 = composer3.getApplier();
                    final UiModifier materialized2 = ModifierMaterializer.materialize(composer3, e2);
                    ComposableBlocks.Constructor.getClass();
                    final ComposeBlock constructor2 = ComposeNode.Constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    TvConnectUi.updateIfChanged(maybeCachedBoxMeasurePolicy2, composer3, ComposeNode.SetMeasurePolicy);
                    TvConnectUi.updateIfChanged(applier2, composer3, ComposeNode.SetResolvedCompositionLocals);
                    final SetCompositeKeyHash setCompositeKeyHash2 = ComposeNode.SetCompositeKeyHash;
                    if (composer3.inserting || !Checks.areEqual(composer3.rememberedValue(), compoundKeyHash2)) {
                        ComposerRecreate.updateCompoundKey(compoundKeyHash2, composer3, compoundKeyHash2, setCompositeKeyHash2);
                    }
                    TvConnectUi.updateIfChanged(materialized2, composer3, ComposeNode.SetModifier);
                    final boolean subtitleOutlineOnly = ((AppSettings) captured).subtitleOutlineOnly;
                    // The label text is chosen from the setting, and the colour below uses the
                    // same flag.
                    final String s = subtitleOutlineOnly ? "Bayangan: ON" : "Bayangan: OFF";

                    // When unfocused, the disabled colour is used while the setting is off and the
                    // enabled colour while it is on.
                    final long color2 = b3 ? TvColors.activeColor : ((!subtitleOutlineOnly) ? TvColors.disabledColor : TvColors.enabledColor);
                    final long sp2 = TextUnits.sp(12);
                    final TextWeight normal2 = TextWeight.normal;
                    Text.drawText(s, null, color2, sp2, null, normal2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    // Ends the box group that this branch started.
                    composer3.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
