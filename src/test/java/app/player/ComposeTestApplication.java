package app.player;

import android.app.Application;
import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.robolectric.TestLifecycleApplication;

/**
 * The tests' Application (src/test/resources/robolectric.properties). Robolectric drops the main looper's
 * and Choreographer's pending work between tests, but Compose's JVM-wide AndroidUiDispatcher.Main keeps its
 * "dispatch scheduled" flags set: its queue (GlobalSnapshotManager's apply notifications with it) would never
 * run again in the JVM, so state changes after input would not recompose. Re-arms it before each test.
 * Robolectric also resets the main Choreographer before it empties the main looper: a frame a worker thread asks
 * for in between (Compose dispatching there) leaves the Choreographer marked scheduled with its vsync request
 * dropped, so no frame, and no first layout of a window, would come in the next test. That mark is cleared too.
 * Before each test it also turns DNS-over-HTTPS off the way the streaming card's DoH switch does, so no
 * test that starts the main screen or builds the network from the saved settings sends a query to the
 * public resolvers DnsResolver names; a test of name resolution points the resolver at the stub itself.
 */
public class ComposeTestApplication extends Application implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
        // The channel lists and category maps ChannelClassifier keeps JVM-wide are keyed by playlist id; each test's
        // database starts its ids again, so a fresh process's empty caches are restored here.
        ChannelClassifier.clearCaches();
        ChannelClassifier.categoryLabelCache.clear();
        ChannelClassifier.categoryCache.clear();
        PinRepository settings = new PinRepository(this);
        new SettingChangeAction(changed -> {
            settings.saveSettings((AppSettings) changed);
            return Unit.INSTANCE;
        }, settings.loadSettings(), 3).invoke(false);
        CoroutineDispatcher main = (CoroutineDispatcher) AndroidUiDispatcher.Companion.getMain().get(CoroutineDispatcher.Key);
        boolean stale = false;
        try {
            Field frame = Choreographer.class.getDeclaredField("mFrameScheduled");
            frame.setAccessible(true);
            frame.setBoolean(Choreographer.getInstance(), false);
            for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
                field.setAccessible(true);
                stale |= field.getBoolean(main);
                field.setBoolean(main, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (stale) {
            main.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
