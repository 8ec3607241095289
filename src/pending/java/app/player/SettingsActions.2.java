/*
 * (The variants of SettingsActions that do not build yet; variants 2 and 4 stand in SettingsActions.java.
 * Move each back once it compiles, then delete this piece.)
 * Bundles seven unrelated click or confirm actions into one OD whose a() switches on variant and
 * casts the five Object slots and flag back to whatever the matching constructor stored. The
 * variant 2 and variant 3 constructors set variant themselves. The other two take it from the
 * caller, so the caller must pair each variant with the slot order its case expects. a() always
 * returns EA0.a. Its effects are state writes, callbacks, toasts, or tasks handed to ag.C.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public final class SettingsActions2 implements OD {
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


    /**
     * Variant 3 layout: the scope goes into second and the Context into third, matching the casts
     * in case 3.
     */
    public SettingsActions2(PinRepository pinRepository, Context context, boolean flag, zp coroutineScope, IptvRepository iptvRepository, PD callback) {
        this.variant = 3;
        this.first = pinRepository;
        this.third = context;
        this.flag = flag;
        this.second = coroutineScope;
        this.fourth = iptvRepository;
        this.fifth = callback;
    }

    @Override
    public final Object a() {
        boolean flag = this.flag;
        EA0 unit = EA0.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0:
                PlaylistProfile playlistProfile = (PlaylistProfile) first;
                zp coroutineScope = (zp) second;
                Context context = (Context) third;
                IptvRepository iptvRepository = (IptvRepository) fourth;
                CounterFlow counterFlow = (CounterFlow) fifth;
                // Only playlistId is taken from the profile. The task gets the Context, flag,
                // repository and counter, and the trailing 3 is passed to ag.C the same way in
                // every case.
                ag.C(coroutineScope, null, null, new RefreshPlaylistAction(context, flag, iptvRepository, playlistProfile.playlistId, counterFlow, null), 3);
                return unit;
            case 1:
                if (flag) {
                    wY loadingState = (wY) second;
                    // The loading state doubles as a guard: while it holds true, a repeat call
                    // starts nothing. It is set to true, and third is reset to null, before the
                    // load task is created and handed both states.
                    if (!((Boolean) loadingState.getValue()).booleanValue()) {
                        loadingState.setValue(true);
                        ((wY) third).setValue((Object) null);
                        ag.C((Ho) first, null, null, new TrackInfoLoadCoroutine((IptvRepository) fourth, (ChannelItem) fifth, (wY) third, loadingState, null), 3);
                    }
                }
                return unit;
            case 3:
                PinRepository pinRepository = (PinRepository) first;
                String adminPin = pinRepository.getAdminPin();
                Context context2 = (Context) third;
                boolean localized = flag;
                // When Zr0.b0(adminPin) is true, only a toast is shown (duration 0 is
                // Toast.LENGTH_SHORT) and no restore task is created.
                if (Zr0.b0(adminPin)) {
                    Toast.makeText(context2, localized ? "Masuk dengan PIN server terlebih dahulu untuk Cloud Restore" : "Sign in with server PIN first for Cloud Restore", 0).show();
                } else {
                    IptvRepository iptvRepository2 = (IptvRepository) fourth;
                    zp coroutineScope2 = (zp) second;
                    ag.C(coroutineScope2, null, null, new CloudBackupRestorer(iptvRepository2, adminPin, pinRepository, (PD) fifth, context2, flag, null), 3);
                }
                return unit;
            case 5:
                OD action = (OD) fifth;
                if (flag) {
                    // With flag set, the first list is tried, then the second. The fallback action
                    // runs only when both yield null. Without flag, the fallback always runs.
                    ChannelEntry channelEntry = (ChannelEntry) Xj.v0((List) first);
                    if (channelEntry == null) {
                        channelEntry = (ChannelEntry) Xj.v0((List) second);
                    }
                    if (channelEntry != null) {
                        ((TD) third).h(channelEntry, (List) fourth);
                    } else {
                        action.a();
                    }
                } else {
                    action.a();
                }
                return unit;
            default:
                Sq0 visibleState = (wY) first;
                Console console = LiveTvUseCases.CONSOLE;
                // Nothing happens unless the visibility state is true. The tab then always
                // switches to Tab.PLAYLISTS. The overlay changes only when a channel is set, the
                // overlay is NONE and fourth holds true, and it becomes FLOATING when flag is set.
                if (((Boolean) visibleState.getValue()).booleanValue()) {
                    if (((ChannelItem) ((wY) second).getValue()) != null) {
                        wY overlayState = (wY) third;
                        if (overlayState.getValue() == OverlayMode.NONE && ((Boolean) ((wY) fourth).getValue()).booleanValue()) {
                            overlayState.setValue(flag ? OverlayMode.FLOATING : OverlayMode.NONE);
                        }
                    }
                    ((wY) fifth).setValue(Tab.PLAYLISTS);
                }
                return unit;
        }
    }
}
