/*
 * More of StateAction (src/main/java/app/player/StateAction.java): kinds 18 and 24 and the
 * SettingsScreenKt.INDEX_NONE reads of kinds 23 and 25 onward, whose members (setFlag, INDEX_NONE,
 * EngineType) are not in the build yet. Each goes into StateAction.invoke's switch when they land.
 */
            case 18:
                // Passes false through SettingsScreenKt.setFlag rather than writing the holder
                // directly.
                SettingsScreenKt.setFlag(stateHolder4, false);
                return unit;
            case 24:
                EngineType engineType = EngineType.STREAMING_ENGINE;
                int i2 = SettingsScreenKt.INDEX_NONE;
                // Stores the enum constant itself, so the holder for this kind must accept an
                // EngineType.
                stateHolder4.setValue(engineType);
                return unit;
                int i = SettingsScreenKt.INDEX_NONE;
                int i3 = SettingsScreenKt.INDEX_NONE;
                int i4 = SettingsScreenKt.INDEX_NONE;
                int i5 = SettingsScreenKt.INDEX_NONE;
                int i6 = SettingsScreenKt.INDEX_NONE;
                int i7 = SettingsScreenKt.INDEX_NONE;
