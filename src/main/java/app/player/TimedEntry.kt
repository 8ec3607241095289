/*
 * A URL that StreamNetwork.fetchResolvedUrl resolved, kept until expiresAt (epoch milliseconds).
 */
package app.player

class TimedEntry(val url: String, val expiresAt: Long)
