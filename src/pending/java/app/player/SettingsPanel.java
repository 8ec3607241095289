/*
 * Draws one lazy-list item holding a settings header: a full-width column with a top bar (optional
 * back button, clock text and header content), a title and subtitle, a search row with an optional
 * action button, and the item list when it is non-empty. Every node is emitted with the same steps
 * in order: policy, key from composer.P, locals from composer.m(), modifier through AJ.D,
 * composer.X(), l(nodeFactory) or g0() by composer.O, the z40.G writes, children, then a closing
 * composer.p(true). Optional parts sit between composer.T(...) and composer.p(false), which run
 * whether or not the part is drawn.
 */
package app.player;

import java.util.List;

public final class SettingsPanel implements UD {
    public final List items;
    public final AppColors theme;
    /**
     * Used only as the action button's background when useAccent is false, and as one of the keys
     * for the kept list content; the title text uses colors.textColor instead.
     */
    public final long titleColor;
    /**
     * Picks the title size (26 when true, 29 when false), is passed to zc.e0 for the back and
     * action buttons, and is a key for the kept list content.
     */
    public final boolean enabled;
    /**
     * Null skips the back button entirely.
     */
    public final OD onBack;
    /**
     * Decides only whether ClockOverlay.ClockText is placed at the center of the top bar.
     */
    public final boolean showDivider;
    /**
     * When non-null, drawn in its own box placed at Gj.w inside the top bar.
     */
    public final TD headerContent;
    public final String title;
    public final String subtitle;
    /**
     * Background of the search box, not of the action button.
     */
    public final long accentColor;
    public final String actionLabel;
    public final OD onAction;
    public final boolean useAccent;
    /**
     * An empty query shows emptyMessage as a hint and skips the clear icon. Any text drops the
     * hint and shows the clear icon.
     */
    public final String query;
    public final PD onQueryChange;
    public final String emptyMessage;

    public SettingsPanel(List items, AppColors theme, long titleColor, boolean enabled, OD onBack, boolean showDivider, TD headerContent, String title, String subtitle, long accentColor, String actionLabel, OD onAction, boolean useAccent, String query, PD onQueryChange, String emptyMessage) {
        this.items = items;
        this.theme = theme;
        this.titleColor = titleColor;
        this.enabled = enabled;
        this.onBack = onBack;
        this.showDivider = showDivider;
        this.headerContent = headerContent;
        this.title = title;
        this.subtitle = subtitle;
        this.accentColor = accentColor;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.useAccent = useAccent;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        SN itemScope = (SN) scope;
        Tm composer = (Tm) composerArg;
        int changed = ((Number) changedArg).intValue();
        bX modifier = bX.n;
        eK.l(itemScope, "$this$item");
        // When changed has bit 0x10 set and bit 0x01 clear and composer.B() is true, only
        // composer.O() runs and nothing is emitted. For example, changed 16 takes this path, while
        // 17 or 0 does not.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            // Outer column: c.e(modifier, 1.0F) then a.l with 16 and 10, children spaced by 12. It
            // stays open until the final composer.p(true), so every later section, the list
            // included, is its child.
            eX headerModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(modifier, 1.0F), 16, 10);
            float spacing = 12;
            I8 columnArrangement = K8.h(spacing);
            Jb columnAlignment = Gj.D;
            zk columnPolicy = xk.a(columnArrangement, columnAlignment, composer, 6);
            int columnKey = composer.P;
            R30 columnLocals = composer.m();
            eX columnMaterialized = AJ.D(composer, headerModifier);
            // nodeFactory and the four setters fetched below are read once and reused by every
            // node in this method.
            Lm.b.getClass();
            in nodeFactory = Km.b;
            composer.X();
            // composer.O picks l(nodeFactory) over g0(). The same branch repeats for every node
            // below.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            J4 setPolicy = Km.f;
            z40.G(columnPolicy, composer, setPolicy);
            J4 setLocals = Km.e;
            z40.G(columnLocals, composer, setLocals);
            J4 setKeyHash = Km.g;
            // The key is written through G7.r only when composer.O is true or composer.K() differs
            // from columnKey. Otherwise the write is skipped.
            if (composer.O || !eK.d(composer.K(), columnKey)) {
                G7.r(columnKey, composer, columnKey, setKeyHash);
            }
            J4 setModifier = Km.d;
            z40.G(columnMaterialized, composer, setModifier);

            // Top bar box: full width with 40 passed to c.b. The back button, clock and header
            // content are all placed in it through boxScope.a alignments.
            eX topBarModifier = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.e(modifier, 1.0F), 0.0F, 40, 1);
            Lb boxAlignment = Gj.r;
            XS topBarPolicy = Gc.e(boxAlignment, false);
            int topBarKey = composer.P;
            R30 topBarLocals = composer.m();
            eX topBarMaterialized = AJ.D(composer, topBarModifier);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            z40.G(topBarPolicy, composer, setPolicy);
            z40.G(topBarLocals, composer, setLocals);
            if (composer.O || !eK.d(composer.K(), topBarKey)) {
                G7.r(topBarKey, composer, topBarKey, setKeyHash);
            }
            z40.G(topBarMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Each optional top-bar part gets its own T(...) and p(false) pair, called even when
            // the part is skipped, so the count of opens and closes does not depend on which parts
            // are present.
            composer.T(-775879635);
            Lb leadingAlignment = Gj.u;
            Lb centerAlignment = Gj.v;
            AppColors colors = this.theme;
            fy rectangle = AJ.l;
            boolean enabled = this.enabled;
            OD onBack = this.onBack;
            if (onBack != null) {
                // Back button: placed at Gj.u with size 38, clipped to a circle, filled with
                // cardColor, and clickable through onBack. Its icon is size 23 with the
                // description Back and a textColor tint.
                eX backPosition = androidx.compose.foundation.layout.c.m(boxScope.a(modifier, leadingAlignment), 38);
                Ge0 circle = He0.a;
                eX backModifier = androidx.compose.foundation.a.f(zc.e0(androidx.compose.foundation.a.b(lL0.t(backPosition, circle), colors.cardColor, rectangle)
                        .i(modifier), enabled, circle, true), false, null, onBack, 7);
                XS backPolicy = Gc.e(centerAlignment, false);
                int backKey = composer.P;
                R30 backLocals = composer.m();
                eX backMaterialized = AJ.D(composer, backModifier);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                z40.G(backPolicy, composer, setPolicy);
                z40.G(backLocals, composer, setLocals);
                if (composer.O || !eK.d(composer.K(), backKey)) {
                    G7.r(backKey, composer, backKey, setKeyHash);
                }
                z40.G(backMaterialized, composer, setModifier);
                HH.a(PS.Z(), "Back", androidx.compose.foundation.layout.c.m(modifier, 23), colors.textColor, composer, 432, 0);
                // Closes the back box. The p(false) after it closes the T group whether or not the
                // box was drawn.
                composer.p(true);
            }
            composer.p(false);
            composer.T(-775846014);
            if (this.showDivider) {
                ClockOverlay.ClockText(boxScope.a(modifier, centerAlignment), composer, 0);
            }
            composer.p(false);
            composer.T(-775838518);
            TD headerContent = this.headerContent;
            if (headerContent != null) {
                eX headerPosition = boxScope.a(modifier, Gj.w);
                XS headerPolicy = Gc.e(boxAlignment, false);
                int headerKey = composer.P;
                R30 headerLocals = composer.m();
                eX headerMaterialized = AJ.D(composer, headerPosition);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                z40.G(headerPolicy, composer, setPolicy);
                z40.G(headerLocals, composer, setLocals);
                if (composer.O || !eK.d(composer.K(), headerKey)) {
                    G7.r(headerKey, composer, headerKey, setKeyHash);
                }
                z40.G(headerMaterialized, composer, setModifier);
                // headerContent draws into its own box with changed 0, and the p(true) after it
                // closes only that box.
                headerContent.h(composer, 0);
                composer.p(true);
            }
            composer.p(false);
            // Closes the top bar box. The title column that follows is its sibling inside the
            // outer column.
            composer.p(true);

            // Title column: 3 between the title and the subtitle row, the same alignment as the
            // outer column, and AJ.D given the bare modifier.
            zk titleColumnPolicy = xk.a(K8.h(3), columnAlignment, composer, 6);
            int titleKey = composer.P;
            R30 titleLocals = composer.m();
            eX titleMaterialized = AJ.D(composer, modifier);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            z40.G(titleColumnPolicy, composer, setPolicy);
            z40.G(titleLocals, composer, setLocals);
            if (composer.O || !eK.d(composer.K(), titleKey)) {
                G7.r(titleKey, composer, titleKey, setKeyHash);
            }
            z40.G(titleMaterialized, composer, setModifier);
            lD titleWeight = lD.w;
            // The title uses letter spacing -0.6 and weight lD.w.
            long titleSize = k20.u(enabled ? 26 : 29);
            long letterSpacing = k20.t(-0.6);
            hw0 titleStyle = new hw0(colors.textColor, titleSize, titleWeight, null, null, letterSpacing, null, null, 0, 0L, 16777080);
            Nv0.b(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55294);

            Kb rowAlignment = Gj.B;
            // Subtitle row with 6 between children; only the subtitle text is placed in it, at
            // size 12 in secondaryTextColor.
            Ne0 subtitleRowPolicy = Me0.b(K8.h(6), rowAlignment, composer, 54);
            int subtitleKey = composer.P;
            R30 subtitleLocals = composer.m();
            eX subtitleMaterialized = AJ.D(composer, modifier);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            z40.G(subtitleRowPolicy, composer, setPolicy);
            z40.G(subtitleLocals, composer, setLocals);
            if (composer.O || !eK.d(composer.K(), subtitleKey)) {
                G7.r(subtitleKey, composer, subtitleKey, setKeyHash);
            }
            z40.G(subtitleMaterialized, composer, setModifier);
            lD subtitleWeight = lD.v;
            long subtitleSize = k20.u(12);
            hw0 subtitleStyle = new hw0(colors.secondaryTextColor, subtitleSize, subtitleWeight, null, null, 0L, null, null, 0, 0L, 16777208);
            Nv0.b(this.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120,
                    55294);
            // The first p(true) closes the subtitle row and the second closes the title column.
            composer.p(true);
            composer.p(true);

            // Search row: full width, 8 between the search box and the optional action button.
            eX searchRowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
            float gap = 8;
            Ne0 searchRowPolicy = Me0.b(K8.h(gap), rowAlignment, composer, 54);
            int searchRowKey = composer.P;
            R30 searchRowLocals = composer.m();
            eX searchRowMaterialized = AJ.D(composer, searchRowModifier);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            z40.G(searchRowPolicy, composer, setPolicy);
            z40.G(searchRowLocals, composer, setLocals);
            if (composer.O || !eK.d(composer.K(), searchRowKey)) {
                G7.r(searchRowKey, composer, searchRowKey, setKeyHash);
            }
            z40.G(searchRowMaterialized, composer, setModifier);
            Pe0 rowScope = Pe0.a;
            eX searchWeight = rowScope.a(1.0F, true);
            float fieldHeight = 42;
            // The search box gets rowScope.a(1.0F, true), height 42, shape He0.a and background
            // accentColor. The shared 12 spacing is passed to a.m.
            eX searchBoxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(lL0.t(androidx.compose.foundation.layout.c.g(searchWeight,
                    fieldHeight), He0.a), this.accentColor, rectangle), spacing, 0.0F, 2);
            Ne0 searchBoxPolicy = Me0.b(K8.h(gap), rowAlignment, composer, 54);
            int searchBoxKey = composer.P;
            R30 searchBoxLocals = composer.m();
            eX searchBoxMaterialized = AJ.D(composer, searchBoxModifier);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            z40.G(searchBoxPolicy, composer, setPolicy);
            z40.G(searchBoxLocals, composer, setLocals);
            if (composer.O || !eK.d(composer.K(), searchBoxKey)) {
                G7.r(searchBoxKey, composer, searchBoxKey, setKeyHash);
            }
            z40.G(searchBoxMaterialized, composer, setModifier);
            iI searchIcon = E40.h();
            float iconSize = 18;
            HH.a(searchIcon, null, androidx.compose.foundation.layout.c.m(modifier, iconSize), colors.secondaryTextColor, composer, 432, 0);
            // The field box also gets rowScope.a(1.0F, true). It shares the search box with the
            // size-18 search icon and the optional clear icon.
            eX fieldWeight = rowScope.a(1.0F, true);
            XS fieldPolicy = Gc.e(leadingAlignment, false);
            int fieldKey = composer.P;
            R30 fieldLocals = composer.m();
            eX fieldMaterialized = AJ.D(composer, fieldWeight);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            z40.G(fieldPolicy, composer, setPolicy);
            z40.G(fieldLocals, composer, setLocals);
            if (composer.O || !eK.d(composer.K(), fieldKey)) {
                G7.r(fieldKey, composer, fieldKey, setKeyHash);
            }
            z40.G(fieldMaterialized, composer, setModifier);
            composer.T(1492510335);
            String query = this.query;
            // The hint is emitted in the same box as the text field, before it, only while the
            // query is empty. Both use size 14.
            if (query.length() == 0) {
                lD hintWeight = lD.u;
                long hintSize = k20.u(14);
                hw0 hintStyle = new hw0(colors.secondaryTextColor, hintSize, hintWeight, null, null, 0L, null, null, 0, 0L, 16777208);
                Nv0.b(this.emptyMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, hintStyle, composer, 0, 3120,
                        55294);
            }
            composer.p(false);
            long highlight = colors.highlightColor;
            po0 cursorBrush = new po0(highlight);
            long fieldSize = k20.u(14);
            hw0 fieldStyle = new hw0(colors.textColor, fieldSize, subtitleWeight, null, null, 0L, null, null, 0, 0L, 16777208);
            eX fieldModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
            PD onQueryChange = this.onQueryChange;
            vb.a(query, onQueryChange, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null, composer, 100663680, 0,
                    48856);
            // Closes the field box, so the clear icon becomes the next child of the search box.
            composer.p(true);
            composer.T(-962593001);
            int length = query.length();
            Be0 empty = Om.a;
            if (length > 0) {
                iI clearIcon = TL0.v();
                eX clearModifier = androidx.compose.foundation.layout.c.m(modifier, iconSize);
                composer.T(-962579828);
                // The clear action is kept by the composer. It is rebuilt only when composer.f
                // reports onQueryChange changed or K() returns Om.a, then stored with d0.
                // FilterSelector(1, onQueryChange) passes an empty string to onQueryChange.
                boolean callbackChanged = composer.f(onQueryChange);
                Object clearAction = composer.K();
                if (callbackChanged || clearAction == empty) {
                    clearAction = new FilterSelector(1, onQueryChange);
                    composer.d0(clearAction);
                }
                OD onClear = (OD) clearAction;
                composer.p(false);
                HH.a(clearIcon, "Clear", androidx.compose.foundation.a.f(clearModifier, false, null, onClear, 7), colors.secondaryTextColor, composer, 48, 0);
            }
            composer.p(false);
            // Closes the search box. The action button is the search row's second child.
            composer.p(true);
            composer.T(-775675352);
            long titleColor = this.titleColor;
            String actionLabel = this.actionLabel;
            // The button needs both a label and onAction. If either is null, only the T and
            // p(false) pair runs.
            if (actionLabel != null) {
                OD onAction = this.onAction;
                if (onAction != null) {
                    // Height 42 matches the search box. Corner 14 sets the rounded shape, the clip
                    // passed to zc.e0, and the value passed to a.m.
                    eX actionHeight = androidx.compose.foundation.layout.c.g(modifier, fieldHeight);
                    float corner = 14;
                    eX actionShape = lL0.t(actionHeight, He0.a(corner));
                    boolean useAccent = this.useAccent;
                    // useAccent swaps both colors: a highlightColor background with accentColor
                    // text, or a titleColor background with textColor text.
                    eX actionModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(zc.e0(androidx.compose.foundation.a.b(actionShape,
                            useAccent ? highlight : titleColor, rectangle), enabled, He0.a(corner), true), false, null, onAction, 7), corner, 0.0F, 2);
                    XS actionPolicy = Gc.e(centerAlignment, false);
                    int actionKey = composer.P;
                    R30 actionLocals = composer.m();
                    eX actionMaterialized = AJ.D(composer, actionModifier);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    z40.G(actionPolicy, composer, setPolicy);
                    z40.G(actionLocals, composer, setLocals);
                    if (composer.O || !eK.d(composer.K(), actionKey)) {
                        G7.r(actionKey, composer, actionKey, setKeyHash);
                    }
                    z40.G(actionMaterialized, composer, setModifier);
                    lD actionWeight = lD.u;
                    long actionSize = k20.u(12);
                    long actionColor = useAccent ? colors.accentColor : colors.textColor;
                    Nv0.b(actionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new hw0(actionColor, actionSize, actionWeight, null, null, 0L, null, null, 0, 0L, 16777208), composer, 0, 0, 65534);
                    composer.p(true);
                }
            }
            composer.p(false);
            // Closes the search row. The list below is the last child of the outer column.
            composer.p(true);
            composer.T(-819110792);
            List items = this.items;
            // With no items, TL0.d is never called and only the T and p(false) pair runs.
            if (!items.isEmpty()) {
                I8 listArrangement = K8.h(gap);
                eX listModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
                composer.T(-819103591);
                // The checks are joined with | rather than ||, so every comparison call runs on
                // every pass. A change in items, colors, titleColor or enabled rebuilds
                // ListItemCallback.
                boolean inputsChanged = composer.h(items) | composer.f(colors) | composer.e(titleColor) | composer.g(enabled);
                Object listContent = composer.K();
                if (inputsChanged || listContent == empty) {
                    listContent = new ListItemCallback(items, colors, titleColor, enabled);
                    composer.d0(listContent);
                }
                PD rowContent = (PD) listContent;
                composer.p(false);
                // TL0.d gets the full-width modifier, 8 spacing and the kept row content.
                TL0.d(listModifier, null, null, false, listArrangement, null, null, false, rowContent, composer, 24582, 238);
            }
            composer.p(false);
            // Each p(true) above closes one node opened after its X() call. This last one closes
            // the outer column.
            composer.p(true);
        }
        return EA0.a;
    }
}
