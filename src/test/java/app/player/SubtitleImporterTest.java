package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubtitleImporterTest {
    @Test
    public void pickedFileIsCopiedIntoTheSubtitleCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picked = File.createTempFile("picked", ".srt");
        String srt = "1\n00:00:01,000 --> 00:00:02,500\nHalo\n";
        Files.write(picked.toPath(), srt.getBytes(StandardCharsets.UTF_8));

        // Java calls the coroutine runBlocking directly, with an empty context and the importer as
        // its block. The value it returns is the copied file.
        File copy = (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new SubtitleImporter(context, Uri.fromFile(picked), null));
        assertEquals(new File(context.getCacheDir(), "subtitles"), copy.getParentFile());
        // The name must be local_ followed by digits and .srt, so the picked name is not reused.
        // The actual name is also the message if this fails.
        assertTrue(copy.getName(), copy.getName().matches("local_\\d+\\.srt"));
        assertEquals(srt, new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }
}
