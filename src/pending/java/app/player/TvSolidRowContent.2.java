/*
 * The other kinds (a label that reflects AppSettings.subtitleOutlineOnly) of TvSolidRowContent
 * (see TvSolidRowContent.java, kinds 0 and 1).
 */
package app.player;

public final class TvSolidRowContent2 {
    public final Object render(final Object p1, final Object p2, final Object p3, final Object p4) {
        switch (this.kind) {
            default -> {
                final ButtonScope buttonScope3 = (ButtonScope) p1;
                final boolean b3 = (boolean) p2;
                final ComposeContext composer3 = ComposeContext.of(p3);
                int n3 = ((Number) p4).intValue();
                if ((n3 & 0x30) == 0x0) {
                    n3 |= (composer3.changed(b3) ? 32 : 16);
                }
                if ((n3 & 0x91) == 0x90 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    final Modifier companion3 = ModifierRoot.INSTANCE;
                    final Modifier e2 = androidx.compose.foundation.layout.c.e(companion3, 1.0f);
                    final MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxFactory.measurePolicy(Alignments.center, false);
                    int compoundKeyHash2 = composer3.getCompoundKeyHash();
                    final CompositionLocalMap applier2 = composer3.getCurrentCompositionLocalMap();
                    final Modifier materialized2 = ModifierMaterializer.materialize(composer3, e2);
                    ComposableBlocks.Constructor.getClass();
                    final Function0 constructor2 = ComposeNode.Constructor;
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    TvConnectUi.updateIfChanged(maybeCachedBoxMeasurePolicy2, composer3, ComposeNode.SetMeasurePolicy);
                    TvConnectUi.updateIfChanged(applier2, composer3, ComposeNode.SetResolvedCompositionLocals);
                    final SetCompositeKeyHash setCompositeKeyHash2 = ComposeNode.SetCompositeKeyHash;
                    if (composer3.getInserting() || !Checks.areEqual(composer3.rememberedValue(), compoundKeyHash2)) {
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
