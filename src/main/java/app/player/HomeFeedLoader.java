/*
 * Builds the three home-screen rows for one playlist in a single coroutine body: saved favorites,
 * movie and series watch history, and recently watched live channels. invokeSuspend queries the
 * repository's cacheStore directly with raw SQL. It reads the locked-category set from
 * lockedCategories again before each row and skips entries in a locked category. Entries that the
 * shared client reports as hidden are dropped after each row is collected. Favorites are capped at
 * 60, history at 30 with each series kept once, and live at 30; all three lists are returned
 * together in one SearchEntry.
 */
package app.player;

import kotlin.Result;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Two-argument coroutine body (arity 2 is passed to super); create copies the captured fields into
 * a new instance bound to the given continuation, and invoke runs that instance.
 */
public final class HomeFeedLoader extends SuspendLambdaBase implements SuspendFunction2 {
   public final IptvRepository repository;
   public final Long playlistId;
   /**
    * Read with getValue separately for favorites, history and live, so each row uses the locked
    * set current at the time it is built.
    */
   public final StateHolder4 lockedCategories;
   public final String groupName;

   public HomeFeedLoader(IptvRepository repository, Long playlistId, StateHolder4 lockedCategories, String groupName, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.playlistId = playlistId;
      this.lockedCategories = lockedCategories;
      this.groupName = groupName;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope argument is only cast and passed to create, which ignores it; the new instance
      // then runs invokeSuspend with Unit.
      return ((HomeFeedLoader)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StateHolder4 locked = this.lockedCategories;
      String group = this.groupName;
      return new HomeFeedLoader(this.repository, this.playlistId, locked, group, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ContentType live = ContentType.LIVE;
      // Rethrows if the coroutine was resumed with a failure, before any database work starts.
      ResultKt.throwOnFailure(result);
      IptvRepository repository = this.repository;
      ChannelDatabase store = repository.getDatabase();
      Long playlistId = this.playlistId;
      // Unboxing means a null playlistId throws NullPointerException here, before any query runs.
      long playlist = playlistId;
            StateHolder4 lockedState = this.lockedCategories;
      Set locked = (Set)lockedState.getValue();
      Intrinsics.checkNotNullParameter(locked, "lockedCategories");
      ArrayList favorites = new ArrayList();
      // Shared by both favorite queries, so a stream URL is kept at most once across them; a URL
      // found in the favorites table blocks the same URL from the channels query.
      HashSet seenUrls = new HashSet();

      // Saved favorites; a failing read keeps whatever was collected so far.
      try {
         // Up to 180 rows are fetched while at most 60 are kept, leaving spare rows for the ones
         // skipped below; the newest favorites come first.
         Cursor cursor = store.getReadableDatabase().rawQuery("SELECT f.stream_url, f.playlist_id, COALESCE(p.name, f.playlist_name) AS pl_name,\n       f.channel_id, f.stream_id, f.name, f.category, f.logo_url, f.media_type,\n       f.container_ext, f.rating, f.added_at\nFROM favorites f\nLEFT JOIN playlists p ON p.id = f.playlist_id\nWHERE f.playlist_id = ?\nORDER BY f.added_at DESC\nLIMIT ?", new String[]{String.valueOf(playlist), String.valueOf(180)});
         try {
            // The cap is checked after moveToNext, so at most one extra row is read and ignored
            // once 60 entries exist.
            while (cursor.moveToNext() && favorites.size() < 60) {
               UrlCipher cipher = UrlCipher.INSTANCE;
               String rawUrl = cursor.getString(0);
               if (rawUrl == null) {
                  continue;
               }

               // Stored URLs are decrypted first, and the blank check and duplicate check use the
               // decrypted form.
               String url = UrlCipher.decryptUrl(rawUrl);
               // seenUrls.add returns false for a repeat, so duplicates skip. The URL is recorded
               // even if the row is filtered out later, which also blocks it from the channels
               // query.
               if (StringUtils.isBlank(url) || !seenUrls.add(url)) {
                  continue;
               }

               String playlistName = cursor.getString(2);
               if (playlistName == null) {
                  playlistName = "";
               }

               // A blank or missing playlist name falls back to the fixed label.
               String label = StringUtils.isBlank(playlistName) ? "Streamora" : playlistName;
               Object parsedType;
               try {
                  String typeName = cursor.getString(8);
                  Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
                  parsedType = ContentType.valueOf(typeName);
               } catch (Throwable e) {
                  parsedType = ResultKt.createFailure(e);
               }

               // A null media_type fails the not-null check and an unknown name makes valueOf
               // throw; both become failures and fall back to LIVE.
               if (parsedType instanceof Result.Failure) {
                  parsedType = live;
               }

               ContentType mediaType = (ContentType)parsedType;
               String streamId = cursor.getString(4);
               String name = cursor.getString(5);
               String category = cursor.getString(6);
               String logo = cursor.getString(7);
               String containerExt = cursor.getString(9);
               String rating = cursor.getString(10);
               String itemCategory = category == null ? "" : category;
               // Column indexes follow the SELECT order: 3 channel_id, 1 playlist_id, 11 added_at;
               // null text columns become empty strings.
               ChannelItem item = new ChannelItem(cursor.getLong(3), cursor.getLong(1),
                       streamId == null ? "" : streamId,
                       name == null ? "" : name,
                       itemCategory,
                       logo == null ? "" : logo, url, mediaType,
                       containerExt == null ? "" : containerExt,
                       rating == null ? "" : rating, true,
                       cursor.getLong(11));
               // Rows where isSameNameAndCategory holds, or whose category is locked, are skipped
               // without taking a slot.
               if (!item.isSameNameAndCategory() && !locked.contains(itemCategory)) {
                  favorites.add(new ChannelEntry(item, label, 0L, 0L));
               }
            }
         } catch (Throwable e) {
            CloseableKt.closeFinally(cursor, e);
            throw e;
         }

         CloseableKt.closeFinally(cursor, null);
      } catch (Throwable e) {
         // The failure value is created and discarded, so the method goes on to the channel query
         // with the entries it already has.
         ResultKt.createFailure(e);
      }

      // Channels flagged as favorite fill up the remaining slots.
      if (favorites.size() < 60) {
         // This query sits outside any catching try, so a failure here propagates out of
         // invokeSuspend. Rows come ordered by last_watched, then id, newest first.
         Cursor cursor = store.getReadableDatabase().rawQuery("SELECT c.*, p.name AS pl_name\nFROM channels c\nLEFT JOIN playlists p ON p.id = c.playlist_id\nWHERE c.playlist_id = ? AND c.is_favorite = 1\nORDER BY c.last_watched DESC, c.id DESC\nLIMIT ?", new String[]{String.valueOf(playlist), String.valueOf(180)});
         try {
            // getColumnIndex returns -1 when pl_name is absent; the label then falls back to the
            // fixed name.
            int nameColumn = cursor.getColumnIndex("pl_name");
            while (cursor.moveToNext() && favorites.size() < 60) {
               // The row is parsed by readChannelRow and copied with true passed for the field
               // that the 3071 mask leaves out of the defaults.
               ChannelItem item = ChannelItem.copy(ChannelDatabase.readChannelRow(cursor), null, null, null, true, 3071);
               String url = item.streamUrl;
               if (!StringUtils.isBlank(url) && seenUrls.add(url)) {
                  String playlistName;
                  if (nameColumn >= 0) {
                     playlistName = cursor.getString(nameColumn);
                  } else {
                     playlistName = null;
                  }

                  if (playlistName == null) {
                     playlistName = "";
                  }

                  String label = StringUtils.isBlank(playlistName) ? "Streamora" : playlistName;
                  // The locked check here uses the item's own category field.
                  if (!item.isSameNameAndCategory() && !locked.contains(item.category)) {
                     favorites.add(new ChannelEntry(item, label, 0L, 0L));
                  }
               }
            }
         } catch (Throwable e) {
            CloseableKt.closeFinally(cursor, e);
            throw e;
         }

         CloseableKt.closeFinally(cursor, null);
      }

      // Hidden items are removed after the 60 cap is applied, so this row can hold fewer than 60
      // entries even when more favorites exist.
      ArrayList visibleFavorites = new ArrayList();
      for (Object element : favorites) {
         ChannelEntry entry = (ChannelEntry)element;
         if (!ChannelClassifier.isPreferred(entry.channel)) {
            visibleFavorites.add(entry);
         }
      }

      long historyPlaylist = playlistId;
      // Read fresh from the state, independent of the set used for favorites.
      Set lockedHistory = (Set)lockedState.getValue();
      Intrinsics.checkNotNullParameter(lockedHistory, "lockedCategories");
      ArrayList history = new ArrayList();
      // Holds normalised series titles so each series appears once in history.
      HashSet seriesKeys = new HashSet();
      Regex episodePattern = ChannelDatabase.episodeCodePattern;
      SQLiteDatabase database = store.getReadableDatabase();
      // The inner JOIN drops rows whose playlist no longer exists. Only MOVIE and SERIES rows with
      // last_watched > 0 qualify, and up to 120 rows are fetched for a cap of 30.
      Cursor cursor = database.rawQuery("SELECT h.stream_url, h.playlist_id, COALESCE(p.name, h.playlist_name) AS pl_name,\n       h.channel_id, h.stream_id, h.name, h.category, h.logo_url, h.media_type,\n       h.position_ms, h.duration_ms, h.last_watched\nFROM watch_history h\nJOIN playlists p ON p.id = h.playlist_id\nWHERE h.playlist_id = ? AND h.last_watched > 0 AND h.media_type IN ('MOVIE', 'SERIES')\nORDER BY h.last_watched DESC\nLIMIT ?", new String[]{String.valueOf(historyPlaylist), String.valueOf(120)});
      try {
         while (cursor.moveToNext() && history.size() < 30) {
            String rawUrl = cursor.getString(0);
            if (rawUrl == null) {
               continue;
            }

            UrlCipher cipher = UrlCipher.INSTANCE;
            String url = UrlCipher.decryptUrl(rawUrl);
            // URLs containing get_series_info, in any letter case, are skipped.
            if (StringUtils.isBlank(url) || StringUtils.contains(url, "get_series_info", true)) {
               continue;
            }

            long rowPlaylistId = cursor.getLong(1);
            String rawPlaylistName = cursor.getString(2);
            String playlistName = rawPlaylistName == null ? "" : rawPlaylistName;
            String name = cursor.getString(5);
            if (name == null) {
               name = "";
            }

            String category = cursor.getString(6);
            if (category == null) {
               category = "";
            }

            Object parsedType;
            try {
               String typeName = cursor.getString(8);
               Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
               parsedType = ContentType.valueOf(typeName);
            } catch (Throwable e) {
               parsedType = ResultKt.createFailure(e);
            }

            ContentType movie = ContentType.MOVIE;
            if (parsedType instanceof Result.Failure) {
               // Unlike favorites, an unparseable type falls back to MOVIE here.
               parsedType = movie;
            }

            ContentType mediaType = (ContentType)parsedType;
            // Rows rejected by CategoryFilter.matchesFilter on category and name, or in a locked
            // category, are skipped.
            if (mediaType == live || CategoryFilter.matchesFilter(category, name) || lockedHistory.contains(category)) {
               continue;
            }

            ContentType series = ContentType.SERIES;
            if (mediaType == series) {
               // One entry per series: key on the normalised series title.
               String title = StringUtils.trim(category).toString();
               if (StringUtils.isBlank(title)) {
                  // With a blank category, the title comes from the first episodeCodePattern group
                  // found in the name, or from the name itself when nothing matches.
                  String code = (String)CollectionUtils.firstOrNull(episodePattern.split(name, 0));
                  if (code != null) {
                     title = StringUtils.replaceChars(code, ' ', '-', ':', '|', '.', '_');
                     if (title == null) {
                        title = name;
                     }
                  } else {
                     title = name;
                  }
               }

               Locale locale = Locale.US;
               Intrinsics.checkNotNullExpressionValue(locale, "US");
               String lowerTitle = title.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
               // The key is built by lowercasing, stripping one leading region or source prefix
               // plus its separator, then removing every non-alphanumeric run. Example: "EN -
               // Breaking Bad" becomes "en - breaking bad", then "breaking bad", then
               // "breakingbad".
               Pattern prefixPattern = Pattern.compile("^(?:en|id|us|uk|jp|kr|tr|fr|de|es|srs|vod)\\s*[-|:\u2022]+\\s*");
               Intrinsics.checkNotNullExpressionValue(prefixPattern, "compile(...)");
               String withoutPrefix = prefixPattern.matcher(lowerTitle).replaceAll("");
               Intrinsics.checkNotNullExpressionValue(withoutPrefix, "replaceAll(...)");
               Pattern separatorPattern = Pattern.compile("[^a-z0-9]+");
               Intrinsics.checkNotNullExpressionValue(separatorPattern, "compile(...)");
               String seriesKey = separatorPattern.matcher(withoutPrefix).replaceAll("");
               Intrinsics.checkNotNullExpressionValue(seriesKey, "replaceAll(...)");
               // An empty key never deduplicates, so series whose titles have no letters or digits
               // all pass; a repeated key skips the older-watched row.
               if (seriesKey.length() > 0 && !seriesKeys.add(seriesKey)) {
                  continue;
               }
            }

            String rawLogo = cursor.getString(7);
            if (rawLogo == null) {
               rawLogo = "";
            }

            String logo = StringUtils.trim(rawLogo).toString();
            String streamId = cursor.getString(4);
            if (streamId == null) {
               streamId = "";
            }

            if (StringUtils.isBlank(logo)) {
               if (mediaType != series) {
                  // Borrow the logo of the matching movie channel; a failed lookup leaves it empty.
                  String foundLogo = "";
                  try {
                     SQLiteDatabase lookupDatabase = store.getReadableDatabase();
                     String lookupPlaylist = String.valueOf(rowPlaylistId);
                     CharSequence trimmedName = StringUtils.trim(name);
                     // Looks for a MOVIE channel in the row's playlist that has a non-empty logo.
                     // It matches by stream_id when the history stream id is non-empty, or by
                     // trimmed name ignoring case, and takes the first hit only.
                     Cursor logoCursor = lookupDatabase.rawQuery("SELECT logo_url FROM channels\nWHERE playlist_id = ? AND media_type = 'MOVIE'\n  AND logo_url != ''\n  AND ((? != '' AND stream_id = ?) OR LOWER(TRIM(name)) = LOWER(?))\nLIMIT 1", new String[]{lookupPlaylist, streamId, streamId, trimmedName.toString()});
                     try {
                        if (logoCursor.moveToFirst()) {
                           String value = logoCursor.getString(0);
                           if (value == null) {
                              value = "";
                           }

                           foundLogo = StringUtils.trim(value).toString();
                        } else {
                           foundLogo = "";
                        }
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(logoCursor, e);
                        throw e;
                     }

                     CloseableKt.closeFinally(logoCursor, null);
                  } catch (Throwable e) {
                     ResultKt.createFailure(e);
                  }

                  logo = foundLogo;
               } else {
                  // For series, the logo comes from findSeriesMatch on the row's playlist,
                  // category and name, trimmed, or is empty when no match or logo exists.
                  ChannelItem match = store.findSeriesMatch(rowPlaylistId, category, name);
                  String matchLogo;
                  if (match != null) {
                     matchLogo = match.logoUrl;
                  } else {
                     matchLogo = null;
                  }

                  if (matchLogo == null) {
                     matchLogo = "";
                  }

                  logo = StringUtils.trim(matchLogo).toString();
               }
            }

            // Column 3 is channel_id and 11 is last_watched; the 1792 mask leaves the two null
            // arguments to their defaults.
            ChannelItem item = new ChannelItem(cursor.getLong(3), rowPlaylistId, streamId, name, category, logo, url, mediaType, null, null, cursor.getLong(11), 1792);
            // Columns 9 and 10 carry position_ms and duration_ms. The label is the raw playlist
            // name with no fallback, so it can be empty.
            history.add(new ChannelEntry(item, playlistName, cursor.getLong(9), cursor.getLong(10)));
         }
      } catch (Throwable e) {
         CloseableKt.closeFinally(cursor, e);
         throw e;
      }

      CloseableKt.closeFinally(cursor, null);
      ArrayList visibleHistory = new ArrayList();
      for (Object element : history) {
         ChannelEntry entry = (ChannelEntry)element;
         if (!ChannelClassifier.isPreferred(entry.channel)) {
            visibleHistory.add(entry);
         }
      }

      // Live history comes ready-filtered by playlist, LIVE type and a freshly read locked set,
      // capped at 30 items.
      ArrayList recentLive = store.getRecentWatchHistory(playlistId, live, (Set)lockedState.getValue(), 30);
      ArrayList visibleLive = new ArrayList();
      for (Object element : recentLive) {
         ChannelItem item = (ChannelItem)element;
         if (!ChannelClassifier.isPreferred(item)) {
            visibleLive.add(item);
         }
      }

      ArrayList liveEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleLive, 10));
      for (ChannelItem item : (ArrayList<ChannelItem>)visibleLive) {
         // Every live entry is labelled with groupName rather than its playlist name.
         liveEntries.add(new ChannelEntry(item, this.groupName, 0L, 0L));
      }

      // Returned in row order: favorites, history, live.
      return new Triple(visibleFavorites, visibleHistory, liveEntries);
   }
}
