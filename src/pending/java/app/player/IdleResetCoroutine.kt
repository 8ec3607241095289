/*
 * Returns at once if the tracker is busy. Otherwise it polls every 60 ms and clears scrolling once
 * 165 ms have passed since lastUpdate, so an update at 1000 and a check at 1170 clear it. Polling
 * stops when the tracker turns busy.
 */
package app.player

import android.os.SystemClock
import kotlinx.coroutines.delay

class IdleResetCoroutine(
    private val tracker: ScrollState,
)
{
    suspend fun resetWhenIdle()
    {
        if (tracker.isIdle().not())
        {
            return
        }

        delay(60L)
        while (true)
        {
            // Clear the flag once no update has arrived for 165 ms
            if (tracker.isIdle() && SystemClock.uptimeMillis() - tracker.lastUpdate >= 165L)
            {
                tracker.scrolling.value = false
            }
            if (tracker.isIdle().not())
            {
                return
            }
            delay(60L)
        }
    }
}
