/*
 * Pending part of PlayerControlsContent3 (src/main/java/app/player/PlayerControlsContent3.java holds the episode panel):
 * the replay and forward pills (kinds 0 and 1) with their constructor, as the first commit has them; nothing creates them
 * yet (TvUiComponents.TvPillButton, SeekAction and the icon builders are not in the build).
 */
package app.player;

public final class PlayerControlsContent32 {

    /**
     * Button constructor; kind must be 0 or 1. Any other value reaches the panel branch, whose
     * casts of player, onSkipBack and onSkipForward to AppSettings2, ChannelItem and List would
     * fail at runtime. Parameters land in fields of differing names, for example the
     * CoroutineScope goes into focusRequest and seasonIndex receives a CounterFlow.
     */
    public PlayerControlsContent3(int kind, ExoPlayer player, CoroutineScope focusRequest, CounterFlow onSkipBack, CounterFlow onSkipForward, CounterFlow seasonIndex, StateHolder4 isLoading, StateHolder4 episodes, StateHolder4 searchQuery, StateHolder4 context, StateHolder4 onDismiss, Clock2 skipIcon, Clock2 onTap, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.player = player;
        this.onSkipBack = onSkipBack;
        this.skipIcon = skipIcon;
        this.onSkipForward = onSkipForward;
        this.isLoading = isLoading;
        this.onTap = onTap;
        this.episodes = episodes;
        this.searchQuery = searchQuery;
        this.focusRequest = focusRequest;
        this.seasonIndex = seasonIndex;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    /**
     * Forward counterpart of the kind 0 branch in invoke, with the same skip check, the same ten
     * remember keys and the same SeekAction arguments. Only three things differ: SeekAction
     * receives 1 where replay passes 0, the icon cache is UiHelpers.forward10Icon, and the label
     * is "+10d". It always returns Unit.INSTANCE to match invoke's return.
     */
    private final Object renderForwardButton(Object scopeArg, Object composerArg, Object changedArg) {
        EndpointPair scope = (EndpointPair) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fails fast on a null item scope, reporting it under that receiver name.
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // When the changed flags masked with 0x11 equal 16 and the composer allows skipping,
        // nothing is rebuilt this pass. The composer jumps to the group end and keeps what it
        // emitted before.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon is built once and cached for later compositions.
            ImageVector icon = UiHelpers.forward10Icon;
            // The field is null only until the first build here. After that, every invocation
            // reuses the same ImageVector, so the path code below runs only while the cache is
            // empty.
            if (icon == null) {
                // Declares a 24 by 24 icon under that name; the path coordinates below are in that
                // same 24 unit space.
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Forward10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = ChannelUtils.NONE;
                long black = Colors.BLACK;
                // One solid black brush fills every subpath of the glyph.
                SolidColorBrush fill = new SolidColorBrush(black);
                // Outer arc with its arrowhead first, then the digit shapes. Each close() ends a
                // subpath so that the next moveTo starts a new one instead of drawing a connecting
                // line.
                PathBuilder path = Formatting.startPath(18.92F, 13.0F);
                path.curveToRelative(-0.5F, 0.0F, -0.91F, 0.37F, -0.98F, 0.86F);
                path.curveToRelative(-0.48F, 3.37F, -3.77F, 5.84F, -7.42F, 4.96F);
                path.curveToRelative(-2.25F, -0.54F, -3.91F, -2.27F, -4.39F, -4.53F);
                path.curveTo(5.32F, 10.42F, 8.27F, 7.0F, 12.0F, 7.0F);
                path.verticalLineToRelative(2.79F);
                path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
                path.lineToRelative(3.79F, -3.79F);
                path.curveToRelative(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
                path.lineToRelative(-3.79F, -3.79F);
                path.curveToRelative(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
                path.lineTo(12.0F, 5.0F);
                path.curveToRelative(-4.94F, 0.0F, -8.84F, 4.48F, -7.84F, 9.6F);
                path.curveToRelative(0.6F, 3.11F, 2.9F, 5.5F, 5.99F, 6.19F);
                path.curveToRelative(4.83F, 1.08F, 9.15F, -2.2F, 9.77F, -6.67F);
                path.curveToRelative(0.09F, -0.59F, -0.4F, -1.12F, -1.0F, -1.12F);
                path.close();
                path.moveTo(10.9F, 16.0F);
                path.verticalLineToRelative(-4.27F);
                path.horizontalLineToRelative(-0.09F);
                path.lineToRelative(-1.77F, 0.63F);
                path.verticalLineToRelative(0.69F);
                path.lineToRelative(1.01F, -0.31F);
                path.lineTo(10.05F, 16.0F);
                path.close();
                path.moveTo(14.32F, 11.78F);
                path.curveToRelative(-0.18F, -0.07F, -0.37F, -0.1F, -0.59F, -0.1F);
                path.quadToRelative(-0.41F, 0.03F, -0.59F, 0.1F);
                path.quadToRelative(-0.33F, 0.18F, -0.45F, 0.33F);
                path.quadToRelative(-0.23F, 0.34F, -0.29F, 0.57F);
                path.quadToRelative(-0.1F, 0.5F, -0.1F, 0.82F);
                path.verticalLineToRelative(0.74F);
                path.curveToRelative(0.0F, 0.32F, 0.04F, 0.6F, 0.11F, 0.82F);
                path.quadToRelative(0.17F, 0.42F, 0.3F, 0.57F);
                path.quadToRelative(0.28F, 0.26F, 0.46F, 0.33F);
                path.quadToRelative(0.37F, 0.1F, 0.59F, 0.1F);
                path.quadToRelative(0.41F, -0.03F, 0.59F, -0.1F);
                path.quadToRelative(0.33F, -0.18F, 0.45F, -0.33F);
                path.quadToRelative(0.22F, -0.34F, 0.29F, -0.57F);
                path.quadToRelative(0.1F, -0.5F, 0.1F, -0.82F);
                path.verticalLineToRelative(-0.74F);
                path.curveToRelative(0.0F, -0.32F, -0.04F, -0.6F, -0.11F, -0.82F);
                path.quadToRelative(-0.17F, -0.42F, -0.3F, -0.57F);
                path.quadToRelative(-0.29F, -0.26F, -0.46F, -0.33F);
                path.close();
                path.moveTo(14.33F, 14.35F);
                path.curveToRelative(0.0F, 0.19F, -0.01F, 0.35F, -0.04F, 0.48F);
                path.quadToRelative(-0.06F, 0.24F, -0.11F, 0.32F);
                path.quadToRelative(-0.11F, 0.14F, -0.19F, 0.17F);
                path.quadToRelative(-0.16F, 0.05F, -0.25F, 0.05F);
                path.quadToRelative(-0.18F, -0.02F, -0.25F, -0.05F);
                path.quadToRelative(-0.14F, -0.09F, -0.19F, -0.17F);
                path.quadToRelative(-0.09F, -0.19F, -0.12F, -0.32F);
                path.quadToRelative(-0.04F, -0.29F, -0.04F, -0.48F);
                path.verticalLineToRelative(-0.97F);
                path.curveToRelative(0.0F, -0.19F, 0.01F, -0.35F, 0.04F, -0.48F);
                path.quadToRelative(0.06F, -0.23F, 0.12F, -0.31F);
                path.quadToRelative(0.11F, -0.14F, 0.19F, -0.17F);
                path.quadToRelative(0.16F, -0.05F, 0.25F, -0.05F);
                path.quadToRelative(0.18F, 0.02F, 0.25F, 0.05F);
                path.quadToRelative(0.14F, 0.09F, 0.19F, 0.17F);
                path.quadToRelative(0.09F, 0.18F, 0.12F, 0.31F);
                path.quadToRelative(0.04F, 0.29F, 0.04F, 0.48F);
                path.verticalLineToRelative(0.97F);
                path.close();
                // All subpaths share one node list, so the whole glyph is added as a single path
                // with the black fill.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                icon = builder.build();
                // Stores the built vector in the static cache so later compositions skip the
                // builder entirely.
                UiHelpers.forward10Icon = icon;
            }
            // This group wraps only the remembered click action, keeping its slots apart from
            // those of the pill button that follows.
            composer.startGroup(-964071990);
            // The non-short-circuit | makes every changed call run on every pass. Each call
            // compares against and records a value in the composer's slot table, so skipping one
            // would shift later slots and compare against the wrong stored values. A change in any
            // of these ten inputs rebuilds the action.
            boolean invalid = composer.changed(this.enabled) | composer.changedInstance((ExoPlayer) this.player) | composer.changed((CounterFlow) this.onSkipBack) | composer.changed((Clock2) this.skipIcon)
                    | composer.changed((CounterFlow) this.onSkipForward) | composer.changed(this.isLoading) | composer.changed((Clock2) this.onTap) | composer.changed(this.episodes) | composer.changed(this.searchQuery)
                    | composer.changedInstance((CoroutineScope) this.focusRequest);
            Object action = composer.rememberedValue();
            // EMPTY means nothing was remembered here yet, as on first composition. Either that or
            // a changed key builds a fresh SeekAction and stores it for later passes.
            if (invalid || action == ComposerDefaults.EMPTY) {
                ExoPlayer exoPlayer = (ExoPlayer) this.player;
                StateHolder4 queryState = this.searchQuery;
                CounterFlow seasonFlow = (CounterFlow) this.seasonIndex;
                boolean isEnabled = this.enabled;
                CoroutineScope scopeRef = (CoroutineScope) this.focusRequest;
                CounterFlow skipBackFlow = (CounterFlow) this.onSkipBack;
                Clock2 iconClock = (Clock2) this.skipIcon;
                CounterFlow skipForwardFlow = (CounterFlow) this.onSkipForward;
                StateHolder4 loadingState = this.isLoading;
                Clock2 tapClock = (Clock2) this.onTap;
                StateHolder4 episodesHolder = this.episodes;
                StateHolder4 contextState = (StateHolder4) this.context;
                StateHolder4 dismissState = (StateHolder4) this.onDismiss;
                // The leading 1 is the only argument that differs from the replay button's action,
                // which passes 0.
                action = new SeekAction(1, exoPlayer, scopeRef, skipBackFlow, skipForwardFlow, seasonFlow, loadingState, episodesHolder, queryState, contextState, dismissState, iconClock, tapClock, isEnabled);
                composer.updateRememberedValue(action);
            }
            Action onClick = (Action) action;
            // Closed before drawing so the group contains just the remembered action.
            composer.endGroup(false);
            // Shows the cached icon with the "+10d" label and the remembered action as its click
            // handler; the trailing integers are flag values for the component.
            TvUiComponents.TvPillButton(icon, "+10d", onClick, null, false, false, false, false, composer, 48, 248);
        }
        return Unit.INSTANCE;
    }
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    EndpointPair scope = (EndpointPair) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Same null check on the item scope as the forward button.
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    // Same skip rule as renderForwardButton: masked flags equal to 16 plus a
                    // skipping composer emit nothing new.
                    if ((0x11 & changed) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is built once and cached for later compositions.
                        ImageVector icon = NalUtil.replay10Icon;
                        // Lazily built replay icon, cached in NalUtil.replay10Icon, separate from
                        // the forward icon's cache.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ChannelUtils.NONE;
                            long black = Colors.BLACK;
                            SolidColorBrush fill = new SolidColorBrush(black);
                            // Opens the outline with a start point and a first line segment; the
                            // arc, arrow and digits follow as closed subpaths.
                            PathBuilder path = Formatting.startPathWithLine(11.99F, 5.0F, 11.99F, 2.21F);
                            path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
                            path.lineTo(7.35F, 5.65F);
                            path.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
                            path.lineToRelative(3.79F, 3.79F);
                            path.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.35F);
                            path.lineTo(11.99F, 7.0F);
                            path.curveToRelative(3.73F, 0.0F, 6.68F, 3.42F, 5.86F, 7.29F);
                            path.curveToRelative(-0.47F, 2.27F, -2.31F, 4.1F, -4.57F, 4.57F);
                            path.curveToRelative(-3.57F, 0.75F, -6.75F, -1.7F, -7.23F, -5.01F);
                            path.curveToRelative(-0.06F, -0.48F, -0.48F, -0.85F, -0.98F, -0.85F);
                            path.curveToRelative(-0.6F, 0.0F, -1.08F, 0.53F, -1.0F, 1.13F);
                            path.curveToRelative(0.62F, 4.39F, 4.8F, 7.64F, 9.53F, 6.72F);
                            path.curveToRelative(3.12F, -0.61F, 5.63F, -3.12F, 6.24F, -6.24F);
                            path.curveToRelative(0.99F, -5.13F, -2.9F, -9.61F, -7.85F, -9.61F);
                            path.close();
                            path.moveTo(10.89F, 16.0F);
                            path.horizontalLineToRelative(-0.85F);
                            path.verticalLineToRelative(-3.26F);
                            path.lineToRelative(-1.01F, 0.31F);
                            path.verticalLineToRelative(-0.69F);
                            path.lineToRelative(1.77F, -0.63F);
                            path.horizontalLineToRelative(0.09F);
                            path.lineTo(10.89F, 16.0F);
                            path.close();
                            path.moveTo(15.17F, 14.24F);
                            path.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                            path.quadToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
                            path.quadToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
                            path.quadToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
                            path.quadToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
                            path.quadToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
                            path.quadToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
                            path.quadToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
                            path.verticalLineToRelative(-0.74F);
                            path.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                            path.quadToRelative(0.17F, -0.42F, 0.29F, -0.57F);
                            path.quadToRelative(0.28F, -0.26F, 0.45F, -0.33F);
                            path.quadToRelative(0.37F, -0.1F, 0.59F, -0.1F);
                            path.quadToRelative(0.41F, 0.03F, 0.59F, 0.1F);
                            path.quadToRelative(0.33F, 0.18F, 0.46F, 0.33F);
                            path.quadToRelative(0.23F, 0.34F, 0.3F, 0.57F);
                            path.quadToRelative(0.11F, 0.5F, 0.11F, 0.82F);
                            path.verticalLineToRelative(0.74F);
                            path.close();
                            path.moveTo(14.32F, 13.38F);
                            path.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                            path.quadToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
                            path.quadToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
                            path.quadToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
                            path.quadToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
                            path.quadToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
                            path.quadToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
                            path.quadToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
                            path.verticalLineToRelative(0.97F);
                            path.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                            path.quadToRelative(0.07F, 0.24F, 0.12F, 0.32F);
                            path.quadToRelative(0.11F, 0.14F, 0.19F, 0.17F);
                            path.quadToRelative(0.16F, 0.05F, 0.25F, 0.05F);
                            path.quadToRelative(0.18F, -0.02F, 0.25F, -0.05F);
                            path.quadToRelative(0.14F, -0.09F, 0.19F, -0.17F);
                            path.quadToRelative(0.09F, -0.19F, 0.11F, -0.32F);
                            path.quadToRelative(0.04F, -0.29F, 0.04F, -0.48F);
                            path.verticalLineToRelative(-0.97F);
                            path.close();
                            // Adds the whole glyph as one black-filled path before building and
                            // caching it.
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            NalUtil.replay10Icon = icon;
                        }
                        // Group holding only the remembered replay action.
                        composer.startGroup(-964123894);
                        // Identical key set and order to the forward button, so both actions are
                        // rebuilt under the same conditions.
                        boolean invalid = composer.changed(this.enabled) | composer.changedInstance((ExoPlayer) playerRef) | composer.changed((CounterFlow) onSkipBackRef) | composer.changed((Clock2) skipIconRef) | composer.changed((CounterFlow) onSkipForwardRef)
                                | composer.changed(this.isLoading) | composer.changed((Clock2) onTapRef) | composer.changed(episodesState) | composer.changed(this.searchQuery) | composer.changedInstance((CoroutineScope) focusRequestRef);
                        Object action = composer.rememberedValue();
                        // A new SeekAction is built on first composition or whenever any key
                        // changed.
                        if (invalid || action == empty) {
                            ExoPlayer exoPlayer = (ExoPlayer) playerRef;
                            StateHolder4 queryState = this.searchQuery;
                            CounterFlow seasonFlow = (CounterFlow) this.seasonIndex;
                            boolean isEnabled = this.enabled;
                            CoroutineScope scopeRef = (CoroutineScope) focusRequestRef;
                            CounterFlow skipBackFlow = (CounterFlow) onSkipBackRef;
                            Clock2 iconClock = (Clock2) skipIconRef;
                            CounterFlow skipForwardFlow = (CounterFlow) onSkipForwardRef;
                            StateHolder4 loadingState = this.isLoading;
                            Clock2 tapClock = (Clock2) onTapRef;
                            StateHolder4 episodesHolder = this.episodes;
                            StateHolder4 contextState = (StateHolder4) this.context;
                            StateHolder4 dismissState = (StateHolder4) this.onDismiss;
                            // The leading 0 is what separates this action from the forward one;
                            // all other arguments match.
                            action = new SeekAction(0, exoPlayer, scopeRef, skipBackFlow, skipForwardFlow, seasonFlow, loadingState, episodesHolder, queryState, contextState, dismissState, iconClock, tapClock, isEnabled);
                            composer.updateRememberedValue(action);
                        }
                        Action onClick = (Action) action;
                        composer.endGroup(false);
                        // Replay button with the "-10d" label and the remembered action.
                        TvUiComponents.TvPillButton(icon, "-10d", onClick, null, false, false, false, false, composer, 48, 248);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Kind 1 is handled by a separate method whose body mirrors case 0.
                return renderForwardButton(scopeArg, composerArg, changedArg);
        }
    }
}
