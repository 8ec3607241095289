/*
 * The "Lepas" (detach) button of the subtitle sync panel (kind 15 of the merged DispatchAction;
 * this shape has its own name): publishes
 * the params without the applied external subtitle (its cues stop being drawn; candidates, offset
 * and fps stay), then runs next (the panel's close).
 */
package app.player;

import kotlin.jvm.functions.Function0;

public final class SubtitleDetachAction implements Action {
    public final ActionCallback update;
    public final SubtitleParams params;
    public final Function0 next;
    public final int kind;

    public SubtitleDetachAction(ActionCallback update, SubtitleParams params, Function0 next, int kind) {
        this.update = update;
        this.params = params;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        update.invoke(SubtitleSelectAction.withoutExternal(params));
        next.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
