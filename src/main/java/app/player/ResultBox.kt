/*
 * Hands a Kotlin Result to Java code that builds one: a suspend body written in Java returns
 * ResultBox.box(value, error), which is what a Kotlin body returning Result<T> hands on (Java cannot
 * call Result's own box function).
 */
package app.player

object ResultBox {
    @JvmStatic
    fun box(value: Any?, error: Throwable?): Any = if (error != null) Result.failure<Any?>(error) else Result.success(value)
}
