/*
 * Mutable holder that lets a Cursor be set and read through a shared reference.
 */
package app.player;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
