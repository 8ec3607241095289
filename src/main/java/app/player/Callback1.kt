/*
 * Kotlin's one-argument function type as the drawer and update callbacks are typed; Kotlin lambdas are Callback1 values as they are.
 */
package app.player

typealias Callback1 = (Any?) -> Any?
