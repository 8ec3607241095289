/*
 * Supplies the default `CreationExtras` used when view models are created.
 */
package app.player;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ViewModelExtrasProvider {
    CreationExtras getDefaultViewModelCreationExtras();
}
