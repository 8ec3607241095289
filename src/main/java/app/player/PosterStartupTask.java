/*
 * Runs one of two startup jobs, chosen by kind. Kind 0 treats target as a Context and records the
 * trim time. It then removes stale files and trims the poster cache directory to a byte budget
 * picked from free disk space and a memory tier. Kind 1 treats target as a Window and sets its dim
 * amount and, where supported, a blur radius, both chosen by flag.
 */
package app.player;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PosterStartupTask implements OD {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public PosterStartupTask(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        long availableBytes;
        switch (this.kind) {
            case 0:
                try {
                    ImageCacheManager.lastTrimTime = SystemClock.elapsedRealtime();
                    AtomicBoolean scheduled = ImageCacheManager.scheduled;
                    eK.i(this.target);
                    ImageCacheManager.cleanStaleFiles((Context) this.target);
                    File cacheDir = ((Context) this.target).getCacheDir();
                    if (cacheDir != null) {
                        Object freeSpace;
                        try {
                            // A failing StatFs call goes through O20.h. An Nd0 result is replaced
                            // with Long.MAX_VALUE, which passes the free-space check below.
                            freeSpace = new StatFs(cacheDir.getAbsolutePath()).getAvailableBytes();
                        } catch (Throwable th) {
                            freeSpace = O20.h(th);
                        }
                        if (freeSpace instanceof kotlin.Result.Failure) {
                            freeSpace = Long.MAX_VALUE;
                        }
                        availableBytes = ((Number) freeSpace).longValue();
                        Context context = (Context) this.target;
                        int computeMemoryTier = ImageCacheManager.computeMemoryTier(context);
                        // Poster cache budget depends on free disk space and the device memory tier.
                        long diskBudget = 41943040;
                        // A true flag, or fewer than 272629760 free bytes, keeps 41943040.
                        // Otherwise tier 0 gives 75497472, tier 1 gives 120586240 and any other
                        // tier gives 167772160. For example, 300000000 free bytes with tier 1 and
                        // flag false yields 120586240.
                        if (availableBytes >= 272629760 && !this.flag) {
                            if (computeMemoryTier == 0) {
                                diskBudget = 75497472;
                            } else {
                                diskBudget = computeMemoryTier == 1 ? 120586240 : 167772160;
                            }
                        }
                        ImageCacheManager.trimDirectory(new File(cacheDir, "yl_poster_cache"), diskBudget);
                    }
                } finally {
                    // This runs even when a step throws or cacheDir is null, so cleanRunning is
                    // always reset when this job ends.
                    ImageCacheManager.cleanRunning.set(false);
                }
                return EA0.a;
            default:
                Window window = (Window) this.target;
                if (window != null) {
                    boolean z = this.flag;
                    // A true flag gives a dim of 0.48 and a blur radius of 52, and a false flag
                    // gives 0.68 and 44. A null window skips all of it.
                    window.setDimAmount(z ? 0.48f : 0.68f);
                    // setBlurBehindRadius exists only from API 31. A failure inside this block is
                    // handed to O20.h and not rethrown.
                    if (Build.VERSION.SDK_INT >= 31) {
                        try {
                            window.addFlags(4);
                            WindowManager.LayoutParams attrs = window.getAttributes();
                            attrs.setBlurBehindRadius(z ? 52 : 44);
                            window.setAttributes(attrs);
                        } catch (Throwable th2) {
                            O20.h(th2);
                        }
                    }
                }
                return EA0.a;
        }
    }
}
