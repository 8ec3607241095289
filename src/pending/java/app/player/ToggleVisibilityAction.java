package app.player;

/**
 * Click action that does nothing while enabled is true. Otherwise it either resets the settings
 * and hides the view, or flips the visibility flag. The reset path writes the new settings to the
 * state holder and to preferences before hiding.
 */
public final class ToggleVisibilityAction implements Action {
    public final boolean enabled;
    public final boolean resetOnToggle;
    public final PinRepository settings;
    public final StateHolder4 state;
    public final StateHolder4 visibleState;

    public ToggleVisibilityAction(boolean z, boolean z2, PinRepository prefsRepository, StateHolder4 stateHolder4, StateHolder4 stateHolder42) {
        this.enabled = z;
        this.resetOnToggle = z2;
        this.settings = prefsRepository;
        this.state = stateHolder4;
        this.visibleState = stateHolder42;
    }

    @Override
    public final Object invoke() {
        if (!this.enabled) {
            StateHolder4 stateHolder4 = this.visibleState;
            if (this.resetOnToggle) {
                Console console = LiveTvUseCases.console;
                StateHolder4 stateHolder42 = this.state;
                // Copies the current settings, passing true and DeviceMode.SMARTPHONE as the first
                // two values; the last two integers choose which other parameters keep their
                // current values.
                AppSettings appSettingsA = AppSettings.copy((AppSettings) stateHolder42.getValue(), true, DeviceMode.SMARTPHONE, null, null, null, null, null, null, false, null, null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, 0, false, false, false, false, 0.0f, false, 0.0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null, false, null, false, false, false, null, false, -7, 536870911);
                // The state is updated before saving, so observers see the same settings that are
                // persisted.
                stateHolder42.setValue(appSettingsA);
                this.settings.saveSettings(appSettingsA);
                stateHolder4.setValue(Boolean.FALSE);
            } else {
                Console console = LiveTvUseCases.console;
                // The visible state must hold a Boolean; true becomes false and false becomes
                // true.
                stateHolder4.setValue(!((Boolean) stateHolder4.getValue()).booleanValue());
            }
        }
        return Unit.INSTANCE;
    }
}
