/*
 * The playlist manager's action bar composed under Robolectric for a playlist stored in the
 * database: in admin mode it shows the edit, link, status, refresh and delete buttons, and each
 * button hands the stored playlist to the dialog it opens (delete confirm, editor) while closing
 * the menu. Outside admin mode only the built-in playlist's title and refresh show, and refresh
 * goes straight to onRefresh with a delta sync.
 */
package app.player;

import static org.junit.Assert.assertEquals;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaylistActionBarTest {
    /**
     * Builds the 205-entry string table that the tests in these files share. Every slot defaults
     * to "text N", so a label nobody set still shows up readably, and the slots the bar and editor
     * read get the labels the tests search for (slot 38 becomes "Refresh"). PlaylistEditorTest and
     * PlaylistScreenTest reuse this table, and PlaylistScreenTest expects slot 50 to keep its
     * default "text 50", so moving a label to another slot changes what those tests can find.
     */
    static AppSettings2 strings() {
        String[] texts = new String[205];
        for (int i = 0; i < texts.length; i++) texts[i] = "text " + i;
        texts[22] = "Add Playlist";
        texts[23] = "Edit Playlist";
        texts[27] = "Playlist Name";
        texts[28] = "Server URL";
        texts[29] = "Username";
        texts[30] = "Password";
        texts[35] = "Save & Load";
        texts[36] = "Cancel";
        texts[37] = "Delete";
        texts[38] = "Refresh";
        texts[39] = "Show Playlist Link";
        texts[204] = "EldatecTV default playlist";
        return new AppSettings2(texts);
    }

    /**
     * Each holder is a snapshot state the bar reads and writes; the test keeps its own handle so
     * it can read after a click what the bar stored there.
     */
    static SnapshotStateHolder holder(Object value) {
        return SnapshotStateHolder.of(value, null);
    }

    @After
    public void idle() {
        // Drains the main looper after each test so work posted by the last click has run before
        // the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adminBarOpensTheDialogsForTheStoredPlaylist() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The database needs a Context, and the same activity later hosts the ComposeView.
        ChannelDatabase db = new ChannelDatabase(activity);
        // Saved with id 0 and then read back from the database, so that `stored` carries the id
        // the database gave it and compares equal to what the bar writes into the holders.
        db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://stub.example/list.m3u", "", "", "",
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), "", 0, 0L));
        PlaylistProfile stored = db.getNamedPlaylists().get(0);
        // menu starts out holding the stored playlist, as when its action menu is open. The other
        // holders start out empty, false or an empty map, so each click shows up as a change.
        SnapshotStateHolder menu = holder(stored), edit = holder(null), editor = holder(false), url = holder(null), check = holder(null),
                statuses = holder(Collections.emptyMap()), status = holder(null), busy = holder(false), refresh = holder(null), delete = holder(null);
        // true selects admin mode. The refresh callback here does nothing, because in admin mode
        // the Refresh button writes into the refresh holder instead of calling it (checked at the
        // end).
        PlaylistActionBar bar = new PlaylistActionBar(true, strings(), stored, (AppColors) new ServiceFactory(15).invoke(),
                new IptvRepository(activity, db), false, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), (p, mode) -> Unit.INSTANCE,
                menu, edit, editor, url, check, statuses, status, busy, refresh, delete);
        SemanticsNode root = compose(activity, bar);
        List<String> texts = new ArrayList<>();
        collect(root, texts, null, null);
        // The order is the tree's pre-order from collect. "Check Playlist Status" is in no slot of
        // the strings() table, so the bar supplies that label itself.
        assertEquals(List.of("Edit Playlist", "Show Playlist Link", "Check Playlist Status", "Refresh", "Delete"), texts);

        // Delete hands the playlist to the delete holder, which the confirm dialog reads, and
        // clears menu, which closes the menu.
        click(root, "Delete");
        assertEquals(stored, delete.getValue());
        assertNull(menu.getValue());
        // Edit needs both holders, the playlist to edit and the editor flag, so both are asserted.
        click(root, "Edit Playlist");
        assertEquals(stored, edit.getValue());
        assertEquals(Boolean.TRUE, editor.getValue());
        click(root, "Refresh");
        assertEquals(stored, refresh.getValue());
    }

    @Test
    public void userBarRefreshesTheBuiltInPlaylistAtOnce() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The built-in playlist is never saved to the database, and the bar gets a null
        // repository, so this path must work without either.
        PlaylistProfile builtIn = new PlaylistProfile(3L, "Built-in", PlaylistType.XTREAM, "http://stub.example", "u", "p", "",
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), "", 0, 0L);
        List<Object> refreshed = new ArrayList<>();
        // false selects user mode. The refresh callback records the playlist and the sync mode it
        // receives, so the test can see a direct call.
        PlaylistActionBar bar = new PlaylistActionBar(false, strings(), builtIn, (AppColors) new ServiceFactory(15).invoke(), null, false,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), (p, mode) -> { refreshed.add(p); refreshed.add(mode); return Unit.INSTANCE; },
                holder(builtIn), holder(null), holder(false), holder(null), holder(null), holder(Collections.emptyMap()), holder(null),
                holder(false), holder(null), holder(null));
        SemanticsNode root = compose(activity, bar);
        List<String> texts = new ArrayList<>();
        collect(root, texts, null, null);
        // In user mode only the title from slot 204 and Refresh are composed; the admin buttons
        // are absent.
        assertEquals(List.of("EldatecTV default playlist", "Refresh"), texts);
        click(root, "Refresh");
        // A single Refresh tap calls onRefresh at once with the built-in playlist and
        // SERVER_DELTA.
        assertEquals(List.of(builtIn, SyncMode.SERVER_DELTA), refreshed);
    }

    static SemanticsNode compose(ComponentActivity activity, Function2 content) {
        // Hosts the composable under test and passes 0 as its changed flags, so it composes in
        // full with nothing skipped.
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    content.invoke(composer, 0);
                    return Unit.INSTANCE;
                }));
        // Idling the looper runs the first composition and layout before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the unmerged tree, where a button's label text sits on a child of the clickable
        // node; a merged tree would fold that text into the parent.
        return ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    static void click(SemanticsNode root, String label) {
        // Takes the first clickable match in pre-order and fails with the label as message when
        // none exists, then idles so the state writes and the recomposition land before the
        // asserts.
        List<SemanticsNode> found = new ArrayList<>();
        collect(root, new ArrayList<>(), label, found);
        assertTrue(label, !found.isEmpty());
        AccessibilityAction<Function0<Boolean>> action = found.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* Collects the texts; with a label, also the nearest clickable node above each text equal to it. */
    static void collect(SemanticsNode node, List<String> texts, String label, List<SemanticsNode> clickable) {
        // getOrElseNullable yields null for a node with no Text property, so such nodes add no
        // text.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
                if (part.getText().equals(label)) {
                    // Climbs parent by parent to the nearest node with an OnClick action. A
                    // matching text with no clickable ancestor adds nothing, and click then fails
                    // its assert.
                    SemanticsNode target = node;
                    while (target != null && !target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) target = target.getParent();
                    if (target != null) clickable.add(target);
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts, label, clickable);
        }
    }
}
