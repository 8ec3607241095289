/*
 * Builds a bottom navigation bar made of a fixed tab list, small per-tab icon composables, a
 * dispatcher that picks an icon by tab type, and the bar itself. Every composable follows one
 * pattern. It opens a restart group and packs a changed/unchanged state for each parameter into an
 * int. When nothing changed it skips its body. Otherwise it remembers draw callbacks keyed on
 * those parameters and renders through ColorFactory.TabBox, then registers a lambda that
 * re-invokes it with the original arguments. BottomNavBar reads the collapse state from the
 * ScrollState that rememberTabScrollState keeps, and drives collapse, tab-indicator and
 * channel-swipe animations from remembered animators and launched effects.
 */
package app.player;

import app.player.ScrollState;
import app.player.ChannelItem;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members, so the abstract class is never instantiated; all state lives in the
 * composer's remembered slots, not in fields.
 */
public abstract class BottomNavKt {
    /**
     * Tab order here fixes the slot order of the row: BottomNavBar takes tabCount from this list's
     * size, four entries. Each entry pairs a TabType with two label strings.
     */
    public static final List tabItems = CollectionsKt.listOf(new CinemaNavTabItem[]{new CinemaNavTabItem(TabType.HOME, "Beranda", "Home"), new CinemaNavTabItem(TabType.LIVE, "TV", "TV"), new CinemaNavTabItem(TabType.SEARCH, "Cari", "Search"), new CinemaNavTabItem(TabType.PROFILE, "Profil", "Profile")});

    /**
     * Three parameter slots: z (mask 6), color (mask 48) and modifier (mask 384). Unlike
     * TabIconSlot, this adds a layer callback before drawing.
     */
    public static final void TabLabelAccent(boolean z, long color, Modifier modifier, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(2080547111);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(z) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(modifier) ? 256 : 128;
        }
        // 147 = 128 + 16 + 2 + 1, so skipping requires all three slots to report "same" and bit
        // value 1 to be clear.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(15203740);
            Object it = composer.rememberedValue();
            // The layer callback is remembered with no key and is built once per call site; it
            // takes only a constant, not any parameter, so it never needs rebuilding.
            if (it == ComposerDefaults.EMPTY) {
                it = new OffscreenLayer();
                composer.updateRememberedValue(it);
            }
            ActionCallback layerBlock = (ActionCallback) it;
            composer.endReplaceGroup(false);
            // Wrapping produces a new modifier object, which is why TabBox receives mask 0 and
            // must compare the modifier itself.
            Modifier layered = androidx.compose.ui.graphics.a.a(modifier, layerBlock);
            composer.startReplaceGroup(15209020);
            // Rebuilds the draw callback when either z (slot value 4) or color (slot value 32) is
            // known to have changed. The modifier is not a key because the callback does not
            // capture it.
            boolean changedInstance = (i & 14) == 4 | ((i & 112) == 32);
            Object it2 = composer.rememberedValue();
            if (changedInstance || it2 == ComposerDefaults.EMPTY) {
                it2 = new IconDrawer(0, color, z);
                composer.updateRememberedValue(it2);
            }
            ActionCallback drawBlock = (ActionCallback) it2;
            composer.endReplaceGroup(false);
            ColorFactory.TabBox(layered, drawBlock, composer, 0);
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new IconDrawerUpdate(z, color, modifier, changed, 0));
        }
    }

    /**
     * Same pattern as TabLabelAccent but with no layer callback: the modifier goes straight to
     * TabBox, so its state can be forwarded.
     */
    public static final void TabIconAccent(boolean z, long color, Modifier modifier, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(1628956346);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(z) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(modifier) ? 256 : 128;
        }
        // Skips only when z, color and modifier all report "same" and bit value 1 is clear.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1036810436);
            // The IconDrawer is keyed on z and color; its first argument picks the drawing
            // variant, and the same value is repeated in the IconDrawerUpdate below.
            boolean changedInstance = (i & 14) == 4 | ((i & 112) == 32);
            Object it = composer.rememberedValue();
            if (changedInstance || it == ComposerDefaults.EMPTY) {
                it = new IconDrawer(1, color, z);
                composer.updateRememberedValue(it);
            }
            ActionCallback drawBlock = (ActionCallback) it;
            composer.endReplaceGroup(false);
            // Moves the modifier slot from bits 7 to 9 to bits 1 to 3. For example, 256 (modifier
            // changed) >> 6 = 4, and 4 & 14 = 4.
            ColorFactory.TabBox(modifier, drawBlock, composer, (i >> 6) & 14);
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new IconDrawerUpdate(z, color, modifier, changed, 1));
        }
    }

    /**
     * Layered variant like TabLabelAccent, using layer callback 10 and drawing variant 3.
     */
    public static final void TabIndicatorBadge(boolean z, long color, Modifier modifier, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(390754200);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(z) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1112687285);
            Object it = composer.rememberedValue();
            // Built once per call site because the callback takes no parameter.
            if (it == ComposerDefaults.EMPTY) {
                it = new OffscreenLayer();
                composer.updateRememberedValue(it);
            }
            ActionCallback layerBlock = (ActionCallback) it;
            composer.endReplaceGroup(false);
            Modifier layered = androidx.compose.ui.graphics.a.a(modifier, layerBlock);
            composer.startReplaceGroup(-1112682815);
            // z or color changing rebuilds the drawer; a change to the modifier alone reuses it.
            boolean changedInstance = (i & 14) == 4 | ((i & 112) == 32);
            Object it2 = composer.rememberedValue();
            if (changedInstance || it2 == ComposerDefaults.EMPTY) {
                it2 = new IconDrawer(3, color, z);
                composer.updateRememberedValue(it2);
            }
            ActionCallback drawBlock = (ActionCallback) it2;
            composer.endReplaceGroup(false);
            ColorFactory.TabBox(layered, drawBlock, composer, 0);
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new IconDrawerUpdate(z, color, modifier, changed, 3));
        }
    }

    /**
     * Interpolates linearly from 12 at f = 0 to f3 at f = 1, then scales by f2. For example, f =
     * 0.5, f2 = 2 and f3 = 20 give ((8 * 0.5) + 12) * 2 = 32.
     */
    public static final float scaleInCurve(float f, float f2, float f3) {
        return (((f3 - 12.0f) * f) + 12.0f) * f2;
    }

    /**
     * Same form as scaleInCurve with 12.2 as the constant term, so f = 0 gives 12.2 * f2 and f = 1
     * gives (f3 + 0.2) * f2. For example, f = 1, f2 = 1 and f3 = 20 give 20.2.
     */
    public static final float scaleOutCurve(float f, float f2, float f3) {
        return (((f3 - 12.0f) * f) + 12.2f) * f2;
    }

    /**
     * Layered variant using layer callback 11 and drawing variant 4. TabContent uses it for the
     * tab ordinal 4.
     */
    public static final void TabBadgeDot(boolean z, long color, Modifier modifier, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(2135732144);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(z) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(modifier) ? 256 : 128;
        }
        // Skips only when all three parameters report unchanged.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(660917971);
            Object it = composer.rememberedValue();
            if (it == ComposerDefaults.EMPTY) {
                it = new OffscreenLayer();
                composer.updateRememberedValue(it);
            }
            ActionCallback layerBlock = (ActionCallback) it;
            composer.endReplaceGroup(false);
            Modifier layered = androidx.compose.ui.graphics.a.a(modifier, layerBlock);
            composer.startReplaceGroup(660922049);
            boolean changedInstance = (i & 14) == 4 | ((i & 112) == 32);
            Object it2 = composer.rememberedValue();
            if (changedInstance || it2 == ComposerDefaults.EMPTY) {
                it2 = new IconDrawer(4, color, z);
                composer.updateRememberedValue(it2);
            }
            ActionCallback drawBlock = (ActionCallback) it2;
            composer.endReplaceGroup(false);
            ColorFactory.TabBox(layered, drawBlock, composer, 0);
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new IconDrawerUpdate(z, color, modifier, changed, 4));
        }
    }

    /**
     * Layered variant using layer callback 9 and drawing variant 2. TabContent uses it for the tab
     * ordinal 1.
     */
    public static final void TabBadgeCount(boolean z, long color, Modifier modifier, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(-2105828086);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(z) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(modifier) ? 256 : 128;
        }
        // Skips only when all three parameters report unchanged.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1904092807);
            Object it = composer.rememberedValue();
            if (it == ComposerDefaults.EMPTY) {
                it = new OffscreenLayer();
                composer.updateRememberedValue(it);
            }
            ActionCallback layerBlock = (ActionCallback) it;
            composer.endReplaceGroup(false);
            Modifier layered = androidx.compose.ui.graphics.a.a(modifier, layerBlock);
            composer.startReplaceGroup(-1904088066);
            boolean changedInstance = (i & 14) == 4 | ((i & 112) == 32);
            Object it2 = composer.rememberedValue();
            if (changedInstance || it2 == ComposerDefaults.EMPTY) {
                it2 = new IconDrawer(2, color, z);
                composer.updateRememberedValue(it2);
            }
            ActionCallback drawBlock = (ActionCallback) it2;
            composer.endReplaceGroup(false);
            ColorFactory.TabBox(layered, drawBlock, composer, 0);
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new IconDrawerUpdate(z, color, modifier, changed, 2));
        }
    }

    /**
     * Four slots: activeTab (mask 6), color (48), z (384) and modifier (3072). The branches below
     * repack them into the three-slot layout of the icon composables.
     */
    public static final void TabContent(TabType activeTab, long color, boolean z, Modifier modifier, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(-395405744);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(activeTab) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(z) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changed(modifier) ? 2048 : 1024;
        }
        int i3 = i;
        // 1171 = 1024 + 128 + 16 + 2 + 1, so all four parameters must report "same" before
        // skipping.
        if ((i3 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Dispatches on the enum ordinal. Ordinals 0, 2 and 3 share TabLabelAccent, 1 goes to
            // TabBadgeCount, 4 to TabBadgeDot and 5 to TabIndicatorBadge.
            int iOrdinal = activeTab.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal == 1) {
                    composer.startReplaceGroup(-295591203);
                    // Repacks the mask: z moves from bits 7 to 9 to bits 1 to 3, color stays in
                    // bits 4 to 6, and the modifier moves from bits 10 to 12 to bits 7 to 9. For
                    // example, z changed (256) becomes 4 and modifier changed (2048) becomes 256.
                    TabBadgeCount(z, color, modifier, composer, ((i3 >> 6) & 14) | (i3 & 112) | ((i3 >> 3) & 896));
                    composer.endReplaceGroup(false);
                } else if (iOrdinal == 2 || iOrdinal == 3) {
                    composer.startReplaceGroup(-295594273);
                    // Uses the same group key as the ordinal-0 branch below, so switching between
                    // ordinals 0, 2 and 3 keeps the same group and its remembered callbacks.
                    TabLabelAccent(z, color, modifier, composer, (i3 & 112) | ((i3 >> 6) & 14) | ((i3 >> 3) & 896));
                    composer.endReplaceGroup(false);
                } else if (iOrdinal == 4) {
                    composer.startReplaceGroup(-295588127);
                    TabBadgeDot(z, color, modifier, composer, ((i3 >> 6) & 14) | (i3 & 112) | ((i3 >> 3) & 896));
                    composer.endReplaceGroup(false);
                } else if (iOrdinal == 5) {
                    composer.startReplaceGroup(-295584893);
                    TabIndicatorBadge(z, color, modifier, composer, ((i3 >> 6) & 14) | (i3 & 112) | ((i3 >> 3) & 896));
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-295596109);
                    composer.endReplaceGroup(false);
                    // Any ordinal above 5 ends the group first so the composer's group stack stays
                    // balanced, then throws.
                    throw new UnknownSourceException(0);
                }
            } else {
                // Ordinal 0 takes the same path and flag repacking as ordinals 2 and 3.
                composer.startReplaceGroup(-295594273);
                TabLabelAccent(z, color, modifier, composer, (i3 & 112) | ((i3 >> 6) & 14) | ((i3 >> 3) & 896));
                composer.endReplaceGroup(false);
            }
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new TabContentUpdate(activeTab, color, z, modifier, changed));
        }
    }

    /**
     * Composes, from bottom to top, a full-width gradient fade, then, while the bar is visible, a
     * column holding an optional channel card and the tab row. changed holds ten parameter slots
     * and changed1 holds three more.
     */
    public static final void BottomNavBar(TabType activeTab, boolean emphasized, ScrollState scrollState, ActionCallback onSelectTab, Modifier modifier, ChannelItem channel, boolean isPlaying, Action onPrimaryAction, Action onSecondaryAction, Action onChannelSwipe, Action onChannelClick, boolean hideChannel, boolean expandedLayout, Composer composer, int changed, int changed1) {
        // These three must be non-null; channel and the action callbacks may be null, and channel
        // == null removes the card and the swipe gesture.
        Intrinsics.checkNotNullParameter(activeTab, "activeTab");
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(onSelectTab, "onSelectTab");
        composer.startRestartGroup(-506966836);
        int i;
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(activeTab) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(emphasized) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(scrollState) ? 256 : 128;
        }
        // The onSelectTab slot compares by instance. 0x6000 marks the modifier slot as static, so
        // modifier is never compared with composer.changed.
        int flags = ((changed & 3072) == 0 ? i | (composer.changedInstance(onSelectTab) ? 2048 : 1024) : i) | 0x6000;
        if ((0x30000 & changed) == 0) {
            flags |= composer.changed(channel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changed(isPlaying) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            flags |= composer.changedInstance(onPrimaryAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= composer.changedInstance(onSecondaryAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            flags |= composer.changedInstance(onChannelSwipe) ? 536870912 : 268435456;
        }
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composer.changedInstance(onChannelClick) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= composer.changed(hideChannel) ? 32 : 16;
        }
        // The expandedLayout slot uses the third slot of the second mask; 256 means changed and
        // 128 means same.
        int flags2 = (changed1 & 0x180) == 0 ? flags1 | (!composer.changed(expandedLayout) ? 128 : 256) : flags1;
        Modifier resultModifier;
        // 0x12492493 selects every slot's "same" bit plus bit value 1 across ten slots, and 0x93
        // does the same for the three slots of changed1. Both must show all-same before the body
        // is skipped.
        if ((flags & 0x12492493) == 306783378 && (flags2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is kept for the restart lambda; after a full
            // composition the lambda below receives the empty chain instead.
            resultModifier = modifier;
        } else {
            // Every child modifier starts from this empty chain; the modifier parameter is not
            // used in composition.
            Modifier base = Modifier.Companion;
            AppColors colors = (AppColors) composer.consume(ThemeLocals.COLORS);
            HapticFeedback feedback = (HapticFeedback) composer.consume(CompositionLocals.FEEDBACK);
            Density density = (Density) composer.consume(CompositionLocals.DENSITY);
            Object scopeValue = composer.rememberedValue();
            // The coroutine-style scope is remembered, so gesture handlers and tab taps launched
            // from it outlive single recompositions.
            CoroutineScope taskScope = ((CompositionScopedCoroutineScopeCanceller) (scopeValue == ComposerDefaults.EMPTY ? ComposeInline.createScope(ColorFactory.coroutineContext(composer), composer) : scopeValue)).getCoroutineScope();
            composer.startReplaceGroup(1976712984);
            Object tweenValue = composer.rememberedValue();
            if (tweenValue == ComposerDefaults.EMPTY) {
                // The 235-long tween is shared by the tab-index effect and the channel gesture
                // handler. Like both springs below, it is created once and never rebuilt.
                tweenValue = AnimationSpecKt.tween(235, 0, EasingKt.getFastOutSlowInEasing());
                composer.updateRememberedValue(tweenValue);
            }
            TweenSpec indicatorSpec = (TweenSpec) tweenValue;
            Object collapseSpringValue = GroupHelpers.nextGroupValue(1976716653, composer, false);
            if (collapseSpringValue == ComposerDefaults.EMPTY) {
                // The two springs differ in damping (0.88 vs 0.68) and stiffness (230 vs 260);
                // CollapseAnimation receives both.
                collapseSpringValue = AnimationSpecKt.spring(0.88F, 230.0F, null);
                composer.updateRememberedValue(collapseSpringValue);
            }
            SpringSpec collapseSpring = (SpringSpec) collapseSpringValue;
            Object expandSpringValue = GroupHelpers.nextGroupValue(1976719981, composer, false);
            if (expandSpringValue == ComposerDefaults.EMPTY) {
                expandSpringValue = AnimationSpecKt.spring(0.68F, 260.0F, null);
                composer.updateRememberedValue(expandSpringValue);
            }
            SpringSpec expandSpring = (SpringSpec) expandSpringValue;
            composer.endReplaceGroup(false);
            // the expanded layout never collapses
            boolean collapsed;
            // scrollState.isCollapsed is read as state, so a change in it recomposes the bar.
            if (!expandedLayout && (Boolean) scrollState.collapsed.getValue()) {
                collapsed = true;
            } else {
                collapsed = false;
            }
            composer.startReplaceGroup(1976728304);
            Object collapseValue = composer.rememberedValue();
            if (collapseValue == ComposerDefaults.EMPTY) {
                // The initial value only matters on first composition; later changes of collapsed
                // reach the animator through the launched effect, not by recreating it.
                collapseValue = AnimatableKt.Animatable(collapsed ? 1.0F : 0.0F, 0.01F);
                composer.updateRememberedValue(collapseValue);
            }
            Animatable collapseProgress = (Animatable) collapseValue;
            composer.endReplaceGroup(false);
            Boolean collapsedKey = collapsed;
            composer.startReplaceGroup(1976730985);
            // The effect block is rebuilt when collapsed flips. Because collapsedKey is its launch
            // key, the flip also restarts the effect, which animates collapseProgress with the two
            // springs.
            boolean collapseChanged = composer.changed(collapsed) | composer.changedInstance(collapseProgress);
            Object collapseEffect = composer.rememberedValue();
            if (collapseChanged || collapseEffect == ComposerDefaults.EMPTY) {
                collapseEffect = new CollapseAnimation(collapsed, collapseProgress, collapseSpring, expandSpring, null);
                composer.updateRememberedValue(collapseEffect);
            }
            Function2 collapseBlock = (Function2) collapseEffect;
            composer.endReplaceGroup(false);
            ColorFactory.launchedEffect(collapsedKey, composer, collapseBlock);
            boolean showChannel;
            // showChannel drives sizes and whether the card is composed. The swipe gesture below
            // depends only on channel being non-null, so it is still built when hideChannel is
            // true.
            if (channel != null && !hideChannel) {
                showChannel = true;
            } else {
                showChannel = false;
            }
            composer.startReplaceGroup(1976740196);
            boolean heightChanged = composer.changed(density) | composer.changed(showChannel);
            Object heightValue = composer.rememberedValue();
            if (heightChanged || heightValue == ComposerDefaults.EMPTY) {
                // Converts 144 or 116 through the current density into pixels and caches the
                // result until density or showChannel changes. The column's offset layer uses this
                // value.
                heightValue = density.getDensity() * (showChannel ? 144 : 116);
                composer.updateRememberedValue(heightValue);
            }
            float barHeightPx = ((Number) heightValue).floatValue();
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(1976744054);
            Object visibilityValue = composer.rememberedValue();
            if (visibilityValue == ComposerDefaults.EMPTY) {
                // Derived from collapseProgress, so the bar subtree below is added or removed as
                // the animation runs, while the fade box is always present.
                visibilityValue = SnapshotStateKt.derivedStateOf(new DerivedVisibility(3, collapseProgress));
                composer.updateRememberedValue(visibilityValue);
            }
            State barVisible = (State) visibilityValue;
            composer.endReplaceGroup(false);
            // These plain values feed the bar height, and the width bounds of the card and the tab
            // row; the expanded layout gets wider bounds.
            float containerHeight = showChannel ? 106 : 58;
            float minWidth = expandedLayout ? 312 : 272;
            float maxWidth = expandedLayout ? 384 : 368;
            long accentColor = colors.accent;
            boolean dark = colors.isDark;
            // Each of these picks one of two fixed colors by the theme's dark flag.
            long inactiveColor = ColorFactory.colorOf(dark ? 4287533723L : 4285953660L);
            long pillColor = ColorFactory.colorOf(dark ? 4280624940L : 4293388526L);
            composer.startReplaceGroup(1976758204);
            // True only when the activeTab slot holds 4, so the index is recomputed only when the
            // tab is known to have changed.
            boolean tabChanged = (flags & 14) == 4;
            Object indexValue = composer.rememberedValue();
            if (tabChanged || indexValue == ComposerDefaults.EMPTY) {
                // index of the tab slot the indicator sits on
                int ordinal = activeTab.ordinal();
                int index;
                // Several tab types share slot 0. For example, ordinal 4 gives index 2 and ordinal
                // 5 gives index 3, while 0, 2 and 3 all give 0; any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        index = 1;
                    } else if (ordinal != 2 && ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new UnknownSourceException(0);
                            }
                            index = 3;
                        } else {
                            index = 2;
                        }
                    } else {
                        index = 0;
                    }
                } else {
                    index = 0;
                }
                indexValue = index;
                composer.updateRememberedValue(indexValue);
            }
            int activeIndex = ((Number) indexValue).intValue();
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(1976765891);
            Object scaleValue = composer.rememberedValue();
            if (scaleValue == ComposerDefaults.EMPTY) {
                // Tap feedback scale for the tab row, starting at 1.0; TabRowContent receives and
                // updates it.
                scaleValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(scaleValue);
            }
            MutableFloatState pressScale = (MutableFloatState) scaleValue;
            Object indexAnimValue = GroupHelpers.nextGroupValue(1976767853, composer, false);
            if (indexAnimValue == ComposerDefaults.EMPTY) {
                // Starts at the index from first composition; later tab changes move it through
                // TabIndexEffect rather than re-creating the animator.
                indexAnimValue = AnimatableKt.Animatable(activeIndex, 0.01F);
                composer.updateRememberedValue(indexAnimValue);
            }
            Animatable indexProgress = (Animatable) indexAnimValue;
            Object previousValue = GroupHelpers.nextGroupValue(1976770182, composer, false);
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (previousValue == ComposerDefaults.EMPTY) {
                // previousIndex and targetIndex start as null and share the default policy;
                // TabIndexEffect and TabRowContent read and write them.
                MutableState created = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(created);
                previousValue = created;
            }
            MutableState previousIndex = (MutableState) previousValue;
            Object targetValue = GroupHelpers.nextGroupValue(1976772262, composer, false);
            if (targetValue == ComposerDefaults.EMPTY) {
                targetValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(targetValue);
            }
            MutableState targetIndex = (MutableState) targetValue;
            Object offsetValue = GroupHelpers.nextGroupValue(1976774202, composer, false);
            if (offsetValue == ComposerDefaults.EMPTY) {
                // Horizontal drag offset of the channel card, starting at 0. The gesture handler
                // moves it and the channel-change effect receives it.
                offsetValue = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(offsetValue);
            }
            Animatable swipeOffset = (Animatable) offsetValue;
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(1976775795);
            boolean edgeChanged = composer.changed(density);
            Object edgeValue = composer.rememberedValue();
            if (edgeChanged || edgeValue == ComposerDefaults.EMPTY) {
                // Edge distance, swipe threshold (52) and swipe limit (86) are each converted to
                // pixels and cached until density changes.
                edgeValue = density.getDensity() * 12;
                composer.updateRememberedValue(edgeValue);
            }
            float edgePx = ((Number) edgeValue).floatValue();
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(1976778419);
            boolean thresholdChanged = composer.changed(density);
            Object thresholdValue = composer.rememberedValue();
            if (thresholdChanged || thresholdValue == ComposerDefaults.EMPTY) {
                thresholdValue = density.getDensity() * 52;
                composer.updateRememberedValue(thresholdValue);
            }
            float swipeThresholdPx = ((Number) thresholdValue).floatValue();
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(1976780755);
            boolean limitChanged = composer.changed(density);
            Object limitValue = composer.rememberedValue();
            if (limitChanged || limitValue == ComposerDefaults.EMPTY) {
                limitValue = density.getDensity() * 86;
                composer.updateRememberedValue(limitValue);
            }
            float swipeLimitPx = ((Number) limitValue).floatValue();
            composer.endReplaceGroup(false);
            Long channelId;
            if (channel != null) {
                channelId = channel.id;
            } else {
                channelId = null;
            }
            composer.startReplaceGroup(1976784035);
            boolean offsetChanged = composer.changedInstance(swipeOffset);
            Object resetValue = composer.rememberedValue();
            if (offsetChanged || resetValue == ComposerDefaults.EMPTY) {
                // Keyed on channelId, this effect is relaunched whenever the channel id changes,
                // including to or from null, and receives swipeOffset.
                resetValue = new ChannelChangeEffect(swipeOffset, null);
                composer.updateRememberedValue(resetValue);
            }
            Function2 resetBlock = (Function2) resetValue;
            composer.endReplaceGroup(false);
            ColorFactory.launchedEffect(channelId, composer, resetBlock);
            Integer indexKey = activeIndex;
            Integer targetKey = (Integer) targetIndex.getValue();
            composer.startReplaceGroup(1976786981);
            boolean indexChanged = composer.changed(activeIndex) | composer.changedInstance(indexProgress);
            Object indexEffect = composer.rememberedValue();
            if (indexChanged || indexEffect == ComposerDefaults.EMPTY) {
                // Keyed on both activeIndex and the current targetIndex value, so a new tab or a
                // new target restarts the indicator animation with the shared tween.
                indexEffect = new TabIndexEffect(activeIndex, indexProgress, indicatorSpec, previousIndex, targetIndex, null);
                composer.updateRememberedValue(indexEffect);
            }
            Function2 indexBlock = (Function2) indexEffect;
            composer.endReplaceGroup(false);
            ColorFactory.launchedEffect(indexKey, targetKey, indexBlock, composer);
            // Four with the current list. TabRowContent receives the count to lay out the tab
            // slots.
            int tabCount = tabItems.size();
            float indicatorInset = 2;
            float horizontalPadding = expandedLayout ? 20 : 22;
            composer.startReplaceGroup(1976801858);
            Modifier gestureModifier;
            // The gesture is attached only when a channel exists. It is keyed on channel.id and
            // the threshold, so either change restarts the pointer handler.
            if (channel != null) {
                Float thresholdKey = swipeThresholdPx;
                composer.startReplaceGroup(1976805310);
                // 0x70000000 covers the onChannelSwipe slot, and 536870912 is its "changed" value.
                // A new swipe callback, or a change to any captured value, rebuilds the handler.
                boolean gestureChanged = (flags & 0x70000000) == 536870912
                        | (composer.changedInstance(swipeOffset) | composer.changed(swipeThresholdPx) | composer.changedInstance(taskScope) | composer.changed(swipeLimitPx)) | composer.changed(edgePx) | composer.changedInstance(feedback);
                Object gestureValue = composer.rememberedValue();
                if (gestureChanged || gestureValue == ComposerDefaults.EMPTY) {
                    gestureValue = new ChannelGestureHandler(swipeOffset, swipeThresholdPx, taskScope, swipeLimitPx, indicatorSpec, onChannelSwipe, edgePx, feedback, null);
                    composer.updateRememberedValue(gestureValue);
                }
                Function2 gestureBlock = (Function2) gestureValue;
                composer.endReplaceGroup(false);
                gestureModifier = SuspendingPointerInputFilterKt.pointerInput(base, channel.id, thresholdKey, gestureBlock);
            } else {
                gestureModifier = base;
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(1976865567);
            long background = colors.background;
            boolean backgroundChanged = composer.changed(background);
            Object brushValue = composer.rememberedValue();
            if (backgroundChanged || brushValue == ComposerDefaults.EMPTY) {
                // Vertical gradient from transparent at the top, through 72% and 95% alpha of the
                // background at 0.4 and 0.8, to the full background at the bottom. It is rebuilt
                // only when the background color changes.
                Pair2[] stops = new Pair2[4];
                Float stop0 = 0.0F;
                Object color0 = Color2.box(Color2.TRANSPARENT);
                stops[0] = new Pair2(stop0, color0);
                Float stop1 = 0.4F;
                Object color1 = Color2.box(Color2.withAlpha(0.72F, background));
                stops[1] = new Pair2(stop1, color1);
                Float stop2 = 0.8F;
                Object color2 = Color2.box(Color2.withAlpha(0.95F, background));
                stops[2] = new Pair2(stop2, color2);
                Float stop3 = 1.0F;
                Object color3 = Color2.box(background);
                stops[3] = new Pair2(stop3, color3);
                brushValue = GlowPainterKt.verticalGradientOf(stops);
                composer.updateRememberedValue(brushValue);
            }
            Brush fade = (Brush) brushValue;
            composer.endReplaceGroup(false);
            Modifier rootModifier = androidx.compose.foundation.layout.c.e(base, 1.0F);
            Alignment boxAlign = Alignments.BOX_ALIGN;
            MeasurePolicy rootPolicy = BoxLayouts.boxPolicy(boxAlign, false);
            // Root box node: it reuses the existing node, or creates one while inserting, then
            // sets the measure policy, locals, key hash and modifier in that order.
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(rootPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(rootLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered hash differs, which
            // avoids a redundant node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                NodeUpdater.setCompoundKeyHash(rootHash, composer, rootHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(rootMaterialized, composer, setModifier);
            // Passes 128 or 82 depending on showChannel, so the fade layer tracks whether a card
            // is shown.
            Modifier fadeModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(base, 1.0F),
                    showChannel ? 128 : 82);
            composer.startReplaceGroup(597228);
            boolean fadeChanged = composer.changedInstance(collapseProgress);
            Object fadeValue = composer.rememberedValue();
            if (fadeChanged || fadeValue == ComposerDefaults.EMPTY) {
                // Graphics-layer callback driven by collapseProgress, rebuilt only when the
                // animator instance changes.
                fadeValue = new FadeLayerBlock(collapseProgress, 1);
                composer.updateRememberedValue(fadeValue);
            }
            ActionCallback fadeBlock = (ActionCallback) fadeValue;
            composer.endReplaceGroup(false);
            BoxFactory.Box(androidx.compose.foundation.a.a(androidx.compose.ui.graphics.a.a(fadeModifier, fadeBlock), fade), composer, 0);
            composer.startReplaceGroup(619959);
            // The bar node and its children exist only while the derived visibility is true; the
            // fade box above is composed either way.
            if ((Boolean) barVisible.getValue()) {
                // Bar container of containerHeight (106 with the card, 58 without), offset from
                // the system navigation-bar insets with a bottom value of 10.
                Modifier barModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.a.o(WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.c.e(base,
                        1.0F)), 0.0F, 0.0F, 0.0F, 10, 7), containerHeight);
                MeasurePolicy barPolicy = BoxLayouts.boxPolicy(boxAlign, false);
                int barHash = composer.getCompoundKeyHash();
                CompositionLocalMap barLocals = composer.currentCompositionLocalMap();
                Modifier barMaterialized = ModifierMaterializer.materialize(composer, barModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(barPolicy, composer, setPolicy);
                NodeUpdater.set(barLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barHash)) {
                    NodeUpdater.setCompoundKeyHash(barHash, composer, barHash, setKeyHash);
                }
                NodeUpdater.set(barMaterialized, composer, setModifier);
                Modifier columnBase = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(base, 1.0F), horizontalPadding,
                        0.0F, 2);
                composer.startReplaceGroup(-1843036689);
                boolean columnChanged = composer.changedInstance(collapseProgress) | composer.changed(barHeightPx);
                Object columnValue = composer.rememberedValue();
                if (columnChanged || columnValue == ComposerDefaults.EMPTY) {
                    // Offsets the column from collapseProgress and barHeightPx, rebuilt when
                    // either changes.
                    columnValue = new LayerOffsetBlock(collapseProgress, barHeightPx, 0);
                    composer.updateRememberedValue(columnValue);
                }
                ActionCallback columnBlock = (ActionCallback) columnValue;
                composer.endReplaceGroup(false);
                Modifier columnModifier = androidx.compose.ui.graphics.a.a(columnBase, columnBlock);
                Alignment.Horizontal columnAlign = Alignments.COLUMN_ALIGN;
                // Column children are spaced by 7 and aligned with the column alignment.
                MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangement2.spaced(7), columnAlign, composer, 54);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(columnPolicy, composer, setPolicy);
                NodeUpdater.set(columnLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    NodeUpdater.setCompoundKeyHash(columnHash, composer, columnHash, setKeyHash);
                }
                NodeUpdater.set(columnMaterialized, composer, setModifier);
                composer.startReplaceGroup(2061457907);
                // Same condition as showChannel, checked again directly on channel so channel's
                // fields can be read.
                if (channel != null && !hideChannel) {
                    composer.startReplaceGroup(2061455725);
                    String title = channel.name;
                    boolean titleChanged = composer.changed(title);
                    String subtitle = channel.category;
                    boolean subtitleChanged = titleChanged | composer.changed(subtitle);
                    ContentType type = channel.mediaType;
                    boolean labelChanged = subtitleChanged | composer.changed(type);
                    Object labelValue = composer.rememberedValue();
                    if (labelChanged || labelValue == ComposerDefaults.EMPTY) {
                        // The label is rebuilt when title, subtitle or stream type changes; the
                        // third argument is true for any type other than LIVE.
                        labelValue = ChannelUi.parseChannelInfo(title, subtitle, type != ContentType.LIVE);
                        composer.updateRememberedValue(labelValue);
                    }
                    ChannelInfo label = (ChannelInfo) labelValue;
                    composer.endReplaceGroup(false);
                    // Card width is bounded by minWidth and maxWidth, with a second size value of
                    // 44.
                    Modifier cardBase = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.r(androidx.compose.foundation.layout.c.e(base,
                            1.0F), minWidth, maxWidth), 44);
                    composer.startReplaceGroup(2061478689);
                    // The card's layer callback moves it from swipeOffset and the threshold; the
                    // gesture modifier is appended after the layer so drags act on the moved card.
                    boolean cardChanged = composer.changedInstance(swipeOffset) | composer.changed(swipeThresholdPx);
                    Object cardValue = composer.rememberedValue();
                    if (cardChanged || cardValue == ComposerDefaults.EMPTY) {
                        cardValue = new LayerOffsetBlock(swipeOffset, swipeThresholdPx, 1);
                        composer.updateRememberedValue(cardValue);
                    }
                    ActionCallback cardBlock = (ActionCallback) cardValue;
                    composer.endReplaceGroup(false);
                    Modifier cardModifier = androidx.compose.ui.graphics.a.a(cardBase, cardBlock).then(gestureModifier);
                    Shape pill = Shapes.pill();
                    // Clicks on the card are enabled only while the bar is not collapsed. The card
                    // content captures the channel, label, colors, feedback, the primary and
                    // secondary actions and isPlaying.
                    GlassSurface.render(ChannelUi.clickableFocus(cardModifier, !collapsed, pill, onChannelClick, 2), pill, 0.0F, 0.0F, 4, false, null,
                            ComposableLambdas.remember(-914283684, new LiquidGlassSurface(channel, label, colors, collapsed, feedback, onPrimaryAction, onSecondaryAction, isPlaying), composer), composer, 12607488,
                            108);
                }
                composer.endReplaceGroup(false);
                // The tab row is always composed inside the visible bar. It shares the width
                // bounds with the card (size value 54) and gets every animator and state that the
                // indicator and tap handling need.
                GlassSurface.render(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.r(androidx.compose.foundation.layout.c.e(base,
                        1.0F), minWidth, maxWidth), 54), Shapes.pill(), 0.0F, 0.0F, 5, false, null,
                        ComposableLambdas.remember(409619521,
                        new TabRowContent(tabCount, collapsed, feedback, onSelectTab, taskScope, indexProgress, pressScale, previousIndex, indicatorInset, density, pillColor, activeIndex, accentColor, inactiveColor, emphasized, colors, targetIndex), composer), composer,
                        12607488, 108);
                // These two calls close the column node and then the bar node, matching the
                // startReusableNode calls above; removing either would leave the node stack
                // unbalanced.
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(true);
            }
            // Closes the visibility group, then the root box node, in reverse order of opening.
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(true);
            // After a full composition the restart lambda receives the empty chain, not the
            // caller's modifier.
            resultModifier = base;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Re-invokes BottomNavBar with the same arguments and both original masks when this
            // scope is invalidated.
            scopeUpdateEndRestartGroup.updateScope(new BottomNavBarUpdate(activeTab, emphasized, scrollState, onSelectTab, resultModifier, channel, isPlaying, onPrimaryAction, onSecondaryAction, onChannelSwipe, onChannelClick, hideChannel, expandedLayout, changed, changed1));
        }
    }

    /**
     * Returns one ScrollState per call site: it is created on first composition and the same
     * instance is returned on every later call, so BottomNavBar's collapse state survives
     * recomposition.
     */
    public static final ScrollState rememberTabScrollState(Composer composer) {
        composer.startReplaceGroup(-323041932);
        composer.startReplaceGroup(-1913037085);
        Object it = composer.rememberedValue();
        if (it == ComposerDefaults.EMPTY) {
            it = new ScrollState();
            composer.updateRememberedValue(it);
        }
        ScrollState scrollState = (ScrollState) it;
        composer.endReplaceGroup(false);
        composer.endReplaceGroup(false);
        return scrollState;
    }
}
