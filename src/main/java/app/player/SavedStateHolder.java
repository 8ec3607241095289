/*
 * Implemented by LifecycleOwner types that also hand out a SavedStateRegistry.
 */
package app.player;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * An owner that exposes a saved state registry.
 */
public interface SavedStateHolder extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
