/*
 * The grouped, searchable settings list (SettingsListContent) in a lazy column under Robolectric,
 * with settings from PinRepository: with no query every group shows (header, account, streaming,
 * the card of smaller groups, sign-out, footer) and a row opens its group; a query keeps only the
 * groups whose keywords match it; the account group's Android TV switch saves the device mode,
 * which reads back.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 4000dp-tall screen set by the qualifier gives the lazy column room to compose every group at
 * once. A lazy list composes only the items that fit on screen, so on a shorter screen the lower
 * groups and the footer would be missing from the semantics tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class SettingsListContentTest {
    /**
     * One colour set shared by every list; no assertion reads a colour.
     */
    private static final AppColors COLORS = new AppColors(true, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);

    /**
     * The activity and repository are created by the first compose call and reused. Both compose
     * calls in a test therefore share one activity and one store of saved settings.
     */
    private ComponentActivity activity;
    private PinRepository repository;
    /**
     * The open-group state starts null; clicking a group row writes that row's SettingsGroup into
     * it.
     */
    private final SnapshotStateHolder<Object> openGroup = state(null);

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsEveryGroupAndSearchNarrowsIt() {
        // An empty query applies no filter, so every group and the footer are expected.
        SemanticsNode root = compose("");
        List<String> texts = texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Settings", "Account", "STREAMING PERFORMANCE & STABILITY", "Appearance", "Playback & Subtitles",
                "Category PIN & Storage", "Streaming Lab & Server", "Backup & Restore", "Language", "Check for Updates", "Sign Out", "streamhubtv 5.7.2")));
        // findClickable returns the outermost clickable holding "Language", which is the row that
        // opens its group.
        click(findClickable(root, "Language"));
        assertEquals(SettingsGroup.LANGUAGE, openGroup.getValue());

        // Composing again replaces the activity's content view. "bahasa" must match the Language
        // group; the header title and the footer stay whatever the query is.
        texts = texts(compose("bahasa"));
        assertTrue(texts.toString(), texts.contains("Language") && texts.contains("Settings") && texts.contains("streamhubtv 5.7.2"));
        assertFalse(texts.toString(), texts.contains("Appearance") || texts.contains("Account") || texts.contains("Sign Out")
                || texts.contains("STREAMING PERFORMANCE & STABILITY"));
    }

    @Test
    public void tvModeSwitchIsSavedAndReadBack() {
        SemanticsNode root = compose("");
        // The switch is found by its row title. Its click passes new settings to the save
        // callback, which writes them to the repository read back below.
        click(findClickable(root, "Android TV Mode"));
        assertEquals(DeviceMode.TV, repository.loadSettings().deviceMode);
        assertTrue(repository.loadSettings().hasSelectedMode);
    }

    private SemanticsNode compose(String query) {
        if (activity == null) {
            activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            repository = new PinRepository(activity);
        }
        String[] texts = new String[205];
        Arrays.fill(texts, "");
        texts[48] = "Settings";
        // Passes every settings object the list hands up straight to the repository, which is why
        // loadSettings afterwards sees the change.
        ActionCallback save = settings -> {
            repository.saveSettings((AppSettings) settings);
            return Unit.INSTANCE;
        };
        OD none = () -> Unit.INSTANCE;
        Callback2 signOut = (loggedIn, account) -> Unit.INSTANCE;
        // repository.loadSettings() is read at each compose, so every composed list starts from
        // what is saved. The query goes in twice: as a fresh state holder and as plain text.
        SettingsListContent list = new SettingsListContent(true, false, new AppSettings2(texts), COLORS, false, 0L, false, state(query), query, 0L, 0L, none, none, none, false,
                repository.loadSettings(), save, null, state(false), "Main", 1, state(false), state(false), state(false), CoroutineScopeKt.MainScope(), null,
                openGroup, state(false), state(false), state(false), signOut, activity);
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    // The settings list object is passed as the LazyColumn's content block, so its
                    // groups are emitted as items of the lazy list.
                    LazyDslKt.LazyColumn(Modifier.Companion, null, null, false, null, null, null, false, (Function1) list, composer, 0, 254);
                    return Unit.INSTANCE;
                }));
        shadowOf(Looper.getMainLooper()).idle();
        // The unmerged root keeps each row's text separate from its clickable parent, which
        // findClickable and texts rely on.
        return ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Builds a state holder with structural equality, so a write that equals the current value
     * does not count as a change.
     */
    private static <T> SnapshotStateHolder<T> state(T value) {
        return new SnapshotStateHolder<>(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Runs the click action and then idles, so the recomposition that follows the state change is
     * done before the next lookup.
     */
    private static void click(SemanticsNode node) {
        ((Function0) ((AccessibilityAction) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tests a parent before its children, so the outermost clickable whose subtree holds the exact
     * title wins; returns null if none does.
     */
    private static SemanticsNode findClickable(SemanticsNode node, String title) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).contains(title)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findClickable(child, title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        collect(node, texts);
        return texts;
    }

    /**
     * Pre-order walk that adds every part of each node's Text property.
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
