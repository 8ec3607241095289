/*
 * Composes the home screen's card pieces in a ComposeView under Robolectric and works them
 * through the semantics tree.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardComponentsTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* Ten hero pages on page 5: seven dots show pages 3..9, and a click on the last one asks for page 9. */
    @Test
    public void pageIndicatorShowsSevenDotsAndReportsClickedPage() {
        List<Object> clicked = new ArrayList<>();
        ComposeView view = compose((composer) -> CardComponents.PageIndicator(10, 5, 0.0F, false,
                page -> { clicked.add(page); return Unit.INSTANCE; }, Modifier.Companion, Composer.of(composer), 0));
        List<SemanticsNode> dots = new ArrayList<>();
        collectClickable(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), dots);
        assertEquals(7, dots.size());
        AccessibilityAction<Function0<Boolean>> click = dots.get(6).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        assertEquals(List.of(9), clicked);
    }

    /* Platform badges: the first provider named wins, HBO Max before HBO, NF as a whole word, else the app's own. */
    @Test
    public void platformOfPicksTheBadgeProvider() {
        assertEquals(Platform.NETFLIX, CardComponents.platformOf("Netflix | Disney", "Title"));
        assertEquals(Platform.HBO_MAX, CardComponents.platformOf("HBO MAX Originals", "Title"));
        assertEquals(Platform.HBO, CardComponents.platformOf("HBO", "Title"));
        assertEquals(Platform.ELDATEC, CardComponents.platformOf("Action", "Title"));
    }

    /* Sports-row team codes: a short name of two or three signs as is, else three letters of the name without its club prefix. */
    @Test
    public void buildCodeShortensTeamNames() {
        assertEquals("MU", CardComponents.buildCode("M.U.", "Manchester United"));
        assertEquals("POR", CardComponents.buildCode("", "FC Porto"));
        assertEquals("TBA", CardComponents.buildCode("", " "));
    }

    static ComposeView compose(java.util.function.Consumer<androidx.compose.runtime.Composer> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    content.accept(composer);
                    return Unit.INSTANCE;
                }));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static void collectClickable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickable(child, out);
        }
    }
}
