/*
 * Sends one of three fixed remote-control commands through TvConnectUi.sendToTv, chosen by the
 * action code given at construction. Every branch forwards the same captured scope, context, host
 * holder, flag and second holder. Only the command string and its label differ, and each branch
 * returns Unit.INSTANCE.
 */
package app.player;

public final class VolumeKeyAction implements Action {
    public final int action;
    public final Callback2 scope;
    public final ContextScope context;
    public final StateHolder4 host;
    public final boolean cloud;
    public final StateHolder4 wasTuned;

    /**
     * Parameters are stored under other names: variadicState becomes host, stateParam becomes
     * cloud and multiFormatReader becomes wasTuned.
     */
    public VolumeKeyAction(Callback2 coroutineScope, ContextScope contextScope, StateHolder4 variadicState, boolean stateParam, StateHolder4 multiFormatReader, int action) {
        this.action = action;
        this.scope = coroutineScope;
        this.context = contextScope;
        this.host = variadicState;
        this.cloud = stateParam;
        this.wasTuned = multiFormatReader;
    }

    @Override
    public final Object execute() {
        // Code 0 sends "down" labelled "Vol -" and 1 sends "mute". Any other value, not only 2,
        // sends "up" labelled "Vol +".
        switch (action) {
            case 0: {
                ContextScope dslScope = this.context;
                StateHolder4 host = this.host;
                boolean cloud = this.cloud;
                StateHolder4 wasTuned = this.wasTuned;
                TvConnectUi.sendToTv(scope, dslScope, host, cloud, wasTuned, "down", "Vol -");
                return Unit.INSTANCE;
            }
            case 1: {
                ContextScope dslScope = this.context;
                StateHolder4 host = this.host;
                boolean cloud = this.cloud;
                StateHolder4 wasTuned = this.wasTuned;
                TvConnectUi.sendToTv(scope, dslScope, host, cloud, wasTuned, "mute", "Mute");
                return Unit.INSTANCE;
            }
            default: {
                ContextScope dslScope = this.context;
                StateHolder4 host = this.host;
                boolean cloud = this.cloud;
                StateHolder4 wasTuned = this.wasTuned;
                TvConnectUi.sendToTv(scope, dslScope, host, cloud, wasTuned, "up", "Vol +");
                return Unit.INSTANCE;
            }
        }
    }
}
