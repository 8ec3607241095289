/*
 * More of TvUiComponents (see TvUiComponents.java): the hint bar, the pill button, the touch check
 * and the TV metrics wait here for classes absent from the first commit.
 */
package app.player;


import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.player.He0;
import app.player.I8;
import app.player.Kb;
import app.player.Me0;
import app.player.Ne0;
import app.player.Om;
import app.player.R30;
import app.player.Sq0;
import app.player.Tm;
import app.player.bX;
import app.player.fy;
import app.player.i7;
import app.player.iI;

/**
 * Only static members; the class is abstract and holds no instance state.
 */
public abstract class TvUiComponents2 {
    /**
     * Lays out one horizontal pill with an entry per HintItem, in list order, each entry a
     * bordered key chip followed by its label. An empty list or a touch device produces no nodes
     * at all.
     */
    public static final void TvHintBar(List<HintItem> hints, Chainable modifier, boolean tvMode, Tm composer, int changed) {
        composer.V(753720371);
        Chainable usedModifier;
        // Only the hints argument is probed, through composer.h when the caller left bits 6 clear;
        // 0x1b0 fills the next two argument groups so they never force a full pass. The body is
        // skipped only when the masked value is 146 and composer.B() returns true.
        if (((((changed & 6) == 0 ? changed | (composer.h(hints) ? 4 : 2) : changed) | 0x1b0) & 0x93) == 146 && composer.B()) {
            composer.O();
            usedModifier = modifier;
        } else {
            bX defaultModifier = bX.n;
            composer.T(-2035428316);
            // Remote-control hints are only shown on devices without touch input.
            boolean hidden = hints.isEmpty() || isTouchDevice(composer);
            composer.p(false);
            if (hidden) {
                // This early return bypasses the registration at the end of the method, so a
                // restarter must be stored here or the hidden bar would have nothing to rerun it
                // once the hints or device check change.
                ScopeUpdate scope = composer.t();
                if (scope != null) {
                    scope.updateBlock = new HintBarRestarter(hints, defaultModifier, false, changed, 0);
                }
                return;
            }
            // The tween spec passes 220 with the tvHintBarAlpha label; the resulting state feeds
            // the layer block built just below.
            Sq0 alpha = i7.b(0.9f, NalUtil.tween(220, 0, null, 6), "tvHintBarAlpha", composer, 3120, 20);
            composer.T(-2035418739);
            boolean alphaChanged = composer.f(alpha);
            Object alphaSlot = composer.K();
            // The StateLambda is rebuilt only when composer.f reports a new alpha state or the
            // slot still holds the Om.a marker, so later passes reuse the same block.
            if (alphaChanged || alphaSlot == Om.a) {
                alphaSlot = new StateLambda(alpha, 4);
                composer.d0(alphaSlot);
            }
            Callback alphaBlock = (Callback) alphaSlot;
            composer.p(false);
            // Step order matters: the alpha layer comes first, then the clip to the He0.a pill
            // shape, so the background fill and border drawn next stay inside the rounded outline,
            // and padding is added last to inset the entries from that border.
            Chainable faded = androidx.compose.ui.graphics.a.a(defaultModifier, alphaBlock);
            CornerShape pillShape = He0.a;
            Chainable clipped = CategoryUtils.withGraphicsLayer(faded, pillShape);
            long background = ColorFactory.colorFromLong(2651458576L);
            fy rectangle = ModifierMaterializer.defaultShape;
            Chainable filled = androidx.compose.foundation.a.b(clipped, background, rectangle);
            float borderWidth = (float) 0.65;
            // Mask 3 clears both flags of createThreeStopBrushWithDefaults, so the bar always gets
            // the idle border gradient, drawn 0.65 wide.
            Chainable bordered = UiHelpers.withState(NalUtil.borderWithBrush(filled, borderWidth, createThreeStopBrushWithDefaults(3, false, false), pillShape), UiHelpers.rememberState(composer));
            float horizontalPadding = 16;
            float verticalPadding = 7;
            Chainable padded = androidx.compose.foundation.layout.a.l(bordered, horizontalPadding, verticalPadding);
            // The 16 used for the bar's horizontal padding also spaces consecutive hint entries
            // apart.
            I8 spacing = Arrangement2.spacedBy(horizontalPadding);
            Kb centerVertically = Alignments.centerVertically;
            Ne0 rowPolicy = Me0.b(spacing, centerVertically, composer, 54);
            // The composite key hash and locals are read before the node is opened; the same read,
            // open, set measure policy, set locals, set key hash, set modifier sequence repeats
            // below for every entry row and chip box.
            int keyHash = composer.P;
            R30 locals = composer.m();
            Chainable materialized = ModifierMaterializer.materialize(composer, padded);
            ComposableBlocks.instance.getClass();
            ComposeBlock constructor = ComposeNode.constructor;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeUpdater.set(rowPolicy, composer, ComposeNode.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNode.setLocals);
            ContextFold setKeyHash = ComposeNode.setCompositeKeyHash;
            // The key hash is written only when composer.O is set or the stored value differs from
            // keyHash, so an unchanged hash costs no write.
            if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                ComposerRecreate.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composer, ComposeNode.setModifier);
            composer.T(1406151002);
            // Each hint emits two nested nodes, an entry row and inside it a chip box, before its
            // two Text calls.
            for (HintItem hint : hints) {
                // The value 6 serves twice: as the gap between chip and label and as the chip's
                // corner radius.
                float chipRadius = 6;
                Ne0 itemPolicy = Me0.b(Arrangement2.spacedBy(chipRadius), centerVertically, composer, 54);
                int itemKeyHash = composer.P;
                R30 itemLocals = composer.m();
                Chainable itemModifier = ModifierMaterializer.materialize(composer, defaultModifier);
                ComposableBlocks.instance.getClass();
                ComposeBlock itemConstructor = ComposeNode.constructor;
                composer.X();
                if (composer.O) {
                    composer.l(itemConstructor);
                } else {
                    composer.g0();
                }
                ContextFold setMeasurePolicy = ComposeNode.setMeasurePolicy;
                NodeUpdater.set(itemPolicy, composer, setMeasurePolicy);
                ContextFold setLocals = ComposeNode.setLocals;
                NodeUpdater.set(itemLocals, composer, setLocals);
                ContextFold setItemKeyHash = ComposeNode.setCompositeKeyHash;
                if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(itemKeyHash))) {
                    ComposerRecreate.applyKeyHash(itemKeyHash, composer, itemKeyHash, setItemKeyHash);
                }
                ContextFold setModifier = ComposeNode.setModifier;
                NodeUpdater.set(itemModifier, composer, setModifier);
                // The chip is clipped to a 6-radius shape before TvTextColors.chipBackground is
                // filled, so the fill follows the rounded corners.
                Chainable chip = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(defaultModifier, He0.a(chipRadius)), TvTextColors.chipBackground, rectangle);
                long white = Color2.white;
                // verticalPadding (7) is reused as the chip's horizontal padding with 2
                // vertically, and the border is white at 0.24 alpha and 0.65 wide.
                Chainable chipPadded = androidx.compose.foundation.layout.a.l(NalUtil.borderWithColor(chip, borderWidth, Color2.withAlpha(0.24f, white), He0.a(chipRadius)), verticalPadding, 2);
                BoxLayoutPolicy boxPolicy = BoxFactory.measurePolicy(Alignments.center, false);
                int boxKeyHash = composer.P;
                R30 boxLocals = composer.m();
                Chainable boxModifier = ModifierMaterializer.materialize(composer, chipPadded);
                composer.X();
                // itemConstructor and setItemKeyHash hold the same ComposeNode values read for the
                // entry row, so the box node is opened and keyed exactly like its parent.
                if (composer.O) {
                    composer.l(itemConstructor);
                } else {
                    composer.g0();
                }
                NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(boxLocals, composer, setLocals);
                if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(boxKeyHash))) {
                    ComposerRecreate.applyKeyHash(boxKeyHash, composer, boxKeyHash, setItemKeyHash);
                }
                NodeUpdater.set(boxModifier, composer, setModifier);
                String key = hint.key;
                // The key text is 10.5 sp white at 0.92 alpha, and the "tnum" font feature
                // (OpenType tabular figures) keeps digits in key names at equal width.
                long keySize = TextUnits.spFromDouble(10.5);
                long keyColor = Color2.withAlpha(0.92f, white);
                FontWeight keyWeight = FontWeight.w;
                AppFontFamily fontFamily = ListItemsKt.typeface;
                Text.render(key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, new TextStyleSpec(keyColor, keySize, keyWeight, fontFamily, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 0, 3072, 57342);
                // The three X() calls above are matched in reverse order by p(true) calls: this
                // one follows the key text, the next follows the label, and the one after the loop
                // comes last, so moving a Text call across them places it in a different node.
                composer.p(true);
                long labelColor = TvTextColors.hintLabel;
                long labelSize = TextUnits.spFromDouble(11.5);
                FontWeight labelWeight = FontWeight.v;
                // The label uses TvTextColors.hintLabel at 11.5 sp and sits beside the chip inside
                // the entry row.
                Text.render(hint.label, null, labelColor, labelSize, null, labelWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1772928, 3120, 120722);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            // After a full pass the restarter is given false and bX.n for these two arguments.
            tvMode = false;
            usedModifier = defaultModifier;
        }
        // Last argument 1 here against 0 on the early-return path; both store the same hints and
        // changed values.
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new HintBarRestarter(hints, usedModifier, tvMode, changed, 1);
        }
    }

    /**
     * Renders an optional icon and a label in a rounded pill that scales up, gains a glow and
     * rises in z-order while focused. The destructive, accent and selected flags pick among fixed
     * gradients, with focus taking priority over all of them.
     */
    public static final void TvPillButton(iI icon, String label, Action onClick, Chainable modifier, boolean selected, boolean destructive, boolean accent, boolean ignoredFlag, Tm composer, int changed, int defaults) {
        Intrinsics.l(label, "label");
        Intrinsics.l(onClick, "onClick");
        composer.V(1392893368);
        int dirty;
        // Each argument owns its own group of bits in changed, at 6, 48, 384 and so on; a group
        // the caller left clear is filled from the composer.f, composer.h or composer.g probe,
        // otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // The defaults bits 8, 16, 32 and 64 mark modifier, selected, destructive and accent as
        // omitted; their groups are filled outright so they never force a full pass, and the real
        // defaults are substituted only inside that pass.
        int modifierDefault = defaults & 8;
        Chainable usedModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            usedModifier = modifier;
        } else if ((changed & 3072) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        int selectedDefault = defaults & 16;
        if (selectedDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.g(selected) ? 16384 : 8192;
        }
        int destructiveDefault = defaults & 32;
        if (destructiveDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.g(destructive) ? 131072 : 65536;
        }
        int accentDefault = defaults & 64;
        if (accentDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.g(accent) ? 1048576 : 524288;
        }
        // 12582912 always fills the group for ignoredFlag, so that argument never decides whether
        // the body runs.
        int allDirty = 12582912 | dirty;
        // The full pass is skipped only when every masked group matches 4793490 and composer.B()
        // returns true; the restarter at the end then reuses the caller's arguments.
        if ((4793491 & allDirty) == 4793490 && composer.B()) {
            composer.O();
        } else {
            bX defaultModifier = bX.n;
            // Omitted arguments resolve to bX.n and false. Example: defaults 48 (16 | 32) gives
            // selected false and destructive false while accent keeps the caller's value.
            if (modifierDefault != 0) {
                usedModifier = defaultModifier;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (accentDefault != 0) {
                accent = false;
            }
            // With reduced motion the scale change uses SnapSpec(0) instead of the 200 tween with
            // EmphasizedEasing.
            boolean reduceMotion = ((ActionHandler2) composer.k(WindowSizeLocal.motionLocal)).prefersReducedMotion();
            composer.T(1074953325);
            Object focusedSlot = composer.K();
            EmptyMarker2 empty = Om.a;
            // The focus flag is created once as false with the structural policy and kept in this
            // slot, so focus survives later passes; every styling choice below reads it.
            if (focusedSlot == empty) {
                focusedSlot = TextUnits.mutableState(Boolean.FALSE, ColorDefaults.structuralPolicy);
                composer.d0(focusedSlot);
            }
            SnapshotValue focused = (SnapshotValue) focusedSlot;
            composer.p(false);
            // The scale target is 1.05 while focused and 1.0 otherwise.
            Sq0 scale = i7.b(((Boolean) focused.getValue()).booleanValue() ? 1.05f : 1.0f, reduceMotion ? new SnapSpec(0) : NalUtil.tween(200, 0, EmphasizedEasing, 2), "tvPillScale", composer, 3072, 20);
            CornerShape pillShape = He0.a;
            Brush background;
            // Background priority: focused and destructive, then focused, then accent, then
            // destructive, and only then the selected or unselected two-stop surface. Example:
            // focused with accent true and destructive false takes the second branch.
            if ((Boolean) focused.getValue() && destructive) {
                Color2[] colors = new Color2[2];
                long start = ColorFactory.colorFromLong(4293870660L);
                colors[0] = new Color2(start);
                long end = ColorFactory.colorFromLong(4292617766L);
                colors[1] = new Color2(end);
                background = EmptyMarker2.gradientOf(CoroutineUtils2.asList(colors));
            } else if ((Boolean) focused.getValue()) {
                Color2[] colors = new Color2[2];
                long start = Color2.white;
                colors[0] = new Color2(start);
                long end = ColorFactory.colorFromLong(4293718004L);
                colors[1] = new Color2(end);
                background = EmptyMarker2.gradientOf(CoroutineUtils2.asList(colors));
            } else if (accent) {
                Color2[] colors = new Color2[2];
                long start = ColorFactory.colorFromLong(4127195135L);
                colors[0] = new Color2(start);
                long end = ColorFactory.colorFromLong(3907447538L);
                colors[1] = new Color2(end);
                background = EmptyMarker2.gradientOf(CoroutineUtils2.asList(colors));
            } else if (destructive) {
                Color2[] colors = new Color2[2];
                long start = ColorFactory.colorFromInt(955204676);
                colors[0] = new Color2(start);
                long end = ColorFactory.colorFromInt(618407462);
                colors[1] = new Color2(end);
                background = EmptyMarker2.gradientOf(CoroutineUtils2.asList(colors));
            } else {
                background = selected ? createTwoStopBrush(true) : createTwoStopBrush(false);
            }
            long contentColor;
            // The content colour follows the same priority, except that selected alone gives white
            // and the final fallback is TvTextColors.idleContent.
            if ((Boolean) focused.getValue() && destructive) {
                contentColor = Color2.white;
            } else if ((Boolean) focused.getValue()) {
                contentColor = TvTextColors.focusedContent;
            } else if (accent) {
                contentColor = TvTextColors.focusedContent;
            } else if (destructive) {
                contentColor = ColorFactory.colorFromLong(4294941338L);
            } else if (selected) {
                contentColor = Color2.white;
            } else {
                contentColor = TvTextColors.idleContent;
            }
            Brush border;
            // A destructive pill keeps its own border pair whether focused or not; otherwise
            // createThreeStopBrush is highlighted when the pill is focused or accent.
            if ((Boolean) focused.getValue() && destructive) {
                Color2[] colors = new Color2[2];
                long white = Color2.white;
                long start = Color2.withAlpha(0.85f, white);
                colors[0] = new Color2(start);
                long end = Color2.withAlpha(0.45f, white);
                colors[1] = new Color2(end);
                border = EmptyMarker2.gradientOf(CoroutineUtils2.asList(colors));
            } else if (destructive) {
                Color2[] colors = new Color2[2];
                long start = ColorFactory.colorFromInt(1726956612);
                colors[0] = new Color2(start);
                long end = ColorFactory.colorFromInt(686769220);
                colors[1] = new Color2(end);
                border = EmptyMarker2.gradientOf(CoroutineUtils2.asList(colors));
            } else {
                border = createThreeStopBrush((Boolean) focused.getValue() || accent, selected);
            }
            // A z-index of 2 while focused draws the scaled pill and its glow above neighbours
            // that would otherwise overlap it.
            Chainable layered = LayerModifiers.zIndex(usedModifier, ((Boolean) focused.getValue()).booleanValue() ? 2.0f : 0.0f);
            // The glow is added only for a focused, non-destructive pill, built from GlowDrawer
            // with 8 and 24.
            boolean glow = ((Boolean) focused.getValue()).booleanValue() && !destructive;
            float glowRadius = 24;
            float itemSpacing = 8;
            Intrinsics.l(layered, "$this$tvGoldOuterGlow");
            if (glow) {
                layered = androidx.compose.ui.draw.a.a(layered, new GlowDrawer(itemSpacing, glowRadius, 1));
            }
            composer.T(1075007704);
            boolean scaleChanged = composer.f(scale);
            Object scaleSlot = composer.K();
            if (scaleChanged || scaleSlot == empty) {
                // The scale StateLambda is rebuilt only when composer.f reports a new scale state
                // or the slot still holds the empty marker.
                scaleSlot = new StateLambda(scale, 3);
                composer.d0(scaleSlot);
            }
            Callback scaleBlock = (Callback) scaleSlot;
            composer.p(false);
            // The scale layer is applied before the clip, background and border so that all three
            // scale together; the border widens from 0.7 to 1.6 on focus.
            Chainable styled = NalUtil.borderWithBrush(androidx.compose.foundation.a.a(CategoryUtils.withGraphicsLayer(androidx.compose.ui.graphics.a.a(layered, scaleBlock), pillShape), background),
                    (float) (((Boolean) focused.getValue()).booleanValue() ? 1.6 : 0.7), border, pillShape);
            composer.T(1075015140);
            Object focusSlot = composer.K();
            if (focusSlot == empty) {
                // StateSetter 8 is bound to the focused state once and reused, and is passed to
                // the focus modifier, which is how focus changes reach the flag.
                focusSlot = new StateSetter(8, focused);
                composer.d0(focusSlot);
            }
            Callback focusCallback = (Callback) focusSlot;
            composer.p(false);
            // onClick is attached after the focus modifier, and padding of 19 by 10 is added on
            // top of the click modifier.
            Chainable clickable = androidx.compose.foundation.a.f(androidx.compose.ui.focus.a.c(styled, focusCallback), false, null, onClick, 7);
            float horizontalPadding = 19;
            Chainable padded = androidx.compose.foundation.layout.a.l(clickable, horizontalPadding, 10);
            Kb centerVertically = Alignments.centerVertically;
            Ne0 rowPolicy = Me0.b(Arrangement2.spacedBy(itemSpacing), centerVertically, composer, 54);
            int keyHash = composer.P;
            R30 locals = composer.m();
            Chainable materialized = ModifierMaterializer.materialize(composer, padded);
            ComposableBlocks.instance.getClass();
            ComposeBlock constructor = ComposeNode.constructor;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeUpdater.set(rowPolicy, composer, ComposeNode.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNode.setLocals);
            ContextFold setKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                ComposerRecreate.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composer, ComposeNode.setModifier);
            // The 19 applied to the icon's modifier is the same value as the pill's horizontal
            // padding. (allDirty & 14) and (allDirty & 112) pass the icon and label bit groups on
            // unchanged.
            TvConnectUi.icon(icon, label, androidx.compose.foundation.layout.c.m(defaultModifier, horizontalPadding), contentColor, composer, (allDirty & 14) | 384 | (allDirty & 112), 0);
            AppFontFamily fontFamily = ListItemsKt.typeface;
            // Shifting right by 3 moves the label's bits (16 or 32) into the first group (2 or 4),
            // the slot Text.render reads for its text argument.
            Text.render(label, null, contentColor, TextUnits.spFromDouble(13.5), null, FontWeight.w, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, ((allDirty >> 3) & 14) | 0x1b0c00, 3120, 120722);
            composer.p(true);
            ignoredFlag = false;
        }
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            // The restarter keeps the resolved modifier and flags together with the original
            // changed and defaults masks.
            scope.updateBlock = new PillButtonRestarter(icon, label, onClick, usedModifier, selected, destructive, accent, ignoredFlag, changed, defaults);
        }
    }


    /**
     * True only when none of the TV signals holds: a UI mode type of 4, the leanback feature, or
     * the lack of a touchscreen feature. Example: a phone with a touchscreen reports true, and a
     * device that lacks the touchscreen feature reports false.
     */
    public static final boolean isTouchDevice(Tm composer) {
        composer.T(1433552176);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        composer.T(857570201);
        boolean contextChanged = composer.f(context);
        Object cached = composer.K();
        // The checks run again only when composer.f reports a different Context or the slot is
        // still empty, so the package manager is not queried on every pass.
        if (contextChanged || cached == Om.a) {
            Object systemService = context.getSystemService("uimode");
            Integer modeType = null;
            UiModeManager manager;
            // A missing or unexpected service leaves modeType null, and the answer then rests on
            // the two feature checks.
            if (systemService instanceof UiModeManager) {
                manager = (UiModeManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                modeType = manager.getCurrentModeType();
            }
            // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION.
            cached = !(modeType != null && modeType.intValue() == 4
                    || context.getPackageManager().hasSystemFeature("android.software.leanback")
                    || !context.getPackageManager().hasSystemFeature("android.hardware.touchscreen"));
            composer.d0(cached);
        }
        boolean touchDevice = (Boolean) cached;
        composer.p(false);
        composer.p(false);
        return touchDevice;
    }

    /**
     * Computes layout sizes in dp for the current screen, cached until the floored width or height
     * changes.
     */
    public static final TvMetrics getTvDimensions(Tm composer) {
        composer.T(1443631759);
        Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
        int screenWidthDp = configuration.screenWidthDp;
        // Sizes are floored at 640 by 360, so every later threshold and product starts from at
        // least those values.
        if (screenWidthDp < 640) {
            screenWidthDp = 640;
        }
        int screenHeightDp = configuration.screenHeightDp;
        if (screenHeightDp < 360) {
            screenHeightDp = 360;
        }
        composer.T(-1568821941);
        // The cache key uses the floored values: widths of 500 and 600 both become 640 and share
        // one cached TvMetrics.
        boolean sizeChanged = composer.d(screenWidthDp) | composer.d(screenHeightDp);
        Object cached = composer.K();
        if (sizeChanged || cached == Om.a) {
            // Example: 960 dp is at least 900 but below 1180, so STANDARD_TV; 1180 and above gives
            // LARGE_TV, below 900 COMPACT_TV.
            TvSizeClass sizeClass = screenWidthDp >= 1180 ? TvSizeClass.LARGE_TV : screenWidthDp >= 900 ? TvSizeClass.STANDARD_TV : TvSizeClass.COMPACT_TV;
            float width = screenWidthDp;
            // Each width or height product goes to UiHelpers.clamp with a lower and upper limit.
            // For 960 by 540 the products are sidePadding 40.32, topPadding 19.44, small 230.4,
            // medium 326.4 and large 403.2, all inside their limits; at the 640 floor small
            // becomes 153.6, below its 216 limit.
            float sidePadding = UiHelpers.clamp(0.042f * width, 24.0f, 52.0f);
            float topPadding = UiHelpers.clamp(screenHeightDp * 0.036f, 18.0f, 36.0f);
            float smallWidth = UiHelpers.clamp(0.24f * width, 216.0f, 268.0f);
            float mediumWidth = UiHelpers.clamp(0.34f * width, 300.0f, 385.0f);
            float largeWidth = UiHelpers.clamp(width * 0.42f, 360.0f, 450.0f);
            // 1220 and above gives 6 columns, 920 and above 5, otherwise 4; 960 yields 5.
            int columns = screenWidthDp >= 1220 ? 6 : screenWidthDp >= 920 ? 5 : 4;
            // 74 is passed unchanged for every size. Widths of 1100 and above select 40, 56 and 28
            // sp; narrower ones 36, 48 and 23 sp.
            cached = new TvMetrics(screenWidthDp, screenHeightDp, sizeClass, sidePadding, topPadding, 74, smallWidth, mediumWidth, largeWidth, columns, screenWidthDp >= 1100 ? 40 : 36,
                    screenWidthDp >= 1100 ? 56 : 48, TextUnits.spFromInt(screenWidthDp >= 1100 ? 28 : 23),
                    TextUnits.spFromInt(screenWidthDp >= 1100 ? 16 : 15), TextUnits.spFromInt(12));
            composer.d0(cached);
        }
        TvMetrics tvMetrics = (TvMetrics) cached;
        composer.p(false);
        composer.p(false);
        return tvMetrics;
    }

    // Bit 1 of the mask resets highlighted, bit 2 resets selected.
    public static Brush createThreeStopBrushWithDefaults(int mask, boolean highlighted, boolean selected) {
        // Mask 3, which TvHintBar passes, clears both flags and always yields the idle border
        // gradient.
        if ((mask & 1) != 0) {
            highlighted = false;
        }
        if ((mask & 2) != 0) {
            selected = false;
        }
        return createThreeStopBrush(highlighted, selected);
    }
}
