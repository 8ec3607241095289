/*
 * Wraps a single StateHolder4 write chosen by kind, so one class serves many zero-argument
 * callbacks. Each kind either sets a fixed value (null, TRUE, FALSE, an empty string or
 * STREAMING_ENGINE), flips the current Boolean, or delegates to SettingsScreenKt.setFlag. Every
 * path returns the Unit instance.
 */
package app.player;

public final class StateAction implements Action {
    /**
     * Kinds 0 to 28 but 24 each have their own branch; any other value, including negatives, takes
     * the default branch and stores TRUE.
     */
    public final int kind;
    /**
     * Shared with whoever created the action. Nothing here checks the value type, so the holder's
     * type must match what the chosen kind writes.
     */
    public final StateHolder4 state;

    public StateAction(int i, StateHolder4 stateHolder4) {
        this.kind = i;
        this.state = stateHolder4;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.INSTANCE;
        StateHolder4 stateHolder4 = this.state;
        switch (this.kind) {
            case 0:
                stateHolder4.setValue(null);
                return unit;
            case 1:
                stateHolder4.setValue(null);
                return unit;
            case 2: {
                Object pattern = PlaylistScreens.macAddressPattern;
                // The toggle reads the current value as a Boolean, so the holder must already
                // contain a non-null Boolean. A null fails on unboxing and any other type fails on
                // the cast.
                stateHolder4.setValue(Boolean.valueOf(!((Boolean) stateHolder4.getValue()).booleanValue()));
                return unit;
            }
            case 3: {
                Object pattern = PlaylistScreens.macAddressPattern;
                stateHolder4.setValue(null);
                return unit;
            }
            case 4: {
                Object pattern = PlaylistScreens.macAddressPattern;
                stateHolder4.setValue(null);
                return unit;
            }
            case 5: {
                Object pattern = PlaylistScreens.macAddressPattern;
                stateHolder4.setValue(null);
                return unit;
            }
            case 6: {
                Object pattern = PlaylistScreens.macAddressPattern;
                stateHolder4.setValue(null);
                return unit;
            }
            case 7: {
                Object pattern = PlaylistScreens.macAddressPattern;
                // The same toggle as kind 2, with the same precondition on the current value.
                stateHolder4.setValue(Boolean.valueOf(!((Boolean) stateHolder4.getValue()).booleanValue()));
                return unit;
            }
            case 8: {
                Object pattern = PlaylistScreens.macAddressPattern;
                stateHolder4.setValue(null);
                return unit;
            }
            case 9:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 10:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 11:
                stateHolder4.setValue(Boolean.TRUE);
                return unit;
            case 12:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 13:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 14:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 15:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 16:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 17:
                stateHolder4.setValue(null);
                return unit;
            case 18:
                // Passes false through MainScreenKt.setFlag rather than writing the holder
                // directly.
                MainScreenKt.setFlag(stateHolder4, false);
                return unit;
            case 19:
                stateHolder4.setValue(null);
                return unit;
            case 20:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 21:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 22:
                stateHolder4.setValue(Boolean.FALSE);
                return unit;
            case 23:
                // Writes the empty string, so the holder used with this kind carries text rather
                // than a Boolean.
                stateHolder4.setValue("");
                return unit;
            case 25:
                stateHolder4.setValue(Boolean.TRUE);
                return unit;
            case 26:
                stateHolder4.setValue(Boolean.TRUE);
                return unit;
            case 27:
                stateHolder4.setValue(Boolean.TRUE);
                return unit;
            case 28:
                stateHolder4.setValue(Boolean.TRUE);
                return unit;
            default:
                stateHolder4.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
