/*
 * The PIN field's change handler: keeps the digits of the typed text, at most four (the 4-digit
 * category PIN), in the PIN state and clears the error line. such handlers share one class;
 * kind tells which field built it (2, the category PIN).
 */
package app.player;

import kotlin.Unit;

public final class PinFieldCallback implements ActionCallback {
    public final StateHolder4 pinState;
    public final StateHolder4 errorState;
    public final int kind;

    public PinFieldCallback(StateHolder4 pinState, StateHolder4 errorState, int kind) {
        this.pinState = pinState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        StringBuilder digits = new StringBuilder();
        String typed = (String) text;
        for (int i = 0; i < typed.length() && digits.length() < 4; i++) {
            char c = typed.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        this.pinState.setValue(digits.toString());
        this.errorState.setValue("");
        return Unit.INSTANCE;
    }
}
