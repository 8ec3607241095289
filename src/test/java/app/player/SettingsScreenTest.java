/*
 * Setting cards composed under Robolectric with settings from PinRepository: the streaming card
 * shows its rows and its anti-kick switch saves the change, which reads back; the connection
 * card's header-profile selector saves the chosen profile and leaves the other settings alone;
 * the account card's Android TV switch saves the device mode.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void antiKickSwitchIsSavedAndReadBack() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PinRepository repository = new PinRepository(activity);
        AppSettings before = repository.loadSettings();
        ActionCallback save = settings -> {
            repository.saveSettings((AppSettings) settings);
            return Unit.INSTANCE;
        };
        SemanticsNode root = compose(activity, new StreamSettingsContent(before, false, true, false, 0L, save, null, null, null));
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        assertTrue(texts.toString(), texts.contains("Pro Streaming Engine") && texts.contains("Silent Auto-Reconnect Live TV"));

        click(findClickable(root, "Anti-Kick Protection (Stealth)"));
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
        click(findClickable(root, "VLC"));
        AppSettings after = repository.loadSettings();
        assertEquals(HeaderProfile.VLC, after.headerProfile);
        assertEquals(before.ghostMirrorSensitivity, after.ghostMirrorSensitivity);
        assertEquals(before.hardSingleSocket, after.hardSingleSocket);
    }

    @Test
    public void tvModeSwitchSavesDeviceMode() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PinRepository repository = new PinRepository(activity);
        ActionCallback save = settings -> {
            repository.saveSettings((AppSettings) settings);
            return Unit.INSTANCE;
        };
        Action none = () -> Unit.INSTANCE;
        SemanticsNode root = compose(activity, new AccountSettingsCard(false, false, false, false, none, 0L, none, none, false,
                repository.loadSettings(), save, null, null, null, 0));
        click(findClickable(root, "Android TV Mode"));
        assertEquals(DeviceMode.TV, repository.loadSettings().deviceMode);
        assertTrue(repository.loadSettings().hasSelectedMode);
    }

    private static SemanticsNode compose(ComponentActivity activity, ComposableContent card) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    card.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
                    return Unit.INSTANCE;
                }));
        shadowOf(Looper.getMainLooper()).idle();
        return ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static void click(SemanticsNode node) {
        ((Function0) ((AccessibilityAction) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
    }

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
