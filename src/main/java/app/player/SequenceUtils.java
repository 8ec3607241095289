/*
 * Kotlin's sequence functions (SequencesKt): Sequences under the name these files give it.
 */
package app.player;

public final class SequenceUtils extends Sequences {
}
