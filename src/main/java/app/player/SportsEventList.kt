/*
 * The sports feed as IptvRepository.parseEventsJson reads it: the leagues it names and the events
 * (matches) with their teams, kickoff and broadcasters. Cached in memory and in preferences.
 */
package app.player

class SportsLeague(@JvmField val id: String, @JvmField val name: String, @JvmField val sportGroup: String)

class SportsEventList(@JvmField val leagues: List<SportsLeague>, @JvmField val events: List<SportsEventItem>)
