/*
 * Supplies small composable pieces of dialogs and controls, chosen by kind. These are titles and
 * messages for exit, sign-out, buffer profile, stream format, playlist deletion and TV history
 * prompts, a timer header row, play/pause icons, a tab icon, and a menu button for any other kind.
 * Each call runs the Compose skip check and then emits Text, Icon or helper calls, using colours
 * from the stored AppColors. The boolean flag picks between Indonesian and English strings and,
 * for the icon kinds, between the pause icon and the play arrow.
 */
package app.player;

public final class DialogComposable implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Kinds 0 to 14 are handled by name, and every other value falls
     * through to the menu button.
     */
    public final int kind;
    /**
     * Picks the Indonesian text when true. In kinds 0, 4 and 12 it instead picks the pause icon
     * over the play arrow.
     */
    public final boolean isIndonesian;
    /**
     * Must be an AppColors for kinds 0 to 14 and an Action for any other kind. Each branch casts
     * it without checking, so a mismatch throws ClassCastException.
     */
    public final Object data;

    /**
     * Typed constructor for the colour-based kinds. It stores the colours in the same data field
     * the casts read.
     */
    public DialogComposable(final int kind, final AppColors colors, final boolean isIndonesian) {
        this.kind = kind;
        this.data = colors;
        this.isIndonesian = isIndonesian;
    }

    /**
     * Accepts any data, which the default branch needs because it reads an Action instead of
     * colours.
     */
    public DialogComposable(final int kind, final Object data, final boolean isIndonesian) {
        this.kind = kind;
        this.isIndonesian = isIndonesian;
        this.data = data;
    }

    /**
     * Takes the composer and the change flags as a Number, and always returns Unit.a.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        // Only the low two bits are read, in the usual Compose skip check. When they equal 2 and
        // composer.B() allows it, composer.O() skips the branch and the earlier output stays.
        final int intValue = ((Number)changed).intValue();
        switch (this.kind) {
            case 14: {
                final Composer composer = (Composer)composerArg;
                // Kind 14 is the largest title: 18 sp with FontWeight.x in textPrimary. The other
                // title kinds use 16 or 17 sp.
                if ((intValue & 0x3) == 0x2 && composer.B()) {
                    composer.O();
                }
                else {
                    String s;
                    if (this.isIndonesian) {
                        s = "Keluar dari Orbitview?";
                    }
                    else {
                        s = "Exit Orbitview?";
                    }
                    Text.b(s, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(18), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return Unit.a;
            }
            case 13: {
                final Composer composer = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer.B()) {
                    composer.O();
                }
                else {
                    // Kind 13 builds a row by hand, with 8-unit spacing between children and
                    // vertical centring.
                    final VerticalAlignment alignment = Alignments.centerVertically;
                    final SpacingArrangement spacing = Arrangement2.spacedBy(8);
                    final Modifier n = Modifier.n;
                    // ConstraintsKt.b turns the spacing and alignment into the row's measure
                    // policy.
                    final MeasurePolicy rowPolicy = ConstraintsKt.b(spacing, alignment, composer, 54);
                    final int keyHash = composer.P;
                    final CompositionLocalMap m = composer.m();
                    final Chainable d = CornerRadius.D(composer, n);
                    ComposableBlocks.instance.getClass();
                    final ComposeBlock b = ComposeNode.b;
                    composer.X();
                    // When composer.O is set, the node factory b goes to composer.l. Otherwise
                    // composer.g0() is called and the existing node is kept.
                    if (composer.O) {
                        composer.l(b);
                    }
                    else {
                        composer.g0();
                    }
                    NodeUpdater.set(rowPolicy, composer, ComposeNode.f);
                    NodeUpdater.set(m, composer, ComposeNode.e);
                    final KeyHashSetter g = ComposeNode.g;
                    // The key hash composer.P is written only when composer.O is set or the stored
                    // value differs, so an unchanged hash causes no write.
                    if (composer.O || !Intrinsics.d(composer.K(), keyHash)) {
                        ComposerRecreate.applyKeyHash(keyHash, composer, keyHash, g);
                    }
                    NodeUpdater.set(d, composer, ComposeNode.d);
                    final ImageVector icon = CompositeKeys.getTimerIcon();
                    final AppColors colors2 = (AppColors)this.data;
                    // The timer icon passes null where the play icons pass "PlayPause", so it has
                    // no content description of its own.
                    IconComponents.icon(icon, null, null, colors2.accent, composer, 48, 4);
                    String s2;
                    if (this.isIndonesian) {
                        s2 = "Sleep Timer Pintar";
                    }
                    else {
                        s2 = "Smart Sleep Timer";
                    }
                    Text.b(s2, null, colors2.textPrimary, ObserverRegistry.sp(17), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the node opened by composer.X(). The icon and text above are emitted
                    // inside the row, so they sit side by side.
                    composer.p(true);
                }
                return Unit.a;
            }
            case 12: {
                final Composer composer2 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer2.B()) {
                    composer2.O();
                }
                else {
                    // Kind 12 has no modifier and uses textPrimary. The pause icon shows when the
                    // flag is true and the play arrow otherwise, and both are described as
                    // "PlayPause".
                    ImageVector icon;
                    if (this.isIndonesian) {
                        icon = PlayerUtils.buildPauseIcon();
                    }
                    else {
                        icon = AppUtils.getPlayArrow();
                    }
                    IconComponents.icon(icon, "PlayPause", null, ((AppColors)this.data).textPrimary, composer2, 48, 4);
                }
                return Unit.a;
            }
            case 11: {
                final Composer composer3 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer3.B()) {
                    composer3.O();
                }
                else {
                    // Kind 11 is body text rather than a title: 13 sp in textSecondary, with no
                    // font weight.
                    String s3;
                    if (this.isIndonesian) {
                        s3 = "Sesi saat ini akan diakhiri dan Anda akan kembali ke halaman Masuk.";
                    }
                    else {
                        s3 = "Your current session will end and you will return to the Sign In screen.";
                    }
                    Text.b(s3, null, ((AppColors)this.data).textSecondary, ObserverRegistry.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131058);
                }
                return Unit.a;
            }
            case 10: {
                final Composer composer4 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer4.B()) {
                    composer4.O();
                }
                else {
                    // Kind 10 is the sign-out title at 16 sp.
                    String s4;
                    if (this.isIndonesian) {
                        s4 = "Keluar dari Orbitview?";
                    }
                    else {
                        s4 = "Sign out of Orbitview?";
                    }
                    Text.b(s4, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(16), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131026);
                }
                return Unit.a;
            }
            case 9: {
                final Composer composer5 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer5.B()) {
                    composer5.O();
                }
                else {
                    // Kinds 9, 8 and 7 differ only in text (buffer profile, stream format and
                    // playlist deletion titles), and all use 17 sp.
                    String s5;
                    if (this.isIndonesian) {
                        s5 = "Pilih Profil Buffer";
                    }
                    else {
                        s5 = "Choose Buffer Profile";
                    }
                    Text.b(s5, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(17), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                }
                return Unit.a;
            }
            case 8: {
                final Composer composer6 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer6.B()) {
                    composer6.O();
                }
                else {
                    String s6;
                    if (this.isIndonesian) {
                        s6 = "Pilih Format Aliran";
                    }
                    else {
                        s6 = "Choose Stream Format";
                    }
                    Text.b(s6, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(17), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 131026);
                }
                return Unit.a;
            }
            case 7: {
                final Composer composer7 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer7.B()) {
                    composer7.O();
                }
                else {
                    String s7;
                    if (this.isIndonesian) {
                        s7 = "Hapus Playlist?";
                    }
                    else {
                        s7 = "Delete Playlist?";
                    }
                    Text.b(s7, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(17), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 199680, 0, 131026);
                }
                return Unit.a;
            }
            case 6: {
                final Composer composer = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer.B()) {
                    composer.O();
                }
                else {
                    // Kind 6 repeats kind 13 line for line, so a change to the sleep timer header
                    // must be made in both branches.
                    final VerticalAlignment alignment = Alignments.centerVertically;
                    final SpacingArrangement h = Arrangement2.spacedBy(8);
                    final Modifier n2 = Modifier.n;
                    final MeasurePolicy rowPolicy2 = ConstraintsKt.b(h, alignment, composer, 54);
                    final int keyHash = composer.P;
                    final CompositionLocalMap m2 = composer.m();
                    final Chainable d3 = CornerRadius.D(composer, n2);
                    ComposableBlocks.instance.getClass();
                    final ComposeBlock b2 = ComposeNode.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(b2);
                    }
                    else {
                        composer.g0();
                    }
                    NodeUpdater.set(rowPolicy2, composer, ComposeNode.f);
                    NodeUpdater.set(m2, composer, ComposeNode.e);
                    final KeyHashSetter g2 = ComposeNode.g;
                    if (composer.O || !Intrinsics.d(composer.K(), keyHash)) {
                        ComposerRecreate.applyKeyHash(keyHash, composer, keyHash, g2);
                    }
                    NodeUpdater.set(d3, composer, ComposeNode.d);
                    final ImageVector icon = CompositeKeys.getTimerIcon();
                    final AppColors colors3 = (AppColors)this.data;
                    IconComponents.icon(icon, null, null, colors3.accent, composer, 48, 4);
                    String s8;
                    if (this.isIndonesian) {
                        s8 = "Sleep Timer Pintar";
                    }
                    else {
                        s8 = "Smart Sleep Timer";
                    }
                    Text.b(s8, null, colors3.textPrimary, ObserverRegistry.sp(17), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.p(true);
                }
                return Unit.a;
            }
            case 5: {
                final Composer h2 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && h2.B()) {
                    h2.O();
                }
                else {
                    // Kind 5 hands the flag unchanged to TabIconAccent, together with textPrimary
                    // and a modifier from c.m(Modifier.n, 17).
                    final AppColors appColors = (AppColors)this.data;
                    BottomNavKt.TabIconAccent(this.isIndonesian, appColors.textPrimary, androidx.compose.foundation.layout.c.m(Modifier.n, 17), h2, 384);
                }
                return Unit.a;
            }
            case 4: {
                final Composer composer8 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer8.B()) {
                    composer8.O();
                }
                else {
                    // Kind 4 differs from kind 0 only in colour and modifier: it uses accent
                    // instead of textPrimary, and 22 instead of 21 in c.m.
                    ImageVector icon;
                    if (this.isIndonesian) {
                        icon = PlayerUtils.buildPauseIcon();
                    }
                    else {
                        icon = AppUtils.getPlayArrow();
                    }
                    final AppColors appColors2 = (AppColors)this.data;
                    IconComponents.icon(icon, "PlayPause", androidx.compose.foundation.layout.c.m(Modifier.n, 22), appColors2.accent, composer8, 432, 0);
                }
                return Unit.a;
            }
            case 3: {
                final Composer composer9 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer9.B()) {
                    composer9.O();
                }
                else {
                    // Kind 3 is the body line of the clear-history prompt, styled like kind 11.
                    String s9;
                    if (this.isIndonesian) {
                        s9 = "Seluruh daftar saluran di Riwayat TV akan dibersihkan.";
                    }
                    else {
                        s9 = "All channels in your TV watch history will be cleared.";
                    }
                    Text.b(s9, null, ((AppColors)this.data).textSecondary, ObserverRegistry.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3072, 0, 131058);
                }
                return Unit.a;
            }
            case 2: {
                final Composer composer10 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer10.B()) {
                    composer10.O();
                }
                else {
                    // Kinds 2 and 1 are 16 sp titles, for clearing all TV history and for removing
                    // a single entry.
                    String s10;
                    if (this.isIndonesian) {
                        s10 = "Hapus Semua Riwayat TV?";
                    }
                    else {
                        s10 = "Clear All TV History?";
                    }
                    Text.b(s10, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(16), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199680, 0, 131026);
                }
                return Unit.a;
            }
            case 1: {
                final Composer composer11 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer11.B()) {
                    composer11.O();
                }
                else {
                    String s11;
                    if (this.isIndonesian) {
                        s11 = "Hapus dari Riwayat TV?";
                    }
                    else {
                        s11 = "Remove from TV History?";
                    }
                    Text.b(s11, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(16), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 199680, 0, 131026);
                }
                return Unit.a;
            }
            case 0: {
                final Composer composer12 = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer12.B()) {
                    composer12.O();
                }
                else {
                    // Kind 0 is the textPrimary play/pause icon with modifier value 21.
                    ImageVector icon;
                    if (this.isIndonesian) {
                        icon = PlayerUtils.buildPauseIcon();
                    }
                    else {
                        icon = AppUtils.getPlayArrow();
                    }
                    IconComponents.icon(icon, "PlayPause", androidx.compose.foundation.layout.c.m(Modifier.n, 21), ((AppColors)this.data).textPrimary, composer12, 432, 0);
                }
                return Unit.a;
            }
            // Any unlisted kind ends up here, including negatives and values above 14, and data
            // must then be an Action for MenuButton.
            default: {
                final Composer composer = (Composer)composerArg;
                if ((intValue & 0x3) == 0x2 && composer.B()) {
                    composer.O();
                }
                else {
                    AppHelpers.MenuButton(0, composer, (Action)this.data, null, this.isIndonesian);
                }
                return Unit.a;
            }
        }
    }
}
