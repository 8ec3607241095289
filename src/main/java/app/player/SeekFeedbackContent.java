/*
 * The seek-feedback pill of the full player screen (PlayerContent's TitleContent(colors, holder, 0); the
 * playlist dialogs' TitleContent is another shape): the animated-visibility body showing the holder's text,
 * such as "+10s", in PlayerScreenParts.kt's SeekFeedbackPill.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SeekFeedbackContent implements Function3 {
    public final AppColors colors;
    public final StateHolder4 text;
    public final int kind;

    public SeekFeedbackContent(AppColors colors, StateHolder4 text, int kind) {
        this.colors = colors;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PlayerScreenPartsKt.SeekFeedbackPill(colors, (String) text.getValue(), Composer.of(composer), 0);
        return Unit.INSTANCE;
    }
}
