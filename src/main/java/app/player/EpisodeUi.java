/*
 * Builds the episode row and the detail dialog for a movie or series, plus the helper that turns a
 * raw episode title into a display label. PlaylistDialog merges channel fields with the optional
 * vodMetadata and parses the title through ChannelUi.parseTitle. It then derives season numbers
 * and per-season episode lists and hands every derived value to PlaylistDialogContent. Each
 * derived value sits in a slot read with composer.K() and is rebuilt and stored with composer.d0
 * only when a key reports a change or the slot still holds Om.a. Both composable methods put a
 * restart object holding their original arguments into ab.d when composer.t() returns one.
 * PlaylistDialog waits in src/pending (EpisodeUi.2.java) until its content lambdas exist.
 */
package app.player;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public abstract class EpisodeUi {
    /**
     * Matches a season-episode marker between word boundaries: S with one or two digits, optional
     * whitespace, then E with one to three digits, e.g. S01E05 or S1 E120.
     */
    public static final Ac0 seasonEpisodePattern = new Ac0(0, "\\bS\\d{1,2}\\s*E\\d{1,3}\\b");
    /**
     * Anchored at the start of the text. It matches an S01E05-style marker, a bare E12, or one to
     * three digits followed by '.', '-' or ':' (as in '3. '). After that it takes any whitespace
     * and runs of '-', '|', ':' or '•'. A title like 'Pilot' does not match.
     */
    public static final Ac0 episodePrefixPattern = new Ac0(0, "^(?:S\\d{1,2}\\s*E\\d{1,3}|E\\d{1,3}|\\d{1,3}\\s*[.\\-:])\\s*[-|:•]*\\s*");

    /**
     * changed holds a 3-bit field per parameter, with masks 6 (haptic), 48 (text), 384
     * (isSelected) and 3072 (onClick). Within a field, the middle value (2, 16, 128, 1024) marks
     * an unchanged argument and the upper value (4, 32, 256, 2048) a changed one.
     */
    public static final void EpisodeRow(ImageVector haptic, String text, boolean isSelected, OD onClick, Tm composer, int changed) {
        composer.V(-1986860371);
        // A field is computed only when the caller left it zero; otherwise the caller's bits are
        // kept as given.
        int $dirty = (changed & 6) == 0 ? (composer.f(haptic) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) $dirty |= composer.f(text) ? 32 : 16;
        if ((changed & 384) == 0) $dirty |= composer.g(isSelected) ? 256 : 128;
        if ((changed & 3072) == 0) $dirty |= composer.h(onClick) ? 2048 : 1024;
        // 1170 is 2+16+128+1024, so this matches only when all four arguments are marked unchanged
        // and bit 1 is clear. If composer.B() is also true, only composer.O() runs and no row is
        // emitted.
        if (($dirty & 1171) == 1170 && composer.B()) {
            composer.O();
        } else {
             Modifier modifier = bX.n;
             Shape shape = He0.a;
             // The background switches between Palette.accent and Palette.surface on isSelected,
             // with the same shape He0.a given to lL0.t and zc.e0; onClick is fed into this chain.
             Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(zc.e0(androidx.compose.foundation.a.b(lL0.t(modifier, shape), isSelected ? Palette.accent : Palette.surface, AJ.l), true, shape, true), false, null, onClick, 7), 11, 6);
             Alignment.Vertical alignment = Gj.B;
             MeasurePolicy measurePolicy = Me0.b(K8.h(4), alignment, composer, 54);
             int compoundKey = composer.getCompoundKeyHash();
             CompositionLocalMap localMap = composer.m();
             Modifier materialized = AJ.D(composer, rowModifier);
             Lm.b.getClass();
             Function0 constructor = Km.b;
             composer.X();
             if (composer.getInserting()) composer.l(constructor); else composer.g0();
             z40.G(measurePolicy, composer, Km.f);
             z40.G(localMap, composer, Km.e);
             Function2 setCompoundKey = Km.g;
             // The compound key is written through Km.g only for a new node (composer.O) or when
             // composer.K() differs from composer.P.
             if (composer.getInserting() || !eK.d(composer.K(), compoundKey)) {
                 G7.r(compoundKey, composer, compoundKey, setCompoundKey);
             }
             z40.G(materialized, composer, Km.d);
             // Selected rows draw icon and text in Palette.background over the Palette.accent
             // fill; unselected rows use Palette.onSurface.
             long iconTint = isSelected ? Palette.background : Palette.onSurface;
             // haptic and text occupy the same bit positions here as in EpisodeRow's own flags, so
             // masks 14 and 112 forward their fields unchanged, with a fixed 384 for the third
             // argument.
             HH.a(haptic, text, androidx.compose.foundation.layout.c.m(modifier, 14), iconTint, composer, ($dirty & 14) | 384 | ($dirty & 112), 0);
             long textColor = isSelected ? Palette.background : Palette.onSurface;
             FontFamily fontFamily = AppFonts.main;
             // text is the first argument of Nv0.b, so its field is shifted down three bits. For
             // example, a changed mark of 32 becomes 32 >> 3 = 4, inside mask 14.
             Nv0.b(text, null, textColor, k20.t(11.5), null, isSelected ? lD.w : lD.v, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                     composer, (($dirty >> 3) & 14) | 0x180c00, 0, 130962);
             composer.p(true);
         }
        // Keeps the caller's original changed value, not $dirty, together with all four arguments.
        ScopeUpdateScope ab = composer.t();
        if (ab != null) {
            ab.updateScope(new RecomposeLambda(haptic, text, isSelected, onClick, changed, 3));
        }
    }

    /**
     * Each step that leaves nothing usable returns TextConcat.join of the episode number with
     * 'Episode '. Before that, a leading marker is matched by episodePrefixPattern and any S..E..
     * marker left after parsing by seasonEpisodePattern.
     */
    public static final String episodeTitle(EpisodeItem ep, String itemName) {
        String noisy = Zr0.x0(Zr0.v0(ep.title).toString(), '-', '|', ':', '•', ' ');
        if (noisy.length() == 0) return TextConcat.join(ep.episode, "Episode ");
        String afterPrefix = Zr0.w0(episodePrefixPattern.f(noisy, ""),
              ' ', '-', '|', ':', '•');
        if (afterPrefix.length() == 0) return TextConcat.join(ep.episode, "Episode ");
        // The episode text goes through the same parser as the channel title, with an empty group.
        ChannelInfo info = ChannelUi.parseChannelInfo(afterPrefix, "", true);
        String core = Zr0.w0(seasonEpisodePattern.f(info.title, ""),
            ' ', '-', '|', ':', '•');
        // A result equal to itemName ignoring case counts as empty, so an entry titled 'Dune' in
        // item 'Dune' gets the numbered label.
        if (core.length() == 0 || core.equalsIgnoreCase(itemName)) return TextConcat.join(ep.episode, "Episode ");
        return core;
    }
}
