/*
 * Modifier node that registers itself on a text input session while attached and exposes its
 * latest focus value as observable state.
 */
package app.player;

public final class TextInputModifierNode extends Transform implements ModifierNode, FocusEventNode, TraversableNode {
    public TextInputSession session;
    public TextFieldState state;
    public InputTransformation inputTransformation;
    public final MutableState2 focusState;

    public TextInputModifierNode(TextInputSession textInputSession, TextFieldState textFieldState, InputTransformation inputTransformation) {
        this.session = textInputSession;
        this.state = textFieldState;
        this.inputTransformation = inputTransformation;
        this.focusState = TextUnits.createState(null, ColorDefaults.defaultFocus);
    }

    @Override
    public final void onAttach() {
        TextInputSession textInputSession = this.session;
        // The session holds only one node at a time; attaching a second without detaching the
        // first throws IllegalStateException.
        if (textInputSession.restartImeObserver != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        textInputSession.restartImeObserver = this;
    }

    @Override
    public final void onDetach() {
        this.session.detach(this);
    }

    @Override
    public final void onFocusChanged(Center center) {
        // Stores the focus value as given, replacing the initial ColorDefaults.defaultFocus.
        this.focusState.setValue(center);
    }
}
