/*
 * Bundles seven unrelated click or confirm actions into one OD whose a() switches on variant and
 * casts the five Object slots and flag back to whatever the matching constructor stored. The
 * variant 2 and variant 3 constructors set variant themselves. The other two take it from the
 * caller, so the caller must pair each variant with the slot order its case expects. a() always
 * returns EA0.a. Its effects are state writes, callbacks, toasts, or tasks handed to ag.C. This
 * class holds variants 2 (the playlist manager's open-or-add action) and 4 (the private relay save).
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import java.util.List;


public final class SettingsActions implements OD, Action {
    // Selects which of the bundled actions a() runs.
    public final int variant;
    /**
     * Its meaning depends on variant: a guard in cases 1 and 5, the fallback choice in case 2, the
     * pick between two toast texts in cases 3 and 4, and the overlay choice in the default case.
     * Cases 0 and 3 also forward it into their tasks.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SettingsActions(Object first, Object second, Context context, boolean flag, Object fourth, wY fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = context;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public SettingsActions(boolean flag, Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 2 layout: the callback goes in second, the fallback action in third, the state
     * cleared when the list yields nothing in fourth, and the state handed to
     * PlaylistScreens.setEnabled in fifth.
     */
    public SettingsActions(List list, ActionCallback callback, boolean flag, Action action, MutableValue state, MutableValue flagState) {
        this.variant = 2;
        this.first = list;
        this.second = callback;
        this.flag = flag;
        this.third = action;
        this.fourth = state;
        this.fifth = flagState;
    }

    @Override
    public final Object invoke() {
        boolean flag = this.flag;
        Object unit = EA0.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 2:
                // Xj.v0 decides which profile, if any, the list yields. A non-null result always
                // wins, whatever flag is.
                PlaylistProfile playlistProfile2 = (PlaylistProfile) Xj.v0((List) first);
                if (playlistProfile2 != null) {
                    ((ActionCallback) second).invoke(playlistProfile2);
                } else if (flag) {
                    ((MutableValue) fourth).setValue((Object) null);
                    PlaylistScreens.setEnabled((MutableValue) fifth, true);
                } else {
                    ((Action) third).invoke();
                }
                return unit;
            case 4:
                AppSettings appSettings = (AppSettings) second;
                wY relayState = (wY) fourth;
                // The relay text is read from the state and passed through Zr0.v0 before it goes
                // into the AppSettings copy.
                String relay = Zr0.v0((String) relayState.getValue()).toString();
                boolean localizedRelay = flag;
                Context context3 = (Context) third;
                ((PD) first).b(AppSettings.copy(appSettings, false, null, null, null, null, null, null, null, false, null, null, false,
                        null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0,
                        0, false, false, false, false, 0.0F, false, 0.0F, false, false, null, false, false, false,
                        false, false, false, null, false, null, false, null, false, relay, false, false, false, null,
                        false, -1, 534773759));
                ((wY) fifth).setValue(false);
                // The state is read again after the settings copy and the fifth state write. An
                // empty result picks the direct-mode text and any other picks the saved text, each
                // in one of two wordings chosen by flag.
                String savedRelay = Zr0.v0((String) relayState.getValue()).toString();
                Toast.makeText(context3, savedRelay.length() == 0 ? localizedRelay ? "Relay dimatikan (koneksi langsung)" : "Relay disabled (direct mode)" : localizedRelay ? "Relay privat disimpan" : "Private relay saved", 0).show();
                return unit;
        }
        return EA0.a;
    }
}
