/*
 * Click of the "choose local .m3u file" button: opens the system picker through the editor's
 * launcher (ContractHolder, any file type, since .m3u files carry no common MIME type).
 */
package app.player;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;

public final class FilePickerLaunch implements Action {
    public final ManagedActivityResultLauncher launcher;
    public final Context context;
    public final int kind;

    public FilePickerLaunch(ManagedActivityResultLauncher launcher, Context context, int kind) {
        this.launcher = launcher;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        launcher.launch("*/*");
        return Unit.INSTANCE;
    }
}
