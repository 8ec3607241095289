/*
 * Types and members the playlist loaders (IptvRepository, StalkerLiveLoader) use: the profile's
 * filters and server, the sync session, the EPG times, a ChannelItem built from M3U/portal
 * fields, the sync mutex and the playlist input stream.
 */
package app.player

import kotlinx.coroutines.sync.Mutex
import java.io.InputStream

typealias SyncLock = Mutex

typealias InputStreamHolder = InputStream

typealias ErrorHandler = SyncSession

object SyncLocks {
    fun create(): SyncLock = Mutex()
}

val PlaylistProfile.serverUrl: String get() = url

fun PlaylistProfile.isM3u(): Boolean = type == PlaylistType.M3U || type == PlaylistType.DIRECT

fun PlaylistProfile.isStalker(): Boolean = type == PlaylistType.STALKER

fun PlaylistProfile.isTypeExcluded(contentType: ContentType): Boolean = isContentHidden(contentType)

fun PlaylistProfile.acceptsGroup(group: String, contentType: ContentType): Boolean = matchesCategory(group, contentType)

fun PlaylistProfile.acceptsChannel(name: String, contentType: ContentType): Boolean = matchesTitle(name, contentType)

val EpgProgramItem.start: Long get() = startSec

val EpgProgramItem.end: Long get() = endSec

val ChannelItem.url: String get() = streamUrl

/** A new (unsaved) channel of playlist [profileId]; [tvgId] or [id] is its stream id. */
fun ChannelItem(
    name: String,
    group: String,
    logo: String,
    url: String,
    type: ContentType,
    profileId: Long = 0L,
    tvgId: String = "",
    id: String = tvgId,
    seriesSequence: Long = profileId,
): ChannelItem = ChannelItem(0L, seriesSequence, id, name, group, logo, url, type, "", "", false, 0L)
