/*
 * Kotlin's sequence functions (SequencesKt) under the name these files give them; once is
 * constrainOnce.
 */
package app.player;

public final class SequenceUtils {
    public static java.util.List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static kotlin.sequences.Sequence once(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }

    public static kotlin.sequences.Sequence asSequence(java.util.Iterator iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }
}
