/*
 * Draws the content of one channel row: a padded position number, the channel logo, a spacer and
 * the channel name. The focus flag passed at render time and $selectedHere pick the colours.
 */
package app.player;

public final class SolidRowContent implements ItemRenderer {
    public final int $index;
    public final ChannelItem $ch;
    public final TvMetrics $m;
    public final boolean $selectedHere;

    public SolidRowContent(int i, ChannelItem channel, TvMetrics metrics, boolean z) {
        this.$index = i;
        this.$ch = channel;
        this.$m = metrics;
        this.$selectedHere = z;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        ButtonScope buttonScope = (ButtonScope) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        Intrinsics.l(buttonScope, "$this$TvSolidRow");
        // The 6 bits are filled from composer.f(buttonScope) and the 48 bits from composer.g on
        // the focus flag only when the caller left them at 0; the row is then drawn unless the
        // word masked with 147 equals 146 and composer.B() returns true.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.f(buttonScope) ? 4 : 2;
        }
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.g(zBooleanValue) ? 32 : 16;
        }
        if ((iIntValue & 147) != 146 || !composer.B()) {
            // The shown number is one-based and padded to two characters, so index 4 shows 5; the
            // "tnum" feature in the style asks for tabular figures so digits line up across rows.
            String number = StringUtils.padStart(2, String.valueOf(this.$index + 1));
            long numberSize = TextUnits.sp(13);
            long numberColor = zBooleanValue ? ColorPalette.focusedIndex : ColorPalette.accent;
            FontWeight numberWeight = FontWeight.y;
            Intrinsics.l(numberWeight, "weight");
            FontListFamily family = ListItemsKt.appFontFamily;
            TextStyleSpec numberStyle = new TextStyleSpec(numberColor, numberSize, numberWeight, family, "tnum", 0L, null, null, 0, 0L, 16777112);
            Text.basicText(number, androidx.compose.foundation.layout.c.q(Modifier.n, 34), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 48, 0, 65532);
            ChannelItem channel = this.$ch;
            LogoKt.ChannelLogo(channel.logoUrl, channel.name, this.$m.logoSize, 9, null, composer, 3072);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.q(Modifier.n, 10));
            // The name takes the remaining width; its colour is focusedLabel when focused, accent
            // when only $selectedHere is true, and idleLabel otherwise.
            Text.basicText(channel.name, buttonScope.weight(1.0f, true), zBooleanValue ? ColorPalette.focusedLabel : this.$selectedHere ? ColorPalette.accent : ColorPalette.idleLabel, TextUnits.sp(14), null, FontWeight.x, family, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 1772544, 3120, 120720);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
