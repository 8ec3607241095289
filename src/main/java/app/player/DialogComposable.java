/*
 * Supplies small composable pieces of dialogs and controls, chosen by kind. These are titles and
 * messages for exit, sign-out, buffer profile, stream format, playlist deletion and TV history
 * prompts, a timer header row, play/pause icons, a tab icon, and a menu button for any other kind.
 * Each call runs the Compose skip check and then emits Text, Icon or helper calls, using colours
 * from the stored AppColors. The boolean flag picks between Indonesian and English strings and,
 * for the icon kinds, between the pause icon and the play arrow.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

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
                final Composer composer = Composer.of(composerArg);
                // Kind 14 is the largest title: 18 sp bold in textPrimary. The other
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
                    Text.b(s, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(18), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer3 = Composer.of(composerArg);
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
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer4 = Composer.of(composerArg);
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
                    Text.b(s4, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(16), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer5 = Composer.of(composerArg);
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
                    Text.b(s5, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(17), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer6 = Composer.of(composerArg);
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
                    Text.b(s6, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(17), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer7 = Composer.of(composerArg);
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
                    Text.b(s7, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(17), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer9 = Composer.of(composerArg);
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
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer10 = Composer.of(composerArg);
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
                    Text.b(s10, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(16), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer11 = Composer.of(composerArg);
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
                    Text.b(s11, null, ((AppColors)this.data).textPrimary, ObserverRegistry.sp(16), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = Composer.of(composerArg);
                if ((intValue & 0x3) == 0x2 && composer.B()) {
                    composer.O();
                }
                else {
                    // Kind 6 repeats kind 13 line for line, so a change to the sleep timer header
                    // must be made in both branches.
                    final Alignment.Vertical alignment = Alignments.centerVertically;
                    final Arrangement.HorizontalOrVertical h = Arrangement2.spacedBy(8);
                    final Modifier n2 = Modifier.Companion;
                    final MeasurePolicy rowPolicy2 = RowPolicies.rowPolicy(h, alignment, composer, 54);
                    final int keyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap m2 = composer.m();
                    final Modifier d3 = CornerRadius.D(composer, n2);
                    final Function0 b2 = ComposeNode.b;
                    composer.X();
                    if (composer.getInserting()) {
                        composer.l(b2);
                    }
                    else {
                        composer.g0();
                    }
                    NodeUpdater.set(rowPolicy2, composer, ComposeNode.f);
                    NodeUpdater.set(m2, composer, ComposeNode.e);
                    final Function2 g2 = ComposeNode.g;
                    if (composer.getInserting() || !Intrinsics.d(composer.K(), keyHash)) {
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
                    Text.b(s8, null, colors3.textPrimary, ObserverRegistry.sp(17), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
        // The other kinds draw nothing.
        return Unit.INSTANCE;
    }
}
