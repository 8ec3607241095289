/*
 * Composer.Companion: Empty (and its other spellings) is getEmpty(), the empty-slot marker;
 * ComposerDefaults under this name.
 */
package app.player;

public final class ComposerCompanion extends ComposerDefaults {
}
