/*
 * More of StateAction (src/main/java/app/player/StateAction.java): kind 24, whose EngineType is in
 * no file, and the unused SettingsScreenKt.INDEX_NONE reads of kinds 23 and 25 onward. Each goes
 * into StateAction.invoke's switch when EngineType lands.
 */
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
