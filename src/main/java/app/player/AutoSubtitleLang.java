/*
 * Which subtitle language is turned on by itself, stored by name; OFF turns none on.
 */
package app.player;

public enum AutoSubtitleLang {
    OFF,
    ID,
    EN
}
