/*
 * Fills a grouped settings card with up to three toggle rows: external player, direct fullscreen
 * in TV mode, and auto-next episode. Each row reads its on/off value from settings and its text
 * from isIndonesian. Its SettingsCardCallback is remembered in the composition and rebuilt when
 * onChange or settings differ. The first two rows are conditional and each is followed by a
 * divider. The auto-next row always appears last, with no divider.
 */
package app.player;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

public final class GroupedCardContent implements ComposableContent {
    /**
     * Decides whether the external-player row and its divider are emitted.
     */
    public final boolean showExternalPlayer;
    public final boolean isIndonesian;
    public final AppSettings settings;
    /**
     * Passed to every settingRow as its fifth argument, and on its own also enables the TV
     * fullscreen row.
     */
    public final boolean showTvFullscreen;
    public final ActionCallback onChange;
    public final long cardColor;
    /**
     * Enables the TV fullscreen row even when showTvFullscreen is false.
     */
    public final boolean tvModeAvailable;

    public GroupedCardContent(boolean showExternalPlayer, boolean isIndonesian, AppSettings settings, boolean showTvFullscreen, ActionCallback onChange, long cardColor, boolean tvModeAvailable) {
        this.showExternalPlayer = showExternalPlayer;
        this.isIndonesian = isIndonesian;
        this.settings = settings;
        this.showTvFullscreen = showTvFullscreen;
        this.onChange = onChange;
        this.cardColor = cardColor;
        this.tvModeAvailable = tvModeAvailable;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changeObject) {
        ColumnScope cardScope = (ColumnScope) receiver;
        Composer composer = Composer.of(composerObject);
        int flags = ((Number) changeObject).intValue();

        Intrinsics.l(cardScope, "$this$IosGroupedCard");

        // When both the 0x11 mask test and composer.B() pass, no rows are emitted for this call.
        if (((flags & 0x11) == 0x10) && composer.B()) {
            composer.O();
        } else {
            // Each composer.T here and below is paired with a later composer.p(false), and every
            // pair runs whether or not its row is shown. Keep them balanced when adding rows.
            composer.T(1155574785);

            // Marker for an empty remembered slot
            Object empty = ComposerDefaults.EMPTY;
            Modifier modifier = EmptyModifier.INSTANCE;

            // Conditional flow based purely on showExternalPlayer
            if (this.showExternalPlayer) {
                ImageVector cachedOpenInNew = PinUiHelpers.openInNewIcon;
                // The icon is built on the first call that needs it and then stored in the static
                // PinUiHelpers.openInNewIcon for reuse.
                if (cachedOpenInNew == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.OpenInNew", 24f, 24f, 24f, 24f, 0x0L, 0, false, 96);
                    int defaultFillType = VectorDefaults.defaultFillType;
                    long color = ColorCompanion.b;
                    SolidColorBrush brush = new SolidColorBrush(color);
                    PathBuilder pathBuilder = new PathBuilder(2);

                    // "OpenInNew" icon path values
                    pathBuilder.s(18.0f, 19.0f);
                    pathBuilder.o(6.0f);
                    pathBuilder.m(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.w(6.0f);
                    pathBuilder.m(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.p(5.0f);
                    pathBuilder.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.u(-0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.o(5.0f);
                    pathBuilder.m(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.x(14.0f);
                    pathBuilder.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.p(14.0f);
                    pathBuilder.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.x(-6.0f);
                    pathBuilder.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.u(-1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.x(5.0f);
                    pathBuilder.m(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.k();
                    pathBuilder.s(14.0f, 4.0f);
                    pathBuilder.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.p(2.59f);
                    pathBuilder.r(-9.13f, 9.13f);
                    pathBuilder.m(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    pathBuilder.m(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    pathBuilder.q(19.0f, 6.41f);
                    pathBuilder.w(9.0f);
                    pathBuilder.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.u(1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.w(4.0f);
                    pathBuilder.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.p(-5.0f);
                    pathBuilder.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.k();

                    // The finished path is added with the solid brush, and the vector is then
                    // built and cached.
                    ImageVectorBuilder.addPath(builder, pathBuilder.n, 0, brush);
                    cachedOpenInNew = builder.build();
                    PinUiHelpers.openInNewIcon = cachedOpenInNew;
                }
                ImageVector openInNew = cachedOpenInNew;

                String openExtLabel = this.isIndonesian ? "Buka di pemutar eksternal" : "Open in External Player";
                String openExtDesc = this.isIndonesian ? "Putar tayangan lewat pemutar video lain di perangkat" : "Launch streams directly in an external player";

                composer.T(1155592847);
                // The bitwise | rather than || makes both composer.f calls run every time.
                boolean observeChannel = composer.f(this.onChange) | composer.f(this.settings);
                Object updateCb_openExternal = composer.K();
                // A new SettingsCardCallback is made when either input changed or the slot still holds
                // the EMPTY marker. Otherwise the one from composer.K() is reused, so the row
                // keeps the same callback.
                if (observeChannel || updateCb_openExternal == empty) {
                    // The trailing 20, 21 and 22 distinguish the three toggles this method builds.
                    updateCb_openExternal = new SettingsCardCallback(this.onChange, this.settings, 20);
                    composer.d0(updateCb_openExternal);
                }
                ActionCallback openExternalCallback = (ActionCallback) updateCb_openExternal;
                composer.p(false);

                // The toggle state is read from settings.useExternalPlayer at composition time.
                SettingsScreenKt.settingRow(openInNew, openExtLabel, openExtDesc, this.settings.preferExternalPlayer, this.showTvFullscreen, openExternalCallback, composer, 0);

                Modifier padding_2 = androidx.compose.foundation.layout.a.o(modifier, 54, 0.0f, 16, 0.0f, 10);
                // A divider in cardColor separates this row from the next.
                CardSurface.divider(padding_2, 0.6f, this.cardColor, composer, 54, 0);
            }
            composer.p(false);

            composer.T(1155602783);
            // Either flag is enough to show this row.
            if (this.showTvFullscreen || this.tvModeAvailable) {
                ImageVector tvOff = CursorUtils.tvIcon();
                String tvLabel = this.isIndonesian ? "Langsung Layar Penuh di Mode TV" : "Direct Fullscreen in TV Mode";
                String tvDesc = this.isIndonesian ? "Klik 1x saluran Live TV langsung buka layar penuh + info saluran 4 detik" : "1-click Live channel opens fullscreen directly with 4s channel OSD";

                composer.T(1155622829);
                boolean observeChannel = composer.f(this.onChange) | composer.f(this.settings);
                Object updateCb_tvDirect = composer.K();
                if (observeChannel || updateCb_tvDirect == empty) {
                    updateCb_tvDirect = new SettingsCardCallback(this.onChange, this.settings, 21);
                    composer.d0(updateCb_tvDirect);
                }
                ActionCallback tvDirectCallback = (ActionCallback) updateCb_tvDirect;
                composer.p(false);

                SettingsScreenKt.settingRow(tvOff, tvLabel, tvDesc, this.settings.tvDirectFullscreen, this.showTvFullscreen, tvDirectCallback, composer, 0);

                Modifier padding_3 = androidx.compose.foundation.layout.a.o(modifier, 54, 0.0f, 16, 0.0f, 10);
                CardSurface.divider(padding_3, 0.6f, this.cardColor, composer, 54, 0);
            }
            composer.p(false);

            // The auto-next row has no enclosing condition and no divider after it, because it
            // ends the card.
            ImageVector nextPlay = SpacerComposable.nextIcon();
            String nextLabel = this.isIndonesian ? "Lanjutkan berikutnya" : "Auto-Next Episode";
            String nextDesc = this.isIndonesian ? "Lanjut otomatis ke episode berikutnya di akhir tayangan" : "Automatically advance to the next episode";

            composer.T(1155647850);
            boolean observeChannel = composer.f(this.onChange) | composer.f(this.settings);
            Object updateCb_nextPlay = composer.K();
            if (observeChannel || updateCb_nextPlay == empty) {
                updateCb_nextPlay = new SettingsCardCallback(this.onChange, this.settings, 22);
                composer.d0(updateCb_nextPlay);
            }
            ActionCallback nextPlayCallback = (ActionCallback) updateCb_nextPlay;
            composer.p(false);

            // The toggle state is read from settings.autoNextEpisode.
            SettingsScreenKt.settingRow(nextPlay, nextLabel, nextDesc, this.settings.autoNextEpisode, this.showTvFullscreen, nextPlayCallback, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
