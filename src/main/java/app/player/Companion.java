/*
 * Composer.Companion's empty-slot marker: ComposerDefaults under the name two files read it by.
 */
package app.player;

public final class Companion extends ComposerDefaults {
}
