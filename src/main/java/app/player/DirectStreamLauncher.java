/*
 * Starts playback of one stream given directly as a spec string instead of chosen from a playlist.
 * The constructor captures the player, repositories, settings and many state holders. invoke wraps
 * the spec in a one-item live channel list and hands it, with all the captured state, to
 * LiveTvUseCases.startPlayback.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DirectStreamLauncher implements ComposableContent {
    /**
     * All fields are fixed at construction and forwarded unchanged to startPlayback on every
     * invoke; only backupsState and profileState are also used directly here.
     */
    public final StateHolder4 backupsState;
    public final StateHolder4 profileState;
    public final CoroutineScope scope;
    public final StateHolder4 firstState;
    public final StateHolder4 secondState;
    public final Context context;
    public final StateHolder4 thirdState;
    public final StreamResolver streamResolver;
    public final AppSettings2 appSettings;
    public final Set itemSet;
    public final long[] firstTimes;
    public final String[] firstUrls;
    public final int[] counts;
    public final long[] secondTimes;
    public final String[] secondUrls;
    public final String[] thirdUrls;
    public final ExoPlayer player;
    public final StateHolder4 fourthState;
    public final CounterFlow firstCounter;
    public final PinRepository prefsRepository;
    public final StateHolder4 fifthState;
    public final IptvRepository iptvRepository;
    public final CounterFlow secondCounter;
    public final StateHolder4 sixthState;
    public final StateHolder4 seventhState;
    public final StateHolder4 eighthState;
    public final StateHolder4 ninthState;
    public final StateHolder4 tenthState;
    public final StreamController streamController;
    public final StateHolder4 eleventhState;
    public final StateHolder4 twelfthState;

    public DirectStreamLauncher(StateHolder4 backupsState, StateHolder4 profileState, CoroutineScope scope, StateHolder4 firstState, StateHolder4 secondState, Context context, StateHolder4 thirdState, StreamResolver streamResolver, AppSettings2 appSettings, Set itemSet, long[] firstTimes, String[] firstUrls, int[] counts, long[] secondTimes, String[] secondUrls, String[] thirdUrls, ExoPlayer player, StateHolder4 fourthState, CounterFlow firstCounter, PinRepository prefsRepository, StateHolder4 fifthState, IptvRepository iptvRepository, CounterFlow secondCounter, StateHolder4 sixthState, StateHolder4 seventhState, StateHolder4 eighthState, StateHolder4 ninthState, StateHolder4 tenthState, StreamController streamController, StateHolder4 eleventhState, StateHolder4 twelfthState) {
        this.backupsState = backupsState;
        this.profileState = profileState;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
        this.thirdState = thirdState;
        this.streamResolver = streamResolver;
        this.appSettings = appSettings;
        this.itemSet = itemSet;
        this.firstTimes = firstTimes;
        this.firstUrls = firstUrls;
        this.counts = counts;
        this.secondTimes = secondTimes;
        this.secondUrls = secondUrls;
        this.thirdUrls = thirdUrls;
        this.player = player;
        this.fourthState = fourthState;
        this.firstCounter = firstCounter;
        this.prefsRepository = prefsRepository;
        this.fifthState = fifthState;
        this.iptvRepository = iptvRepository;
        this.secondCounter = secondCounter;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.streamController = streamController;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
    }

    /**
     * Takes the spec, a display title and a list of backup channels; the casts throw if other
     * types are passed. Always returns Unit after playback is started.
     */
    @Override // app.player.ComposableContent
    public final Object invoke(Object p1, Object p2, Object p3) {
        String rawSpec = (String) p1;
        String title = (String) p2;
        List<ChannelItem> backups = (List) p3;
        Intrinsics.checkNotNullParameter(rawSpec, "rawSpec");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(backups, "backups");
        // Backups are only stored in backupsState; they are not among the arguments passed to
        // startPlayback.
        this.backupsState.setValue(backups);
        // The id is the negated hash, so the same spec always gives the same id. The cast to long
        // comes first, so a hash of Integer.MIN_VALUE gives 2147483648 without overflow, and a
        // hash of 12345 gives -12345.
        long id = -(long) rawSpec.hashCode();
        // Without a current profile, the item uses -1 as its playlist id.
        PlaylistProfile currentProfile = (PlaylistProfile) this.profileState.getValue();
        // A blank title falls back to "Direct Stream"; the raw spec is stored in the item, which
        // is typed as LIVE content.
        ChannelItem channel = new ChannelItem(id, currentProfile != null ? currentProfile.playlistId : -1L, "direct_lab", StringUtils.isBlank(title) ? "Direct Stream" : title, "Streaming Lab", null, rawSpec, ContentType.LIVE, null, null, 0L, 3872);
        // The list handed to playback holds only this item.
        List channels = CoroutineUtils2.listOf(channel);
        CoroutineScope coroutineScope = this.scope;
        StateHolder4 first = this.firstState;
        StateHolder4 second = this.secondState;
        Context ctx = this.context;
        StateHolder4 third = this.thirdState;
        StateHolder4 profile = this.profileState;
        StreamResolver resolver = this.streamResolver;
        AppSettings2 settings = this.appSettings;
        Set set = this.itemSet;
        long[] times = this.firstTimes;
        String[] urls = this.firstUrls;
        int[] countArray = this.counts;
        long[] moreTimes = this.secondTimes;
        String[] moreUrls = this.secondUrls;
        String[] lastUrls = this.thirdUrls;
        ExoPlayer exoPlayer = this.player;
        StateHolder4 fourth = this.fourthState;
        CounterFlow counter = this.firstCounter;
        PinRepository prefs = this.prefsRepository;
        StateHolder4 fifth = this.fifthState;
        IptvRepository repository = this.iptvRepository;
        CounterFlow otherCounter = this.secondCounter;
        StateHolder4 sixth = this.sixthState;
        StateHolder4 seventh = this.seventhState;
        StateHolder4 eighth = this.eighthState;
        StateHolder4 ninth = this.ninthState;
        StateHolder4 tenth = this.tenthState;
        StreamController controller = this.streamController;
        StateHolder4 eleventh = this.eleventhState;
        StateHolder4 twelfth = this.twelfthState;
        // The same item goes in both as the channel to play and as the only entry of the channel
        // list.
        MainScreenKt.playChannel(coroutineScope, first, second, ctx, third, profile, resolver, settings, set, times, urls, countArray, moreTimes, moreUrls, lastUrls, exoPlayer, fourth, counter, prefs, fifth, repository, otherCounter, sixth, seventh, eighth, ninth, tenth, controller, eleventh, twelfth, channel, channels, false, false);
        return Unit.INSTANCE;
    }
}
