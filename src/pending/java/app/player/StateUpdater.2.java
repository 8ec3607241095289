/*
 * A single callback whose kind, fixed at construction, picks one of many small actions against the
 * same ValueHolder. Most kinds store the argument, or a value derived from it, into the holder and
 * return EA0.a. Kinds 8 and 12 instead return a new DisposableEffectHandler bound to the holder.
 * Kinds 16 and 17 only read a Map held in it, keyed by playlist id, and return a computed value.
 * The argument's runtime type must match the kind, since each case casts it directly.
 */
package app.player;

import java.util.Locale;
import java.util.Map;

/**
 * Part 2 of StateUpdater: the kinds whose argument or form classes are not in the build yet. Their
 * cases go back into StateUpdater.invoke once those classes exist.
 */
final class StateUpdater {
    public final Object invoke(Object arg) {
        Object unit = EA0.a;
        androidx.compose.runtime.MutableState state = this.state;
        switch (this.kind) {
            case 2: {
                FormState shared = EntryForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 3: {
                FormState shared = EntryForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 4: {
                FormState shared = EntryForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 5:
                state.setValue(((SettingEntry) arg).value());
                return unit;
            case 6: {
                SettingEntry entry = (SettingEntry) arg;
                Boolean current = (Boolean) state.getValue();
                // The holder must already contain a non-null Boolean, since it is unboxed here.
                // Writing only on a change means a repeated entry with the same enabled flag
                // causes no write.
                if (current.booleanValue() != entry.enabled()) {
                    state.setValue(entry.enabled());
                }
                return unit;
            }
            case 7: {
                SettingEntry entry = (SettingEntry) arg;
                Boolean current = (Boolean) state.getValue();
                if (current.booleanValue() != entry.enabled()) {
                    state.setValue(entry.enabled());
                }
                return unit;
            }
            case 8:
                // Kinds 8 and 12 differ only in the first argument passed to
                // DisposableEffectHandler, 0 or 1, and neither writes to the holder.
                return new DisposableEffectHandler(0, state);
            case 10:
                // Kinds 10 and 13 wrap the same SnapshotEntry argument in different holder values,
                // SnapshotHolder here and DownloadingState in kind 13.
                state.setValue(new SnapshotHolder((SnapshotEntry) arg));
                return unit;
            case 11:
                state.setValue(((SettingEntry) arg).value());
                return unit;
            case 12:
                return new DisposableEffectHandler(1, state);
            case 15: {
                FormState shared = EditForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 16: {
                PlaylistProfile profile = (PlaylistProfile) arg;
                ProgressColumn statusUiState = (ProgressColumn) ((Map) state.getValue()).get(profile.playlistId);
                SourceStatus status = statusUiState != null ? statusUiState.status : null;
                Integer chipState;
                // A missing map entry or a null status becomes -1 and yields 3. Mapped values 1 to
                // 6 give 0, 1, 2, 4, 5 and 6 in that order, and any other value throws Xk.
                switch (status == null ? -1 : StatusCases.BY_ORDINAL[status.ordinal()]) {
                    case -1:
                        chipState = 3;
                        break;
                    case 1:
                        chipState = 0;
                        break;
                    case 2:
                        chipState = 1;
                        break;
                    case 3:
                        chipState = 2;
                        break;
                    case 4:
                        chipState = 4;
                        break;
                    case 5:
                        chipState = 5;
                        break;
                    case 6:
                        chipState = 6;
                        break;
                    default:
                        throw new Xk(0);
                }
                return chipState;
            }
            case 17: {
                PlaylistProfile profile = (PlaylistProfile) arg;
                ProgressColumn progressColumn = (ProgressColumn) ((Map) state.getValue()).get(profile.playlistId);
                // Missing entries and non-positive times both become Long.MAX_VALUE, so an entry
                // with expiresAt 0 reports the same as an absent one. A positive value such as
                // 5000 is returned unchanged.
                long expiresAt = progressColumn != null ? progressColumn.expiresAt : Long.MAX_VALUE;
                if (expiresAt <= 0) {
                    expiresAt = Long.MAX_VALUE;
                }
                return Long.valueOf(expiresAt);
            }
            case 19: {
                FormState shared = CodeForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 20: {
                FormState shared = CodeForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 21: {
                FormState shared = CodeForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 22: {
                FormState shared = CodeForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 23: {
                FormState shared = CodeForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 24: {
                FormState shared = CodeForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            case 25: {
                FormState shared = CodeForm.STATE;
                state.setValue((String) arg);
                return unit;
            }
            default: {
                int counter = FormCounter.VALUE;
                state.setValue((String) arg);
                return unit;
            }
        }
    }
}
