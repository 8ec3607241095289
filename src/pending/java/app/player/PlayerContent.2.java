/*
 * Pending part of PlayerContent (class PlayerContentPart2): the layers of PlayerContent.invoke whose content
 * classes don't build yet, as the first commit has them. Everything else of the class (fields, constructor,
 * the other layers: video, subtitles, stats HUD, clock, gesture zones, edge strip, title chip, spinner, seek
 * feedback, skip-intro and next-episode cards, lock banner, controls) stands in src/main/java/app/player/PlayerContent.java; each block below
 * goes back into PlayerContent.invoke at the marked place once what it needs builds:
 * - the info banner: InfoBannerContent = ChannelOverlay (pending, live5's);
 * (the settings panel, SettingsPanelContent, stands in PlayerContent.invoke now)
 */
package app.player;

public final class PlayerContentPart2 {
    public final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
            // (PlayerContent.invoke up to the clock layer)
            // The banner shows only while controls are hidden, nothing is locked, and neither the
            // panel nor settings is open. Opening the controls therefore hides it even if
            // bannerVisible stays true.
            boolean bannerShown = infoBannerEnabled && (Boolean) bannerVisible.getValue() && !PlayerUi.isControlsVisible(controlsVisibleState) && !PlayerUi.isPanelOpen(sidePanelState) && !PlayerUi.isSettingsOpen(settingsState) && !PlayerUi.isLocked(lockedState);
            // The enter tween is given 180 and the exit tween 260, so the banner fades in faster
            // than it fades out.
            EnterTransition bannerEnter = AnimationSpecs.fadeIn(UiSpecs.tween(180, 0, null, 6), 2);
            ExitTransition bannerExit = AnimationSpecs.fadeOut(UiSpecs.tween(260, 0, null, 6), 2);
            Modifier bannerModifier = androidx.compose.foundation.layout.a.l(WindowInsetsPadding.safePadding(boxScope.a(baseModifier, bottomCenter)), 36, edgePadding);
            ChannelItem currentItem = this.currentItem;
            boolean tvMode = this.tvMode;
            StateHolder4 overlayState = this.overlayState;
            AppSettings2 strings = this.strings;
            int itemIndex = this.itemIndex;
            AppColors colors = this.colors;
            CounterFlow selectedOption = this.selectedOption;
            // InfoBannerContent receives the overlay holder and selectedOption, so any changes it
            // makes to them are seen by the controls, which hold the same overlayState.
            androidx.compose.animation.a.c(bannerShown, bannerModifier, bannerEnter, bannerExit, null,
                    ComposableLambdas.lambda(683826959, new InfoBannerContent(strings, itemIndex, currentItem, colors, selectedOption, tvMode, overlayState), composer), composer, 200064, 16);
            // (gesture zones, edge strip, title chip, spinner, seek feedback: in PlayerContent.invoke)
            // (the skip-intro card, HeaderContent: in PlayerContent.invoke)
            // (the next-episode card, VisibilityContent: in PlayerContent.invoke)
            // (lock banner and controls: in PlayerContent.invoke)
            // (the channel panel, PlayerControlsContent3: in PlayerContent.invoke)
            // (the settings panel, SettingsPanelContent: in PlayerContent.invoke)
        }
        return unit;
    }
}
