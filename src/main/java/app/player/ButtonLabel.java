/*
 * The playlist form's "choose local .m3u file" button label: LabelContent kind 0.
 */
package app.player;

public final class ButtonLabel extends LabelContent {
    public ButtonLabel(AppSettings2 actions, int kind) {
        super(actions, kind);
    }
}
