/*
 * The screen brightness scheme, stored by name; SYSTEM follows the device.
 */
package app.player;

public enum BrightnessMode {
    SYSTEM("Sistem", "System"),
    LIGHT("Terang", "Light"),
    DARK("Gelap", "Dark");

    // The mode's label in Indonesian and in English, as the settings list shows it.
    public final String indonesian;
    public final String english;

    BrightnessMode(String indonesian, String english) {
        this.indonesian = indonesian;
        this.english = english;
    }
}
