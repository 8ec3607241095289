/*
 * Composes a vertical column with one row per QualityMode entry. Each row is a rounded, bordered,
 * focusable and clickable option that shows the mode's label and, when it is the selected option,
 * a check glyph. Row background, border, text color and weight come from AppColors and depend on
 * whether the row is selected. Click handlers are remembered for each row and rebuilt only when
 * the callback or the mode changes. Every startGroup or startNode has a matching end, and this
 * pairing must be kept when rows are edited.
 */
package app.player;

public final class OptionListContent implements TwoArgFunction {
    public final QualityMode selectedOption;
    public final AppColors styles;
    public final boolean enabled;
    public final SingleArgFunction onSelect;
    public final StateHolder4 selectedIndexState;
    public final boolean useFullLabel;

    public OptionListContent(QualityMode qualityMode, AppColors appColors, boolean z, SingleArgFunction callback, StateHolder4 stateHolder4, boolean z2) {
        this.selectedOption = qualityMode;
        this.styles = appColors;
        this.enabled = z;
        this.onSelect = callback;
        this.selectedIndexState = stateHolder4;
        this.useFullLabel = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // When the low two bits of the flags equal 2 and the composer can skip, the earlier output
        // is reused and none of the code below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            SpacedArrangement spacing = Arrangements.spacedBy(6);
            ModifierRoot root = ModifierRoot.INSTANCE;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, Alignments.START, composer, 6);
            int keyHash = composer.keyHash;
            LocalValues locals = composer.localMap();
            UiModifier materialized = ModifierUtils.materialize(composer, root);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            composer.startNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only updated.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, UiNodeOps.SET_LOCALS);
            KeyHashSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids redundant node updates.
            if (composer.inserting || !RuntimeChecks.areEqual(composer.remembered(), keyHash)) {
                CompositionHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composer, UiNodeOps.SET_MODIFIER);
            composer.startGroup(-928293134);
            // Rows follow the declaration order of QualityMode.ENTRIES.
            for (QualityMode qualityMode : (Iterable<QualityMode>) QualityMode.ENTRIES) {
                // Selection is decided by reference equality with selectedOption.
                boolean z = this.selectedOption == qualityMode;
                UiModifier fullWidth = androidx.compose.foundation.layout.c.e(root, 1.0F);
                float radius = 12;
                UiModifier clipped = ClipModifiers.clip(fullWidth, RoundedShapes.of(radius));
                AppColors colors = this.styles;
                UiModifier withBackground = androidx.compose.foundation.a.b(clipped, z ? colors.selectedBackground : colors.background, ModifierUtils.RECT);
                long accent = colors.selectedAccent;
                UiModifier bordered = Borders.border(withBackground, 1, z ? accent : colors.border, RoundedShapes.of(radius));
                RoundedShape shape = RoundedShapes.of(radius);
                UiModifier focusable = UiSupport.focusFrame(bordered, this.enabled, shape, false);
                composer.startGroup(486980722);
                SingleArgFunction descriptor = this.onSelect;
                // The non-short-circuit | makes both changed calls run every time, so both values
                // are recorded.
                boolean changed = composer.changed(descriptor) | composer.changed(qualityMode);
                Object rememberedValue2 = composer.remembered();
                // The SelectOption click handler is built when either input changed or the slot is
                // still empty; otherwise the remembered one is reused.
                if (changed || rememberedValue2 == ComposerMarkers.EMPTY) {
                    rememberedValue2 = new SelectOption(descriptor, qualityMode, this.selectedIndexState, 0);
                    composer.updateRemembered(rememberedValue2);
                }
                NoArgFunction onClick = (NoArgFunction) rememberedValue2;
                composer.end(false);
                UiModifier modifierPadding = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(focusable, false, null, onClick, 7), 14, 11);
                VAlign centerVertically = Alignments.CENTER_VERTICAL;
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 54);
                int rowKeyHash = composer.keyHash;
                LocalValues rowLocals = composer.localMap();
                UiModifier rowModifier = ModifierUtils.materialize(composer, modifierPadding);
                UiNode.COMPANION.getClass();
                NodeFactory rowFactory = UiNodeOps.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
                NodeUpdater.set(rowLocals, composer, UiNodeOps.SET_LOCALS);
                KeyHashSetter rowSetKeyHash = UiNodeOps.SET_KEY_HASH;
                if (composer.inserting || !RuntimeChecks.areEqual(composer.remembered(), rowKeyHash)) {
                    CompositionHelpers.setKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                NodeUpdater.set(rowModifier, composer, UiNodeOps.SET_MODIFIER);
                // useFullLabel chooses between the full and short label of the mode.
                String string = this.useFullLabel ? qualityMode.label : qualityMode.shortLabel;
                // Selected rows use the accent color for their text; the others use the plain text
                // color.
                long textColor = accent;
                if (!z) {
                    textColor = colors.text;
                }
                Texts.text(string, null, textColor, Units.sp(13), null, z ? FontWeights.STRONG : FontWeights.PLAIN, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131026);
                // This group is opened even for unselected rows, so the group structure stays the
                // same whichever row is selected.
                composer.startGroup(46609324);
                if (z) {
                    IconImage.draw(Glyphs.selectedMark(), null, androidx.compose.foundation.layout.c.m(root, 18), colors.selectedAccent, composer, 432, 0);
                }
                composer.end(false);
                // end(true) closes the row node; the end(true) after the loop closes the column
                // node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        return NoValue.INSTANCE;
    }
}
