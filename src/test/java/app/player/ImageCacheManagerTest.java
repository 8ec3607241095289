/*
 * Checks ImageCacheManager's static housekeeping against the Robolectric cache directory: URL
 * normalisation, removal of stale temp files and of the old image folder, trimming a poster folder
 * to a size cap, and a memory trim that clears Coil's memory cache and ChannelUi's two static
 * caches. file() makes files of a chosen size and backdated modification time, which is how the
 * cleaners judge age.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import coil.Coil;
import coil.memory.MemoryCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheManagerTest {
    /**
     * Writes size zero bytes and then sets the modification time to now minus ageMs.
     */
    private static File file(File dir, String name, int size, long ageMs) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[size]); }
        f.setLastModified(System.currentTimeMillis() - ageMs);
        return f;
    }

    /** Housekeeping: TMDB sizes shrink, stale temp files go, and a full poster folder loses its oldest files. */
    @Test
    public void housekeepingRewritesAndCleans() throws IOException {
        // The http URL comes back as https, with the original-size path segment replaced by w342.
        assertEquals("https://image.tmdb.org/t/p/w342/a.jpg", ImageCacheManager.normalizeUrl("http://image.tmdb.org/t/p/original/a.jpg"));
        Context context = RuntimeEnvironment.getApplication();
        long day = 24L * 60 * 60 * 1000;
        File cacheDir = context.getCacheDir();
        // Of the three files, only the four-day-old ".TMP" goes and the count is 1: the extension
        // match ignores case, a fresh .tmp survives on age, and an old .jpg survives on extension.
        File oldTmp = file(cacheDir, "a.TMP", 1, 4 * day);
        File freshTmp = file(cacheDir, "b.tmp", 1, 0);
        File oldJpg = file(cacheDir, "c.jpg", 1, 4 * day);
        assertEquals(1, ImageCacheManager.cleanStaleFiles(context));
        assertFalse(oldTmp.exists());
        assertTrue(freshTmp.exists() && oldJpg.exists());

        File posters = new File(cacheDir, "yl_poster_cache");
        posters.mkdirs();
        File oldest = file(posters, "1", 40, 3000);
        File older = file(posters, "2", 40, 2000);
        File newest = file(posters, "3", 40, 1000);
        // Three 40-byte files make 120 bytes against a 100-byte cap; deleting only the oldest
        // would leave 80 bytes, yet the second oldest goes too, so the trim frees more than the
        // bare excess.
        ImageCacheManager.trimDirectory(posters, 100);
        assertFalse(oldest.exists() || older.exists());
        assertTrue(newest.exists());
    }

    /** The old image folder goes whole, its files and subfolders first, and counts as one entry. */
    @Test
    public void staleImageFolderIsRemoved() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File images = new File(context.getCacheDir(), "image_cache");
        new File(images, "thumbs").mkdirs();
        file(images, "a", 1, 0);
        file(new File(images, "thumbs"), "b", 1, 0);
        // The folder with a nested subfolder and two files counts as a single removed entry.
        assertEquals(1, ImageCacheManager.cleanStaleFiles(context));
        assertFalse(images.exists());
    }

    /** A full memory trim empties the image loader's memory cache and the channel caches. */
    @Test
    public void fullTrimClearsMemoryCaches() {
        Context context = RuntimeEnvironment.getApplication();
        MemoryCache memory = Coil.imageLoader(context).getMemoryCache();
        MemoryCache.Key key = new MemoryCache.Key("poster", java.util.Collections.emptyMap());
        memory.set(key, new MemoryCache.Value(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), java.util.Collections.emptyMap()));
        // Both static caches are seeded so that emptying them can be observed.
        ChannelUi.categoryCache.put("L|a", "b");
        ChannelUi.lruOrderMap.put("http://logo", Boolean.TRUE);

        ImageCacheManager.trimCache(context, 80, null);

        // The bitmap stored under the key is gone, and both channel caches are empty.
        assertNull(memory.get(key));
        assertEquals(0, ChannelUi.categoryCache.size());
        assertTrue(ChannelUi.lruOrderMap.isEmpty());
    }
}
