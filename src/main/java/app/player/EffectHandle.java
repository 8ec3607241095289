/*
 * What a DisposableEffect's setup hands back (the release build merged these results into one
 * class, chosen by kind; written from MultiFunction's calls): dispose runs the effect's clean-up.
 * Kind 12 is the LAN server's: when its effect leaves the composition the server stops. The other
 * kinds (6, 11, 13) wait with their MultiFunction branches in src/pending.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectResult;

public final class EffectHandle implements DisposableEffectResult {
    public final int kind;
    public final Object payload;

    public EffectHandle(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        ((LanServer) this.payload).stop();
    }
}
