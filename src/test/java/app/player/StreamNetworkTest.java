/*
 * Checks that the data source factory built by StreamNetwork carries a caller's user agent and
 * extra headers into real Media3 loads against a local HTTP server. startServer binds an
 * HttpServer on a free loopback port and builds a fresh ExoPlayer. The server records each
 * request's path, User-Agent and X-Token in requests. play drives the player under Robolectric's
 * paused main looper until a condition holds or 20 s pass. The tests then read requests back to
 * see what each load sent. stop releases the player, drains the main looper and stops the server.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamNetworkTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Server handler threads append to this list while the test thread reads it, hence the
     * copy-on-write list. Each entry is "path agent token", and a missing header shows as "null"
     * through string concatenation.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExoPlayer player;

    /** A local stream server: an HLS master and media playlist, and a 3 s progressive WAV file. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + exchange.getRequestHeaders().getFirst("User-Agent") + " " + exchange.getRequestHeaders().getFirst("X-Token"));
            byte[] body;
            if (path.equals("/live/master.m3u8")) {
                body = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=128000,CODECS=\"mp4a.40.2\"\nmedia.m3u8\n".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/live/media.m3u8")) {
                body = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.aac\n#EXTINF:2.0,\nseg1.aac\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/vod/movie.wav")) {
                // 8000 samples per second × 2 bytes per sample × 3 s = 48,000 bytes of PCM data.
                int size = 8000 * 2 * 3;
                // A 44-byte WAV header goes first. It holds the RIFF size (36 + data), a 16-byte
                // fmt chunk, PCM format 1, mono, 8000 Hz, a byte rate of 16000 (8000 × 2), block
                // align 2, 16 bits and the data chunk size. The rest of the buffer stays zero.
                body = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + size)
                        .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                        .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(size).array();
            } else if (path.equals("/live/slow.ts")) {
                // A live TS stream: the body keeps coming for nine seconds.
                exchange.sendResponseHeaders(200, 0);
                // A length of 0 in sendResponseHeaders makes the response chunked with no known
                // length. The client therefore reads until the server closes the body.
                try (OutputStream out = exchange.getResponseBody()) {
                    // 18 packets of 188 bytes, 500 ms apart, keep the response open about nine
                    // seconds. An interrupt ends the handler early.
                    for (int i = 0; i < 18; i++) {
                        out.write(new byte[188]);
                        out.flush();
                        try { Thread.sleep(500); } catch (InterruptedException e) { return; }
                    }
                }
                return;
            } else {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // A fixed length lets the player know the WAV file's full size.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        player = new ExoPlayer.Builder(context).build();
    }

    @After
    public void stop() {
        player.release();
        // Idling the main looper runs the release work posted there before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop(0);
    }

    /**
     * Every test loads through this factory. StreamNetwork gets one default agent, then
     * buildDataSourceFactory gets "TestAgent/1" and an X-Token header. The assertions expect
     * requests to arrive with TestAgent/1 and t1.
     */
    private DefaultDataSource.Factory factory(String url) {
        return new StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
                .buildDataSourceFactory(context, "TestAgent/1", Collections.singletonMap("X-Token", "t1"), NetworkEngine.OKHTTP, false, url);
    }

    private void play(MediaSource source, BooleanSupplier done) throws InterruptedException {
        player.setMediaSource(source);
        player.prepare();
        player.play();
        // Each pass checks done, advances the looper clock 20 ms and sleeps 20 ms of real time so
        // loader threads and the server make progress. The 20 s wall-clock limit turns a stuck
        // load into a failed assertion instead of a hang.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the player's thread runs on the paused clock
        }
    }

    /** D3/D5: a progressive VOD file loads through the playback factory, with its agent and headers, to STATE_READY. */
    @Test
    public void progressiveFilePlaysThroughPlaybackFactory() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/vod/movie.wav";
        // A one-element array lets the anonymous listener set the flag.
        boolean[] started = new boolean[1];
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // The |= keeps the flag true once the player has been seen playing in STATE_READY.
                started[0] |= isPlaying && player.getPlaybackState() == Player.STATE_READY;
            }
        });
        play(new ProgressiveMediaSource.Factory(factory(url)).createMediaSource(MediaItem.fromUri(url)), () -> started[0]);
        assertTrue(started[0]);
        // 48,000 data bytes at 16,000 bytes per second gives 3000 ms.
        assertEquals(3000, player.getDuration());
        // The first request is the WAV load. It shows the factory's agent replacing the default
        // one and the X-Token header being added.
        assertEquals("/vod/movie.wav TestAgent/1 t1", requests.get(0));
    }

    /** D3: an HLS live playlist prepares through the playback factory: duration from the playlist, segments requested. */
    @Test
    public void hlsPlaylistPreparesThroughPlaybackFactory() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live/master.m3u8";
        HlsMediaSource.Factory hls = new HlsMediaSource.Factory(factory(url)).setAllowChunklessPreparation(true);
        // The player waits until at least three requests have been logged (master, media playlist
        // and a segment) and the duration is known.
        play(hls.createMediaSource(MediaItem.fromUri(url)), () -> requests.size() >= 3 && player.getDuration() > 0);
        // Two EXTINF segments of 2.0 s give 4000 ms, and EXT-X-ENDLIST makes the playlist finite.
        assertEquals(4000, player.getDuration());
        // Request 0 is the master and request 1 the media playlist, so request 2 must be the first
        // segment. The full request list is the failure message.
        assertTrue(requests.toString(), requests.get(2).startsWith("/live/seg0.aac TestAgent/1 t1"));
    }

    /** D3/D5: a live stream keeps loading through the playback factory past the API calls' eight-second limit. */
    @Test
    public void liveStreamReadsPastEightSeconds() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live/slow.ts";
        // The data source is read directly, with no player involved.
        DataSource source = factory(url).createDataSource();
        source.open(new DataSpec(Uri.parse(url)));
        byte[] buffer = new byte[4096];
        int total = 0;
        // Bytes read are summed until end of input. The server takes about nine seconds to finish,
        // so the read must not time out before then.
        for (int n; (n = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT; total += n) { }
        source.close();
        // 18 × 188 = 3384 bytes.
        assertEquals(18 * 188, total);
    }
}
