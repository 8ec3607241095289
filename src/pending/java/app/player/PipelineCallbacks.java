/*
 * Callbacks an input pipeline uses to start and stop text input, show or hide the keyboard, and
 * push editor state, layout geometry and the focused rectangle to its host.
 */
package app.player;

public interface PipelineCallbacks {
    void stopInput();

    void updateState(EditorValue layoutElement, EditorValue childElement);

    void startInput(EditorValue layoutElement, ImeConfig fill, MultiAction maxClick, TextFieldCallback touchTarget);

    void showKeyboard();

    void updateLayout(EditorValue layoutElement, OffsetMap composition, LayoutResult viewport, PositionCallback doubleClickTarget, Bounds nodes, Bounds canvas);

    void hideKeyboard();

    void notifyFocusedRect(Bounds resource);

    void beginInput();
}
