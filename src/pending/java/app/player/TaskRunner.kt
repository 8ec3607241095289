/*
 * Runs every RunnerTask in jobList in index order, one at a time, with the same input.
 */
package app.player

class TaskRunner {
    val jobList = ObserverList(arrayOfNulls<RunnerTask>(16))

    suspend fun runAll(q: TaskInput) {
        val size = jobList.size
        // Without this guard, the do-while would read content[0] of an empty list.
        if (size <= 0) return
        val content = jobList.content
        var i = 0
        do {
            runTask(content[i] as RunnerTask, q)
        } while (++i < size)
    }
}
