/*
 * More of PlayerAction3 (src/main/java/app/player/PlayerAction3.java, mode 0: remember an audio
 * language): modes 1 (the sports list's lazy row), 2 (playlist load from a picked URI) and 3 (seek
 * ten seconds on a tap) with their constructors. They wait on ListScope/ItemProvider/KeyBuilder/
 * RowTypeProvider/ItemListDrawer, SettingsScreenKt, PlaylistLoadJob (pending) and ScopeHolder2/
 * OffsetValue/PlayerScreens.setPositionMillis.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class PlayerAction32 {
    // Mode 1
    public PlayerAction3(List list, boolean enabled, StateHolder4 state, PinRepository hub2, StateHolder4 playerState, StateHolder4 focusRequester, StateHolder4 openByDpad) {
        this.mode = 1;
        this.data = list;
        this.enabled = enabled;
        this.state = state;
        this.callback = hub2;
        this.store = playerState;
        this.settings = focusRequester;
        this.holder = openByDpad;
    }

    // Mode 2
    public PlayerAction3(CoroutineScope scope, StateHolder4 state, Context appContext, PinRepository hub, IptvRepository playerState, boolean screenLocked, AppSettings2 appSettings) {
        this.mode = 2;
        this.data = scope;
        this.state = state;
        this.holder = appContext;
        this.callback = hub;
        this.store = playerState;
        this.enabled = screenLocked;
        this.settings = appSettings;
    }

    public Object invoke(Object p0) {
        switch (this.mode) {
            case 1: {
                ListScope listScope = (ListScope) p0;
                Intrinsics.l(listScope, "$this$LazyRow");
                List list = (List) this.data;
                // Each list index becomes one row item, and ItemListDrawer receives the same list
                // and every state holder, so all items share those holders.
                listScope.addIndexedItems(list.size(), new ItemProvider(new KeyBuilder(20), 25, list), new RowTypeProvider(19, list), new ComposableLambda(-1091073711, new ItemListDrawer(list, this.enabled, (StateHolder4) this.state, (PinRepository) this.callback, (StateHolder4) this.store, (StateHolder4) this.settings, (StateHolder4) this.holder), true));
                break;
            }
            
            case 2: {
                Uri uri = (Uri) p0;
                // A null URI skips the load. The flag in state is also what the check inspects,
                // and it is set to TRUE before the launch.
                if (uri != null && !SettingsScreenKt.isOfflineHintVisible((StateHolder4) this.state)) {
                    ((StateHolder4) this.state).setValue(Boolean.TRUE);
                    CoroutineBuilders.launch((CoroutineScope) this.data, null, null, new PlaylistLoadJob((Context) this.holder, uri, (PinRepository) this.callback, (IptvRepository) this.store, (StateHolder4) this.state, this.enabled, (AppSettings2) this.settings, null), 3);
                }
                break;
            }
            
            default: {
                long seekAmount;
                OffsetValue dragOff = (OffsetValue) p0;
                // The left half of the width rewinds and the right half forwards; the width is the
                // upper 32 bits of the packed size. Example: a width of 1920 gives a midpoint of
                // 960, so a tap at x 400 rewinds.
                if (this.enabled && !((Boolean) ((StateHolder4) this.callback).getValue()).booleanValue()) {
                    rewind = OffsetValue.getX(dragOff.packedValue) < ((int) (((ScopeHolder2) this.data).size >> 32)) / 2.0f ? 1 : 0;
                    PlayerEngine player = (PlayerEngine) this.state;
                    long pos = player.getDuration();
                    // A duration of zero or less is treated as unknown, so forward seeks are then
                    // capped only by Long.MAX_VALUE.
                    maxDuration = pos > 0 ? pos : null;
                    long maxLimit = maxDuration != null ? maxDuration : Long.MAX_VALUE;
                    
                    if (rewind != 0) {
                        // Example: at 5000 ms, rewinding gives max(-5000, 0) = 0; at 58000 ms of a
                        // 60000 ms stream, forwarding gives min(68000, 60000) = 60000.
                        seekAmount = UiHelpers.maxLong(player.getCurrentPosition() - 10000, 0L);
                    } else {
                        seekAmount = UiHelpers.minLong(player.getCurrentPosition() + 10000, maxLimit);
                    }
                    
                    player.seekTo(5, seekAmount);
                    PlayerScreens.setPositionMillis((Clock2) this.store, seekAmount);
                    
                    String seekMessage = rewind != 0 ? "-10s" : "+10s";
                    ((StateHolder4) this.settings).setValue(seekMessage);
                    // The counter changes on every seek, even when the label string is the same as
                    // last time.
                    ComposeHelpers.incrementCounter((CounterValue) this.holder, 1);
                }
                break;
            }
        }
        return Unit.a;
    }
}
