/*
 * Media item that adds its own id string and a sequence of items to MediaItemBase.
 */
package app.player;

import java.util.List;

public final class TimedMediaItem extends MediaItemBase {

	public final String id;

	public final ImmutableSeq items;

	public TimedMediaItem(String id, long timeShift, long gmtOffset, String name, String text) {
		this(id, null, "", 0L, -1, -9223372036854775807L, null, name, text, timeShift, gmtOffset, false, ArrayImmutableSeq.EMPTY);
	}

	public TimedMediaItem(String id, TimedMediaItem parentId, String childId, long offsetUs, int index, long parentCount, MediaExtra progress, String message, String controller, long reason, long sesssion, boolean s, List errors) {
		super(id, parentId, offsetUs, index, parentCount, progress, message, controller, reason, sesssion, s);
		// The field id receives childId, not the first argument, which goes to the base class; the
		// short constructor passes an empty childId.
		this.id = childId;
		this.items = ImmutableSeq.copyOf(errors);
	}
}
