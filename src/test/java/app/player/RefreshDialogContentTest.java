/*
 * The two dialog bodies of RefreshDialogContent under Robolectric. Category PIN: while locked it
 * shows the 10-minute lock notice with the remaining time and no PIN field; unlocked, it shows the
 * error line, and typing keeps at most four digits in the PIN state and clears the error. Refresh:
 * the server card refreshes server changes, the catalog card opens the section cards, whose movie
 * card refreshes movies only.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshDialogContentTest {
    /**
     * One colour set shared by every composed body. Every assertion reads only texts, states or
     * callback values, so no colour value is checked.
     */
    private static final AppColors COLORS = new AppColors(true, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);

    /**
     * The PIN state starts empty. The typing test reads it back after the set-text action to see
     * which characters the body kept.
     */
    private final SnapshotStateHolder<Object> pin = new SnapshotStateHolder<>("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The error starts as a wrong-PIN line so the unlocked body shows it before typing and can be
     * checked for its absence afterwards.
     */
    private final SnapshotStateHolder<Object> error = new SnapshotStateHolder<>("Wrong PIN (4 left)", SnapshotStateKt.structuralEqualityPolicy());

    @After
    public void idle() {
        // Drains the main looper after each test so no task queued by that test's composition is
        // left to run during the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedShowsCountdownAndNoField() {
        // compose(true) gives the locked body "09:41" as the remaining time, which the assertion
        // expects to see.
        SemanticsNode root = compose(true);
        List<String> texts = texts(root);
        // The message is the whole text list, so a failure shows everything that was on screen.
        assertTrue(texts.toString(), texts.contains("Category Locked (10 Minutes)") && texts.contains("09:41"));
        // A null result means no node exposes the set-text action, so no editable field was
        // composed.
        assertNull(findSetText(root));
    }

    @Test
    public void typingKeepsFourDigitsAndClearsTheError() {
        SemanticsNode root = compose(false);
        assertTrue(texts(root).toString(), texts(root).contains("Wrong PIN (4 left)"));
        // The field's set-text action is invoked directly, as a keyboard would, with "12a345". The
        // letter is dropped and only four digits are kept: "12a345" becomes "12345", then "1234".
        SemanticsNode field = findSetText(root);
        ((Function1) ((AccessibilityAction) field.getConfig().get(SemanticsActions.INSTANCE.getSetText())).getAction())
                .invoke(new AnnotatedString("12a345", Collections.emptyList(), Collections.emptyList()));
        // Lets the composition catch up so the text check below sees the body after recomposition.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1234", pin.getValue());
        assertEquals("", error.getValue());
        assertFalse(texts(root).contains("Wrong PIN (4 left)"));
    }

    @Test
    public void refreshCardsHandOnTheirSyncMode() {
        // Records each SyncMode handed to the refresh callback, in call order.
        List<Object> modes = new ArrayList<>();
        ActionCallback onRefresh = mode -> {
            modes.add(mode);
            return Unit.INSTANCE;
        };
        // The sections state starts false, and the catalog card flips it to true.
        SnapshotStateHolder<Object> sections = new SnapshotStateHolder<>(false, SnapshotStateKt.structuralEqualityPolicy());
        SemanticsNode root = compose(new RefreshDialogContent(false, COLORS, false, null, onRefresh, null, null, sections));
        assertFalse(texts(root).contains("Switch Playlist"));
        // The clicks must follow this order. The Movies card is found only after "Refresh
        // Catalogs" has set sections and click has idled for recomposition.
        click(findClickable(root, "Refresh Server Playlist"));
        click(findClickable(root, "Refresh Catalogs"));
        assertEquals(Boolean.TRUE, sections.getValue());
        click(findClickable(root, "Movies"));
        // The list holds exactly two modes, so the catalog card only opened the sections and did
        // not call the refresh callback.
        assertEquals(java.util.Arrays.asList(SyncMode.SERVER_DELTA, SyncMode.MOVIE_ONLY), modes);
    }

    private SemanticsNode compose(boolean locked) {
        // Every slot of the string table is filled before AppSettings2 is built; none of these
        // empty slots supplies a text this test asserts.
        String[] strings = new String[205];
        java.util.Arrays.fill(strings, "");
        return compose(new RefreshDialogContent(locked, false, "09:41", COLORS, pin, error, "PIN", new AppSettings2(strings)));
    }

    /**
     * Builds a fresh activity for each call and sets a ComposeView holding the body. It idles so
     * the first composition runs, then returns the unmerged semantics root, where every descendant
     * keeps its own text and actions.
     */
    private static SemanticsNode compose(RefreshDialogContent body) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    body.invoke(composer, 0);
                    return Unit.INSTANCE;
                }));
        shadowOf(Looper.getMainLooper()).idle();
        return ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Invokes the node's click action and then idles, so state written by the click is recomposed
     * before the next lookup.
     */
    private static void click(SemanticsNode node) {
        ((kotlin.jvm.functions.Function0) ((AccessibilityAction) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that tests a parent before its children. It returns the outermost
     * clickable node whose subtree holds the title as an exact whole string, or null if there is
     * none.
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

    /**
     * Returns the first node, in depth-first order, that exposes the set-text action, or null if
     * there is none.
     */
    private static SemanticsNode findSetText(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findSetText(child);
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
     * Pre-order walk that adds each AnnotatedString part of a node's Text property separately;
     * nodes without Text add nothing.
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
