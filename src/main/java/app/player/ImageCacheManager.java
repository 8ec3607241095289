/*
 * Static helpers that keep image caches and the app cache directory within bounds.
 * computeMemoryTier grades the device by RAM, processor count and TV features. trimCache maps a
 * memory-trim level onto trimming or clearing the image loader's memory cache and the channel
 * caches, and may start one background clean thread guarded by cleanRunning. normalizeUrl moves
 * TMDB image URLs to https and smaller sizes, while cleanStaleFiles and trimDirectory delete files
 * by age, extension or total size. The atomic flags, limits, queues and lazy services are
 * process-wide static state.
 */
package app.player;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import coil.Coil;
import coil.memory.MemoryCache;
import okhttp3.ConnectionPool;

public final class ImageCacheManager {

    public static final AtomicBoolean trimRunning = new AtomicBoolean(false);
    public static final AtomicBoolean trimScheduled = new AtomicBoolean(false);
    public static final AtomicBoolean cleanRunning = new AtomicBoolean(false);
    // MainActivity sizes the image pipeline once per process (initialized) and starts at most one
    // daily maintenance thread (maintenanceStarted). The other callers only read initialized, under
    // the names scheduled and started, to load this class.
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean scheduled = initialized;
    public static final AtomicBoolean started = initialized;
    public static final AtomicBoolean maintenanceStarted = new AtomicBoolean(false);

    public static volatile long lastTrimTime = 0L;

    public static volatile int maxCount = 64;
    public static volatile int minCount = 16;

    public static final ConcurrentHashMap pendingLoads = new ConcurrentHashMap<>();

    public static final Lazy dispatcher = CompositeKeys.lazy(
            new ServiceFactory(0)
    );

    public static final ConnectionPool cleanupQueue = new ConnectionPool(
            20, 60L, TimeUnit.SECONDS
    );

    // The image clients' shared pool (ServiceFactory kind 1) as it reads.
    public static final ConnectionPool fetchQueue = cleanupQueue;

    public static final Lazy scheduler = CompositeKeys.lazy(
            new ServiceFactory(1)
    );

    // The image client as ServiceFactory kind 2 and the image loader read it.
    public static final Lazy client = scheduler;

    // 0 = low-end device, 1 = mid tier (under about 4 GB of memory, or a TV), 2 = high tier
    public static int computeMemoryTier(Context context) {
        ActivityManager am = context.getSystemService("activity")
                instanceof ActivityManager a ? a : null;
        boolean isLowRam = am != null && am.isLowRamDevice();

        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        if (am != null) {
            try { am.getMemoryInfo(memInfo); } catch (Throwable th) { ResultKt.logError(th); }
        }

        // totalMem stays 0 when there is no ActivityManager or when getMemoryInfo throws, so the
        // result is then 0 MB.
        int totalMemMb = (int) (memInfo.totalMem / (1024L * 1024));

        Object safeProcessors;
        try {
            safeProcessors = Runtime.getRuntime().availableProcessors();
        } catch (Throwable th) {
            safeProcessors = ResultKt.logError(th);
        }
        // If reading the processor count failed, the caught result is a Result.Failure and 4 processors
        // are assumed.
        int processors = ((Number) ((safeProcessors instanceof Result.Failure) ? 4 : safeProcessors)).intValue();

        // Counts as TV when leanback is present or when there is no touchscreen.
        boolean isTvDevice = context.getPackageManager().hasSystemFeature("android.software.leanback")
                || !context.getPackageManager().hasSystemFeature("android.hardware.touchscreen");

        // A reading of 0 MB passes the memory test, so unknown memory with 4 or more cores gives
        // tier 2. Examples: 3000 MB on a phone gives 1, 6000 MB on a phone gives 2, 6000 MB on a
        // TV gives 1, and 2000 MB gives 0.
        if (!isLowRam && (1 > totalMemMb || totalMemMb >= 2651) && processors >= 4) {
            return (1 <= totalMemMb && totalMemMb < 4251) || isTvDevice ? 1 : 2;
        }
        return 0;
    }

    public static void trimCache(Context context, int level, ChannelDatabase channelRepository) {
        Context appContext = context.getApplicationContext();

        boolean isHardTrim = level >= 20;
        // This reduces to level >= 10. Level 5 to 9 only trims the caches to the level. Level 10
        // or more also clears them, the category and LRU caches and the repository maps, and then
        // starts the clean thread. Below 5, nothing happens.
        boolean isFullClear = level >= 80 || level >= 10;

        if (isHardTrim || level >= 5) {
            // Each step has its own try, so a throw in one is logged and the later steps still
            // run.
            try {
                // Coil's memory cache trims its strong and weak parts to the level.
                MemoryCache caches = Coil.imageLoader(appContext).getMemoryCache();
                if (caches != null) {
                    caches.trimMemory(level);
                }
            } catch (Throwable th) { ResultKt.logError(th); }
        }

        if (isFullClear || level >= 40) {
            try {
                MemoryCache caches = Coil.imageLoader(appContext).getMemoryCache();
                if (caches != null) {
                    caches.clear();
                }
            } catch (Throwable th) { ResultKt.logError(th); }

            try { ChannelUi.categoryCache.evictAll(); }
            catch (Throwable th) { ResultKt.logError(th); }

            try {
                // Locks on the map object itself, the same monitor any other user of lruOrderMap
                // must hold.
                synchronized (ChannelUi.lruOrderMap) { ChannelUi.lruOrderMap.clear(); }
            } catch (Throwable th) { ResultKt.logError(th); }

            if (isFullClear && channelRepository != null) {
                try {
                    channelRepository.idIndex.clear();
                    channelRepository.channelIdCache.clear();
                    channelRepository.cache.clear();
                } catch (Throwable th) { ResultKt.logError(th); }
            }
        }

        if (isHardTrim || isFullClear) {
            long now = SystemClock.elapsedRealtime();
            final long TRIM_THROTTLE_MS = 30 * 60 * 1000L;
            // Every level that reaches here is at least 10, so isFullClear is true and the time
            // check does not decide.
            boolean shouldTrim = isFullClear || lastTrimTime <= 0L || (now - lastTrimTime) >= TRIM_THROTTLE_MS;
            // compareAndSet lets only one caller start the clean thread, and nothing here sets
            // cleanRunning back to false.
            if (shouldTrim && cleanRunning.compareAndSet(false, true)) {
                Context dispatchCtx = appContext.getApplicationContext();
                PlayerUiUtils.startDaemonThread("yl-auto-cache-clean", 1,
                        new PosterStartupTask(0, dispatchCtx, isFullClear), 5);
            }
        }
    }

    public static String normalizeUrl(String rawUrl) {
        String url = ComposerRecreate.checkParam(rawUrl, "rawUrl", rawUrl);
        // An empty string is returned unchanged.
        if (url.length() == 0) return url;

        if (StringUtils2.startsWith(url, "http://image.tmdb.org/", true)) {
            String tail = url.substring(7);
            url = "https://".concat(tail);
        }

        final String TMDB_CDN = "image.tmdb.org/t/p/";
        final String SIZE_ORIGINAL = "/t/p/original/";
        final String SIZE_W1280 = "/t/p/w1280/";
        final String SIZE_W780 = "/t/p/w780/";
        final String SIZE_W342 = "/t/p/w342/";
        final String SIZE_W500 = "/t/p/w500/";
        // The match ignores case. original and w780 become w342, w1280 becomes w500, and w500 and
        // w342 are left alone. For example, ".../t/p/original/a.jpg" becomes ".../t/p/w342/a.jpg".
        // No replacement produces a size that a later replacement matches, so one pass is enough.
        if (StringUtils.contains(url, TMDB_CDN, true)) {
            url = StringUtils2.replace(url, SIZE_ORIGINAL, SIZE_W342, true);
            url = StringUtils2.replace(url, SIZE_W1280, SIZE_W500, true);
            url = StringUtils2.replace(url, SIZE_W780, SIZE_W342, true);
        }
        return url;
    }

    // Counts a fully cleared "image_cache" directory as one deleted entry
    public static int cleanStaleFiles(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return 0;

        final long MAX_AGE_MS = 3L * 24 * 60 * 60 * 1000;
        // The cutoff is 3 days, or 259,200,000 ms, before now.
        long cutoffMs = System.currentTimeMillis() - MAX_AGE_MS;
        int filesDeleted = 0;

        File staleImageDir = new File(cacheDir, "image_cache");
        if (staleImageDir.exists() && staleImageDir.isDirectory()) {
            FileTreeWalk fileTree = FilesKt.walkBottomUp(staleImageDir);
            Iterator iterator = fileTree.iterator();
            boolean dirCleared = true;
            // Deletes every entry the tree walk yields. dirCleared turns false if any entry still
            // exists after its delete fails.
            while (iterator.hasNext()) {
                File subFile = (File) iterator.next();
                boolean deleted = subFile.delete();
                if (!deleted && subFile.exists()) dirCleared = false;
            }
            if (dirCleared) filesDeleted++;
        }

        // Only the top level of the cache directory is scanned here, and listFiles returns null on
        // an I/O error.
        File[] entries = cacheDir.listFiles();
        if (entries == null) return filesDeleted;

        final String[] STALE_EXTENSIONS = {".tmp", ".part", ".log", ".apk", ".srt", ".zip"};
        for (File entry : entries) {
            String lowerName = entry.getName().toLowerCase(Locale.ROOT);
            // A file must be both older than the cutoff and end in one of the extensions. The name
            // is lowercased, so ".TMP" matches too. Only successful deletes are counted.
            if (entry.isFile() && entry.lastModified() < cutoffMs) {
                boolean isStale = false;
                for (String ext : STALE_EXTENSIONS) {
                    if (StringUtils2.endsWith(lowerName, ext, false)) { isStale = true; break; }
                }
                if (isStale && entry.delete()) filesDeleted++;
            }
        }
        return filesDeleted;
    }

    // Once the directory exceeds the limit, deletes files in comparator order until it is at 75% of it
    public static void trimDirectory(File dir, long maxSizeBytes) {
        if (!dir.exists() || !dir.isDirectory()) return;

        File[] rawFiles = dir.listFiles();
        if (rawFiles == null) return;

        List<File> allFiles = new ArrayList<>();
        for (File f : rawFiles) {
            if (f.isFile()) allFiles.add(f);
        }

        // Only regular files at the top level count toward the size, and subdirectories are
        // ignored.
        long totalSize = 0;
        for (File f : allFiles) {
            totalSize += f.length();
        }

        if (totalSize <= maxSizeBytes) return;

        // With a limit of 100 MB and 120 MB present, the target is 75 MB, so about 45 MB is
        // removed.
        long targetSize = (maxSizeBytes * 75L) / 100;

        List<File> sortedFiles = CollectionUtils.sortedWith(
                allFiles, new ProgramComparator(6)
        );

        long currentSize = totalSize;
        for (File f : sortedFiles) {
            if (currentSize <= targetSize) break;
            // The length is read before deleting, because a deleted file reports 0. A failed
            // delete leaves currentSize unchanged, and the loop moves on to the next file.
            long fileSize = f.length();
            if (f.delete()) currentSize -= fileSize;
        }
    }
}
