/*
 * Setting cards composed under Robolectric with settings from PinRepository: the streaming
 * section shows its card's rows and its anti-kick switch saves the change, which reads back; the
 * connection card's header-profile selector saves the chosen profile and leaves the rest alone;
 * the dark/light mode card's choice is saved and the auto-sync card saves its interval where SilentSyncWorker reads it; the streaming
 * lab cards save their switches, the resolution cap chips and the network engine, and the relay
 * row opens the relay editor, whose save stores the trimmed relay URL; the skip-intro update saves
 * its clamped interval and the subtitle offset and rate updates store under the series key; the settings
 * header's search field fills the query and its clear icon empties it.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test builds its own activity and PinRepository and composes one card into a column scope.
 * Expected values are derived from the settings loaded before the click, so each test holds
 * whatever defaults are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @After
    public void idle() {
        // Drains the main looper after each test so posted composition work does not spill into
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void antiKickSwitchIsSavedAndReadBack() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PinRepository repository = new PinRepository(activity);
        // A snapshot taken before any click; each expectation is stated relative to it.
        AppSettings before = repository.loadSettings();
        // Writes each settings object the card hands up straight to the repository, which
        // loadSettings reads back.
        ActionCallback save = settings -> {
            repository.saveSettings((AppSettings) settings);
            return Unit.INSTANCE;
        };
        SemanticsNode root = compose(activity, new StreamingPerformanceSection(false, COLORS, 0L, 0L, before, true, false, save, null, null, null));
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // The message is the full text list, so a failure shows what the section actually
        // composed.
        assertTrue(texts.toString(), texts.contains("STREAMING PERFORMANCE & STABILITY") && texts.contains("Pro Streaming Engine")
                && texts.contains("Silent Auto-Reconnect Live TV"));

        click(findClickable(root, "Anti-Kick Protection (Stealth)"));
        // The switch inverts the saved value. The check below shows the saved copy keeps every
        // other field, such as enableDoh, as it was.
        assertEquals(!before.antiKickProtection, repository.loadSettings().antiKickProtection);
        assertEquals(before.enableDoh, repository.loadSettings().enableDoh);
    }

    @Test
    public void headerProfileChoiceIsSavedAlone() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PinRepository repository = new PinRepository(activity);
        AppSettings before = repository.loadSettings();
        ActionCallback save = settings -> {
            repository.saveSettings((AppSettings) settings);
            return Unit.INSTANCE;
        };
        AppColors colors = new AppColors(true, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
        SemanticsNode root = compose(activity, new SettingsCardContent(0L, false, before, false, save, colors, 1));
        // Clicks the chip whose title matches HeaderProfile.VLC.
        click(findClickable(root, "VLC"));
        AppSettings after = repository.loadSettings();
        assertEquals(HeaderProfile.VLC, after.headerProfile);
        // These two fields must be unchanged, so only the header profile differs in the saved
        // settings.
        assertEquals(before.ghostMirrorSensitivity, after.ghostMirrorSensitivity);
        assertEquals(before.hardSingleSocket, after.hardSingleSocket);
    }

    @Test
    public void themeChoiceIsSavedAndSyncIntervalGoesToTheWorkersPrefs() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PinRepository repository = new PinRepository(activity);
        AppSettings before = repository.loadSettings();
        // The method reference turns the PD from saver into the ActionCallback this constructor
        // takes.
        SemanticsNode root = compose(activity, new IosGroupedCardContent(false, COLORS, before, true, null, (ActionCallback) saver(repository)::invoke, 2));
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        assertTrue(texts.toString(), texts.contains("Dark & Light Mode") && texts.contains("System"));
        // Picks the mode that differs from the saved one so the click is a real change. A saved
        // LIGHT gives DARK; any other saved mode gives LIGHT.
        BrightnessMode chosen = before.brightnessMode == BrightnessMode.LIGHT ? BrightnessMode.DARK : BrightnessMode.LIGHT;
        click(findClickable(root, chosen == BrightnessMode.LIGHT ? "Light" : "Dark"));
        assertEquals(chosen, repository.loadSettings().brightnessMode);
        assertEquals(before.deviceMode, repository.loadSettings().deviceMode);

        // The second card form is built from a VisualMotionSettings over the activity rather than
        // from a save callback.
        VisualMotionSettings display = new VisualMotionSettings(activity);
        click(findClickable(compose(activity, new IosGroupedCardContent(true, COLORS, display, true, null, activity, 1)), "24 Jam"));
        // Reads the preference file directly with 12 as the fallback. A result of 24 can only come
        // from a write made by the card.
        assertEquals(24, activity.getSharedPreferences("eldatec_visual_motion", Context.MODE_PRIVATE).getInt("silent_sync_hours", 12));
    }

    @Test
    public void labCardsSaveSwitchesCapAndEngine() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PinRepository repository = new PinRepository(activity);
        AppSettings before = repository.loadSettings();
        SemanticsNode root = compose(activity, new SettingsCardsLambda(false, before, false, saver(repository), 0L, "", COLORS));
        // The HUD row inverts showStatsHud and saves it.
        click(findClickable(root, "Stats for Nerds HUD"));
        assertEquals(!before.showStatsHud, repository.loadSettings().showStatsHud);
        // The cap chip sets maxVideoHeight to 720.
        click(findClickable(root, "Maks 720p"));
        assertEquals(720, repository.loadSettings().maxVideoHeight);
        // The card was built with before and never rebuilt, so the cap chip saves on top of that
        // old copy. The HUD value therefore reads back as it was before the first click.
        assertEquals(before.showStatsHud, repository.loadSettings().showStatsHud);

        SnapshotStateHolder<Object> relayEditor = new SnapshotStateHolder<>(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        root = compose(activity, new SettingsCardsLambda(0L, false, before, false, saver(repository), COLORS, relayEditor));
        // Clicks the chip of whichever engine is not saved: a saved OKHTTP leads to the CRONET
        // chip, anything else to the OKHTTP chip.
        click(findClickable(root, before.networkEngine == NetworkEngine.OKHTTP ? "Cronet HTTP/3" : "OkHttp DoH"));
        assertEquals(before.networkEngine == NetworkEngine.OKHTTP ? NetworkEngine.CRONET : NetworkEngine.OKHTTP, repository.loadSettings().networkEngine);
        // The relay row only opens the editor by setting its state to true; nothing is saved yet.
        click(findClickable(root, "Custom Private Relay / Worker"));
        assertEquals(true, relayEditor.getValue());

        // The relay text has spaces on both sides; the saved URL must come back without them.
        SnapshotStateHolder<Object> relayText = new SnapshotStateHolder<>(" https://relay.example/w ", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // The save action stores the trimmed URL, closes the editor by writing false, and shows a
        // confirmation toast.
        new SettingsActions(saver(repository), repository.loadSettings(), activity, false, relayText, relayEditor, 4).invoke();
        assertEquals("https://relay.example/w", repository.loadSettings().customRelayUrl);
        assertEquals(false, relayEditor.getValue());
        assertEquals("Private relay saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skipIntroUpdateSavesTheClampedInterval() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PinRepository repository = new PinRepository(activity);
        SnapshotStateHolder<Object> settings = new SnapshotStateHolder<>(repository.loadSettings(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // 1000 seconds is above the allowed range and is clamped to 600. The clamped value lands
        // both in the repository and in the in-memory settings state.
        new SettingsUpdater(repository, settings, 8).invoke(SkipIntroMode.AUTO, 1000);
        assertEquals(SkipIntroMode.AUTO, repository.loadSettings().skipIntroMode);
        assertEquals(600, repository.loadSettings().skipIntroSeconds);
        assertEquals(600, ((AppSettings) settings.getValue()).skipIntroSeconds);
    }

    @Test
    public void subtitleOffsetAndRateUpdatesStoreUnderTheSeriesKey() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PinRepository repository = new PinRepository(activity);
        ChannelItem episode = new ChannelItem(0L, 1L, "9", "Dark Matter S01E02", "Dark Matter", "", "http://line.example/series/u/p/102.mkv", ContentType.SERIES, "mkv", "", false, 0L);
        SnapshotStateHolder<Object> channel = new SnapshotStateHolder<>(episode, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Both updates pass the series name, not the episode title, so both values are stored
        // under the series name's key.
        new SettingsUpdater(repository, channel, 6).invoke("Dark Matter", 1500L);
        new SettingsUpdater(repository, channel, 7).invoke("Dark Matter", 1.05f);
        // The key comes from PinRepository.toPrefKey. The two values are stored under it with
        // different prefixes, so they do not overwrite each other.
        String key = PinRepository.toPrefKey("Dark Matter");
        assertEquals(1500L, repository.prefs.getLong("sub_offset_" + key, 0L));
        // A float comparison needs a tolerance, here 0.0001.
        assertEquals(1.05f, repository.prefs.getFloat("sub_fps_" + key, 1.0f), 0.0001f);
    }

    @Test
    public void searchFieldFillsAndClearsTheQuery() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        String[] texts = new String[205];
        java.util.Arrays.fill(texts, "");
        texts[48] = "Settings";
        SnapshotStateHolder<String> query = new SnapshotStateHolder<>("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        SemanticsNode root = compose(activity, new SettingsItemLambda(new AppSettings2(texts), COLORS, false, 0L, false, query));
        List<String> shown = new ArrayList<>();
        collect(root, shown);
        assertTrue(shown.toString(), shown.contains("Settings") && shown.contains("Search settings..."));
        // A null description makes find return the first node that exposes set-text, whatever its
        // content description.
        SemanticsNode field = find(root, SemanticsActions.INSTANCE.getSetText(), null);
        ((kotlin.jvm.functions.Function1) ((AccessibilityAction) field.getConfig().get(SemanticsActions.INSTANCE.getSetText())).getAction())
                .invoke(new AnnotatedString("dns", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        // The query holds "dns" before any idle, so the set-text action writes the state directly.
        assertEquals("dns", query.getValue());
        // Advancing the looper by 100 ms lets the header recompose with the new query before the
        // clear icon is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Finds a clickable whose content description contains "Clear"; clicking it must empty the
        // query.
        click(find(root, SemanticsActions.INSTANCE.getOnClick(), "Clear"));
        assertEquals("", query.getValue());
    }

    /**
     * A node without a content description is turned into the text "null" by String.valueOf, so a
     * search for "Clear" never matches it.
     */
    private static SemanticsNode find(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key, String description) {
        if (node.getConfig().contains(key) && (description == null
                || String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).contains(description))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, key, description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static final AppColors COLORS = new AppColors(true, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);

    /**
     * Same save path as the inline callbacks, typed as PD for the card constructors that take one.
     */
    private static PD saver(PinRepository repository) {
        return settings -> {
            repository.saveSettings((AppSettings) settings);
            return Unit.INSTANCE;
        };
    }

    /**
     * Each card is a three-argument composable: column scope, composer and change mask. Running it
     * with ColumnScopeInstance composes it as column content without wrapping it in a real Column.
     */
    private static SemanticsNode compose(ComponentActivity activity, Function3 card) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    card.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
                    return Unit.INSTANCE;
                }));
        shadowOf(Looper.getMainLooper()).idle();
        return ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * This click does not idle the looper. Checks that read the repository right after rely on the
     * save happening inside the click action itself.
     */
    private static void click(SemanticsNode node) {
        ((Function0) ((AccessibilityAction) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
    }

    /**
     * For each clickable node, its subtree texts are collected into a new list. Parents are
     * checked first, so the outermost clickable with the exact title wins.
     */
    private static SemanticsNode findClickable(SemanticsNode node, String title) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            List<String> texts = new ArrayList<>();
            collect(node, texts);
            if (texts.contains(title)) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findClickable(child, title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Pre-order walk that adds every part of each node's Text property; findClickable uses it for
     * each candidate subtree.
     */
    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
