/*
 * Holds one shared StyleHolder wrapping TextStyleDefaults.DEFAULT, built when the class is
 * initialized.
 */
package app.player;

public abstract class Defaults4 {

    public static final StyleHolder DEFAULT_INSTANCE = new StyleHolder(TextStyleDefaults.DEFAULT);
}
