/*
 * Composer.Companion's empty-slot marker: ComposerDefaults as some files read it by.
 */
package app.player;

public final class ComposerConstants extends ComposerDefaults {
}
