/*
 * The live, movies and series tabs as BrowseScreen.renderTab calls them:
 * ChannelComposables.ChannelScreen, whose parameters these are in this order. BrowseScreen builds
 * its actions as plain function objects; ChannelScreen takes the project's callback types, so each
 * is handed on as one.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Passes every argument to ChannelComposables.ChannelScreen in the same order, unchanged except
 * the function-typed actions, each of which is converted to the callback interface ChannelScreen
 * declares for that slot. All four converters follow one rule: null passes through as null, a
 * block that already implements the target interface passes through as is, and anything else is
 * wrapped in a new object whose single method calls the block's invoke with the same arguments.
 */
public final class ContentTab {
    public static void show(PlaylistProfile playlist, ContentType type, IptvRepository repository, ExoPlayer player,
            ChannelItem currentChannel, boolean playerVisible, PlayerMode playerMode, Set lockedCategories, String pinCode,
            AppSettings2 strings, boolean isTv, Function0 onShowOverlay, Function1 onToggleLockCategory,
            Function1 onToggleFavorite, Function2 onOpenContent, Function3 onPlayContent, Function1 onSetPendingChannel,
            Function0 onPlayerCommand, Function0 onPlayerStateChange, Function0 onChangePlayerMode, Function0 onOpenDetail,
            Map categoryMap, ChannelItem lastOpened, Function0 onClearLastOpened, int selectedIndex, boolean showGuide,
            List epgList, Function1 onEpgProgram, int scrollIndex, Function0 onScrollChange, Function0 onEpgDayChange,
            boolean locked, boolean compactMode, boolean overlayVisible, Composer composer, int changed, int changed1,
            int changed2, int changed3, int defaults, int defaults1) {
        // The argument order must match ChannelScreen's parameter list exactly; many neighbours
        // share a type (the Function0 actions, the booleans), so a swap would still compile but
        // wire the wrong action or flag.
        ChannelComposables.ChannelScreen(playlist, type, repository, player, currentChannel, playerVisible, playerMode,
                lockedCategories, pinCode, strings, isTv, action(onShowOverlay), callback(onToggleLockCategory),
                callback(onToggleFavorite), suspendBlock(onOpenContent), content(onPlayContent), callback(onSetPendingChannel),
                action(onPlayerCommand), action(onPlayerStateChange), action(onChangePlayerMode), action(onOpenDetail),
                categoryMap, lastOpened, action(onClearLastOpened), selectedIndex, showGuide, epgList, callback(onEpgProgram),
                scrollIndex, action(onScrollChange), action(onEpgDayChange), locked, compactMode, overlayVisible, composer,
                changed, changed1, changed2, changed3, defaults, defaults1);
    }

    /**
     * The instanceof check avoids wrapping a block that is already an Action, so such a block
     * reaches ChannelScreen as the same object.
     */
    private static Action action(Function0 block) {
        if (block == null || block instanceof Action) return (Action) block;
        return (Action) block::invoke;
    }

    private static ActionCallback callback(Function1 block) {
        if (block == null || block instanceof ActionCallback) return (ActionCallback) block;
        return (ActionCallback) block::invoke;
    }

    /**
     * Used only for onOpenContent; the wrapper forwards both arguments to the plain Function2's
     * invoke.
     */
    private static SuspendFunction2 suspendBlock(Function2 block) {
        if (block == null || block instanceof SuspendFunction2) return (SuspendFunction2) block;
        return (SuspendFunction2) block::invoke;
    }

    /**
     * Used only for onPlayContent; the wrapper forwards its three arguments to the Function3's
     * invoke.
     */
    private static ComposableContent content(Function3 block) {
        if (block == null || block instanceof ComposableContent) return (ComposableContent) block;
        return (ComposableContent) block::invoke;
    }
}
