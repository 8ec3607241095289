/*
 * Runs one of four bodies chosen by the mode field: remember an audio language and show a toast,
 * fill a lazy row, start a playlist load from a chosen URI, or seek ten seconds on a tap. The
 * seven Object fields hold different things in each mode. Each branch of invoke casts them back to
 * the types its constructor stored, so a mode paired with the wrong field set fails with a
 * ClassCastException.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

public final class PlayerAction3 implements ActionCallback {
    public final Object data;
    public final boolean enabled;
    public final Object state;
    public final Object callback;
    public final Object store;
    public final Object settings;
    public final Object holder;
    
    // Mode is chosen by the caller
    public PlayerAction3(boolean enabled, Object data, Object state, Object callback, Object store, Object settings, Object holder, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.data = data;
        this.state = state;
        this.callback = callback;
        this.store = store;
        this.settings = settings;
        this.holder = holder;
    }
    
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

    @Override
    public Object invoke(Object p0) {
        Long maxDuration = null;
        int rewind = 0;
        boolean enabled = this.enabled;
        
        switch (this.mode) {
            case 0: {
                String language = (String) p0;
                Intrinsics.l(language, "lang");
                
                // Both savers receive the same name and language pair, so each records the same
                // choice.
                String itemName = enabled ? (String) ((SearchEntry) this.data).value : ((ChannelItem) this.state).name;
                ((SuspendFunction2) this.callback).invoke(itemName, language);
                ((SuspendFunction2) this.store).invoke(itemName, language);
                
                String itemType = ((AppSettings2) this.settings).displayLabel;
                // A display label matching "Riwayat" selects the Indonesian toast text; any other
                // label gets the English one.
                boolean localized = StringUtils2.matchesText(itemType, "Riwayat", true);
                Locale locale = Locale.US;
                String langCode = HashMixKt.upperCase(locale, "US", language, locale, "toUpperCase(...)");
                String langDisplay = localized ? ComposerRecreate.join("Bahasa audio ", langCode, " diingat") : ComposerRecreate.join("Audio language ", langCode, " remembered");
                Toast.makeText((Context) this.holder, langDisplay, 0).show();
                break;
            }
            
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

    /**
     * Values 0, 1 and 2 pick their own branches; any other value runs the seek branch.
     */
    public final int mode;  // selects which body invoke runs
}
