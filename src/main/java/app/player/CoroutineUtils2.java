/*
 * Kotlin's list builders (CollectionsKt) as its callers name them.
 */
package app.player;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Static forwarders to Kotlin standard-library, kotlinx.coroutines and Compose calls; the private
 * constructor below keeps the class from being instantiated.
 */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    /* PlayerScreenContent's prompt banner and prompt dialog (PlayerScreenLayers.kt). */
    public static void renderBanner(boolean show, boolean indonesian, Action onOpen, androidx.compose.ui.Modifier modifier, boolean wide,
            androidx.compose.runtime.Composer composer, int changed) {
        // Passes the composer and the changed bitmask through untouched, so the caller's
        // recomposition skip flags apply straight to PromptBanner.
        PlayerScreenLayersKt.PromptBanner(show, indonesian, onOpen, modifier, wide, composer, changed);
    }

    public static void renderDialog(DialogInfo info, boolean indonesian, Action onClose, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        PlayerScreenLayersKt.PromptDialog(info, indonesian, onClose, modifier, composer, changed);
    }

    /* The trailing arrow of the section headers. */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowIcon() {
        // Returns the rounded Material ChevronRight vector, read from the shared Icons.Rounded
        // object.
        return androidx.compose.material.icons.rounded.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static List listOf(Object first, Object second) {
        // Gives a read-only list holding the two arguments in order; duplicates and nulls are kept
        // as given.
        return CollectionsKt.listOf(first, second);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * The vararg form of listOf; an empty array gives an empty list.
     */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List asList(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List R(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int lastIndex(List list) {
        // Kotlin's lastIndex is size minus one, so an empty list gives -1 and a list of three
        // gives 2.
        return CollectionsKt.getLastIndex(list);
    }

    public static List mutableListOf() {
        // Returns a mutable list builder; build or toList must be called on it to get the finished
        // read-only list.
        return CollectionsKt.createListBuilder();
    }

    public static List newList() {
        return CollectionsKt.createListBuilder();
    }

    public static List newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List createBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        // Finishes a list from createListBuilder; the builder becomes read-only, so any later
        // change to it throws.
        return CollectionsKt.build(builder);
    }

    public static List toList(List builder) {
        return CollectionsKt.build(builder);
    }

    public static java.util.ArrayList toArrayList(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void throwCountOverflow() {
        // Always throws ArithmeticException; counting code calls it when a count would pass
        // Int.MAX_VALUE.
        CollectionsKt.throwCountOverflow();
    }

    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        // True while the scope's Job is active; a scope whose context has no Job counts as active.
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        // Adds a fresh Job when the context has none, so the returned scope can always be
        // cancelled as a whole.
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        // Wraps the continuation with the context's ContinuationInterceptor, such as a dispatcher,
        // so resuming runs there; with no interceptor the continuation itself comes back.
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static java.util.ArrayList mutableListOf(Object[] elements) {
        // The cast holds because Kotlin's vararg mutableListOf always builds an ArrayList, even
        // for an empty array.
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.mutableListOf(elements);
    }

    // ApkDownloadJob's next step for a downloaded, validated update: the installer opens at once
    // when this app may install packages; otherwise the file waits for the permission.
    public static void handleDownloadedFile(android.content.Context context, androidx.compose.runtime.MutableState state,
            kotlin.jvm.functions.Function0 listener, boolean useIndonesian, java.io.File file) {
        if (InstallPermission.canInstall(context)) {
            AppHelpers.openAndroidInstaller(context, state, null, listener, useIndonesian, file);
        } else {
            // Writing to the MutableState makes every composable that reads it recompose with the
            // kept file.
            state.setValue(new DownloadedResult(file));
        }
    }

    /* The weight of the playlist form's chip labels and error line, SemiBold. */
    public static androidx.compose.ui.text.font.FontWeight labelWeight() {
        // SemiBold is weight 600.
        return androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    }

    /* The font weights the playlist manager's row names. */
    public static androidx.compose.ui.text.font.FontWeight bold() {
        // Bold is weight 700, semiBold 600 and medium 500.
        return androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    }

    public static androidx.compose.ui.text.font.FontWeight semiBold() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    }

    public static androidx.compose.ui.text.font.FontWeight medium() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    }

    /* The Wi-Fi remote's number-pad toggle, and the weight of its status lines. */
    public static androidx.compose.ui.graphics.vector.ImageVector dialpadIcon() {
        return androidx.compose.material.icons.rounded.DialpadKt.getDialpad(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /**
     * Returns the Medium weight (500), the same value that medium() returns.
     */
    public static androidx.compose.ui.text.font.FontWeight defaultFontFamily() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    }
}
