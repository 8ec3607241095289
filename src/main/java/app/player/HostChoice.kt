/*
 * A per-host choice of StreamNetwork (engine or user agent) with the epoch-millisecond time at
 * which it expires.
 */
package app.player

class HostChoice<T>(val value: T, val expiry: Long)
