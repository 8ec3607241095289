/*
 * Checks CountdownTimer, called with a URL, a counter and a target time. The timer should write
 * the whole seconds left into the counter down to zero, or write zero at once when the URL is
 * null.
 */
package app.player

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountdownTimerTest {
    /**
     * Records every value written to the counter. It starts at -1 and that start value is not
     * recorded, so the list holds only what the timer wrote.
     */
    private class RecordingCounter : CounterValue(-1) {
        val published = mutableListOf<Int>()
        override var intValue: Int
            get() = super.intValue
            set(value) {
                published += value
                super.intValue = value
            }
    }

    @Test
    fun countsDownWholeSecondsAndEndsAtZero() = runBlocking {
        val counter = RecordingCounter()
        val start = System.currentTimeMillis()
        // With the target 1900 ms ahead, the timer should write 1 and then 0. The call returns
        // only after the countdown ends, which the elapsed-time check confirms.
        CountdownTimer("http://h/live.m3u8", counter, LongStateHolder(start + 1_900L))
        assertEquals(listOf(1, 0), counter.published)
        assert(System.currentTimeMillis() - start >= 1_000L)
    }

    @Test
    fun nullUrlSetsZeroAtOnce() = runBlocking {
        val counter = RecordingCounter()
        CountdownTimer(null, counter, LongStateHolder(System.currentTimeMillis() + 60_000L))
        assertEquals(listOf(0), counter.published)
    }
}
