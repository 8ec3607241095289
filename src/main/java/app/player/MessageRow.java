/*
 * A message item of the track panel: kind 0 the subtitle search
 * error under the search button.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MessageRow implements Function3 {
    public final int kind;
    public final String text;

    public MessageRow(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TrackPanelRowsKt.PanelMessageRow(text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
