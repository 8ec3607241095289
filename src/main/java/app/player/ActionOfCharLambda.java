/*
 * The backup import row's click (SettingsItemLambda variant 2, kind 6): opens the system's file
 * picker through the import launcher; the picked backup file comes back to the launcher's
 * callback, which restores it.
 */
package app.player;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

public final class ActionOfCharLambda implements Action {
    public final int kind;
    public final ActivityResultLauncher launcher;

    public ActionOfCharLambda(int kind, ActivityResultLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        this.launcher.launch("*/*");
        return Unit.INSTANCE;
    }
}
