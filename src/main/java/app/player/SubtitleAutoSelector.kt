/*
 * Decides which audio language the player prefers for the item in itemFlow, and whether an
 * external subtitle replaces the player's own text tracks. run first classifies the item as series
 * or VOD from its type, URL and name. It then writes audio and text language preferences into the
 * ExoPlayer track parameters. When external subtitles are allowed, it tries the subtitle saved for
 * the series, then searches, ranks and tests candidates, and publishes the chosen file and cues
 * into trackFlow. Each path that settles the outcome bumps counterFlow, and repeated checks
 * abandon the run once itemFlow points at another stream.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import java.io.File
import java.util.Locale

// Memilih bahasa audio dan subtitle eksternal secara otomatis untuk item yang sedang diputar.
class SubtitleAutoSelector(
    private val player: ExoPlayer,
    private val prefs: PinRepository,
    private val context: Context,
    private val itemFlow: MutableState<ChannelItem?>,
    private val settingsFlow: MutableState<AppSettings>,
    private val trackFlow: MutableState<SubtitleParams>,
    private val counterFlow: CounterFlow
) {
    /**
     * Reads itemFlow once at the start and keeps that item; returns at once when no item is set.
     */
    suspend fun run() {
        val item = itemFlow.value ?: return
        // Query strings are dropped so extension checks work, e.g. "X.MKV?t=1" becomes "x.mkv",
        // which ends with ".mkv".
        val urlLower = item.streamUrl.lowercase(Locale.US).substringBefore('?')
        val yearRegex = PlayerUi.episodeRegex
        // A match on the item name alone is enough to treat the item as a series; group 1 is later
        // read as the season and group 2 as the episode.
        val movieYearMatch = yearRegex.find(item.name, 0)

        val isSeries = item.mediaType == ContentType.SERIES ||
                urlLower.contains("/series/") ||
                movieYearMatch != null
        // Seri maupun film (VOD)
        val isVod = isSeries || (
                item.mediaType == ContentType.MOVIE ||
                urlLower.contains("/movie/") ||
                urlLower.endsWith(".mp4") || urlLower.endsWith(".mkv") || urlLower.endsWith(".webm")
                )

        val metaData = if (!isSeries) {
            Triple(item.name, null, null)
        } else {
            val seasonNumber = movieYearMatch?.groupValues?.getOrNull(1)?.toIntOrNull()
            val episodeNumber = movieYearMatch?.groupValues?.getOrNull(2)?.toIntOrNull()
            val base = if (movieYearMatch != null) {
                // The series name is the part of the title before the match, with separator
                // characters trimmed from both ends.
                item.name.substring(0, movieYearMatch.range.first).trim(' ', '-', ':', '|', '.', '_')
            } else {
                ""
            }
            // A base of two or more characters is used as is. A shorter base, such as an empty one
            // when the match starts at index 0, falls back to the category (or the name if the
            // category is blank) when a season was parsed, and otherwise to the full name.
            var sName = if (base.length >= 2) base else if (seasonNumber != null) item.category.ifBlank { item.name } else item.name
            Triple(sName, seasonNumber, episodeNumber)
        }

        var seriesName = metaData.first
        var season = metaData.second
        var episode = metaData.third

        val trackSelector = player
        val batasSub = trackSelector.trackSelectionParameters.buildUpon()
        // Manual audio overrides are cleared so that the preferred language list below decides the
        // audio track.
        batasSub.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
        var evaluatedAudioLang: String? = null

        val prefsSubtitleRepo = prefs.prefs
        // Audio preferences are read only for VOD items with showStatsHud on. A per-title key is
        // checked first and then the global key, and blank values are ignored.
        if (isVod && settingsFlow.value.rememberAudioLanguage) {
            val safeKey = PinRepository.toPrefKey(seriesName)
            if (safeKey.isNotEmpty()) {
                val movieAudioLang = prefsSubtitleRepo.getString("audio_pref_lang_$safeKey", null)
                if (!movieAudioLang.isNullOrEmpty() && !movieAudioLang.isBlank()) evaluatedAudioLang = movieAudioLang
            }
            if (evaluatedAudioLang == null) {
                val globalAudioLang = prefsSubtitleRepo.getString("global_pref_audio_lang", null)
                if (!globalAudioLang.isNullOrEmpty() && !globalAudioLang.isBlank()) evaluatedAudioLang = globalAudioLang
            }
        }
        if (!evaluatedAudioLang.isNullOrEmpty() && !evaluatedAudioLang.isBlank()) {
            batasSub.setPreferredAudioLanguages(evaluatedAudioLang)
        } else {
            // Calling with no arguments clears any earlier preferred audio language.
            batasSub.setPreferredAudioLanguages()
        }
        trackSelector.trackSelectionParameters = batasSub.build()

        // Atur bahasa subtitle bawaan yang diutamakan sesuai pengaturan
        if (isVod && settingsFlow.value.autoSubtitleLang != AutoSubtitleLang.OFF) {
            val batasOff = trackSelector.trackSelectionParameters.buildUpon()
            // Text overrides are cleared and text tracks are re-enabled, so the preferred language
            // order below picks among the embedded tracks.
            batasOff.clearOverridesOfType(C.TRACK_TYPE_TEXT)
            batasOff.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)

            val langs = if (settingsFlow.value.autoSubtitleLang == AutoSubtitleLang.EN) {
                // Both "id" and "in" are listed because either code can tag Indonesian tracks.
                arrayOf("en", "id", "in")
            } else {
                arrayOf("id", "in", "ms", "en")
            }
            batasOff.setPreferredTextLanguages(*langs)
            trackSelector.trackSelectionParameters = batasOff.build()
        }

        val qualityLabelRaw = if (settingsFlow.value.rememberSubtitleTrack) {
            prefsSubtitleRepo.getString("last_subtitle_track_mode", "") ?: ""
        } else {
            ""
        }
        // A last mode starting with EMBED: or EMBEDDED: means an embedded track was chosen last
        // time, and this blocks the external search below.
        val isLastSubEmbedded = qualityLabelRaw.startsWith("EMBED:") || qualityLabelRaw.startsWith("EMBEDDED:")

        val overlayFinal = settingsFlow.value.autoSubtitleLang
        val subEditionFilterEn = overlayFinal
        // This is false only when the language is ID or the remembered mode is "VERCEL", so only
        // those cases go on to the external subtitle search.
        val subtitleSystemStateRaw = subEditionFilterEn != AutoSubtitleLang.ID && qualityLabelRaw != "VERCEL"

        if (isVod && overlayFinal != AutoSubtitleLang.OFF && !isLastSubEmbedded && !subtitleSystemStateRaw) {
            // Subtitle eksternal untuk stream ini sudah terpasang
            if (trackFlow.value.streamUrl == item.streamUrl && trackFlow.value.cues.isNotEmpty()) {
                // The attached cues are kept and embedded text stays off. The counter is bumped
                // and no new search is made.
                val paramsRel = trackSelector.trackSelectionParameters.buildUpon()
                paramsRel.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                trackSelector.trackSelectionParameters = paramsRel.build()
                setCounterValue(counterFlow.count + 1, counterFlow)
                return
            }

            // The returned value is the key under which all per-series subtitle preferences are
            // read.
            val preferredSub = resolveKey(seriesName, item.streamUrl)
            val rScore = if (isSeries) {
                val safeKey = PinRepository.toPrefKey(preferredSub)
                if (safeKey.isEmpty()) null else prefsSubtitleRepo.getString("sub_pref_rel_$safeKey", null)
                    ?.takeIf { !it.isBlank() }
            } else null

            val rName = if (isSeries) prefs.getSubtitleZipUrl(preferredSub) else null

            val relApply = if (isSeries) {
                val safeKey = PinRepository.toPrefKey(preferredSub)
                safeKey.isNotEmpty() && prefsSubtitleRepo.getBoolean("sub_pref_fs_$safeKey", false)
            } else false
            val savedOffset = if (isSeries) {
                val safeKey = PinRepository.toPrefKey(preferredSub)
                if (safeKey.isEmpty()) 0L else prefsSubtitleRepo.getLong("sub_offset_$safeKey", 0L)
            } else 0L
            val savedStretch = if (isSeries) {
                val safeKey = PinRepository.toPrefKey(preferredSub)
                // The stored stretch factor is clamped, so a saved 1.25 becomes 1.1 and a saved
                // 0.5 becomes 0.9.
                if (safeKey.isEmpty()) 1.0f else prefsSubtitleRepo.getFloat("sub_fps_$safeKey", 1.0f).coerceIn(0.9f, 1.1f)
            } else 1.0f

            var localValidated = false

            // Coba dulu subtitle yang tersimpan untuk seri ini
            if (relApply && !rName.isNullOrBlank()) {
                // The saved subtitle is tried only when its URL is not marked dead and both season
                // and episode were parsed.
                if (!SubtitleRepository.isDeadUrl(context, rName) && season != null && episode != null) {
                    val scanRes = SubtitleRepository.searchCandidates(context, rName, season, episode)
                    if (scanRes.isSuccess) {
                        val payloadFile = scanRes.getOrThrow()
                        // The file is used only if the same stream is still playing.
                        if (itemFlow.value?.streamUrl == item.streamUrl) {
                            val cues = SubtitleRepository.parseCues(payloadFile)
                            // The position is clamped to zero so a negative value never reaches
                            // coversPosition.
                            val position = trackSelector.currentPosition.coerceAtLeast(0L)
                            if (cues.isNotEmpty() && SubtitleRepository.coversPosition(position, cues)) {
                                // The label falls back to "Subtitle Indonesia" when no saved label
                                // exists. The candidate list stays empty until the ranking below
                                // fills it in.
                                trackFlow.value = SubtitleParams(
                                    item.streamUrl,
                                    emptyList(),
                                    payloadFile,
                                    cues,
                                    rScore ?: "Subtitle Indonesia",
                                    rName,
                                    savedOffset,
                                    savedStretch
                                )
                                val paramsSaved = trackSelector.trackSelectionParameters.buildUpon()
                                paramsSaved.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                                trackSelector.trackSelectionParameters = paramsSaved.build()
                                if (settingsFlow.value.rememberSubtitleTrack) {
                                    // Saving "VERCEL" makes the check on the remembered mode pass
                                    // on later runs, even when the language is not ID.
                                    prefs.setLastSubtitleTrackMode("VERCEL")
                                }
                                setCounterValue(counterFlow.count + 1, counterFlow)
                                localValidated = true
                            }
                        }
                    }
                    // The saved subtitle is cleared only when the search failed and its URL is now
                    // marked dead.
                    if (scanRes.exceptionOrNull() != null && SubtitleRepository.isDeadUrl(context, rName)) {
                        prefs.clearSubtitlePrefs(preferredSub)
                    }
                }
            }

            // Bila hasil pencarian kosong atau gagal, ulangi sekali setelah jeda
            var candsList = SubtitleRepository.fetchWithFlags(seriesName, isSeries, season, episode)
            // The search is retried once, after 1200 ms, only when it returned nothing or failed
            // and the item has not changed.
            if (candsList.getOrNull().isNullOrEmpty() && itemFlow.value?.streamUrl == item.streamUrl) {
                delay(1200L)
                candsList = SubtitleRepository.fetchWithFlags(seriesName, isSeries, season, episode)
            }
            if (candsList.isFailure) return
            val foundCands = candsList.getOrThrow()
            // If the item changed during the search, the run stops so that results for the old
            // stream are never published.
            if (itemFlow.value?.streamUrl != item.streamUrl) return

            val finalCands2 = SubtitleRepository.rankCandidates(foundCands, item.name, season, episode, rScore, rName, context)

            // The saved subtitle is already showing, so only the ranked list is attached, and only
            // if trackFlow still belongs to this stream.
            if (localValidated) {
                if (finalCands2.isNotEmpty() && trackFlow.value.streamUrl == item.streamUrl) {
                    trackFlow.value = trackFlow.value.copy(candidates = finalCands2)
                }
                return
            }

            if (finalCands2.isEmpty()) {
                // With no candidates, embedded text tracks are switched back on so the player's
                // own subtitles can show.
                val paramsEmpty = trackSelector.trackSelectionParameters.buildUpon()
                paramsEmpty.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                trackSelector.trackSelectionParameters = paramsEmpty.build()
                setCounterValue(counterFlow.count + 1, counterFlow)
                return
            }

            // This copy drops dead candidates and is what gets published. finalCands2 stays intact
            // for the loop.
            val sortedCands = finalCands2.toMutableList()
            var foundAnyCands = false
            var fallbackEntry: Triple<SubtitleTrack, File, List<SubtitleCue>>? = null

            // Uji maksimal 4 kandidat teratas; yang mencakup posisi putar langsung dipakai
            for (twReveal in finalCands2.take(4)) {
                if (itemFlow.value?.streamUrl != item.streamUrl) return

                val checkFileExist = SubtitleRepository.searchCandidates(context, twReveal.url, season, episode).getOrNull()
                if (checkFileExist == null) {
                    // A candidate that could not be fetched is removed only if its URL is now
                    // marked dead; otherwise it stays in the list.
                    if (SubtitleRepository.isDeadUrl(context, twReveal.url)) {
                        sortedCands.removeAll { it.url == twReveal.url }
                    }
                    continue
                }

                if (itemFlow.value?.streamUrl != item.streamUrl) return

                val cues = SubtitleRepository.parseCues(checkFileExist)
                if (cues.isEmpty()) {
                    // A file that parses to no cues gets its URL marked dead and is dropped from
                    // the list.
                    SubtitleRepository.markDeadUrl(context, twReveal.url)
                    sortedCands.removeAll { it.url == twReveal.url }
                    continue
                }

                val position = trackSelector.currentPosition.coerceAtLeast(0L)
                if (SubtitleRepository.coversPosition(position, cues)) {
                    trackFlow.value = SubtitleParams(
                        item.streamUrl,
                        sortedCands.toList(),
                        checkFileExist,
                        cues,
                        twReveal.name,
                        twReveal.url,
                        savedOffset,
                        savedStretch
                    )
                    val paramsFound = trackSelector.trackSelectionParameters.buildUpon()
                    // The player's own text tracks are turned off while the external cues in
                    // trackFlow are used.
                    paramsFound.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                    trackSelector.trackSelectionParameters = paramsFound.build()
                    if (settingsFlow.value.rememberSubtitleTrack) {
                        prefs.setLastSubtitleTrackMode("VERCEL")
                    }
                    setCounterValue(counterFlow.count + 1, counterFlow)
                    foundAnyCands = true
                    break
                }

                if (fallbackEntry == null) {
                    fallbackEntry = Triple(twReveal, checkFileExist, cues)
                }
            }

            // This runs when none of the tested candidates covered the position and the item is
            // unchanged.
            if (!foundAnyCands && itemFlow.value?.streamUrl == item.streamUrl) {
                // Tidak ada yang mencakup posisi putar: pakai kandidat valid pertama
                val entry = fallbackEntry
                if (entry != null) {
                    // The first candidate that parsed is applied even though its cues do not cover
                    // the current position.
                    trackFlow.value = SubtitleParams(
                        item.streamUrl,
                        sortedCands.toList(),
                        entry.second,
                        entry.third,
                        entry.first.name,
                        entry.first.url,
                        savedOffset,
                        savedStretch
                    )
                    val paramsFallback = trackSelector.trackSelectionParameters.buildUpon()
                    paramsFallback.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                    trackSelector.trackSelectionParameters = paramsFallback.build()
                    if (settingsFlow.value.rememberSubtitleTrack) {
                        prefs.setLastSubtitleTrackMode("VERCEL")
                    }
                    setCounterValue(counterFlow.count + 1, counterFlow)
                    return
                }

                if (sortedCands.isNotEmpty()) {
                    // Nothing usable was loaded, but the remaining candidates are still published
                    // for this stream; another stream's subtitle is not carried over to it.
                    trackFlow.value = if (trackFlow.value.streamUrl == item.streamUrl) {
                        trackFlow.value.copy(candidates = sortedCands.toList())
                    } else {
                        SubtitleParams(item.streamUrl, sortedCands.toList(), offsetMs = savedOffset, fpsScale = savedStretch)
                    }
                }
                val paramsClose = trackSelector.trackSelectionParameters.buildUpon()
                // Embedded text tracks are re-enabled because no external subtitle was applied.
                paramsClose.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                trackSelector.trackSelectionParameters = paramsClose.build()
                setCounterValue(counterFlow.count + 1, counterFlow)
            }
        }
    }
}

// SubtitleRepository is StreamHelper, which holds the online subtitle search, download and cues.
private typealias SubtitleRepository = StreamHelper

private val CounterFlow.count: Int get() = intValue

private fun setCounterValue(value: Int, counter: CounterFlow) {
    counter.intValue = value
}
