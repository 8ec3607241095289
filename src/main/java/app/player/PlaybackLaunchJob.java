/*
 * Renders a MatchCard with the stored event, position, flags and action, using the composer passed
 * as the first argument; the second argument is ignored.
 */
package app.player;

public final class PlaybackLaunchJob implements TwoArgFunction {

	public final SportsEventItem dataSource;

	public final long position;

	public final boolean showControls;

	public final boolean allowSeek;

	public final boolean isLive;

	public final Action options;

	public final int flags;

	public PlaybackLaunchJob(SportsEventItem sportsEventItem, long position, boolean showControls, boolean allowSeek, boolean isLive, Action action, int flags) {
		dataSource = sportsEventItem;
		this.position = position;
		this.showControls = showControls;
		this.allowSeek = allowSeek;
		this.isLive = isLive;
		options = action;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UiComposer composer = (UiComposer) obj;
		// Bit 0 is forced on before mixing, so flags 4 becomes 5 and flags 5 stays 5.
		int mixBits = TvConnectUi.mixBits(flags | 1);
		CardComponents.MatchCard(dataSource, position, showControls, allowSeek, isLive, options, composer, mixBits);
		return UnitValue.INSTANCE;
	}
}
