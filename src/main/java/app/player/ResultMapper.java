/*
 * One callback class whose behaviour is picked by the kind given at construction. Kinds 19 and 20 are focusProperties
 * blocks that make an element unfocusable (the channel row's favourite and more buttons on TV, so
 * the D-pad lands on the row itself; 23, the profile panel's mode switch, so it lands on the mode row). Kind 14 keys the live browser's event rows.
 */
package app.player;

import androidx.compose.ui.focus.FocusProperties;

public final class ResultMapper implements ActionCallback {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 14: {
                SportsEventItem it = (SportsEventItem) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                return "ev_" + String.valueOf(it.id);
            }
            case 19: {
                FocusProperties $this$focusProperties = (FocusProperties) receiver;
                CoreUtils.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                $this$focusProperties.setCanFocus(false);
                return UnitValue.INSTANCE;
            }
            case 20:
            case 23: {
                FocusProperties $this$focusProperties = (FocusProperties) receiver;
                CoreUtils.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                $this$focusProperties.setCanFocus(false);
                return UnitValue.INSTANCE;
            }
            default: {
                String it = (String) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                return "?";
            }
        }
    }
}
