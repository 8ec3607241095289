/*
 * Overrides createMap so that every map this factory supplies comes from KeyTable.create with the
 * argument 8.
 */
package app.player;

import java.util.Map;

/** Map factory passing 8 to KeyTable */
public final class SizedMapFactory extends CornerRadius {
    @Override
    public final Map createMap() {
        return KeyTable.create(8);
    }
}
