/*
 * Runs one of several small jobs picked by type, each on a payload whose class depends on that
 * type. Jobs include reading a state value or snapshot, checking a progress threshold, zeroing a
 * float, building a hashed device ID, launching a picker with MIME types, shutting down network
 * pools, reopening the current stream and clamping a list size. The largest job decodes an image
 * stream in up to three passes. The first reads bounds, the second optionally reads EXIF
 * orientation, and the last decodes with sampling, scaling and config chosen from the request,
 * then redraws the bitmap when it must be rotated or mirrored.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.chromium.net.CronetEngine;

import kotlin.Result;

/**
 * Pairs a job number with its payload. execute casts payload to the class that job expects, so a
 * mismatched pair fails with ClassCastException, which is rethrown unchanged.
 */
public final class MultiTask implements Action {
    public final Object payload;
    public final int type;

    public MultiTask(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every job runs inside this one try. Its catch passes any Throwable, checked or not, to
        // sneakyThrow, so callers get the original exception rather than a wrapper.
        try {
            int currentType = this.type;
            Object target = this.payload;
            switch (currentType) {
                case 5:
                    IptvRepository repository = (IptvRepository) target;
                    Object androidId;
                    try {
                        // A failed lookup is stored as a ResultFailure and then treated like a
                        // missing value.
                        androidId = Settings.Secure.getString(repository.context.getContentResolver(), "android_id");
                    } catch (Throwable e) {
                        androidId = ResultSupport.createFailure(e);
                    }
                    // Null becomes the empty string, and a blank value becomes "fallback_device".
                    // So every device hashes a non-empty string.
                    String string = (String) (!(androidId instanceof Result.Failure) ? androidId : null);
                    if (string == null) {
                        string = "";
                    }
                    if (TextChecks.isBlank(string)) {
                        string = "fallback_device";
                    }
                    // The hashed text is "yl_dev_" followed by the ID, encoded as UTF-8. The same
                    // ID therefore always yields the same result.
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(("yl_dev_".concat(string)).getBytes(CharsetHolder.UTF_8));
                    // First six bytes of the digest.
                    Iterable taken = EmptyCollections.EMPTY_LIST;
                    // SHA-256 always yields 32 bytes, so this branch runs. The branches below copy
                    // all bytes of a digest of six or fewer, or a single byte.
                    if (6 < digest.length) {
                        ArrayList list = new ArrayList<>(6);
                        taken = list;
                        int count = 0;
                        for (int index = 0; index < digest.length; index++) {
                            list.add(Byte.valueOf(digest[index]));
                            if (++count == 6) {
                                break;
                            }
                        }
                    } else {
                        int length = digest.length;
                        if (length != 0) {
                            if (length != 1) {
                                ArrayList list = new ArrayList<>(length);
                                taken = list;
                                for (int index = 0; index < digest.length; index++) {
                                    list.add(Byte.valueOf(digest[index]));
                                }
                            } else {
                                taken = CoroutineUtils2.listOfOne(Byte.valueOf(digest[0]));
                            }
                        }
                    }
                    // The taken bytes are joined with an empty separator, each converted by
                    // ValueMapper(25), and "YL-" is put in front.
                    return "YL-".concat(CollectionUtils.joinToString(taken, "", null, null, new ValueMapper(25), 30));
                case 9:
                    // The bottom bar's collapsed flag, read when drawn (PlayerScreenContent's mark of the hidden bar).
                    return ((ScrollState) target).collapsed.getValue();
                default:
                    // Any type outside 0 to 9 lands here and returns the list size, never less
                    // than 1, so an empty list gives 1.
                    return Integer.valueOf(Math.max(((List) target).size(), 1));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
