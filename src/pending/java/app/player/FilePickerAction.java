package app.player;

import android.content.Context;
import android.widget.Toast;

public final class FilePickerAction implements Action {
    /**
     * Kind 0 and every value other than 1 use the shorter message; kind 1 uses the longer one.
     */
    public final int kind;
    public final Context context;
    public final LauncherBridge launcher;

    public FilePickerAction(LauncherBridge launcherBridge, Context context, int i) {
        this.kind = i;
        this.launcher = launcherBridge;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LauncherBridge launcherBridge = this.launcher;
                UnitValue unit = UnitValue.INSTANCE;
                Object result;
                // Any Throwable from launch is caught and wrapped as a failure result, not only
                // exceptions. As a result, invoke never throws from the launch itself and always
                // returns Unit.
                try {
                    launcherBridge.launch(new String[]{"*/*"});
                    result = unit;
                } catch (Throwable th) {
                    result = ResultSupport.failure(th);
                }
                // exceptionOrNull finds an error only in the wrapped failure, because the success
                // path stores the Unit instance.
                if (FetchResult.exceptionOrNull(result) != null) {
                    Toast.makeText((Context) this.context, "Pemilih berkas tidak tersedia", 0).show();
                }
                return unit;
            case 1:
                LauncherBridge launcherBridge2 = this.launcher;
                UnitValue unit2 = UnitValue.INSTANCE;
                Object result2;
                try {
                    launcherBridge2.launch(new String[]{"*/*"});
                    result2 = unit2;
                } catch (Throwable th2) {
                    result2 = ResultSupport.failure(th2);
                }
                if (FetchResult.exceptionOrNull(result2) != null) {
                    Toast.makeText((Context) this.context, "Pemilih berkas tidak tersedia di perangkat ini", 0).show();
                }
                return unit2;
            default:
                LauncherBridge launcherBridge3 = this.launcher;
                UnitValue unit3 = UnitValue.INSTANCE;
                Object result3;
                try {
                    launcherBridge3.launch(new String[]{"*/*"});
                    result3 = unit3;
                } catch (Throwable th3) {
                    result3 = ResultSupport.failure(th3);
                }
                if (FetchResult.exceptionOrNull(result3) != null) {
                    Toast.makeText((Context) this.context, "Pemilih berkas tidak tersedia", 0).show();
                }
                return unit3;
        }
    }
}
