/*
 * The device's total memory in MiB, which ChannelDatabase.onConfigure uses to size SQLite's page
 * cache (in KiB) and to pick the memory-map size.
 */
package app.player;

import android.app.ActivityManager;
import android.content.Context;

public final class DeviceInfo {
    public static int cacheSizeKb(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return (int) (info.totalMem >> 20);
    }
}
