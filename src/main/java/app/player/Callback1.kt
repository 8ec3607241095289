/*
 * Kotlin's one-argument function type under the name the Kotlin files give it (drawer and
 * update callbacks); Kotlin lambdas are Callback1 values as they are.
 */
package app.player

typealias Callback1 = (Any?) -> Any?
