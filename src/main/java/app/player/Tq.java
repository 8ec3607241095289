/*
 * The composer's compound key hash (Composer.getCompoundKeyHash), as the item sheet reads it before each node.
 */
package app.player;

public final class Tq {
    public static int I(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
