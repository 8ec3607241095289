/*
 * The settings list's account group: the account card (account, channel refresh, playlist, TV mode
 * and Wi-Fi remote rows, AccountSettingsCard) inside a grouped settings card drawn in the list's
 * surface and content colours. The content colour also tints the card's dividers.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

public final class AccountGroupContent implements ComposableContent {
    public final long surfaceColor;
    public final long contentColor;
    public final boolean isIndonesian;
    public final boolean isLoggedIn;
    public final boolean hasAccount;
    public final boolean isTvLayout;
    public final OD onOpenAccount;
    public final OD onOpenSession;
    public final OD onOpenStats;
    public final boolean showAccountDetails;
    public final AppSettings settings;
    public final ActionCallback onSettingsChange;
    public final OD onOpenPlaylist;
    public final wY dialogState;
    public final String accountName;
    public final int playlistCount;

    public AccountGroupContent(long surfaceColor, long contentColor, boolean isIndonesian, boolean isLoggedIn, boolean hasAccount, boolean isTvLayout, OD onOpenAccount, OD onOpenSession, OD onOpenStats,
            boolean showAccountDetails, AppSettings settings, ActionCallback onSettingsChange, OD onOpenPlaylist, wY dialogState, String accountName, int playlistCount) {
        this.surfaceColor = surfaceColor;
        this.contentColor = contentColor;
        this.isIndonesian = isIndonesian;
        this.isLoggedIn = isLoggedIn;
        this.hasAccount = hasAccount;
        this.isTvLayout = isTvLayout;
        this.onOpenAccount = onOpenAccount;
        this.onOpenSession = onOpenSession;
        this.onOpenStats = onOpenStats;
        this.showAccountDetails = showAccountDetails;
        this.settings = settings;
        this.onSettingsChange = onSettingsChange;
        this.onOpenPlaylist = onOpenPlaylist;
        this.dialogState = dialogState;
        this.accountName = accountName;
        this.playlistCount = playlistCount;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Logged in is full admin, a stored account an active session; the TV layout gives the
        // rows their larger height.
        AccountSettingsCard card = new AccountSettingsCard(this.isIndonesian, this.isLoggedIn, this.hasAccount, this.isTvLayout, action(this.onOpenAccount), this.contentColor, action(this.onOpenSession),
                action(this.onOpenStats), this.showAccountDetails, this.settings, this.onSettingsChange, action(this.onOpenPlaylist), (StateHolder4) this.dialogState, this.accountName, this.playlistCount);
        ComposableLambda content = CoroutineBuilders.composableLambda(-1517264071, card, composer);
        SettingsCardKt.SettingsCard(this.surfaceColor, this.contentColor, content, composer, 384);
        return Unit.INSTANCE;
    }

    // The card takes its handlers as Action; null stays null (no remote row).
    private static Action action(OD handler) {
        return handler == null ? null : handler::invoke;
    }
}
