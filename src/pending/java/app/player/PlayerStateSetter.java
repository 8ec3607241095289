/*
 * Pushes one part of a shared PlayerSnapshot to a PlayerListener. The kind, fixed at construction,
 * picks which snapshot fields are read and which listener method receives them. The snapshot is
 * read when accept runs, not when the setter is built, so later changes to it are seen.
 */
package app.player;

public final class PlayerStateSetter implements StateConsumer {
    public final int kind;
    public final PlayerSnapshot stateHolder;

    public PlayerStateSetter(PlayerSnapshot stateHolder, int kindValue) {
        this.kind = kindValue;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        // The consumed value must be a PlayerListener; anything else fails this cast.
        PlayerListener listener = (PlayerListener)value;
        
        switch (kind) {
            case 0: {
                PlayerSnapshot snapshot = this.stateHolder;
                // Kind 0 passes the same playing value to two listener methods in turn.
                listener.f(snapshot.playing);
                listener.y(snapshot.playing);
                return;
            }
            // Kinds 1 and 3 pair level or index with snapshot.flag, while kinds 7 and 8 pass the
            // same error to two different methods.
            case 1: {
                PlayerSnapshot snapshot = this.stateHolder;
                boolean flag = snapshot.flag;
                listener.H(snapshot.level, flag);
                return;
            }
            case 2: {
                listener.e(this.stateHolder.level);
                return;
            }
            case 3: {
                PlayerSnapshot snapshot = this.stateHolder;
                boolean flag = snapshot.flag;
                listener.J(snapshot.index, flag);
                return;
            }
            case 4: {
                listener.a(this.stateHolder.repeatMode);
                return;
            }
            case 5: {
                listener.P(this.stateHolder.isLoading());
                return;
            }
            case 6: {
                listener.C(this.stateHolder.metadata);
                return;
            }
            case 7: {
                listener.x(this.stateHolder.error);
                return;
            }
            case 8: {
                listener.N(this.stateHolder.error);
                return;
            }
            default: {
                // Every kind outside 0..8 lands here, and surface.trackGroups must be a
                // TrackGroups for the cast to pass.
                listener.M((TrackGroups)this.stateHolder.surface.trackGroups);
            }
        }
    }
}
