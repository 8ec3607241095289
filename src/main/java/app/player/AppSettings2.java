/*
 * The UI text set of one language, built by AppUtils.getStrings with all its strings in a fixed
 * order (the same order for every language). Each field takes the string at its position.
 */
package app.player;

public final class AppSettings2 {
    public final String enabledLabel;
    public final String disabledLabel;
    public final String restoreSuccessText;
    /* Playlist manager labels: the bar's edit, show-link, refresh and delete buttons, and the built-in playlist's title. */
    public final String editLabel;
    public final String linkLabel;
    public final String refreshLabel;
    public final String deleteLabel;
    public final String titleText;
    /* Playlist editor: dialog titles, field labels, file button, save and cancel. */
    public final String addPlaylistTitle;
    public final String editPlaylistTitle;
    public final String playlistNameLabel;
    public final String serverUrlLabel;
    public final String usernameLabel;
    public final String passwordLabel;
    public final String m3uUrlLabel;
    public final String chooseFileLabel;
    public final String directUrlLabel;
    public final String userAgentLabel;
    public final String saveLabel;
    public final String cancelLabel;
    /* Login and sync outcome texts: "Signed in. Loading playlist...", "Incorrect PIN.", "Playlist ready", "Failed to load playlist". */
    public final String loginSuccess;
    public final String loginFailed;
    public final String syncSuccess;
    public final String syncFailed;
    /* The settings screen's title ("Pengaturan" / "Settings"). */
    public final String title;
    /* The back step's hint at the top of the screens ("Press back again to exit EldatecTV"). */
    public final String exitHint;
    /* The sign-out's toast ("Signed out and default playlists cleared"). */
    public final String signedOutText;
    /* The main screen's panes: the mode select (NodeUpdater.ModeSelectionSection), the sign-in pane and the settings pane's rows. */
    public final String modeTitle;
    public final String modeSubtitle;
    public final String smartphoneLabel;
    public final String smartphoneHint;
    public final String tvHint;
    public final String continueLabel;
    public final String signInTitle;
    public final String signInHint;
    public final String signInButton;
    public final String ownPlaylistLabel;
    public final String signOutLabel;
    public final String managePlaylistsLabel;
    public final String resetPinTitle;
    /* A sync's first status line ("Syncing active playlist..."). */
    public final String syncingText;
    /* The playlist manager: its title, the history label that tells the language, and the overlay's default text. */
    public final String playlistsTitle;
    public final String historyLabel;
    public final String loadingDefault;
    /* The status card's catalog counts: "FILM" and "SERIAL" (the tab labels). */
    public final String moviesLabel;
    public final String seriesLabel;
    /* The playlist manager row's type labels (M3U, direct stream) and its count unit. */
    public final String playlistLabel;
    public final String fileLabel;
    public final String channelsLabel;
    /* The player's side panel (PlayerControlsContent3): its title and search hint for live channels. */
    public final String liveLabel;
    public final String liveSearchHint;
    /* Dialogs' close button (PlayerControls' sleep-timer sheet). */
    public final String closeLabel;
    /* The track menu's off entry, also the toast when subtitles are turned off. */
    public final String subtitlesOffText;
    /* The full player screen's lock banner hint (PlayerContent). */
    public final String unlockHint;
    /* The next-episode card (VisibilityContent): "Next episode in", Play, Cancel. */
    public final String timerLabel;
    public final String primaryButtonLabel;
    public final String secondaryButtonLabel;
    /* The skip-intro card (HeaderContent). */
    public final String skipIntroLabel;

    /* The live preview's empty-pane text ("Pilih saluran untuk mulai menonton"). */
    public final String placeholderText;

    /* The live browser's PIN lock (ChannelScreen): the PIN field's label, the lock/unlock menu entries and dialog titles, the format error, the locked category's title. */
    public final String pinPrompt;
    public final String lockCategory;
    public final String unlockCategory;
    public final String pinFormatHint;
    public final String unlockTitle;

    /* The settings group pages (backup, PIN & storage, update). */
    public final String backupSavedText;
    public final String pinTitle;
    public final String setPinLabel;
    public final String newPinHint;
    public final String pinSavedText;
    public final String clearLogoCacheLabel;
    public final String cacheClearedText;
    public final String checkUpdatesLabel;
    public final String currentVersionLabel;
    public final String checkingUpdatesText;
    public final String upToDateText;
    public final String updateAvailableText;
    public final String browserDownloadLabel;
    // The long-press item sheet (DetailsContent): stream link, stream check and its results, favourite hint.
    public final String streamInfoTitle;
    public final String testConnectionTitle;
    public final String testingLabel;
    public final String testedLabel;
    public final String onlineLabel;
    public final String slowLabel;
    public final String favoriteSubtitle;
    public final String linkCopiedText;

    public AppSettings2(String... texts) {
        this.backupSavedText = texts[161];
        this.pinTitle = texts[166];
        this.setPinLabel = texts[167];
        this.newPinHint = texts[168];
        this.pinSavedText = texts[169];
        this.clearLogoCacheLabel = texts[170];
        this.cacheClearedText = texts[171];
        this.checkUpdatesLabel = texts[172];
        this.currentVersionLabel = texts[173];
        this.checkingUpdatesText = texts[174];
        this.upToDateText = texts[175];
        this.updateAvailableText = texts[176];
        this.browserDownloadLabel = texts[177];
        this.pinPrompt = texts[95];
        this.lockCategory = texts[96];
        this.unlockCategory = texts[97];
        this.pinFormatHint = texts[99];
        this.unlockTitle = texts[100];
        this.placeholderText = texts[121];
        this.enabledLabel = texts[71];
        this.unlockHint = texts[116];
        this.timerLabel = texts[155];
        this.primaryButtonLabel = texts[156];
        this.secondaryButtonLabel = texts[36];
        this.skipIntroLabel = texts[151];
        this.disabledLabel = texts[72];
        this.restoreSuccessText = texts[162];
        this.editLabel = texts[23];
        this.linkLabel = texts[39];
        this.refreshLabel = texts[38];
        this.deleteLabel = texts[37];
        this.titleText = texts[204];
        this.addPlaylistTitle = texts[22];
        this.editPlaylistTitle = texts[23];
        this.playlistNameLabel = texts[27];
        this.serverUrlLabel = texts[28];
        this.usernameLabel = texts[29];
        this.passwordLabel = texts[30];
        this.m3uUrlLabel = texts[31];
        this.chooseFileLabel = texts[32];
        this.directUrlLabel = texts[33];
        this.userAgentLabel = texts[34];
        this.saveLabel = texts[35];
        this.cancelLabel = texts[36];
        this.loginSuccess = texts[196];
        this.loginFailed = texts[98];
        this.syncSuccess = texts[179];
        this.syncFailed = texts[180];
        this.title = texts[48];
        this.exitHint = texts[13];
        this.signedOutText = texts[201];
        this.modeTitle = texts[15];
        this.modeSubtitle = texts[16];
        this.smartphoneLabel = texts[17];
        this.smartphoneHint = texts[18];
        this.tvHint = texts[19];
        this.continueLabel = texts[20];
        this.signInTitle = texts[191];
        this.signInHint = texts[192];
        this.signInButton = texts[194];
        this.ownPlaylistLabel = texts[197];
        this.signOutLabel = texts[200];
        this.managePlaylistsLabel = texts[49];
        this.resetPinTitle = texts[103];
        this.syncingText = texts[202];
        this.playlistsTitle = texts[50];
        this.historyLabel = texts[89];
        this.loadingDefault = texts[178];
        this.moviesLabel = texts[45];
        this.seriesLabel = texts[46];
        this.playlistLabel = texts[42];
        this.fileLabel = texts[43];
        this.channelsLabel = texts[183];
        this.liveLabel = texts[106];
        this.liveSearchHint = texts[92];
        this.closeLabel = texts[74];
        this.subtitlesOffText = texts[113];
        this.streamInfoTitle = texts[62];
        this.testConnectionTitle = texts[63];
        this.testingLabel = texts[64];
        this.testedLabel = texts[65];
        this.onlineLabel = texts[66];
        this.slowLabel = texts[67];
        this.favoriteSubtitle = texts[81];
        this.linkCopiedText = texts[41];
    }

    public final String getPlaylistsTitle() {
        return playlistsTitle;
    }

    public final String getLockCategory() {
        return lockCategory;
    }

    public final String getUnlockCategory() {
        return unlockCategory;
    }

    public final String getUnlockTitle() {
        return unlockTitle;
    }

    public final String getHistoryLabel() {
        return historyLabel;
    }

    public final String historyTitle() {
        return historyLabel;
    }

    /* The sort menu's admin entry opens the sign-in. */
    public final String getAdminLogin() {
        return signInTitle;
    }
    public final String getPlaceholderText() {
        return placeholderText;
    }
}
