/*
 * Boxes a raw result value (a value, or the failure ResultKt.createFailure made) as kotlin.Result,
 * the form a suspend body written in Java returns when its Kotlin caller expects Result<T>.
 */
package app.player

object FetchResult {
    @JvmStatic
    fun box(raw: Any?): Any = Result.success(raw)
}
