/*
 * The home screen's sports row (home.HomeScreenKt.HomeScreen with one live event): the event shows as
 * a match card (league, LIVE badge, score, team abbreviations) and a tap hands it to onSportsEventClick.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.player.ComposeRoots;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.player.*;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Builds a real ChannelDatabase and IptvRepository under Robolectric on a 900dp by 2400dp screen,
 * composes HomeScreen with one SportsEventItem and no-op callbacks, runs the main looper, and then
 * reads and taps the unmerged semantics tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class HomeScreenKtTest {
    @Test
    public void liveEventShowsInTheSportsRowAndATapHandsItOn() throws Exception {
        // Backed by the Robolectric application. It is closed at the end of the test, after every
        // read and click.
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        List<String> none = Collections.emptyList();
        // The profile has to be saved before the repository loads profiles. The get(0) below takes
        // it as the only profile of the test's application.
        long id = db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://stub.example/list.m3u",
                "", "", "", none, none, none, none, none, none, "", 0, 0L));
        IptvRepository repository = new IptvRepository(RuntimeEnvironment.getApplication(), db);
        PlaylistProfile playlist = (PlaylistProfile) repository.loadProfiles().get(0);
        // The league "Liga 1" is expected in the tree as "LIGA 1". The scores "1" and "0" are
        // expected as "1 - 0", and the abbreviations "PSJ"/"PSB" and status "LIVE" as given.
        SportsEventItem match = new SportsEventItem("e1", "l1", "Liga 1", "soccer", "soccer", "Persija", "Persib", "", "", "PSJ",
                "PSB", "", "", "1", "0", "LIVE", "45'", System.currentTimeMillis(), "Today", "19:30 WIB", none, none, none, none, none, none);
        // Gets the id of each event handed to the sports click callback, which is the only
        // callback here that records anything.
        List<Object> clicked = new ArrayList<>();
        // Raw Kotlin function types serve as the no-op callbacks for every action this test does
        // not check.
        kotlin.jvm.functions.Function0 nothing = () -> Unit.INSTANCE;
        kotlin.jvm.functions.Function1 nothing1 = x -> Unit.INSTANCE;
        ComposeView view = CardComponentsTest.compose(composer -> HomeScreenKt.HomeScreen(playlist, repository,
                Collections.emptySet(), Collections.emptyMap(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                List.of(match), null, false, "", false, false, 0, new ScrollConnectionHolder(0F), nothing, nothing, nothing, nothing,
                nothing, nothing, (c, t) -> Unit.INSTANCE, (c, l) -> Unit.INSTANCE, nothing1, nothing1, nothing, nothing, nothing,
                nothing, nothing, nothing, e -> { clicked.add(((SportsEventItem) e).id); return Unit.INSTANCE; }, false, false, false,
                false, false, false, Collections.emptySet(), nothing, Composer.of(composer), 0, 0, 0, 0));
        // Moves the main looper's clock on by 200 ms, so work posted within that time runs before
        // layout is forced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Forces measure and layout, so the semantics tree read next reflects the composed rows.
        ComposeRoots.of(view).measureAndLayoutForTest();
        SemanticsNode root = ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<String> texts = CardComponentsTest.texts(root);
        // The message is the full list of texts, so a failure shows everything that was found.
        assertTrue(texts.toString(), texts.containsAll(List.of("Sports", "LIGA 1", "LIVE", "1 - 0", "PSJ", "PSB")));
        // Taps the first clickable node, in depth-first order, whose texts include "LIVE", which
        // is the match card.
        click(root);
        // Exactly one entry, "e1", means one tap handed the event on once.
        assertEquals(List.of("e1"), clicked);
        db.close();
    }

    /**
     * Searches depth-first and checks a node before its children, so the outermost clickable node
     * whose texts contain "LIVE" is clicked. Returning true after the first click stops any
     * further clicks.
     */
    private static boolean click(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && CardComponentsTest.texts(node).contains("LIVE")) {
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (click(child)) return true;
        }
        return false;
    }
}
