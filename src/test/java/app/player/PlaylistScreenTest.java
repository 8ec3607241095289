/*
 * The playlist manager (PlaylistScreens2.PlaylistScreen) composed under Robolectric with playlists
 * stored in the test's database: it lists them, a tapped playlist's open button hands it to
 * onOpenPlaylist, and in admin mode a playlist deleted through its action menu (a long press on
 * its row) and the delete prompt is gone from the database. The list starts newest first with the
 * active playlist pinned on top; the sort button orders it by name, ignoring case, still with the
 * active one first. The status check of a playlist's menu shows the stub account's status and
 * checks again.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.IptvStubServer;

@RunWith(RobolectricTestRunner.class)
public class PlaylistScreenTest {
    @After
    public void idle() {
        settle();
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static PlaylistProfile profile(String name) {
        return new PlaylistProfile(0L, name, PlaylistType.M3U, "http://stub.example/" + name + ".m3u", "", "", "",
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), "", 0, 0L);
    }

    @Test
    public void listsTheStoredPlaylistsOpensOneAndDeletesAnother() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ChannelDatabase db = new ChannelDatabase(activity);
        db.savePlaylist(profile("Home"));
        db.savePlaylist(profile("Sports"));
        List<PlaylistProfile> playlists = db.getNamedPlaylists();
        List<Object> opened = new ArrayList<>();
        IptvRepository repository = new IptvRepository(activity, db);
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    PlaylistScreens2.PlaylistScreen(playlists, null, Collections.emptySet(), true, true, StreamFormat.AUTO,
                            PlaylistActionBarTest.strings(), true, repository, false, "", null, LoadingAnimStyle.CHROMA_BOOMERANG,
                            p -> opened.add(p), (p, c) -> Unit.INSTANCE, (p, mode) -> Unit.INSTANCE, () -> Unit.INSTANCE,
                            p -> { db.deletePlaylist(((PlaylistProfile) p).id); return Unit.INSTANCE; },
                            () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, Composer.of(composer), 0, 0, 0);
                    return Unit.INSTANCE;
                }));
        settle();
        SemanticsNode screen = root(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<String> texts = new ArrayList<>();
        find(screen, texts, "", new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("text 50", "Home", "Sports")));

        // A tap expands the row (its counts and open button); the open button hands the playlist on.
        click(screen, "Home");
        root(view).measureAndLayoutForTest();
        click(root(view).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Open");
        assertEquals(List.of(playlists.get(playlists.get(0).name.equals("Home") ? 0 : 1)), opened);

        // A long press on a row opens its action menu.
        List<SemanticsNode> sports = new ArrayList<>();
        find(root(view).getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>(), "Sports", sports);
        sports.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
        settle();
        // The menu's link entry opens the URL dialog under the link label.
        click(dialogRoot(), "Show Playlist Link");
        List<String> urlDialog = new ArrayList<>();
        find(dialogRoot(), urlDialog, "", new ArrayList<>());
        assertTrue(urlDialog.toString(), urlDialog.contains("Show Playlist Link") && !urlDialog.contains("Edit Playlist"));
        sports.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
        settle();
        click(dialogRoot(), "Delete");
        click(dialogRoot(), "Delete");
        List<String> left = new ArrayList<>();
        for (PlaylistProfile p : db.getNamedPlaylists()) left.add(p.name);
        assertEquals(List.of("Home"), left);
    }

    @Test
    @Config(qualifiers = "h1000dp") // all four rows on screen
    public void listsNewestFirstThenByNameWithTheActivePlaylistOnTop() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ChannelDatabase db = new ChannelDatabase(activity);
        db.savePlaylist(profile("beta"));
        db.savePlaylist(profile("Alpha"));
        db.savePlaylist(profile("Mid"));
        db.savePlaylist(profile("Zeta"));
        List<PlaylistProfile> playlists = db.getNamedPlaylists();
        Long midId = null;
        for (PlaylistProfile p : playlists) if (p.name.equals("Mid")) midId = p.id;
        Long activeId = midId;
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    PlaylistScreens2.PlaylistScreen(playlists, activeId, Collections.emptySet(), true, false, StreamFormat.AUTO,
                            PlaylistActionBarTest.strings(), false, null, false, "", null, LoadingAnimStyle.CHROMA_BOOMERANG,
                            p -> Unit.INSTANCE, (p, c) -> Unit.INSTANCE, (p, mode) -> Unit.INSTANCE, () -> Unit.INSTANCE, p -> Unit.INSTANCE,
                            () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, Composer.of(composer), 0, 0, 0);
                    return Unit.INSTANCE;
                }));
        settle();
        SemanticsNode screen = root(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertEquals(List.of("Mid", "Zeta", "Alpha", "beta"), names(screen));
        click(screen, "Sort");
        // The moved rows are placed by the lazy list's next layout, which Compose runs from the draw
        // pass (Robolectric draws nothing), so the test lays the view out.
        root(view).measureAndLayoutForTest();
        assertEquals(List.of("Mid", "Alpha", "beta", "Zeta"), names(screen));
    }

    /* C6: the status check of a playlist's menu shows the stub account's status; "Check Again" probes it once more. */
    @Test
    public void statusCheckShowsTheAccountAndChecksAgain() throws Exception {
        try (IptvStubServer stub = new IptvStubServer()) {
            IptvStubServer.Account account = stub.account("u", "p");
            account.maxConnections = 2;
            openStatusCheck(PlaylistType.XTREAM, stub.url(), "u", "p");
            assertTrue(dialogTexts("Active").contains("Conn: 0/2"));
            int probes = stub.count("player_api.php");
            account.activeCons = 2;
            click(dialogRoot(), "Check Again");
            assertTrue(dialogTexts("Connections Full").contains("Conn: 2/2"));
            assertTrue(stub.count("player_api.php") > probes);
        }
    }

    /* C6: a source that can't be reached has no expiry; its status check shows it offline with the error. */
    @Test
    public void statusCheckOfAnUnreachableSourceShowsItOffline() throws Exception {
        openStatusCheck(PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "");
        List<String> texts = dialogTexts("Offline");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Failed to connect")));
    }

    /** The manager over one stored playlist "Demo": its menu (long press) opens the status check. */
    private static void openStatusCheck(PlaylistType type, String url, String user, String pass) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ChannelDatabase db = new ChannelDatabase(activity);
        db.savePlaylist(new PlaylistProfile(0L, "Demo", type, url, user, pass, "",
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), "", 0, 0L));
        List<PlaylistProfile> playlists = db.getNamedPlaylists();
        IptvRepository repository = new IptvRepository(activity, db);
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    PlaylistScreens2.PlaylistScreen(playlists, null, Collections.emptySet(), true, true, StreamFormat.AUTO,
                            PlaylistActionBarTest.strings(), false, repository, false, "", null, LoadingAnimStyle.CHROMA_BOOMERANG,
                            p -> Unit.INSTANCE, (p, c) -> Unit.INSTANCE, (p, mode) -> Unit.INSTANCE, () -> Unit.INSTANCE, p -> Unit.INSTANCE,
                            () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, Composer.of(composer), 0, 0, 0);
                    return Unit.INSTANCE;
                }));
        settle();
        List<SemanticsNode> rows = new ArrayList<>();
        find(root(view).getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>(), "Demo", rows);
        rows.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
        settle();
        click(dialogRoot(), "Check Playlist Status");
    }

    /* The check dialog's texts once one of them is wanted (the probe runs in the background). */
    static List<String> dialogTexts(String wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 250 && !texts.contains(wanted); i++) {
            settle();
            Thread.sleep(20);
            texts.clear();
            find(dialogRoot(), texts, "", new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains(wanted));
        return texts;
    }

    /* The playlists' names from top to bottom (a lazy list keeps its nodes in composition order, not in place order). */
    static List<String> names(SemanticsNode node) {
        List<SemanticsNode> rows = new ArrayList<>();
        rowsOf(node, rows);
        rows.sort((a, b) -> Float.compare(a.getBoundsInRoot().getTop(), b.getBoundsInRoot().getTop()));
        List<String> names = new ArrayList<>();
        for (SemanticsNode row : rows) names.add(row.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
        return names;
    }

    static void rowsOf(SemanticsNode node, List<SemanticsNode> rows) {
        List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && List.of("Alpha", "beta", "Mid", "Zeta").contains(text.get(0).getText())) rows.add(node);
        for (SemanticsNode child : node.getChildren()) rowsOf(child, rows);
    }

    static SemanticsNode dialogRoot() {
        return root(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    static RootForTest root(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(SemanticsNode root, String label) {
        List<SemanticsNode> found = new ArrayList<>();
        find(root, new ArrayList<>(), label, found);
        assertTrue(label, !found.isEmpty());
        AccessibilityAction<Function0<Boolean>> action = found.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        settle();
    }

    /* Collects texts and content descriptions; the nearest clickable node above each one equal to label goes to clickable. */
    static void find(SemanticsNode node, List<String> texts, String label, List<SemanticsNode> clickable) {
        List<String> here = new ArrayList<>();
        List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (androidx.compose.ui.text.AnnotatedString part : text) here.add(part.getText());
        List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (described != null) here.addAll(described);
        for (String s : here) {
            texts.add(s);
            if (s.equals(label)) {
                SemanticsNode target = node;
                while (target != null && !target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) target = target.getParent();
                if (target != null) clickable.add(target);
            }
        }
        for (SemanticsNode child : node.getChildren()) find(child, texts, label, clickable);
    }
}
