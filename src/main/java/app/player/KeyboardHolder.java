/*
 * Holds keyboard actions and a focus handler for a scope; keyboardActions must be assigned before
 * getKeyboardActions is called.
 */
package app.player;

import app.player.eK;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class KeyboardHolder {
    public KeyboardActions keyboardActions;
    public final SoftwareKeyboardController scope;
    public FocusManager focusHandler;

    public KeyboardHolder(SoftwareKeyboardController scope) {
        this.scope = scope;
    }

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        // If eK.L returns normally, throw null raises a NullPointerException, so an unset field is
        // never handed out as null.
        eK.L("keyboardActions");
        throw null;
    }
}
