/*
 * Reads one movie entry from a JsonReader positioned at an object and turns it into a ChannelItem
 * with a playback URL. The item is appended to a shared results list. Its category comes from the
 * override or from one of two maps, and its name is checked against the PlaylistProfile. When the
 * list reaches the batch size, it is handed to IptvRepository.flushChannelBatch.
 */
package app.player;

import android.util.JsonReader;

import java.util.ArrayList;
import java.util.Map;

public final class MovieListParser implements SingleArgFunction {

	public final IptvRepository api;

	public final String categoryOverride;

	public final boolean useFirstMap;

	public final Map<String, String> primaryCategories;

	public final Map<String, String> fallbackCategories;

	public final PlaylistProfile filterState;

	/**
	 * The list is shared across invocations, and this class only ever adds to it.
	 */
	public final ArrayList<ChannelItem> results;

	public final String baseUrl;

	public final String username;

	public final String password;

	public final String serverId;

	public final boolean isCompact;

	public final SyncSession paging;

	public final Object extra;

	public final String tag;

	public final ProgressTracker observer;

	public MovieListParser(IptvRepository iptvRepository, String categoryOverride, boolean useFirstMap, Map<String, String> primaryCategories, Map<String, String> fallbackCategories, PlaylistProfile playlistProfile, ArrayList<ChannelItem> results, String baseUrl, String username, String password, String serverId, boolean isCompact, SyncSession paging, Object extra, String tag, ProgressTracker progressTracker) {
		api = iptvRepository;
		this.categoryOverride = categoryOverride;
		this.useFirstMap = useFirstMap;
		this.primaryCategories = primaryCategories;
		this.fallbackCategories = fallbackCategories;
		filterState = playlistProfile;
		this.results = results;
		this.baseUrl = baseUrl;
		this.username = username;
		this.password = password;
		this.serverId = serverId;
		this.isCompact = isCompact;
		this.paging = paging;
		this.extra = extra;
		this.tag = tag;
		observer = progressTracker;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			JsonReader reader = (JsonReader) obj;
			reader.beginObject();

			// Missing keys keep these defaults, and an entry whose stream_id stays empty is read
			// fully but dropped.
			String categoryId = "";
			String name = "";
			String streamId = "";
			String icon = "";
			String rating = "";
			String extension = "mp4";

			while (reader.hasNext()) {
				String nextName = reader.nextName();
				if (nextName != null) {
					// The switch compares String hash codes and then confirms with equals, so an
					// unknown key or a matching hash with a different name falls through to
					// skipValue.
					switch (nextName.hashCode()) {
						case -1454475775:
							if (!nextName.equals("container_extension")) {
								break;
							}
							extension = IptvRepository.readJsonScalar(api, reader);
							// a blank extension falls back to mp4
							if (StringHelpers.isBlank(extension)) {
								extension = "mp4";
							}
							continue;
						case -938102371:
							if (!nextName.equals("rating")) {
								break;
							}
							rating = IptvRepository.readJsonScalar(api, reader);
							continue;
						case -315624902:
							if (!nextName.equals("stream_id")) {
								break;
							}
							streamId = IptvRepository.readJsonScalar(api, reader);
							continue;
						case 3373707:
							if (!nextName.equals("name")) {
								break;
							}
							name = IptvRepository.readJsonScalar(api, reader);
							continue;
						case 1537780732:
							if (!nextName.equals("category_id")) {
								break;
							}
							categoryId = IptvRepository.readJsonScalar(api, reader);
							continue;
						case 1627149784:
							if (!nextName.equals("stream_icon")) {
								break;
							}
							icon = IptvRepository.readJsonScalar(api, reader);
							continue;
						default:
							break;
					}
				}
				reader.skipValue();
			}
			reader.endObject();
			if (streamId.length() > 0) {
				String category = this.categoryOverride;
				if (category == null) {
					// With useFirstMap, an id missing from primaryCategories yields null and the
					// entry is dropped; the fallback map defaults to Movies instead.
					if (useFirstMap) {
						category = primaryCategories.get(categoryId);
					} else {
						category = fallbackCategories.get(categoryId);
						if (category == null) {
							category = "Movies";
						}
					}
				}
				if (category != null) {
					if (StringHelpers.isBlank(name)) {
						// For example, stream_id 42 with a blank name becomes Movie 42.
						name = "Movie ".concat(streamId);
					}
					ContentType contentType = ContentType.MOVIE;
					if (filterState.matchesTitle(name, contentType)) {
						// For example, stream_id 42 with container_extension mkv gives a URL that
						// ends in 42.mkv after the movie path, the username and the password.
						String url = baseUrl + "/movie/" + username + "/" + password + "/" + streamId + "." + extension;
						long playlistKey = filterState.playlistId;
						results.add(new ChannelItem(0L, playlistKey, streamId, name, category, icon, url, contentType, extension, rating, 0L, 3073));
						// The size is checked after every added item against a limit that depends
						// on isCompact and paging, so a flush happens as soon as the limit is
						// reached.
						if (results.size() >= IptvRepository.batchSizeFor(isCompact, paging)) {
							IptvRepository.flushChannelBatch(api, extra, isCompact, paging, tag, observer, results, false, serverId);
						}
					}
				}
			}
			// Null is returned in every case; the item reaches callers only through results.
			return null;
		} catch (Throwable th) {
			// Any throwable, including a checked IOException from the reader, propagates
			// unwrapped.
			throw sneakyThrow(th);
		}
	}

	// rethrows checked reader exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
