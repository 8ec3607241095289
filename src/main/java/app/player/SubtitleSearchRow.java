/*
 * Draws the content of a TV subtitle row in one of two layouts, picked by the constructor that
 * built it: a TrackOption source gives kind 0 and a StateHolder4 source gives kind 1 (the subtitle
 * search button's content, for ListItemContent). render receives the
 * row scope, the enabled flag, a Tm composer and a changed-bits int, all as Objects, and casts
 * them back. Kind 0 shows the text item.c with an optional trailing icon. Kind 1 shows a search
 * icon, a spacer and a status label.
 */
package app.player;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

public final class SubtitleSearchRow implements Function4 {
    public final int kind;
    public final Object source;
    public final boolean indonesian;

    public SubtitleSearchRow(TrackOption source, boolean indonesian2) {
        this.kind = 0;
        this.source = source;
        this.indonesian = indonesian2;
    }

    public SubtitleSearchRow(StateHolder4 source, boolean indonesian) {
        this.kind = 1;
        this.source = source;
        this.indonesian = indonesian;
    }

    @Override
    public final Object invoke(Object scopeArg, Object boolArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope)scopeArg;
                boolean enabled = (Boolean)boolArg;
                Tm composer = Tm.of(composerArg);
                int changedBits = ((Number)changedArg).intValue();
                eK.l(scope, "$this$TvSolidRow");
                int bits;
                
                // Scope bits are derived from composer.f only when the caller left the bits under
                // mask 6 clear; the enabled flag is treated the same way under mask 0x30 below.
                if ((changedBits & 6) == 0) {
                    bits = (composer.f(scope) ? 4 : 2) | changedBits;
                } else {
                    bits = changedBits;
                }
                // The row skips drawing and calls composer.O only when the masked value is 0x92
                // and composer.B holds. For example, changedBits 0x80 with composer.f false adds 2
                // and composer.g false adds 16, giving 0x92.
                if ((((changedBits & 0x30) == 0 ? bits | (composer.g(enabled) ? 32 : 16) : bits) & 0x93) == 146 && composer.B()) {
                    composer.O();
                } else {
                    TrackOption item = (TrackOption)this.source;
                    FontFamily fontFamily = AppFonts.main;
                    boolean indonesian = this.indonesian;
                    // An enabled row always gets the accent colour; a disabled row is muted when
                    // indonesian and dim otherwise.
                    long color = enabled ? TvColors.accent : indonesian ? TvColors.muted : TvColors.dim;
                    long fontSize = ObserverRegistry.sp(12);
                    FontWeight weight = lD.x;
                    Modifier modifier = bX.n;
                    Modifier weighted = scope.weight(Modifier.Companion, 1.0f, true);
                    Nv0.b(item.getLabel(), weighted, color, fontSize, null, weight, fontFamily, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 1772544, 3120, 120720);
                    // Only Indonesian rows get the 15-unit icon, tinted accent or muted according
                    // to the enabled flag.
                    if (indonesian) {
                        ImageVector icon = eK.v();
                        long iconColor = enabled ? TvColors.accent : TvColors.muted;
                        HH.a(icon, null, androidx.compose.foundation.layout.c.m(modifier, 15), iconColor, composer, 0x1B0, 0);
                    }
                }
                return EA0.a;
            }
            default: {
                RowScope scope = (RowScope)scopeArg;
                boolean enabled = (Boolean)boolArg;
                Tm composer = Tm.of(composerArg);
                int changedBits = ((Number)changedArg).intValue();
                eK.l(scope, "$this$TvSolidRow");
                // This layout ignores the scope bits: masking with 0x91 and matching 0x90 needs
                // bits 0x80 and 0x10 set and bit 0x01 clear.
                if ((((changedBits & 0x30) == 0 ? changedBits | (composer.g(enabled) ? 32 : 16) : changedBits) & 0x91) == 144 && composer.B()) {
                    composer.O();
                } else {
                    ImageVector icon = MatchScreenUtils.getSearchIcon();
                    long iconTint = (enabled ? TvColors.accent : TvColors.muted);
                    HH.a(icon, null, androidx.compose.foundation.layout.c.m(bX.n, 20), iconTint, composer, 0x1B0, 0);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.q(bX.n, 10));
                    boolean searching = (Boolean)((StateHolder4)this.source).getValue();
                    boolean indonesian = this.indonesian;
                    String label;
                    // The label follows the searching state read from the StateHolder4 at draw
                    // time; indonesian only picks the language.
                    if (searching) {
                        label = indonesian ? "Mencari subtitle..." : "Searching subtitles...";
                    } else {
                        label = indonesian ? "Cari Subtitle Indonesia" : "Find Indonesian Subtitles";
                    }
                    FontFamily fontFamily = AppFonts.main;
                    Nv0.b(label, null, enabled ? TvColors.accent : TvColors.dim, ObserverRegistry.sp(14), null, lD.x, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772544, 0, 130962);
                }
                return EA0.a;
            }
        }
    }
}
