/*
 * Callback that takes a ChannelItem and stores the pair of that channel and the profile's name
 * into the state holder. The index chosen at construction selects a switch branch, but every
 * branch, including the default for other values, does the same thing. It always returns Unit.
 */
package app.player;

public final class StateUpdateAction2 implements ActionCallback {
	public final int index;
    public final PlaylistProfile playlistProfile;
    public final StateHolder4 frozenState;

    /**
     * The index is the last constructor argument, even though it is the first field.
     */
    public StateUpdateAction2(PlaylistProfile playlistProfile, StateHolder4 mutableState, int i) {
		this.index = i;
		this.playlistProfile = playlistProfile;
		this.frozenState = mutableState;
	}

	@Override
	public final Object invoke(Object obj) {
		UnitValue unit = UnitValue.INSTANCE;
		StateHolder4 frozenState = this.frozenState;
		PlaylistProfile playlistProfile = this.playlistProfile;
		int index = this.index;
		// The cast happens before any branch, so an argument that is not a ChannelItem fails the
		// same way for every index.
		ChannelItem channelItem = (ChannelItem) obj;
		switch (index) {
			case 0: {
				CoreUtils.checkNotNullParameter(channelItem, "ch");
				String name = playlistProfile.name;
                Pair2 viewValue = new Pair2(channelItem, name);
                DelegatedProperty stateProperty = LiveTvUseCases.stateProperty;
				frozenState.setValue(viewValue);
				return unit;
			}
			case 1: {
				CoreUtils.checkNotNullParameter(channelItem, "ch");
				String name2 = playlistProfile.name;
                Pair2 viewValue2 = new Pair2(channelItem, name2);
                DelegatedProperty stateProperty2 = LiveTvUseCases.stateProperty;
				frozenState.setValue(viewValue2);
				return unit;
			}
			case 2: {
				CoreUtils.checkNotNullParameter(channelItem, "ch");
				String name3 = playlistProfile.name;
                Pair2 viewValue3 = new Pair2(channelItem, name3);
                DelegatedProperty stateProperty3 = LiveTvUseCases.stateProperty;
				frozenState.setValue(viewValue3);
				return unit;
			}
			default: {
				CoreUtils.checkNotNullParameter(channelItem, "ch");
				String name4 = playlistProfile.name;
                Pair2 viewValue4 = new Pair2(channelItem, name4);
                DelegatedProperty stateProperty4 = LiveTvUseCases.stateProperty;
				frozenState.setValue(viewValue4);
				return unit;
			}
		}
	}
}
