/*
 * Coroutine body of the playlists pane without admin rights (ComposeEffects.playlistPlaceholder):
 * the manager is not shown, so the user is sent on, to the workspace when a playlist is open and
 * to the sign-in pane otherwise.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistSuspendAction extends SuspendLambdaBase implements Callback2 {
    public final MutableState playlistState;
    public final MutableState screenState;

    public PlaylistSuspendAction(MutableState playlistState, MutableState screenState, Continuation continuation) {
        super(2, continuation);
        this.playlistState = playlistState;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaylistSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PlaylistSuspendAction(this.playlistState, this.screenState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.screenState.setValue(this.playlistState.getValue() != null ? MainPane.WORKSPACE : MainPane.ADMIN_LOGIN);
        return Unit.INSTANCE;
    }
}
