/*
 * Restart blocks of BottomNavKt's composables: each composes its composable again with the same
 * arguments when its scope is invalidated. IconDrawerUpdate's kind is the icon (the IconDrawer
 * kind): 0 TabLabelAccent, 1 TabIconAccent, 2 TabBadgeCount, 3 TabIndicatorBadge, 4 TabBadgeDot.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves five composables that share the parameter list (boolean, long, Modifier); kind
 * picks which one is composed again.
 */
final class IconDrawerUpdate implements Function2 {
    private final boolean filled;
    /**
     * The colour as the packed long that the Tab composables take.
     */
    private final long color;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    IconDrawerUpdate(boolean filled, long color, Modifier modifier, int changed, int kind) {
        this.filled = filled;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        // The flags are computed once, before the switch, and given to whichever composable kind
        // selects.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                BottomNavKt.TabLabelAccent(filled, color, modifier, composer, flags);
                break;
            case 1:
                BottomNavKt.TabIconAccent(filled, color, modifier, composer, flags);
                break;
            case 2:
                BottomNavKt.TabBadgeCount(filled, color, modifier, composer, flags);
                break;
            case 3:
                BottomNavKt.TabIndicatorBadge(filled, color, modifier, composer, flags);
                break;
            // Any kind other than 0 to 3 lands here, so kind 4, or an out-of-range value such as
            // 7, composes TabBadgeDot.
            default:
                BottomNavKt.TabBadgeDot(filled, color, modifier, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}

/**
 * Replays TabContent for one tab with its colour, selection and modifier.
 */
final class TabContentUpdate implements Function2 {
    private final TabType tab;
    private final long color;
    private final boolean selected;
    private final Modifier modifier;
    private final int changed;

    TabContentUpdate(TabType tab, long color, boolean selected, Modifier modifier, int changed) {
        this.tab = tab;
        this.color = color;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        BottomNavKt.TabContent(tab, color, selected, modifier, Composer.of(composerArg), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Holds the thirteen arguments of one BottomNavBar call; the flags come in two ints because they
 * do not fit in one.
 */
final class BottomNavBarUpdate implements Function2 {
    private final TabType activeTab;
    private final boolean emphasized;
    private final ScrollState scrollState;
    private final ActionCallback onSelectTab;
    private final Modifier modifier;
    private final ChannelItem channel;
    private final boolean isPlaying;
    private final Action onPrimaryAction;
    private final Action onSecondaryAction;
    private final Action onChannelSwipe;
    private final Action onChannelClick;
    private final boolean hideChannel;
    private final boolean expandedLayout;
    private final int changed;
    /**
     * The second flags int, for the parameters whose flags do not fit in changed.
     */
    private final int changed1;

    BottomNavBarUpdate(TabType activeTab, boolean emphasized, ScrollState scrollState, ActionCallback onSelectTab, Modifier modifier,
            ChannelItem channel, boolean isPlaying, Action onPrimaryAction, Action onSecondaryAction, Action onChannelSwipe,
            Action onChannelClick, boolean hideChannel, boolean expandedLayout, int changed, int changed1) {
        this.activeTab = activeTab;
        this.emphasized = emphasized;
        this.scrollState = scrollState;
        this.onSelectTab = onSelectTab;
        this.modifier = modifier;
        this.channel = channel;
        this.isPlaying = isPlaying;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onChannelSwipe = onChannelSwipe;
        this.onChannelClick = onChannelClick;
        this.hideChannel = hideChannel;
        this.expandedLayout = expandedLayout;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Only the first int gets the force bit; changed1 goes through updateChangedFlags without
        // it.
        BottomNavKt.BottomNavBar(activeTab, emphasized, scrollState, onSelectTab, modifier, channel, isPlaying, onPrimaryAction,
                onSecondaryAction, onChannelSwipe, onChannelClick, hideChannel, expandedLayout, Composer.of(composerArg),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
