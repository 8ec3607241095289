/*
 * Writes per-host and per-series playback preferences through PinRepository, with the operation
 * chosen by the kind fixed at construction. h always casts its first argument to String and its
 * second to the type its kind expects (StreamProtocol, String or Integer), so a mismatched pair
 * fails with ClassCastException. Kind 0 stores a host's protocol name, kind 3 stores an intro
 * value, and kinds 2 and 5 set only the series audio language. Kinds 1, 4 and every other value
 * set the series language when a series key is present, and always set the global one. Every
 * branch returns EA0.a.
 */
package app.player;

import java.util.Locale;

import app.player.EA0;
import app.player.L30;
import app.player.TD;
import app.player.Zr0;
import app.player.eK;

public final class PrefsWriter implements TD {
    public final int kind;
    public final PinRepository prefs;

    public PrefsWriter(PinRepository prefsRepository, int i) {
        this.kind = i;
        this.prefs = prefsRepository;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String str = (String) first;
        switch (this.kind) {
            case 0:
                StreamProtocol protocol = (StreamProtocol) second;
                eK.l(str, "host");
                eK.l(protocol, "proto");
                String protocolName = protocol.name();
                PinRepository prefsRepository = this.prefs;
                prefsRepository.getClass();
                eK.l(protocolName, "protocolName");
                // The host goes through Zr0.v0 and ComposerRecreate.j with Locale.US, so the key
                // does not change with the device locale; when the key is empty nothing is
                // written.
                String trimmedHost = Zr0.v0(str).toString();
                Locale locale = Locale.US;
                String hostKey = ComposerRecreate.j(locale, "US", trimmedHost, locale, "toLowerCase(...)");
                if (hostKey.length() != 0) {
                    prefsRepository.prefs.edit().putString("host_proto_".concat(hostKey), protocolName).apply();
                }
                return EA0.a;
            case 1:
                String lang = (String) second;
                eK.l(lang, "lang");
                PinRepository prefsRepository2 = this.prefs;
                // The series language is written only when str is non-null and Zr0.b0(str) is
                // false; the global language is set either way.
                if (!(str == null || Zr0.b0(str))) {
                    prefsRepository2.setSeriesAudioLang(str, lang);
                }
                prefsRepository2.setGlobalAudioLang(lang);
                return EA0.a;
            case 2:
                String lang2 = (String) second;
                eK.l(str, "sKey");
                eK.l(lang2, "lang");
                this.prefs.setSeriesAudioLang(str, lang2);
                return EA0.a;
            case 3:
                int intValue = ((Integer) second).intValue();
                eK.l(str, "sKey");
                PinRepository prefsRepository3 = this.prefs;
                String prefKey = PinRepository.toPrefKey(str);
                if (prefKey.length() != 0) {
                    // The int passes through L30.C with 5 and 600 before it is stored under
                    // "intro_sec_" plus the key from toPrefKey; an empty key skips the write.
                    prefsRepository3.prefs.edit().putInt("intro_sec_".concat(prefKey), L30.C(intValue, 5, 600)).apply();
                }
                return EA0.a;
            case 4:
                String lang3 = (String) second;
                eK.l(lang3, "lang");
                PinRepository prefsRepository4 = this.prefs;
                if (!(str == null || Zr0.b0(str))) {
                    prefsRepository4.setSeriesAudioLang(str, lang3);
                }
                prefsRepository4.setGlobalAudioLang(lang3);
                return EA0.a;
            case 5:
                String lang4 = (String) second;
                eK.l(str, "sKey");
                eK.l(lang4, "lang");
                this.prefs.setSeriesAudioLang(str, lang4);
                return EA0.a;
            default:
                String lang5 = (String) second;
                eK.l(lang5, "lang");
                PinRepository prefsRepository5 = this.prefs;
                if (!(str == null || Zr0.b0(str))) {
                    prefsRepository5.setSeriesAudioLang(str, lang5);
                }
                prefsRepository5.setGlobalAudioLang(lang5);
                return EA0.a;
        }
    }
}
