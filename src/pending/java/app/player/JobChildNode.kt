/*
 * Base for nodes held by a JobState, either as the job's whole state or as an entry in its
 * lock-free node list. Dispose reads the job's current state in a retry loop. It then either swaps
 * that state to an empty active state or unlinks this node. Unlinking stores a RemovedMarker for
 * the successor in this node's next link, then repairs the successor's back link. The job property
 * must be set before dispose or toString runs.
 */
package app.player

/**
 * Node registered in the list of a [JobState].
 */
abstract class JobChildNode : LockFreeNode(), CoroutineJob, ContentSource {

    open val parent: JobHandle
        get() = job

    override val isActive: Boolean
        get() = true

    override val list: HandlerList?
        get() = null

    abstract val isRemovable: Boolean

    abstract fun onCancel(cause: Throwable)

    /**
     * Detaches this node from its job: either resets the job state when this node is the
     * state itself, or unlinks it from the job's node list.
     */
    override fun dispose() {
        val job = job
        while (true) {
            val state = JobState.stateUpdater.get(job)
            if (state !is JobChildNode) {
                if (state is ContentSource && state.list != null) {
                    unlink()
                }
                return
            }
            if (state !== this) {
                return
            }
            // A failed swap means the state changed in the meantime, so the loop reads it again.
            if (JobState.stateUpdater.compareAndSet(job, state, CoroutineInternals.emptyActive)) {
                return
            }
        }
    }

    private fun unlink() {
        while (true) {
            val next = LockFreeNode.nextUpdater.get(this)
            // A node that is already unlinked or links to itself needs no change.
            if (next is RemovedMarker) {
                return
            }
            if (next === this) {
                return
            }
            val node = next as LockFreeNode
            var removed = LockFreeNode.removedRefUpdater.get(node) as RemovedMarker?
            if (removed == null) {
                removed = RemovedMarker(node)
                LockFreeNode.removedRefUpdater.set(node, removed)
            }
            if (LockFreeNode.nextUpdater.compareAndSet(this, next, removed)) {
                node.repairPrev()
                return
            }
        }
    }

    // the job this node belongs to
    lateinit var job: JobState

    override fun toString(): String =
        "${javaClass.simpleName}@${CoroutineInternals.hexAddress(this)}[job@${CoroutineInternals.hexAddress(job)}]"

}
