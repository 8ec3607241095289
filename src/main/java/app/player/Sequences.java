/*
 * Kotlin's sequence functions (SequencesKt) for the Java callers that walk sequences; each member
 * calls the real one (once is constrainOnce).
 */
package app.player;

/**
 * Static wrappers that let Java code call Kotlin's sequence extensions from SequencesKt. Each
 * method passes its arguments straight to the library function and returns that function's result
 * unchanged. The returned sequences stay lazy. Only toList and firstOrNull walk the source when
 * they are called, and sortedBy's sort runs when its result is iterated.
 */
public class Sequences {
    public static java.util.List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static Object firstOrNull(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.firstOrNull(sequence);
    }

    public static kotlin.sequences.Sequence mapNotNull(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return kotlin.sequences.SequencesKt.mapNotNull(sequence, transform);
    }

    public static kotlin.sequences.Sequence filter(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.sequences.SequencesKt.filter(sequence, predicate);
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence sequence, int count) {
        return kotlin.sequences.SequencesKt.take(sequence, count);
    }

    public static kotlin.sequences.Sequence sortedBy(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 selector) {
        // Keys come from selector and are compared with compareBy, which puts null keys first. The
        // sort is stable, and it buffers the whole sequence when the result is first iterated.
        return kotlin.sequences.SequencesKt.sortedWith(sequence, kotlin.comparisons.ComparisonsKt.compareBy(selector));
    }

    public static kotlin.sequences.Sequence once(kotlin.sequences.Sequence sequence) {
        // With constrainOnce, a second iteration of the returned sequence throws
        // IllegalStateException.
        return kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }

    public static kotlin.sequences.Sequence asSequence(java.util.Iterator iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }
}
