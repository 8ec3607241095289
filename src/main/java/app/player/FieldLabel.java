/*
 * Label slot of the playlist form's text fields: draws one of the form's labels, picked by kind
 * from the UI text set (0 M3U link, 2 direct stream URL, 3 user agent, 4 playlist name, 5 server
 * URL, 6 username, 7 password), or the Stalker portal's own labels that the text set lacks (1 the
 * MAC format hint under a bad MAC, 8 portal URL, 9 MAC address).
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldLabel implements Function2 {
    public static final String PORTAL_URL = "Portal URL";
    public static final String MAC_HINT = "MAC 00:1A:79:XX:XX:XX";
    public final AppSettings2 actions;
    public final int kind;

    public FieldLabel(AppSettings2 actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    public final String label() {
        switch (kind) {
            case 0: return actions.m3uUrlLabel;
            case 1: return MAC_HINT;
            case 2: return actions.directUrlLabel;
            case 3: return actions.userAgentLabel;
            case 4: return actions.playlistNameLabel;
            case 5: return actions.serverUrlLabel;
            case 6: return actions.usernameLabel;
            case 7: return actions.passwordLabel;
            case 8: return PORTAL_URL;
            default: return "MAC Address";
        }
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComponents.text(label(), null, 16L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
