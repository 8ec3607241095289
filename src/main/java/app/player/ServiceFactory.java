/*
 * Lazily builds one value per `kind`. The cases produce HTTP clients with different timeouts, the
 * shared image client, a worker thread pool and a dark color palette (the AES and HMAC key kinds
 * 12-14 are CipherKeyFactory). Several cases only read a static field and return Unit or null; reading a
 * non-constant static field initializes its class if it has not been initialized yet. Checked
 * exceptions leave the method unchecked through `rethrow`.
 */
package app.player;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.ranges.RangesKt;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class ServiceFactory implements Action {
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Case 0 uses short limits: 2 seconds to connect and 3 seconds to read.
                    builder.connectTimeout(2L, unit);
                    builder.readTimeout(3L, unit);
                    return new OkHttpClient(builder);
                }
                case 1: {
                    Dispatcher dispatcher = new Dispatcher();
                    // Case 1 takes its request limits and connection pool from
                    // `ImageCacheManager`, so clients built here share one pool. It allows 4
                    // seconds to connect and 8 to read and retries on connection failure.
                    dispatcher.setMaxRequests(ImageCacheManager.maxCount);
                    dispatcher.setMaxRequestsPerHost(ImageCacheManager.minCount);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.dispatcher(dispatcher);
                    AtomicBoolean trimScheduled = ImageCacheManager.trimScheduled;
                    ConnectionPool pool = ImageCacheManager.fetchQueue;
                    Intrinsics.checkNotNullParameter(pool, "connectionPool");
                    builder.connectionPool(pool);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(4L, unit);
                    builder.readTimeout(8L, unit);
                    builder.retryOnConnectionFailure(true);
                    return new OkHttpClient(builder);
                }
                case 2: {
                    AtomicBoolean started = ImageCacheManager.started;
                    // Case 2 returns the client held by `ImageCacheManager` rather than building a
                    // new one.
                    return (OkHttpClient) ImageCacheManager.client.getValue();
                }
                case 4:
                    return Unit.INSTANCE;
                case 6:
                    // Case 6 builds a client with the builder's default settings.
                    return new OkHttpClient(new OkHttpClient.Builder());
                case 7:
                    return null;
                case 10:
                    // The default DeviceProfile of ProfileLocals: not compact, BALANCED tier.
                    return new DeviceProfile(false, 1, 12, QualityLevel.BALANCED);
                case 8:
                    int cpus = Runtime.getRuntime().availableProcessors();
                    // The thread count is the CPU count clamped to 2–4: 8 cores give 4 threads and
                    // 1 core gives 2.
                    int threadCount = RangesKt.coerceIn(cpus, 2, 4);
                    return Executors.newFixedThreadPool(threadCount, new NamedThreadFactory2(0));
                case 15:
                    long black = ColorFactory.fromLong(4278190080L);
                    long darkGray = ColorFactory.fromLong(4280032286L);
                    long appDarkBackground = ColorFactory.fromLong(4280690217L);
                    long secondaryText = ColorFactory.fromLong(4279835679L);
                    long divider = ColorFactory.fromLong(4281084974L);
                    long white = ColorFactory.fromLong(4294111991L);
                    long rowSelected = ColorFactory.fromLong(4287532691L);
                    // The first argument marks the palette as dark; the position of each argument
                    // fixes which `AppColors` slot it fills, and several slots share a value.
                    return new AppColors(true, black, darkGray, appDarkBackground, secondaryText,
                            divider, white, rowSelected, white, black, divider, darkGray,
                            ColorFactory.fromLong(4279769115L), darkGray, ColorFactory.fromLong(4279637528L),
                            ColorFactory.fromInt(251658239));
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) { throw rethrow(error); }
    }

    /**
     * The unchecked cast to `T` lets a checked throwable be thrown without being declared; the
     * declared return type lets callers write `throw rethrow(error)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
