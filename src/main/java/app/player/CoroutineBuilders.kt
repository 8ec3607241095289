/*
 * The coroutine builders (kotlinx BuildersKt, DelayKt) with the Compose helpers beside them.
 * launch/C take the $default form (null context or start, then the default mask) and start the given
 * suspend lambda in the scope; withContext/runIn run a block on another dispatcher; delay/delayMillis
 * suspend.
 */
@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.compose.material.icons.rounded.Favorite
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as realLaunch
import kotlinx.coroutines.withContext as realWithContext
import kotlinx.coroutines.delay as realDelay

object CoroutineBuilders {
    /* The filled favourite icon (live browser's Favorites shortcut, favourite buttons). */
    @JvmStatic
    fun getFavoriteIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Rounded.Favorite

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.realLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, null, block, mask)

    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        realWithContext(context, block)

    @JvmStatic
    suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        realWithContext(context, block)

    @JvmStatic
    suspend fun delay(timeMillis: Long) = realDelay(timeMillis)

    @JvmStatic
    suspend fun delayMillis(timeMillis: Long) = realDelay(timeMillis)

    /* Compose member: the remembered ComposableLambda for block (see ComposableLambdas). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        ComposableLambdas.remember(key, block, composer)

    @JvmStatic
    fun lambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        ComposableLambdas.remember(key, block, composer)

    /** The Compose key code for an Android key code (Key_androidKt.Key(nativeKeyCode).keyCode). */
    @JvmStatic
    fun keyOf(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /* The poster card's favourite button when the title is a favourite. */
    @JvmStatic
    fun favoriteIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Rounded.Favorite
}
