/*
 * What a DisposableEffect's setup in MultiFunction hands back (one class, chosen by kind): dispose
 * runs the effect's clean-up. Kind 12 is the LAN server's: when its effect leaves the composition
 * the server stops.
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
