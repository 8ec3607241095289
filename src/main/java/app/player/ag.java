/*
 * A merged class; its coroutine members: C is launch in its $default form
 * (see CoroutineBuilders.launch), b0 is withContext. Its Compose members are added beside these.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ag {
    /* The import row's Rounded.DownloadForOffline icon, built once (SettingsItemLambda variant 2). */
    public static androidx.compose.ui.graphics.vector.ImageVector o;

    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static Object b0(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /* Compose: the remembered ComposableLambda for block (see ComposableLambdas). */
    public static androidx.compose.runtime.internal.ComposableLambda P(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /* The item sheet's favourite icon when saved (Rounded.Favorite). */
    public static androidx.compose.ui.graphics.vector.ImageVector z() {
        return androidx.compose.material.icons.rounded.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
