/*
 * Sends one of three fixed remote-control commands through TvConnectUi.sendToTv, chosen by the
 * action code given at construction. Every branch forwards the same captured scope, context, host
 * holder, flag and second holder. Only the command string and its label differ, and each branch
 * returns Unit.INSTANCE.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class VolumeKeyAction implements Action {
    public final int action;
    public final HapticFeedback scope;
    public final CoroutineScope context;
    public final MutableState host;
    public final boolean cloud;
    public final MutableState wasTuned;

    /**
     * Parameters are stored under other names: variadicState becomes host, stateParam becomes
     * cloud and multiFormatReader becomes wasTuned.
     */
    public VolumeKeyAction(HapticFeedback coroutineScope, CoroutineScope contextScope, MutableState variadicState, boolean stateParam, MutableState multiFormatReader, int action) {
        this.action = action;
        this.scope = coroutineScope;
        this.context = contextScope;
        this.host = variadicState;
        this.cloud = stateParam;
        this.wasTuned = multiFormatReader;
    }

    @Override
    public final Object invoke() {
        // Code 0 sends "down" labelled "Vol -" and 1 sends "mute". Any other value, not only 2,
        // sends "up" labelled "Vol +".
        switch (action) {
            case 0: {
                CoroutineScope dslScope = this.context;
                MutableState host = this.host;
                boolean cloud = this.cloud;
                MutableState wasTuned = this.wasTuned;
                TvConnectUi.sendToTv(scope, dslScope, host, cloud, wasTuned, "down", "Vol -");
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope dslScope = this.context;
                MutableState host = this.host;
                boolean cloud = this.cloud;
                MutableState wasTuned = this.wasTuned;
                TvConnectUi.sendToTv(scope, dslScope, host, cloud, wasTuned, "mute", "Mute");
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope dslScope = this.context;
                MutableState host = this.host;
                boolean cloud = this.cloud;
                MutableState wasTuned = this.wasTuned;
                TvConnectUi.sendToTv(scope, dslScope, host, cloud, wasTuned, "up", "Vol +");
                return Unit.INSTANCE;
            }
        }
    }
}
