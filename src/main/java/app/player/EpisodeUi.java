/*
 * Builds the episode row and the detail dialog for a movie or series, plus the helper that turns a
 * raw episode title into a display label. PlaylistDialog merges channel fields with the optional
 * vodMetadata and parses the title through ChannelUi.parseTitle. It then derives season numbers
 * and per-season episode lists and hands every derived value to PlaylistDialogContent. Each
 * derived value sits in a slot read with composer.K() and is rebuilt and stored with composer.d0
 * only when a key reports a change or the slot still holds Om.a. Both composable methods put a
 * restart object holding their original arguments into ab.d when composer.t() returns one.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.SnapshotMutationPolicy;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import java.util.List;

import java.util.Iterator;

import java.util.ArrayList;

import com.eldatec.tv.R;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public abstract class EpisodeUi {
    /**
     * Matches a season-episode marker between word boundaries: S with one or two digits, optional
     * whitespace, then E with one to three digits, e.g. S01E05 or S1 E120.
     */
    public static final Ac0 seasonEpisodePattern = new Ac0(0, "\\bS\\d{1,2}\\s*E\\d{1,3}\\b");
    /**
     * Anchored at the start of the text. It matches an S01E05-style marker, a bare E12, or one to
     * three digits followed by '.', '-' or ':' (as in '3. '). After that it takes any whitespace
     * and runs of '-', '|', ':' or '•'. A title like 'Pilot' does not match.
     */
    public static final Ac0 episodePrefixPattern = new Ac0(0, "^(?:S\\d{1,2}\\s*E\\d{1,3}|E\\d{1,3}|\\d{1,3}\\s*[.\\-:])\\s*[-|:•]*\\s*");

    /**
     * The delegated property through which the detail rows (DetailContent) read the episode grid
     * flag; only its reference is taken.
     */
    public static final kotlin.reflect.KMutableProperty0 stateProperty =
            new kotlin.jvm.internal.MutablePropertyReference0Impl(EpisodeUi.class, "isGridView", "<v#0>", 0);

    /**
     * changed holds a 3-bit field per parameter, with masks 6 (haptic), 48 (text), 384
     * (isSelected) and 3072 (onClick). Within a field, the middle value (2, 16, 128, 1024) marks
     * an unchanged argument and the upper value (4, 32, 256, 2048) a changed one.
     */
    public static final void EpisodeRow(ImageVector haptic, String text, boolean isSelected, OD onClick, Tm composer, int changed) {
        composer.V(-1986860371);
        // A field is computed only when the caller left it zero; otherwise the caller's bits are
        // kept as given.
        int $dirty = (changed & 6) == 0 ? (composer.f(haptic) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) $dirty |= composer.f(text) ? 32 : 16;
        if ((changed & 384) == 0) $dirty |= composer.g(isSelected) ? 256 : 128;
        if ((changed & 3072) == 0) $dirty |= composer.h(onClick) ? 2048 : 1024;
        // 1170 is 2+16+128+1024, so this matches only when all four arguments are marked unchanged
        // and bit 1 is clear. If composer.B() is also true, only composer.O() runs and no row is
        // emitted.
        if (($dirty & 1171) == 1170 && composer.B()) {
            composer.O();
        } else {
             Modifier modifier = bX.n;
             Shape shape = He0.a;
             // The background switches between Palette.accent and Palette.surface on isSelected,
             // with the same shape He0.a given to lL0.t and zc.e0; onClick is fed into this chain.
             Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(zc.e0(androidx.compose.foundation.a.b(lL0.t(modifier, shape), isSelected ? Palette.accent : Palette.surface, AJ.l), true, shape, true), false, null, onClick, 7), 11, 6);
             Alignment.Vertical alignment = Gj.B;
             MeasurePolicy measurePolicy = Me0.b(K8.h(4), alignment, composer, 54);
             int compoundKey = composer.getCompoundKeyHash();
             CompositionLocalMap localMap = composer.m();
             Modifier materialized = AJ.D(composer, rowModifier);
             Lm.b.getClass();
             Function0 constructor = Km.b;
             composer.X();
             if (composer.getInserting()) composer.l(constructor); else composer.g0();
             z40.G(measurePolicy, composer, Km.f);
             z40.G(localMap, composer, Km.e);
             Function2 setCompoundKey = Km.g;
             // The compound key is written through Km.g only for a new node (composer.O) or when
             // composer.K() differs from composer.P.
             if (composer.getInserting() || !eK.d(composer.K(), compoundKey)) {
                 G7.r(compoundKey, composer, compoundKey, setCompoundKey);
             }
             z40.G(materialized, composer, Km.d);
             // Selected rows draw icon and text in Palette.background over the Palette.accent
             // fill; unselected rows use Palette.onSurface.
             long iconTint = isSelected ? Palette.background : Palette.onSurface;
             // haptic and text occupy the same bit positions here as in EpisodeRow's own flags, so
             // masks 14 and 112 forward their fields unchanged, with a fixed 384 for the third
             // argument.
             HH.a(haptic, text, androidx.compose.foundation.layout.c.m(modifier, 14), iconTint, composer, ($dirty & 14) | 384 | ($dirty & 112), 0);
             long textColor = isSelected ? Palette.background : Palette.onSurface;
             FontFamily fontFamily = AppFonts.main;
             // text is the first argument of Nv0.b, so its field is shifted down three bits. For
             // example, a changed mark of 32 becomes 32 >> 3 = 4, inside mask 14.
             Nv0.b(text, null, textColor, k20.t(11.5), null, isSelected ? lD.w : lD.v, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                     composer, (($dirty >> 3) & 14) | 0x180c00, 0, 130962);
             composer.p(true);
         }
        // Keeps the caller's original changed value, not $dirty, together with all four arguments.
        ScopeUpdateScope ab = composer.t();
        if (ab != null) {
            ab.updateScope((kotlin.jvm.functions.Function2) new ComposeLambdaWrapper(haptic, text, isSelected, onClick, changed, 3));
        }
    }

    /**
     * Each step that leaves nothing usable returns TextConcat.join of the episode number with
     * 'Episode '. Before that, a leading marker is matched by episodePrefixPattern and any S..E..
     * marker left after parsing by seasonEpisodePattern.
     */
    public static final String episodeTitle(EpisodeItem ep, String itemName) {
        String noisy = Zr0.x0(Zr0.v0(ep.title).toString(), '-', '|', ':', '•', ' ');
        if (noisy.length() == 0) return TextConcat.join(ep.episode, "Episode ");
        String afterPrefix = Zr0.w0(episodePrefixPattern.f(noisy, ""),
              ' ', '-', '|', ':', '•');
        if (afterPrefix.length() == 0) return TextConcat.join(ep.episode, "Episode ");
        // The episode text goes through the same parser as the channel title, with an empty group.
        ChannelInfo info = ChannelUi.parseChannelInfo(afterPrefix, "", true);
        String core = Zr0.w0(seasonEpisodePattern.f(info.title, ""),
            ' ', '-', '|', ':', '•');
        // A result equal to itemName ignoring case counts as empty, so an entry titled 'Dune' in
        // item 'Dune' gets the numbered label.
        if (core.length() == 0 || core.equalsIgnoreCase(itemName)) return TextConcat.join(ep.episode, "Episode ");
        return core;
    }

    /**
     * Fifteen tracked parameters don't fit one int. changed carries ten 3-bit fields, channel
     * through onPlayEpisode, and changed1 carries the five from onLongPressEpisode through
     * onDismiss.
     */
    public static final void PlaylistDialog(
        ChannelItem channel, PlaylistProfile playlist, VodMetadata vodMetadata, boolean enabled,
        List episodes, boolean expanded, AppSettings2 strings, boolean visible,
        Function0 onPlayMovie, Function2 onPlayEpisode, Function1 onLongPressEpisode,
        Function1 actionCallback2, List extras, Function1 actionCallback3,
        Function0 onDismiss, Composer composer, int changed, int changed1
    ) {
        eK.l(playlist, "playlist");
        eK.l(episodes, "episodes");
        eK.l(strings, "strings");
        eK.l(onPlayMovie, "onPlayMovie");
        eK.l(onPlayEpisode, "onPlayEpisode");
        eK.l(onLongPressEpisode, "onLongPressEpisode");
        eK.l(onDismiss, "onDismiss");
        composer.V(1561510082);
        int $dirty = (changed & 6) == 0 ? (composer.f(channel) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) $dirty |= composer.f(playlist) ? 32 : 16;
        if ((changed & 384) == 0) $dirty |= composer.h(vodMetadata) ? 256 : 128;
        if ((changed & 3072) == 0) $dirty |= composer.g(enabled) ? 2048 : 1024;
        if ((changed & 24576) == 0) $dirty |= composer.h(episodes) ? 16384 : 8192;
        if ((changed & 196608) == 0) $dirty |= composer.g(expanded) ? 131072 : 65536;
        if ((changed & 1572864) == 0) $dirty |= composer.f(strings) ? 1048576 : 524288;
        if ((changed & 12582912) == 0) $dirty |= composer.g(visible) ? 8388608 : 4194304;
        if ((100663296 & changed) == 0) $dirty |= composer.h(onPlayMovie) ? 67108864 : 33554432;
        if ((changed & 805306368) == 0) $dirty |= composer.h(onPlayEpisode) ? 536870912 : 268435456;
        int $dirty1 = changed1;
        if ((changed1 & 6) == 0) $dirty1 |= composer.h(onLongPressEpisode) ? 4 : 2;
        if ((changed1 & 48) == 0) $dirty1 |= composer.h(actionCallback2) ? 32 : 16;
        if ((changed1 & 384) == 0) $dirty1 |= composer.h(extras) ? 256 : 128;
        if ((changed1 & 3072) == 0) $dirty1 |= composer.h(actionCallback3) ? 2048 : 1024;
        if ((changed1 & 24576) == 0) $dirty1 |= composer.h(onDismiss) ? 16384 : 8192;
        // 306783378 is 0x12492492, the unchanged bit of all ten fields in $dirty, and 9362 is
        // 0x2492 for the five fields in $dirty1. Bit 0 must be clear in both. Only then, and with
        // composer.B() true, does composer.O() replace the whole body.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 9363) == 9362 && composer.B()) {
            composer.O();
        } else {
         List from = kotlin.collections.CollectionsKt.emptyList();
         Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
         // The history label decides whether the Indonesian texts are shown
         boolean isIndonesian = gs0.M(strings.historyLabel, "Riwayat", true);
         boolean isSeries = channel.mediaType == ContentType.SERIES;
         composer.T(2090182143);
         String streamKey = CatalogUiKt.channelKey(channel);
         boolean changedFirstFlag = composer.f(streamKey);
         Object firstFlagSlot = composer.K();
         Object update = Om.a;
         SnapshotMutationPolicy create = SnapshotStateKt.structuralEqualityPolicy();
         // Both flag states are keyed on streamKey. Another channel therefore replaces them with
         // fresh wY objects built from false, while the same channel keeps its current values.
         if (changedFirstFlag || firstFlagSlot == update) {
             firstFlagSlot = k20.D(false, create);
             composer.d0(firstFlagSlot);
         }
         wY firstFlagState = (wY) firstFlagSlot;
         composer.p(false);
         composer.T(2090184543);
         boolean changedSecondFlag = composer.f(streamKey);
         Object secondFlagSlot = composer.K();
         if (changedSecondFlag || secondFlagSlot == update) {
             secondFlagSlot = k20.D(false, create);
             composer.d0(secondFlagSlot);
         }
         wY secondFlagState = (wY) secondFlagSlot;
         // This slot has no key: G7.n fills it once and every later pass reuses it.
         Object scopeSlot = ComposeHelpers.resetAndGetBoolean(2090187178, composer, false);
         if (scopeSlot == update) {
             scopeSlot = ComposeInline.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
         }
         CoroutineScope scope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
         composer.p(false);
         androidx.compose.foundation.lazy.LazyListState pagerState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
         composer.T(2090190924);
         boolean changedPager = composer.f(pagerState);
         Object pagerEffectSlot = composer.K();
         if (changedPager || pagerEffectSlot == update) {
             pagerEffectSlot = new PagerResetEffect(pagerState, null);
             composer.d0(pagerEffectSlot);
         }
         TD pagerEffect = (TD) pagerEffectSlot;
         composer.p(false);
         ColorFactory.launchedEffect(streamKey, composer, pagerEffect);
         composer.T(2090194478);
         // Mask 29360128 selects visible's field (4194304 + 8388608 + 16777216). The effect is
         // rebuilt only when that field equals 8388608, the changed mark.
         boolean changedInstance = (($dirty & 29360128) == 8388608);
         Object visibleEffectSlot = composer.K();
         if (changedInstance || visibleEffectSlot == update) {
             visibleEffectSlot = new ScopedFlagEffect(visible, scope, null);
             composer.d0(visibleEffectSlot);
         }
         TD visibleEffect = (TD) visibleEffectSlot;
         composer.p(false);
         ColorFactory.launchedEffect(streamKey, visible, visibleEffect, composer);
         androidx.activity.compose.BackHandlerKt.BackHandler(false, onDismiss, composer, ($dirty1 >> 9) & 112, 1);
         String rawTitle = channel.name;
         String metaTitle = vodMetadata != null ? vodMetadata.title : null;
        // The metadata title replaces channel.name unless it is null or Zr0.b0 accepts it.
        if (metaTitle != null) {
            if (Zr0.b0(metaTitle)) {
                metaTitle = rawTitle;
            }
            if (metaTitle != null) {
                rawTitle = metaTitle;
            }
        }
        composer.T(2090202844);
         // Parsing reruns only when rawTitle or channel.category changes.
         boolean changedInstance1 = composer.f(rawTitle) | composer.f(channel.category);
         Object infoSlot = composer.K();
        if (changedInstance1 || infoSlot == update) {
            ChannelInfo parsedInfo = ChannelUi.parseChannelInfo(rawTitle, channel.category, true);
            composer.d0(parsedInfo);
            infoSlot = parsedInfo;
        }
        ChannelInfo channelInfo = (ChannelInfo) infoSlot;
        composer.p(false);
        String parsedTitle = channelInfo.title;
         composer.T(2090207058);
         boolean changedTitleYear = composer.f(rawTitle) | composer.f(parsedTitle);
         Object titleSlot = composer.K();
         if (changedTitleYear || titleSlot == update) {
             String cleanTitle = channelInfo.title;
             // If Zr0.b0 accepts the parsed title, Zr0.v0 of the merged rawTitle is shown instead.
             if (Zr0.b0(cleanTitle)) {
                 cleanTitle = Zr0.v0(rawTitle).toString();
             }
             composer.d0(cleanTitle);
             titleSlot = cleanTitle;
         }
         String displayTitle = (String) titleSlot;
         composer.p(false);
         String metaRating = vodMetadata != null ? vodMetadata.imdbRating : null;
         composer.T(2090211102);
           boolean changedImdb = composer.f(metaRating) | composer.f(channel.rating);
           Object ratingSlot = composer.K();
           // vodMetadata.imdbRating is preferred unless Zr0.b0 accepts it, in which case
           // channel.rating is used.
           if (changedImdb || ratingSlot == update) {
               String imdbSource = channel.rating;
               String ratingOverride = vodMetadata != null ? vodMetadata.imdbRating : null;
               if (ratingOverride != null) {
                   if (Zr0.b0(ratingOverride)) {
                       ratingOverride = channel.rating;
                   }
                   if (ratingOverride != null) {
                       imdbSource = ratingOverride;
                   }
               }
               String ratingText = Zr0.v0(imdbSource).toString();
               // Placeholder ratings collapse to '': an empty value, '0', '0.0' or 'N/A' in any
               // case. So 'n/a' gives '' while '7.4' stays.
               if (ratingText.length() <= 0 || ratingText.equals("0") || ratingText.equals("0.0") || ratingText.equalsIgnoreCase("N/A")) {
                   ratingText = null;
               }
               if (ratingText == null) {
                   ratingText = "";
               }
               composer.d0(ratingText);
               ratingSlot = ratingText;
           }
           String rating = (String) ratingSlot;
           composer.p(false);
           String metaPlot = vodMetadata != null ? vodMetadata.plot : null;
           composer.T(2090220574);
         boolean changedPlot1 = composer.f(metaPlot) | composer.f("");
         Object plotSlot = composer.K();
        // Without metadata the parsed plot is used as is. With metadata, a null plot or one empty
        // after Zr0.v0 also falls back to "".
        if (changedPlot1 || plotSlot == update) {
            if (vodMetadata == null) {
                plotSlot = "";
            } else {
                String plotSource = vodMetadata.plot;
                String trimmedPlot = plotSource != null ? Zr0.v0(plotSource).toString() : null;
                if (trimmedPlot == null) {
                    trimmedPlot = "";
                } else {
                    if (trimmedPlot.length() <= 0) {
                        trimmedPlot = null;
                    }
                    if (trimmedPlot == null) {
                        trimmedPlot = "";
                    }
                }
                plotSlot = trimmedPlot;
            }
            composer.d0(plotSlot);
        }
        String plot = (String) plotSlot;
        composer.p(false);
        String releaseYear;
        // Release year, cast, genre and extra info share one rule: take the metadata field through
        // Zr0.v0, or '' when metadata or the field is null. None of them is cached in a slot.
        String trim = vodMetadata != null && (releaseYear = vodMetadata.releaseYear) != null ? Zr0.v0(releaseYear).toString() : null;
         if (trim == null) {
             trim = "";
         }
          String releaseYearText = trim;
          String castList;
          String trim2 = vodMetadata != null && (castList = vodMetadata.cast == null ? null : String.join(", ", (List<String>) vodMetadata.cast)) != null ? Zr0.v0(castList).toString() : null;
          if (trim2 == null) {
              trim2 = "";
          }
          composer.T(2090229678);
             boolean changedGroup = composer.f(channel.category);
             String label = channelInfo.subtitle;
             boolean changedInstance2 = changedGroup | composer.f(label);
            Object labelSlot = composer.K();
            if (changedInstance2 || labelSlot == update) {
                String kategori = label;
                 // A label that Zr0.b0 accepts, or that equals 'VOD' ignoring case, becomes ''.
                 if (Zr0.b0(kategori) || kategori.equalsIgnoreCase("VOD")) {
                     kategori = null;
                 }
                if (kategori == null) {
                    labelSlot = "";
                } else {
                    labelSlot = kategori;
                }
                composer.d0(labelSlot);
            }
            String categoryLabel = (String) labelSlot;
            composer.p(false);
            String genre;
            String genreText = vodMetadata != null && (genre = vodMetadata.genre) != null ? Zr0.v0(genre).toString() : null;
            if (genreText == null) {
                genreText = "";
            }
          String logo = channel.logoUrl;
          String metaPoster = vodMetadata != null ? vodMetadata.posterUrl : null;
         if (metaPoster != null) {
             if (Zr0.b0(metaPoster)) {
               metaPoster = logo;
             }
         }
          // Poster order is vodMetadata.posterUrl first, then channel.logo when the poster is null or
          // Zr0.b0 accepts it.
          String posterUrl = metaPoster == null ? logo : metaPoster;
          String backdropSource;
          String backdropText = vodMetadata != null && (backdropSource = vodMetadata.backdropUrl) != null ? Zr0.v0(backdropSource).toString() : null;
         if (backdropText == null) {
           backdropText = "";
         }
         // When the metadata backdrop is missing or Zr0.b0 accepts it, the poster URL serves as
         // the backdrop.
         String backdropUrl = Zr0.b0(backdropText) ? posterUrl : backdropText;
         String poster = Zr0.b0(backdropText) ? posterUrl : backdropUrl;
          String extra;
          String extraText = vodMetadata != null && (extra = vodMetadata.duration) != null ? Zr0.v0(extra).toString() : null;
         if (extraText == null) {
           extraText = "";
         }
          List backdropList = vodMetadata != null && !Zr0.b0(vodMetadata.backdropUrl) ? kotlin.collections.CollectionsKt.listOf(vodMetadata.backdropUrl) : null;
          // A null backdrop list falls back to cy.n, the value movies also get for their episode
          // lists.
          List backdrops = backdropList == null ? from : backdropList;
           int coverRes = isSeries ? R.drawable.cover_home_seri : R.drawable.cover_home_film;
           composer.T(2090255215);
           boolean changedSeries = composer.g(isSeries) | composer.f(episodes);
           Object sortedSlot = composer.K();
           if (changedSeries || sortedSlot == update) {
             // Movies get cy.n. Series get Xj.F0 over episodes with TL0.r of ClearPolicy 21 and
             // 22. Every season and item list below derives from this result, not from the raw
             // episodes.
             sortedSlot = !isSeries ? from : Xj.F0(episodes, kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{e -> ((EpisodeItem) e).season, e -> ((EpisodeItem) e).episode}));
             composer.d0(sortedSlot);
           }
           List sortedEpisodes = (List) sortedSlot;
           composer.p(false);
            composer.T(2090261244);
            boolean changedSorted = composer.f(sortedEpisodes);
            Object seasonsSlot = composer.K();
            if (changedSorted || seasonsSlot == update) {
                // Seasons are taken from sortedEpisodes, and values of 0 or below are dropped
                // before Xj.r0 and Xj.E0. For seasons [1, 0, 2, 1], those calls receive [1, 2, 1].
                ArrayList rawSeasons = new ArrayList(Zj.j0(sortedEpisodes));
                Iterator it = sortedEpisodes.iterator();
                while (it.hasNext()) {
                    rawSeasons.add(Integer.valueOf(((EpisodeItem) it.next()).season));
                }
                ArrayList positiveSeasons = new ArrayList();
                Iterator iterator = rawSeasons.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Number) next).intValue() > 0) {
                        positiveSeasons.add(next);
                    }
                }
                List distinctSeasons = Xj.r0(positiveSeasons);
                List seasons = kotlin.collections.CollectionsKt.sorted(distinctSeasons);
                composer.d0(seasons);
                seasonsSlot = seasons;
            }
            List seasonNumbers = (List) seasonsSlot;
            composer.p(false);
            composer.T(2090265659);
            boolean changedChannelSeasons = composer.f(streamKey) | composer.f(seasonNumbers);
            Object seasonSlot = composer.K();
            if (changedChannelSeasons || seasonSlot == update) {
                // The selection starts at Xj.v0 of seasonNumbers, or 0 when that is null. It
                // resets whenever streamKey or the season list changes.
                Integer storedSeasonNumber = (Integer) kotlin.collections.CollectionsKt.firstOrNull(seasonNumbers);
                int firstSeason = storedSeasonNumber != null ? storedSeasonNumber.intValue() : 0;
                Object seasonState = k20.D(firstSeason, create);
                composer.d0(seasonState);
                seasonSlot = seasonState;
            }
            wY selectedSeason = (wY) seasonSlot;
            composer.p(false);
            int seriesGroupHeader = ((Number) selectedSeason.getValue()).intValue();
            composer.T(2090270279);
           boolean changedEpisodeScope = composer.f(sortedEpisodes)
               | composer.d(seriesGroupHeader)
               | composer.f(seasonNumbers);
           Object episodesSlot = composer.K();
           if (changedEpisodeScope || episodesSlot == update) {
               if (!isSeries) {
                   episodesSlot = from;
               } else if (seasonNumbers.size() > 1 && ((Number) selectedSeason.getValue()).intValue() > 0) {
                   ArrayList seasonEpisodes = new ArrayList();
                   episodesSlot = seasonEpisodes;
                   for (Object episode : sortedEpisodes) {
                       if (((EpisodeItem) episode).season == ((Number) selectedSeason.getValue()).intValue()) {
                           seasonEpisodes.add(episode);
                       }
                   }
               } else {
                   episodesSlot = sortedEpisodes;
               }
               composer.d0(episodesSlot);
           }
           List visibleEpisodes = (List) episodesSlot;
           composer.p(false);
           composer.T(2090280306);
           // ($dirty & 14) == 4 is channel's changed mark. Items are therefore rebuilt when the
           // channel, sorted episodes, playlist.id, posterUrl or rating change.
           boolean changedItems = composer.f(sortedEpisodes) | ($dirty & 14) == 4 | composer.e(playlist.id)
               | composer.f(posterUrl) | composer.f(rating);
           Object itemsSlot = composer.K();
           if (changedItems || itemsSlot == update) {
               ArrayList items = new ArrayList(Zj.j0(sortedEpisodes));
               itemsSlot = items;
               for (Object episode : sortedEpisodes) {
                 EpisodeItem episodeEntry = (EpisodeItem) episode;
                 // An id that gs0.O returns null for becomes item id 0. Names aren't zero-padded:
                 // season 1, episode 3, title 'Pilot' gives 'S1E3 - Pilot'.
                 Long parsedId = gs0.O(episodeEntry.id);
                 long itemId = parsedId != null ? parsedId.longValue() : 0L;
                 ChannelItem item = new ChannelItem(itemId,
                     playlist.id, episodeEntry.id,
                     "S" + episodeEntry.season + "E" + episodeEntry.episode + " - " + episodeEntry.title,
                     channel.name, posterUrl, episodeEntry.streamUrl, ContentType.SERIES,
                     null, rating, 0L, 0x0D00);
                 items.add(item);
               }
               composer.d0(itemsSlot);
           }
           List itemKat = (List) itemsSlot;
           composer.p(false);
           composer.T(2090298202);
             boolean changedFavorite = composer.f(streamKey) | composer.g(channel.isFavorite);
             Object watchedSlot = composer.K();
             // Seeded from channel.isFavorite and recreated when streamKey or the favorite flag
             // changes, discarding any local value.
             if (changedFavorite || watchedSlot == update) {
               boolean isFavorite = channel.isFavorite;
               Object favoriteState = k20.D(isFavorite, create);
               composer.d0(favoriteState);
               watchedSlot = favoriteState;
             }
             wY watched = (wY) watchedSlot;
           composer.p(false);
           EpisodeItem firstEpisode;
           // For series the target is Xj.v0 of visibleEpisodes, then of sortedEpisodes when that
           // is null; movies get null.
           if (isSeries) {
             firstEpisode = (EpisodeItem) kotlin.collections.CollectionsKt.firstOrNull(visibleEpisodes);
             if (firstEpisode == null) {
               firstEpisode = (EpisodeItem) kotlin.collections.CollectionsKt.firstOrNull(sortedEpisodes);
             }
           } else {
             firstEpisode = null;
           }
           // A movie, or a series with no episode, gets plain 'Play' or 'Putar'. Otherwise
           // TextConcat.joinPair combines the season, the 'Play S' or 'Putar S' prefix, ' E' and
           // the episode number.
           String playLabel = (!isSeries || firstEpisode == null)
               ? (isIndonesian ? "Putar" : "Play")
               : TextConcat.joinPair(firstEpisode.season, isIndonesian ? "Putar S" : "Play S", " E", firstEpisode.episode);
           composer.T(2090316718);
           Object shadowSlot = composer.K();
             // This and the gradient below have no keys, so each is built once and then reused.
             if (shadowSlot == update) {
               shadowSlot = DetailSheetStyle.titleShadow();
               composer.d0(shadowSlot);
             }
             androidx.compose.ui.graphics.Shadow dragColors = (androidx.compose.ui.graphics.Shadow) shadowSlot;
           Object gradientSlot = ComposeHelpers.resetAndGetBoolean(2090322745, composer, false);
             if (gradientSlot == update) {
                // Five stops run from 0 to 1, and the last stop is Palette.background.
                gradientSlot = DetailSheetStyle.cinematicGradient();
                composer.d0(gradientSlot);
             }
             androidx.compose.ui.graphics.Brush cinematicBlue = (androidx.compose.ui.graphics.Brush) gradientSlot;
             composer.p(false);
             androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, Palette.background, AJ.l), null, false,
                 (kotlin.jvm.functions.Function3) ag.P(-939397844, new PlaylistDialogContent(visible, visibleEpisodes, pagerState, backdropUrl, context, coverRes, onDismiss,
                   isIndonesian, isSeries, posterUrl, displayTitle, rating, plot, releaseYearText, trim2, categoryLabel, sortedEpisodes,
                   onPlayEpisode, itemKat, onPlayMovie, playLabel, actionCallback2, watched, channel,
                   extraText, seasonNumbers, genreText, secondFlagState, enabled, backdrops, selectedSeason, firstFlagState,
                   expanded, strings, onLongPressEpisode, poster, extras, actionCallback3, cinematicBlue, dragColors, scope),
                 composer), composer, 3078, 6);
        }
        ScopeUpdateScope ab = composer.t();
        if (ab != null) {
            // Like EpisodeRow, it keeps the raw changed and changed1 with all fifteen arguments.
            ab.updateScope(new ScreenContent(channel, playlist, vodMetadata, enabled, episodes, expanded, strings, visible,
                onPlayMovie, onPlayEpisode, onLongPressEpisode, actionCallback2, extras,
                actionCallback3, onDismiss, changed, changed1));
        }
    }
}
