/*
 * Kind 1 of SubtitleSearchRow (see SubtitleSearchRow.java, kind 0): the subtitle search button's
 * content (search icon, spacer and the searching/idle label), for ListItemContent.
 */
package app.player;

public final class SubtitleSearchRow2 {
    public SubtitleSearchRow(StateHolder4 source, boolean indonesian) {
        this.kind = 1;
        this.source = source;
        this.indonesian = indonesian;
    }


    public final Object render(Object scopeArg, Object boolArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                ButtonScope scope = (ButtonScope)scopeArg;
                boolean enabled = (Boolean)boolArg;
                Tm composer = Tm.of(composerArg);
                int changedBits = ((Number)changedArg).intValue();
                eK.l(scope, "$this$TvSolidRow");
                // This layout ignores the scope bits: masking with 0x91 and matching 0x90 needs
                // bits 0x80 and 0x10 set and bit 0x01 clear.
                if ((((changedBits & 0x30) == 0 ? changedBits | (composer.g(enabled) ? 32 : 16) : changedBits) & 0x91) == 144 && composer.B()) {
                    composer.O();
                } else {
                    iI icon = MatchScreenUtils.getSearchIcon();
                    long iconTint = (enabled ? ThemeColors.accent : ThemeColors.muted);
                    IconComponents.Icon(icon, null, androidx.compose.foundation.layout.c.m(bX.n, 20), iconTint, composer, 0x1B0, 0);
                    SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c.q(bX.n, 10));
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
                    FontFamily2 fontFamily = ListItemsKt.AppFontFamily;
                    Nv0.b(label, null, enabled ? ThemeColors.accent : ThemeColors.dim, ObserverRegistry.sp(14), null, lD.x, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772544, 0, 130962);
                }
                return EA0.a;
            }
        }
    }
}
