/*
 * Supplies the default `CreationExtras` used when view models are created.
 */
package app.player;

public interface ViewModelExtrasProvider {
    CreationExtras getDefaultViewModelCreationExtras();
}
