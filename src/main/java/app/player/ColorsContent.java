/*
 * A button's label by kind (kind 4: the status check's "Check again"), in the button's content colour.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ColorsContent implements Function3 {
    public final int kind;
    public final AppColors colors;
    public final boolean isIndonesian;

    public ColorsContent(int kind, AppColors colors, boolean isIndonesian) {
        this.kind = kind;
        this.colors = colors;
        this.isIndonesian = isIndonesian;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistScreenPartsKt.PlaylistButtonText(isIndonesian ? "Cek Ulang" : "Check Again", composer, 0);
        }
        return Unit.INSTANCE;
    }
}
