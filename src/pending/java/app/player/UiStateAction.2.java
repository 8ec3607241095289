/*
 * More of UiStateAction (src/main/java/app/player/UiStateAction.java): the cases whose classes are
 * not in the build yet (SettingsScreenKt.INDEX_NONE, PlayerUiKt.playbackSpeeds and
 * DrawerSide). Each goes back into
 * UiStateAction.invoke's switch when its classes land.
 */
        DrawerSide rightDrawer = DrawerSide.RIGHT_DRAWER;
            case 8:
                int indexNone = SettingsScreenKt.INDEX_NONE;
                valueState.setValue(Boolean.FALSE);
                flagState.setValue(Boolean.TRUE);
                return unit;
            // Cases 11 and 12 differ only in the FeatureSection stored; both point flagState at
            // the right drawer.
            case 11:
                FeatureSection section = FeatureSection.SUBTITLE;
                List speeds = PlayerUiKt.playbackSpeeds;
                valueState.setValue(section);
                flagState.setValue(rightDrawer);
                return unit;
            case 12:
                FeatureSection section2 = FeatureSection.AUDIO_DSP;
                List speeds2 = PlayerUiKt.playbackSpeeds;
                valueState.setValue(section2);
                flagState.setValue(rightDrawer);
                return unit;
