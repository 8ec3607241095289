/*
 * The mini-player's fullscreen button (PlayerOverlayContent2 variant 1, kind 0): hides the
 * overlay's controls, then runs the fullscreen action it wraps.
 */
package app.player;

public final class MetadataAction implements Action {
    public final Action action;
    public final StateHolder4 controlsVisible;
    public final int kind;

    public MetadataAction(Action action, StateHolder4 controlsVisible, int kind) {
        this.action = action;
        this.controlsVisible = controlsVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controlsVisible.setValue(Boolean.FALSE);
        return action.invoke();
    }
}
