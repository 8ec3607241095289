/*
 * Three mutually exclusive selection states, with ordinals in the order None, Selection, Cursor.
 */
package app.player;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
