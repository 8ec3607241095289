/*
 * The palette the brightness setting picks (AppSettings.brightnessMode, the Appearance page's Dark & Light
 * Mode card): DARK gives the dark palette ServiceFactory's kind 15 builds (LocalColors' default), LIGHT the
 * light palette below, SYSTEM the dark one while the device is in night mode and the light one otherwise.
 * MainScreen provides it as LocalColors to all it composes, again whenever the setting or the device's
 * mode changes.
 */
package app.player;

public final class BrightnessPalette {
    public static final AppColors dark = (AppColors) new ServiceFactory(15).invoke();
    /* The dark palette's slots in light tones, in the same order: white background, light grey surfaces
       (those the screens pair with the dark greys), grey outlines, black text, a black accent with white
       on it, the same grey secondary text, a faint black highlight. */
    public static final AppColors light = new AppColors(false, ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFFF2F2F7L), ColorFactory.fromLong(0xFFEAEAEFL), ColorFactory.fromLong(0xFFE9EBF0L),
            ColorFactory.fromLong(0xFFC7C7CCL), ColorFactory.fromLong(0xFF000000L), ColorFactory.fromLong(0xFF8E8E93L),
            ColorFactory.fromLong(0xFF000000L), ColorFactory.fromLong(0xFFFFFFFFL), ColorFactory.fromLong(0xFFC7C7CCL),
            ColorFactory.fromLong(0xFFF2F2F7L), ColorFactory.fromLong(0xFFF7F8FBL), ColorFactory.fromLong(0xFFF2F2F7L),
            ColorFactory.fromLong(0xFFEAEAEFL), ColorFactory.fromInt(0x0E000000));

    public static AppColors of(BrightnessMode mode, boolean systemDark) {
        return mode == BrightnessMode.DARK || mode == BrightnessMode.SYSTEM && systemDark ? dark : light;
    }
}
