/*
 * Holds keyboard actions and a focus handler for a scope; keyboardActions must be assigned before
 * getKeyboardActions is called.
 */
package app.player;

import app.player.eK;
import app.player.gM;
import app.player.kC;
import app.player.mo0;

public final class KeyboardHolder {
    public gM keyboardActions;
    public final mo0 scope;
    public kC focusHandler;

    public KeyboardHolder(mo0 scope) {
        this.scope = scope;
    }

    public final gM getKeyboardActions() {
        gM keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        // If eK.L returns normally, throw null raises a NullPointerException, so an unset field is
        // never handed out as null.
        eK.L("keyboardActions");
        throw null;
    }
}
