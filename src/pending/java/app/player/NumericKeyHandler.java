/*
 * Turns hardware key events into PIN-entry actions by mapping digit, delete and enter keys to
 * PinUiHelpers calls, which receive the stored flags, callbacks and state holders. invoke returns
 * Boolean.TRUE when the key was routed to a helper and Boolean.FALSE otherwise, whatever the
 * helper then does with isEnabled and isLocked. queryText must hold a String, since the enter
 * branch reads its length.
 */
package app.player;

import android.view.KeyEvent;

public final class NumericKeyHandler implements ActionCallback {
    public final boolean isEnabled;
    public final boolean isLocked;
    public final Callback2 controller;
    public final ActionCallback onDigitInput;
    public final StateHolder4 query;
    /**
     * Passed only to the digit helper; the clear helper gets no cursor.
     */
    public final CounterFlow queryCursor;
    public final StateHolder4 queryText;
    public final boolean isEditable;
    public final ActionCallback onSubmit;
    /**
     * Used only on the submit path, together with onSubmit and isEditable.
     */
    public final CounterFlow submitState;

    public NumericKeyHandler(boolean isEnabled, boolean isLocked, Callback2 controller, ActionCallback onDigitInput, StateHolder4 query, CounterFlow queryCursor, StateHolder4 queryText, boolean isEditable, ActionCallback onSubmit, CounterFlow submitState) {
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
        this.controller = controller;
        this.onDigitInput = onDigitInput;
        this.query = query;
        this.queryCursor = queryCursor;
        this.queryText = queryText;
        this.isEditable = isEditable;
        this.onSubmit = onSubmit;
        this.submitState = submitState;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a KeyEventHolder, and every check below reads its wrapped KeyEvent.
        KeyEvent event = ((KeyEventHolder)arg).keyEvent;
        eK.l(event, "keyEvent");
        Boolean result;
        
        // Events that fail the AppHelpers.isEqual test of SizeOps.modifiers against 2 are reported
        // as not handled before the key code is even read.
        if (!AppHelpers.isEqual(SizeOps.modifiers(event), 2)) {
            result = Boolean.FALSE;
        } else {
            int keyCode = event.getKeyCode();
            String digit;
            
            // Top-row digit keys (7..16) and numpad digit keys (144..153)
            if (keyCode != 7) {
                if (keyCode != 8) {
                    if (keyCode != 9) {
                        if (keyCode != 10) {
                            if (keyCode != 11) {
                                if (keyCode != 12) {
                                    if (keyCode != 13) {
                                        if (keyCode != 14) {
                                            if (keyCode != 15) {
                                                if (keyCode != 16) {
                                                    // Example: keyCode 150 yields "6" and top-row 12
                                                    // yields "5". Any code outside both ranges leaves
                                                    // digit null, so the delete and enter checks below
                                                    // get their turn.
                                                    switch (keyCode) {
                                                        case 144:
                                                            digit = "0"; break;
                                                        case 145:
                                                            digit = "1"; break;
                                                        case 146:
                                                            digit = "2"; break;
                                                        case 147:
                                                            digit = "3"; break;
                                                        case 148:
                                                            digit = "4"; break;
                                                        case 149:
                                                            digit = "5"; break;
                                                        case 150:
                                                            digit = "6"; break;
                                                        case 151:
                                                            digit = "7"; break;
                                                        case 152:
                                                            digit = "8"; break;
                                                        case 153:
                                                            digit = "9"; break;
                                                        default:
                                                            digit = null; break;
                                                    }
                                                } else {
                                                    digit = "9";
                                                }
                                            } else {
                                                digit = "8";
                                            }
                                        } else {
                                            digit = "7";
                                        }
                                    } else {
                                        digit = "6";
                                    }
                                } else {
                                    digit = "5";
                                }
                            } else {
                                digit = "4";
                            }
                        } else {
                            digit = "3";
                        }
                    } else {
                        digit = "2";
                    }
                } else {
                    digit = "1";
                }
            } else {
                digit = "0";
            }
            
            // Starts true and is cleared only when no branch matches, so a routed key counts as
            // handled even if the helper does nothing with it.
            boolean handled = true;
            
            if (digit != null) {
                CounterFlow cursor = this.queryCursor;
                StateHolder4 text = this.queryText;
                // Only the digit path receives the queryCursor holder and the digit string itself.
                PinUiHelpers.handleDigitInput(this.isEnabled, this.isLocked, this.controller, this.onDigitInput, this.query, cursor, text, digit);
            } else if (keyCode == 67) {
                StateHolder4 queryRef = this.query;
                StateHolder4 text = this.queryText;
                PinUiHelpers.handleClearInput(this.isEnabled, this.isLocked, this.controller, this.onDigitInput, queryRef, text);
            } else if ((keyCode == 66 || keyCode == 160) && ((String)this.queryText.getValue()).length() == 4) {
                StateHolder4 queryRef = this.query;
                CounterFlow submit = this.submitState;
                PinUiHelpers.validatePinLength(this.isEnabled, this.isLocked, this.isEditable, this.onSubmit, this.queryText, queryRef, submit);
            } else {
                handled = false;
            }
            
            // Autoboxed to a Boolean, which invoke hands back as an Object.
            result = handled;
        }
        
        return result;
    }
}
