/*
 * Loads live category counts for the current profile on the IO dispatcher and publishes them only
 * if this run is still the newest and the selected profile still matches. The version check runs
 * both before and after the load, so a run overtaken while loading drops its result.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.programRefresher(
    version: Int,
    state: Ref.ObjectRef<Profile>,
    applyLivePrograms: Ref.BooleanRef,
    programRefreshVersion: MutableIntState,
    repo: IptvRepository,
    categoryMapLive: MutableState<Profile?>,
    nowNextByStream: MutableState<Map<String, Int>>,
    programUiRefreshNonce: MutableIntState,
) {
    if (version != programRefreshVersion.intValue) return
    val live = withContext(Dispatchers.IO) { repo.blockingLiveCategoriesOnce(state.element) }
    // A newer refresh may have started while loading.
    if (version == programRefreshVersion.intValue) {
        val selected = categoryMapLive.value
        // An all-zero or unchanged map is ignored, so the nonce only moves when new data is
        // applied.
        if (selected != null && selected.id == state.element.id && live.values.sum() > 0 && live != nowNextByStream.value) {
            applyLivePrograms.element = true
            nowNextByStream.value = live
            programUiRefreshNonce.intValue = programUiRefreshNonce.intValue + 1
        }
    }
}
