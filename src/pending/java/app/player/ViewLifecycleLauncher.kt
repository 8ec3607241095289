/*
 * Runs a sync recomposition through RecomposerRunner on the SyncState's context. When a remote
 * session is linked, it first pushes the app volume to that session and starts a volume job in the
 * caller's scope. A finally block ties teardown to that run.
 */
package app.player

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewLifecycleLauncher(
    private val link: LinkState,
    private val params: SyncState,
    private val owner: LifecycleOwner,
    private val observer: LifecycleEffectObserver,
    private val view: View,
)
{
    suspend fun launch(scope: CoroutineScope)
    {
        var volumeJob: Job? = null
        try
        {
            val remoteSession = link.session
            // Without a session no volume job is created, so the cancel in finally does nothing.
            if (remoteSession != null)
            {
                val volumeSource = view.context.applicationContext.volume()
                remoteSession.volume.update(volumeSource.value.toFloat())
                volumeJob = scope.launch(block = AwaitAndFailJob(volumeSource, remoteSession))
            }

            // Suspends until the runner returns or throws, and only then does cleanup run.
            withContext(
                params.context,
                RecomposerRunner(params, SyncRepository(params), coroutineContext.toSyncCallback()),
            )
        }
        finally
        {
            // Always stop the volume job and detach the observer, even on failure or cancellation
            volumeJob?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
    }
}
