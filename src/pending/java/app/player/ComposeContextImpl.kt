/*
 * Implements a nested composition context for one ComposerImpl. Group, effect and slot calls go
 * straight to the composer's parent context, while the kind, reusable and sticky flags are fixed
 * at construction. It keeps its own tracked sets, registered through trackSet, and a queue of
 * composers from addPendingComposer. removeComposer and flushPending strip each composer's
 * slotData from every tracked set. The composer's depth counter is raised and lowered here.
 */
package app.player

import java.util.HashSet
import java.util.LinkedHashSet

/**
 * Child context that forwards most calls to the parent context of [composer].
 */
class ComposeContextImpl(
    private val composer: ComposerImpl,
    private val kind: Int,
    private val reusable: Boolean,
    private val sticky: Boolean,
    locals: ContextObserver,
) : ComposeContext() {
    /**
     * Created lazily by the first trackSet call; while it is null, the removal loops have nothing
     * to visit.
     */
    private var trackedSets: HashSet<MutableSet<Any?>>? = null
    /**
     * Insertion-ordered, and a composer added twice is kept only once.
     */
    private val pendingComposers = LinkedHashSet<ComposerImpl>()

    /**
     * Starts from the empty local-value map; compositionLocalMap always reads its current value.
     */
    private val scopeState =
        ObserverRegistry.createState(
            LocalValueHashMap.EMPTY,
            Alignments.identityPolicy,
        )

    override val compositionLocalMap: LocalValueMap
        get() = scopeState.value

    override fun isComposing(): Boolean = composer.parentContext.isComposing()

    override fun isReusable(): Boolean = reusable

    override fun isSticky(): Boolean = sticky

    override fun getKind(): Int = kind

    override fun getSlots(): EffectContext = composer.parentContext.getSlots()

    override fun enterGroup(en1: EffectRecord) {
        // The composer's own composition is entered in the parent before the given record, in that
        // order.
        composer.parentContext.enterGroup(composer.composition)
        composer.parentContext.enterGroup(en1)
    }

    override fun trackSet(set: MutableSet<Any?>) {
        var sets = trackedSets
        if (sets == null) {
            sets = HashSet()
            trackedSets = sets
        }
        sets.add(set)
    }

    override fun recordEffect(en1: EffectRecord, em: EffectMark) {
        composer.parentContext.recordEffect(en1, em)
    }

    override fun addPendingComposer(tm: ComposerImpl) {
        pendingComposers += tm
    }

    override fun discardRecord(en1: EffectRecord) {
        composer.parentContext.discardRecord(en1)
    }

    override fun incrementDepth() {
        composer.depth++
    }

    override fun decrementDepth() {
        composer.depth--
    }

    override fun endRecord(en1: EffectRecord) {
        composer.parentContext.endRecord(en1)
    }

    override fun removeComposer(tm: ComposerImpl) {
        // The composer's slotData is removed from every tracked set even if the composer was never
        // queued.
        trackedSets?.forEach { set -> set.remove(tm.slotData) }
        pendingComposers.remove(tm)
    }

    fun flushPending() {
        if (pendingComposers.isNotEmpty()) {
            val sets = trackedSets
            if (sets != null) {
                for (tm in pendingComposers) {
                    for (set in sets) {
                        set.remove(tm.slotData)
                    }
                }
            }
            // The queue is cleared only after every queued composer has been purged from all sets;
            // with no tracked sets, it is simply emptied.
            pendingComposers.clear()
        }
    }
}
