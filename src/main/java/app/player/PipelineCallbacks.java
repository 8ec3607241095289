/*
 * Callbacks an input pipeline uses to start and stop text input, show or hide the keyboard, and
 * push editor state, layout geometry and the focused rectangle to its host.
 */
package app.player;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

public interface PipelineCallbacks {
    void stopInput();

    void updateState(TextFieldValue layoutElement, TextFieldValue childElement);

    void startInput(TextFieldValue layoutElement, ImeOptions fill, Function1 maxClick, Function1 touchTarget);

    void showKeyboard();

    void updateLayout(TextFieldValue layoutElement, OffsetMapping composition, TextLayoutResult viewport, Function1 doubleClickTarget, Rect nodes, Rect canvas);

    void hideKeyboard();

    void notifyFocusedRect(Rect resource);

    void beginInput();
}
