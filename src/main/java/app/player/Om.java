/*
 * Composer.Companion (a is getEmpty(), the empty-slot marker): ComposerDefaults.
 */
package app.player;

public final class Om extends ComposerDefaults {
}
