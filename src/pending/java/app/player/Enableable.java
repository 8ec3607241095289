/*
 * Adds an enabled check to StateSource.
 */
package app.player;

public interface Enableable extends StateSource {
    boolean isEnabled();
}
