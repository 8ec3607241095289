/*
 * Implemented by AP types that also hand out an eg0 registry.
 */
package app.player;

/**
 * An owner that exposes a saved state registry.
 */
public interface SavedStateHolder extends AP {
    eg0 getSavedStateRegistry();
}
