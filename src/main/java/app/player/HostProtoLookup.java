/*
 * Callback with one preferences repository and an integer mode. Mode 0 looks up the stored stream
 * protocol for a host name. Every other mode stores the given string as the last subtitle track
 * mode.
 */
package app.player;

import java.util.Locale;

import kotlin.Result;
import kotlin.Unit;

/** Lambda implementation of `(Object) -> Object`. */
public final class HostProtoLookup implements ActionCallback {
    public final int mode;
    public final PinRepository preferences;

    public HostProtoLookup(PinRepository prefsRepository, int i) {
        this.mode = i;
        this.preferences = prefsRepository;
    }

    /** Mode 0: the protocol stored for a host key, or null. */
    public final StreamProtocol lookup(String host) {
        return (StreamProtocol) this.invoke(host);
    }

    @Override
    public final Object invoke(Object input) {
        Object protoName;
        Object typedInput;
        switch (this.mode) {
            case 0:
                String host = (String) input;
                Intrinsics.checkNotNullParameter(host, "host");
                PinRepository prefsRepository = this.preferences;
                // The host is trimmed and lower-cased with the US locale, so " MyHost " and
                // "myhost" share the key "host_proto_myhost".
                String lowerCase = StringUtils.trim(host).toString();
                Locale US = Locale.US;
                String lowerCase2 = ComposerRecreate.lowercase(US, "US", lowerCase, US, "toLowerCase(...)");
                // A blank host never reaches the preferences and yields null.
                if (lowerCase2.length() == 0) {
                    protoName = null;
                } else {
                    protoName = prefsRepository.prefs.getString("host_proto_" + lowerCase2, null);
                }
                if (protoName != null) {
                    try {
                        // valueOf throws for a stored name that is not a StreamProtocol constant;
                        // the failure is caught and mapped to null, so lookups never throw for bad
                        // stored values.
                        typedInput = StreamProtocol.valueOf((String) protoName);
                    } catch (Throwable th) {
                        typedInput = ResultKt.createFailure(th);
                    }
                    if (typedInput instanceof Result.Failure) {
                        typedInput = null;
                    }
                    typedInput = (StreamProtocol) typedInput;
                } else {
                    typedInput = null;
                }
                return typedInput;
            case 1:
                String mode = (String) input;
                Intrinsics.checkNotNullParameter(mode, "mode");
                this.preferences.setLastSubtitleTrackMode(mode);
                return Unit.INSTANCE;
            case 2:
                String mode2 = (String) input;
                Intrinsics.checkNotNullParameter(mode2, "mode");
                this.preferences.setLastSubtitleTrackMode(mode2);
                return Unit.INSTANCE;
            default:
                String mode3 = (String) input;
                Intrinsics.checkNotNullParameter(mode3, "mode");
                this.preferences.setLastSubtitleTrackMode(mode3);
                return Unit.INSTANCE;
        }
    }
}
