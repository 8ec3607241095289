/*
 * Draws the favourite icon inside a composable slot in one of four styles chosen by variant. Every
 * style shows the filled icon when the channel is a favourite and the bordered icon otherwise,
 * with the label Fav. The styles differ only in icon size (15, 18, 18, 20) and in the tint used
 * for each state, which mixes the theme's accent and text colours with one fixed colour.
 */
package app.player;

public final class FavoriteButtonContent implements BinaryAction {
    /**
     * 0 is the small accent-tinted style, 1 and 2 are medium, and any other value is the largest.
     */
    public final int variant;
    public final ChannelItem colorState;
    public final AppColors colors;

    public FavoriteButtonContent(ChannelItem channelItem, AppColors appColors, int i) {
        this.variant = i;
        this.colorState = channelItem;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                // When the low two bits of flags equal 2 and the composer reports it is skipping,
                // the group is skipped and no icon is drawn this pass.
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean favorite = this.colorState.isFavorite;
                    IconImage icon = favorite ? IconSet.getFavoriteIcon() : AppHelpers.getFavoriteBorderIcon();
                    // Non-favourites get ColorUtils.UNSPECIFIED rather than a theme colour.
                    long tint = favorite ? this.colors.accentColor : ColorUtils.UNSPECIFIED;
                    IconComponents.drawIcon(icon, "Fav", androidx.compose.foundation.layout.c.m(ModifierRoot.EMPTY, 15), tint, composer, 432, 0);
                }
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean favorite = this.colorState.isFavorite;
                    IconImage icon = favorite ? IconSet.getFavoriteIcon() : AppHelpers.getFavoriteBorderIcon();
                    // Non-favourites use the theme text colour at 72 percent alpha, dimmer than
                    // the plain text colour used by variants 2 and higher.
                    long tint = favorite ? ColorFactory.fromArgb(4294668677L) : ColorUtils.withAlpha(0.72f, this.colors.textColor);
                    IconComponents.drawIcon(icon, "Fav", androidx.compose.foundation.layout.c.m(ModifierRoot.EMPTY, 18), tint, composer, 432, 0);
                }
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean favorite = this.colorState.isFavorite;
                    IconImage icon = favorite ? IconSet.getFavoriteIcon() : AppHelpers.getFavoriteBorderIcon();
                    AppColors appColors = this.colors;
                    long tint = favorite ? appColors.accentColor : appColors.textColor;
                    IconComponents.drawIcon(icon, "Fav", androidx.compose.foundation.layout.c.m(ModifierRoot.EMPTY, 18), tint, composer, 432, 0);
                }
                break;
            }
            default: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean favorite = this.colorState.isFavorite;
                    IconImage icon = favorite ? IconSet.getFavoriteIcon() : AppHelpers.getFavoriteBorderIcon();
                    // The largest size, 20, applies to every variant value other than 0, 1 and 2.
                    long tint = favorite ? ColorFactory.fromArgb(4294668677L) : this.colors.textColor;
                    IconComponents.drawIcon(icon, "Fav", androidx.compose.foundation.layout.c.m(ModifierRoot.EMPTY, 20), tint, composer, 432, 0);
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
