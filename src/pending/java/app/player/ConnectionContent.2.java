/*
 * Renders one of two UI bodies through a composer, and the constructor used decides which one. The
 * first body is a connection status card built from a playlist probe result. The second is a panel
 * header followed by a tab row. invoke takes the composer and a change-flag integer, dispatches on
 * stateIndex, and then either skips or emits nested layout nodes, text and icons. The status body
 * first reads the checking holder to decide whether to show a loading view; otherwise it reads a
 * ProbeResult from the probe holder, whose status and sourceStatus pick the badge, stats and
 * notices. The tab body reads the current Mode to mark the selected tab and remembers click
 * actions across recompositions.
 * (The status body, stateIndex 0, builds and stands in ConnectionContent.java; the tab body waits here.)
 */
package app.player;

import java.util.List;

/**
 * Implements ComposableBody, so a composer calls invoke with itself and a change-flag integer.
 * Each instance renders one fixed body for its whole life, because only the constructors set
 * stateIndex.
 */
public final class ConnectionContent2 implements ComposableBody {
    // Selects the body that invoke() renders
    public final int stateIndex;
    /**
     * Theme colors shared by both bodies: muted, primary and secondary text, card background and
     * border, icon tint, surface, accent and the dark-theme flag.
     */
    public final AppColors colors;
    /**
     * Supplies the audio and video stat labels in the status body, and the panel title and history
     * label in the tab body.
     */
    public final PlayerControls controls;
    /**
     * The status body reads this as a Boolean to choose the loading view. The tab body only passes
     * it to the remembered header button action.
     */
    public final StateHolder4 checking;
    /**
     * The cast is unchecked. The status body casts this to LoadingAnimStyle, and the tab body
     * casts it to Mode and then IntCounter. An instance therefore only works with the body its
     * constructor selected.
     */
    public final Object extra;      // LoadingAnimStyle or Mode
    /**
     * Picks Indonesian or English for the literal strings. The third tab label ignores this flag
     * and follows controls.historyLabel instead.
     */
    public final boolean useIndonesian;
    public final Object probe;      // StateHolder4 holding a ProbeResult, or FocusTarget

    /**
     * Builds the tab body with stateIndex 1. Here the focus target goes into probe and the mode
     * into extra, so these two fields hold different types than in the status body.
     */
    public ConnectionContent2(AppColors colors, PlayerControls controls, boolean useIndonesian, StateHolder4 checking, FocusTarget focusTarget, Mode mode) {
        this.stateIndex = 1;
        this.colors = colors;
        this.controls = controls;
        this.useIndonesian = useIndonesian;
        this.checking = checking;
        this.probe = focusTarget;
        this.extra = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateIndex) {
            default:
                UiComposer composer = (UiComposer) obj;
                // Uses the same skip rule as renderStatus: only a flag whose low two bits equal 2
                // may skip, and only when the composer reports that it is skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tab body is an outer column spaced 10 apart. It holds a header row with
                    // the title and a 32-size circular icon button, then the tab row.
                    SpacedArrangement spacing = Arrangements.spacedBy(10);
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(spacing, Alignments.START, composer, 6);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier2 materializeModifier = ModifierMaterializer.materialize(composer, companion);
                    // This one constructor and the shared node setters are reused for every node
                    // in this body.
                    LayoutNodeType constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.set(localMap, composer, setLocalMap);
                    NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        Formatting.setCompositeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(materializeModifier, composer, setModifier);
                    Modifier2 fillWidth = androidx.compose.foundation.layout.c.e(companion, 1.0F);
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    // SPACE_BETWEEN places the title at the start and the button at the end of the
                    // full-width header row.
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
                    int currentCompositeKeyHash2 = composer.compoundKeyHash;
                    LocalMap localMap2 = composer.currentLocalMap();
                    Modifier2 materializeModifier2 = ModifierMaterializer.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(localMap2, composer, setLocalMap);
                    if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                        Formatting.setCompositeKey(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    NodeUpdater.set(materializeModifier2, composer, setModifier);
                    PlayerControls controls = this.controls;
                    String title = controls.panelTitle;
                    AppColors colors = this.colors;
                    long titleSize = TextUnits.getSp(17);
                    TextWeight titleWeight = TextWeight.TITLE;
                    TextComponents.text(title, null, colors.titleText, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.startReplaceGroup(-1255767624);
                    // The button action is remembered once. EMPTY marks the first composition,
                    // when a ValueSetter(19, checking) is created and stored. Later recompositions
                    // reuse it, because nothing here compares checking again.
                    Object rememberedValue = composer.rememberedValue();
                    EmptyValue empty = EmptyHolder.EMPTY;
                    if (rememberedValue == empty) {
                        rememberedValue = new ValueSetter(19, this.checking);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Action buttonAction = (Action) rememberedValue;
                    // Closes the group opened just above for the remembered action.
                    composer.end(false);
                    Modifier2 sized = androidx.compose.foundation.layout.c.m(companion, 32);
                    RoundShape circle = Shapes.CIRCLE;
                    Modifier2 clipped = Clipping.clip(sized, circle);
                    boolean useIndonesian = this.useIndonesian;
                    // The button content is a composable lambda with a fixed integer key, drawn by
                    // a TabbedContent built from the same controls and colors.
                    IconButtons.iconButton(buttonAction, UiExtras.tvFocusable(clipped, useIndonesian, circle, true), false, null, null, ComposableBlocks.composableLambda(117943089, new TabbedContent(controls, colors, 5), composer), composer, 196614, 28);
                    // end(true) closes the header row node, so the tab row becomes its sibling in
                    // the outer column.
                    composer.end(true);
                    Modifier2 tabRow = Clipping.clip(androidx.compose.foundation.layout.c.e(companion, 1.0F), Shapes.rounded(12));
                    PlainShape rectangle = ModifierMaterializer.RECTANGLE;
                    // The tab row is clipped with corner 12, filled with colors.surface and given
                    // a small inset, so the tabs sit inside a rounded track.
                    Modifier2 tabRowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(tabRow, colors.surface, rectangle), 3);
                    RowPolicy tabRowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(4), Alignments.TOP, composer, 6);
                    int currentCompositeKeyHash3 = composer.compoundKeyHash;
                    LocalMap localMap3 = composer.currentLocalMap();
                    Modifier2 materializeModifier3 = ModifierMaterializer.materialize(composer, tabRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(tabRowPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(localMap3, composer, setLocalMap);
                    if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                        Formatting.setCompositeKey(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    NodeUpdater.set(materializeModifier3, composer, setModifier);
                    RowContext rowScope = RowContext.INSTANCE;
                    // Selected-tab colors depend on the theme. Dark themes use white at alpha 0.19
                    // behind a fixed text color; light themes use accent behind onAccent.
                    boolean darkTheme = colors.darkTheme;
                    long selectedBackground = darkTheme ? Color2.withAlpha(0.19F, Color2.WHITE) : colors.accent;
                    long selectedText = darkTheme ? ColorFactory.colorFromLong(4294244090L) : colors.onAccent;
                    composer.startReplaceGroup(-1255729230);
                    // The third label becomes Indonesian when StringEquality.equalsIgnoreCase
                    // matches controls.historyLabel against "Riwayat", not through useIndonesian.
                    // The first two labels are the same in both languages.
                    String[] strArr = {"Subtitle", "Audio/Video", StringEquality.equalsIgnoreCase(controls.historyLabel, "Riwayat", true) ? "Pengaturan" : "Controls"};
                    int index = 0;
                    for (Object item : ListFactory.listOf(strArr)) {
                        int nextIndex = index + 1;
                        // The check guards against the counter wrapping past Integer.MAX_VALUE.
                        // With three labels it never fires; the else branch throws.
                        if (index >= 0) {
                            String str = (String) item;
                            Mode mode = (Mode) this.extra;
                            // A tab is selected when the Mode's integer value equals its index. A
                            // mode value outside 0 to 2 therefore leaves no tab highlighted.
                            boolean selected = ((IntCounter) mode).intValue() == index;
                            Modifier2 weighted = rowScope.weight(1.0F, true);
                            float tabCorner = 9;
                            Modifier2 clippedTab = Clipping.clip(weighted, Shapes.rounded(tabCorner));
                            // Unselected tabs get a transparent background, so only the selected
                            // one shows a pill.
                            long background = selected ? selectedBackground : Color2.TRANSPARENT;
                            // The first tab takes the focus target
                            Modifier2 tabModifier = UiExtras.tvFocusable(androidx.compose.foundation.a.b(clippedTab, background, rectangle).then(index == 0 ? androidx.compose.ui.focus.a.b(companion, (FocusTarget) this.probe) : companion), useIndonesian, Shapes.rounded(tabCorner), true);
                            composer.startReplaceGroup(-977024716);
                            // The click action is rebuilt on first composition or when mode or
                            // index changed. Otherwise the remembered TabClick(index, mode, 2) is
                            // reused, so each tab keeps a stable action.
                            boolean changed = composer.changed(mode) | composer.changedInt(index);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed || rememberedValue2 == empty) {
                                rememberedValue2 = new TabClick(index, mode, 2);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Action onTabClick = (Action) rememberedValue2;
                            composer.end(false);
                            Modifier2 clickable = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(tabModifier, false, null, onTabClick, 7), 0.0F, 8, 1);
                            // Each tab is a box that centers its single label.
                            BoxPolicy boxPolicy = BoxFactory.measurePolicy(Alignments.CENTER, false);
                            int currentCompositeKeyHash4 = composer.compoundKeyHash;
                            LocalMap localMap4 = composer.currentLocalMap();
                            Modifier2 materializeModifier4 = ModifierMaterializer.materialize(composer, clickable);
                            LayoutNodeType constructor4 = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor4);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(boxPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                            NodeUpdater.set(localMap4, composer, NodeSetters.SET_LOCAL_MAP);
                            NodeSetter setCompositeKeyHash4 = NodeSetters.SET_COMPOSITE_KEY_HASH;
                            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash4)) {
                                Formatting.setCompositeKey(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash4);
                            }
                            NodeUpdater.set(materializeModifier4, composer, NodeSetters.SET_MODIFIER);
                            // The selected tab uses selectedText with the SELECTED weight; the
                            // others use mutedText with UNSELECTED.
                            TextComponents.text(str, null, selected ? selectedText : colors.mutedText, TextUnits.getSp(12), null, selected ? TextWeight.SELECTED : TextWeight.UNSELECTED, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122834);
                            // end(true) closes this tab's box node. The loop leaves the tab row
                            // and its group open.
                            composer.end(true);
                            index = nextIndex;
                        } else {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // At this point three things are still open: the group started before the
                    // loop, the tab row node and the outer column node. No other end call is made
                    // for them, so this call must close all three.
                    Hashing.endToggleGroup(composer, false, true, true);
                }
                // Both the skipped and the composed paths return UnitValue.INSTANCE.
                return UnitValue.INSTANCE;
        }
    }
}
