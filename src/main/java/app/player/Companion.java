/*
 * Composer.Companion's empty-slot marker: ComposerDefaults as two files read it by.
 */
package app.player;

public final class Companion extends ComposerDefaults {
}
