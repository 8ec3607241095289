/*
 * Holds the state of a suspended CoroutineUtils2.collect call. On resumption, l stores the result,
 * sets the top bit of label and calls collect again with this object.
 */
package app.player;

import app.player.Io;
import app.player.Ko;
import app.player.TD;

public final class EpgLoadContinuation extends Ko {
    public TD block;
    public LinkState state;
    public ScheduledJob job;
    public Object result;
    public int label;

    public EpgLoadContinuation(Io continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils2.collect(null, null, this);
    }
}
