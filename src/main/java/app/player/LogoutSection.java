/*
 * The settings list's sign-out group: the sign-out card (IosGroupedCard: highlighted in the TV
 * layout, title, session subtitle) inside a grouped settings card in the list's surface and content
 * colours. Its click closes the account sheet and hands the sign-out to onLogout.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

public final class LogoutSection implements ComposableContent {
    public final long surfaceColor;
    public final long contentColor;
    public final boolean isTvLayout;
    public final Callback2 onLogout;
    public final wY dialogState;
    public final boolean isIndonesian;
    public final boolean isLoggedIn;
    public final AppColors palette;

    public LogoutSection(long surfaceColor, long contentColor, boolean isTvLayout, Callback2 onLogout, wY dialogState, boolean isIndonesian, boolean isLoggedIn, AppColors palette) {
        this.surfaceColor = surfaceColor;
        this.contentColor = contentColor;
        this.isTvLayout = isTvLayout;
        this.onLogout = onLogout;
        this.dialogState = dialogState;
        this.isIndonesian = isIndonesian;
        this.isLoggedIn = isLoggedIn;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A logged-in session is the full admin mode the card's subtitle names.
        IosGroupedCard card = new IosGroupedCard(this.isTvLayout, this.onLogout, (StateHolder4) this.dialogState, this.isIndonesian, this.isLoggedIn, this.palette);
        ComposableLambda content = CoroutineBuilders.composableLambda(-40946251, card, composer);
        SettingsCardKt.SettingsCard(this.surfaceColor, this.contentColor, content, composer, 384);
        return Unit.INSTANCE;
    }
}
