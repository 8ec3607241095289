/*
 * An android.database.Observable subclass with no members of its own; observer registration is
 * inherited.
 */
package app.player;

import android.database.Observable;

public final class Sb0 extends Observable {
}
