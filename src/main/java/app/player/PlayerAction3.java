/*
 * Runs one of four bodies chosen by the mode field: remember an audio language and show a toast,
 * fill a lazy row, start a playlist load from a chosen URI, or seek ten seconds on a tap. The
 * seven Object fields hold different things in each mode. Each branch of invoke casts them back to
 * the types its constructor stored, so a mode paired with the wrong field set fails with a
 * ClassCastException. This class holds mode 0.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import java.util.Locale;

import kotlin.Triple;
import kotlin.Unit;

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
                String itemName = enabled ? (String) ((Triple) this.data).getFirst() : ((ChannelItem) this.state).name;
                ((SuspendFunction2) this.callback).invoke(itemName, language);
                ((SuspendFunction2) this.store).invoke(itemName, language);
                
                String itemType = ((AppSettings2) this.settings).historyLabel;
                // A display label matching "Riwayat" selects the Indonesian toast text; any other
                // label gets the English one.
                boolean localized = StringUtils2.matchesText(itemType, "Riwayat", true);
                Locale locale = Locale.US;
                String langCode = language.toUpperCase(locale);
                String langDisplay = localized ? ComposerRecreate.join("Bahasa audio ", langCode, " diingat") : ComposerRecreate.join("Audio language ", langCode, " remembered");
                Toast.makeText((Context) this.holder, langDisplay, 0).show();
                break;
            }
            
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Values 0, 1 and 2 pick their own branches; any other value runs the seek branch.
     */
    public final int mode;  // selects which body invoke runs
}
