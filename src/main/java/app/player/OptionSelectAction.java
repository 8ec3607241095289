/*
 * A row of the stream pickers (StreamModeOptions): kind 2 the stream format, kind 3 the buffer
 * profile. It hands onSelect a copy of the settings with the picked value, then closes the picker.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionSelectAction implements Callback0 {
    public final Function1 onSelect;
    public final AppSettings settings;
    public final Object mode;
    public final MutableValue shown;
    public final int kind;

    public OptionSelectAction(Function1 onSelect, AppSettings settings, Object mode, MutableValue shown, int kind) {
        this.onSelect = onSelect;
        this.settings = settings;
        this.mode = mode;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean format = kind == 2;
        // The mask keeps every value but bit 10 (stream format) or bit 11 (buffer profile).
        this.onSelect.invoke(AppSettings.copy(this.settings, false, null, null, null, null, null, null, null, false,
                format ? (StreamFormat) mode : null, format ? null : (BufferProfile) mode, false, null, null, 0, false, null, false, false,
                false, false, false, false, false, false, null, 0, 0, false, false, false, false, 0.0f, false, 0.0f, false, false, null,
                false, false, false, false, false, false, null, false, null, false, null, false, null, false, false, false, null, false,
                ~(1 << (format ? 10 : 11)), -1));
        this.shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
