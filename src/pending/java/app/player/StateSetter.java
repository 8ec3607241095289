/*
 * A single callback class whose $switching_field, fixed at construction, picks which of twenty-six
 * behaviours invoke runs on the incoming value. Most branches cast the value to the expected type
 * and store it, or a value derived from it, in the one shared state holder. A few ignore the value
 * and write a constant. One reads the holder to update live-stream expiry registries instead.
 * Every branch returns the same unit value except the DisposableEffect one, which returns a
 * handler that keeps the holder.
 */
package app.player;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StateSetter implements ActionCallback {
    public final /* synthetic */ int $switching_field;
    public final /* synthetic */ StateHolder4 $state;

    public StateSetter(int i, StateHolder4 stateHolder4) {
        this.$switching_field = i;
        this.$state = stateHolder4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        StateHolder4 stateHolder4 = this.$state;
        // A value of the wrong type throws ClassCastException at the cast. Any switch value not
        // listed, including a negative one, falls to the default branch.
        switch (this.$switching_field) {
            case 0:
                String str = (String) obj;
                Intrinsics.l(str, "it");
                int indexNone = SettingsScreenKt.INDEX_NONE;
                // The string branches 0 to 2 and 4 to 7 store the string as given, with no
                // trimming and no check for empty.
                stateHolder4.setValue(str);
                return unit;
            case 1:
                String str2 = (String) obj;
                Intrinsics.l(str2, "it");
                RegexPattern pattern = PlayerScreens.SEASON_EPISODE_PATTERN;
                stateHolder4.setValue(str2);
                return unit;
            case 2:
                String str3 = (String) obj;
                Intrinsics.l(str3, "it");
                RegexPattern pattern2 = PlayerScreens.SEASON_EPISODE_PATTERN;
                stateHolder4.setValue(str3);
                return unit;
            case 3:
                OffsetValue offsetValue = (OffsetValue) obj;
                // The incoming offset is not used. The boolean that isControlsVisible derives from
                // this same holder is negated and written back, so each call flips it.
                stateHolder4.setValue(!PlayerScreens.isControlsVisible(stateHolder4));
                return unit;
            case 4:
                String str4 = (String) obj;
                Intrinsics.l(str4, "it");
                stateHolder4.setValue(str4);
                return unit;
            case 5:
                String str5 = (String) obj;
                Intrinsics.l(str5, "it");
                stateHolder4.setValue(str5);
                return unit;
            case 6:
                String str6 = (String) obj;
                Intrinsics.l(str6, "it");
                stateHolder4.setValue(str6);
                return unit;
            case 7:
                String str7 = (String) obj;
                Intrinsics.l(str7, "it");
                stateHolder4.setValue(str7);
                return unit;
            case 8:
                ToggleEvent toggleEvent = (ToggleEvent) obj;
                Intrinsics.l(toggleEvent, "it");
                // Stores only the checked flag, wrapped as a Boolean, not the event itself.
                stateHolder4.setValue(Boolean.valueOf(toggleEvent.isChecked()));
                return unit;
            case 9:
                ToggleEvent toggleEvent2 = (ToggleEvent) obj;
                Intrinsics.l(toggleEvent2, "it");
                stateHolder4.setValue(Boolean.valueOf(toggleEvent2.isChecked()));
                return unit;
            case 10:
                Action action = (Action) obj;
                stateHolder4.setValue(action);
                return unit;
            case 11:
                FeatureSection tab = (FeatureSection) obj;
                Intrinsics.l(tab, "nextTab");
                List speeds = PlayerUiKt.playbackSpeeds;
                stateHolder4.setValue(tab);
                return unit;
            case 12:
                ToggleEvent toggleEvent3 = (ToggleEvent) obj;
                Intrinsics.l(toggleEvent3, "it");
                boolean checked3 = toggleEvent3.isChecked();
                List speeds2 = PlayerUiKt.playbackSpeeds;
                stateHolder4.setValue(Boolean.valueOf(checked3));
                return unit;
            case 13:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                List speeds3 = PlayerUiKt.playbackSpeeds;
                stateHolder4.setValue(bool);
                return unit;
            case 14:
                Intrinsics.l((Payload) obj, "it");
                // The payload is not stored; any call marks the holder true, and nothing here sets
                // it back to false.
                stateHolder4.setValue(Boolean.TRUE);
                return unit;
            case 15:
                String str8 = (String) obj;
                RegexPattern pattern3 = LiveTvUseCases.PATTERN;
                // The string argument is ignored, and the holder is read but not written. A null
                // item or a type other than LIVE does nothing.
                PlaybackItem item = (PlaybackItem) stateHolder4.getValue();
                if (item != null) {
                    ContentType live = ContentType.LIVE;
                    if (item.type == live) {
                        ConcurrentHashMap entries = CooldownCache.ENTRIES;
                        AtomicBoolean ready = LiveRegistry.READY;
                        String source = item.source;
                        // Record expiry times for the current live item
                        String key = LiveRegistry.normalizeKey(source);
                        // Only a non-empty normalized key gets a cooldown, set 45 seconds from
                        // now.
                        if (key.length() > 0) {
                            CooldownCache.UNTIL_BY_KEY.put(key, System.currentTimeMillis() + 45000L);
                        }
                        // The live registry entries expire 30 seconds from a separately read
                        // clock. At time T they therefore hold about T+30000, while the cooldown
                        // above holds about T+45000.
                        long expiry = System.currentTimeMillis() + 30000L;
                        String trimmed = StringExt.trimmed(source).toString();
                        if (trimmed.length() > 0) {
                            LiveRegistry.UNTIL_BY_KEY.put(trimmed, expiry);
                        }
                        long id = item.id;
                        // Ids of zero or below are not recorded, and the id entry shares the
                        // expiry of the key entry.
                        if (id > 0L) {
                            LiveRegistry.UNTIL_BY_ID.put(id, expiry);
                        }
                        // commit runs for every live item, even when no entry was added.
                        LiveRegistry.commit();
                    }
                }
                return unit;
            case 16:
                SubtitleParams subtitleParams = (SubtitleParams) obj;
                Intrinsics.l(subtitleParams, "nextSub");
                RegexPattern pattern4 = LiveTvUseCases.PATTERN;
                stateHolder4.setValue(subtitleParams);
                return unit;
            case 17:
                SubtitleParams subtitleParams2 = (SubtitleParams) obj;
                Intrinsics.l(subtitleParams2, "nextSub");
                RegexPattern pattern5 = LiveTvUseCases.PATTERN;
                stateHolder4.setValue(subtitleParams2);
                return unit;
            case 18:
                SubtitleParams subtitleParams3 = (SubtitleParams) obj;
                Intrinsics.l(subtitleParams3, "nextSub");
                RegexPattern pattern6 = LiveTvUseCases.PATTERN;
                stateHolder4.setValue(subtitleParams3);
                return unit;
            case 19:
                TaggedPair tagged = (TaggedPair) obj;
                Intrinsics.l(tagged, "tagged");
                // Copies the two parts into a new Pair2, so the holder does not keep the
                // TaggedPair.
                Pair2 pair = new Pair2(tagged.first, tagged.second);
                RegexPattern pattern7 = LiveTvUseCases.PATTERN;
                stateHolder4.setValue(pair);
                return unit;
            case 20:
                Intrinsics.l((Payload) obj, "it");
                stateHolder4.setValue(Boolean.TRUE);
                return unit;
            case 21:
                Intrinsics.l((Payload) obj, "it");
                stateHolder4.setValue(Boolean.TRUE);
                return unit;
            case 22:
                ToggleEvent toggleEvent4 = (ToggleEvent) obj;
                Intrinsics.l(toggleEvent4, "it");
                boolean checked = toggleEvent4.isChecked();
                RegexPattern pattern8 = CardComponents.edgeSeparatorPattern;
                stateHolder4.setValue(Boolean.valueOf(checked));
                return unit;
            case 23:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.l(disposableEffectScope, "$this$DisposableEffect");
                // Returns the handler instead of unit, giving it both the effect scope and the
                // holder.
                return new DisposableEffectHandler(disposableEffectScope, stateHolder4);
            case 24:
                NodeCoordinates coords = (NodeCoordinates) obj;
                Intrinsics.l(coords, "coords");
                // Takes the node's rectangle from its root coordinates and packs x and y into one
                // long, so the holder stores a single OffsetValue.
                Offset2 rectIn = CoroutineUtils2.rootOf(coords).getRectIn(coords, true);
                long packFloats = CompositeKeys.packFloats(rectIn.x, rectIn.y);
                stateHolder4.setValue(new OffsetValue(packFloats));
                return unit;
            default:
                NodeCoordinates coords2 = (NodeCoordinates) obj;
                Intrinsics.l(coords2, "coords");
                // Stores the node's packed size, wrapped in an IntSizeValue.
                long packedSize = coords2.getPackedSize();
                stateHolder4.setValue(new IntSizeValue(packedSize));
                return unit;
        }
    }
}
