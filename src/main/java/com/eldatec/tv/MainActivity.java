/*
 * Hosts the player's main screen and connects system events to observable state read by the
 * composed UI. onCreate installs the splash screen, keeps a crash log, and may show the previous
 * crash. It then stops the app if the build is debuggable, a debugger is attached, or the signing
 * certificate does not match. If that check passes, it sets up window bars, image cache sizing,
 * one-off preference and database cleanup, daily maintenance, the repository, deep links, the
 * picture-in-picture (PiP) broadcast receiver and the Compose host view. Events reach the UI as a
 * nonce counter that is incremented after any companion value (command, play spec, title) has been
 * written, so observers see a change even when the same value repeats. The public booleans are
 * only read here, except isTvHardwareDevice, and they decide keep-screen-on, PiP entry, media-key
 * capture and stop handling.
 */
package com.eldatec.tv;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.app.UiModeManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import coil.Coil;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import app.player.ActivityCompanion;
import app.player.ActivityRunnable;
import app.player.ActivityTextRunnable;
import app.player.ChannelDatabase;
import app.player.CharsetHolder;
import app.player.CollectionUtils;
import app.player.ImageCacheManager;
import app.player.ImageLoaderBuilder;
import app.player.IntegrityCheckTask;
import app.player.IptvRepository;
import app.player.PipReceiver;
import app.player.PlayerMaintenanceTask;
import app.player.ResultUtils;
import app.player.RootContentLambda;
import app.player.SecurityUtils;
import app.player.StreamHelper;
import app.player.StringUtils;
import app.player.UrlCipher;
import app.player.PinRepository;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 8;
    /**
     * Used both for the PendingIntents built in makeRemoteAction and for the IntentFilter of
     * pipReceiver; the two must match or the PiP window buttons deliver nothing.
     */
    private static final String ACTION_PIP_CONTROL = "com.eldatec.tv.PIP_CONTROL";
    /**
     * Extra key carrying the command string (PREV, TOGGLE or NEXT) inside each PiP control
     * broadcast.
     */
    private static final String EXTRA_CMD = "cmd";
    /**
     * Set once the crash-log handler is installed, so recreated activities do not wrap it again.
     */
    private static final AtomicBoolean crashHandlerInstalled = new AtomicBoolean(false);
    public static final ActivityCompanion Companion = new ActivityCompanion();
    /**
     * Read together with isPlayerPlaying: auto-enter is requested only when both are true, and
     * onUserLeaveHint enters PiP only under the same pair.
     */
    public boolean isPipEligible;
    public boolean isPlayerOverlayActive;
    public boolean isPlayerPlaying;
    /**
     * Assigned once in onCreate from detectAndroidTvHardware; when true, PiP, the notification
     * permission request and unbuffered touch dispatch are skipped, and onStop always signals a
     * stop.
     */
    public boolean isTvHardwareDevice;
    public boolean isTvModeActive;
    /**
     * When set, onStop and PiP dismissal call it directly; when null they fall back to
     * incrementing stopBackgroundNonce.
     */
    public Function0 onTvStopImmediate;
    /**
     * Assigned in onCreate only after the security check passes, so it stays null if onCreate
     * finishes early.
     */
    public PinRepository prefs;
    /**
     * Null until onCreate gets past verification, which is why onLowMemory and onTrimMemory check
     * it before reading its db.
     */
    public IptvRepository repo;
    /**
     * Mirrors the system PiP state; written only in onPictureInPictureModeChanged and read to skip
     * stop handling while in PiP.
     */
    private final MutableState isInPipMode$delegate;
    /**
     * The value carries no meaning; only its change signals that background playback should stop.
     */
    private final MutableIntState stopBackgroundNonce$delegate;
    private final ActivityResultLauncher<String[]> runtimePermissionsLauncher;
    /**
     * Paired with pipCommandAction: the action is written first and the nonce incremented after,
     * so pressing the same key twice still yields a new nonce.
     */
    private final MutableIntState pipCommandNonce$delegate;
    private final MutableState pipCommandAction$delegate;
    /**
     * Incremented last in handleDeepLinkIntent, after deepLinkPlaySpec and deepLinkPlayTitle are
     * set.
     */
    private final MutableIntState deepLinkNonce$delegate;
    private final MutableState deepLinkPlaySpec$delegate;
    private final MutableState deepLinkPlayTitle$delegate;
    /**
     * Registered near the end of onCreate and unregistered in onDestroy.
     */
    private final PipReceiver pipReceiver;

    public MainActivity() {
        Boolean initialPipMode = Boolean.FALSE;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        isInPipMode$delegate = SnapshotStateKt.mutableStateOf(initialPipMode, policy);
        stopBackgroundNonce$delegate = SnapshotIntStateKt.mutableIntStateOf(0);
        // Registered in the constructor because activity-result launchers must be registered
        // before the activity reaches STARTED; the callback discards the results.
        runtimePermissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), MainActivity::onRuntimePermissionsResult);
        pipCommandNonce$delegate = SnapshotIntStateKt.mutableIntStateOf(0);
        pipCommandAction$delegate = SnapshotStateKt.mutableStateOf("", policy);
        deepLinkNonce$delegate = SnapshotIntStateKt.mutableIntStateOf(0);
        deepLinkPlaySpec$delegate = SnapshotStateKt.mutableStateOf("", policy);
        deepLinkPlayTitle$delegate = SnapshotStateKt.mutableStateOf("", policy);
        pipReceiver = new PipReceiver(this);
    }

    private final PictureInPictureParams buildPipParams(boolean autoEnter, boolean playing) {
        // Builds three buttons in the fixed order previous, play/pause, next; with playing true
        // the middle one shows the pause icon and label, otherwise play. The request codes 101 to
        // 103 keep three separate PendingIntents, because intents that differ only in extras would
        // otherwise map to the same one.
        List actions = CollectionUtils.listOf(new RemoteAction[]{makeRemoteAction(R.drawable.ic_pip_prev, "Prev", "PREV", 101),
                makeRemoteAction(playing ? R.drawable.ic_pip_pause : R.drawable.ic_pip_play, playing ? "Pause" : "Play", "TOGGLE",
                102), makeRemoteAction(R.drawable.ic_pip_next, "Next", "NEXT", 103)});
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(new Rational(16, 9)).setActions(actions);
        // Auto-enter and the resize options exist only from API 31; older devices rely on
        // onUserLeaveHint calling enterPipNow instead.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setAutoEnterEnabled(autoEnter);
            // Seamless resize is meant for non-video content; a video window resizes without it.
            builder.setSeamlessResizeEnabled(false);
        }
        return builder.build();
    }

    // Entry points used by the generated lambda classes.
    public static void onRuntimePermissionsResult(Map map) {
        runtimePermissionsLauncher$lambda$0(map);
    }

    /**
     * Returns true when any one test holds: UI mode type 4 (television), the leanback feature, or
     * no touchscreen feature. For example, a touchscreen phone in normal mode gives false, while a
     * box without a touchscreen gives true even without leanback.
     */
    private final boolean detectAndroidTvHardware() {
        Object systemService = getSystemService("uimode");
        UiModeManager manager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
        Integer modeType = manager != null ? manager.getCurrentModeType() : null;
        return modeType != null && modeType.intValue() == 4
                || getPackageManager().hasSystemFeature("android.software.leanback")
                || !getPackageManager().hasSystemFeature("android.hardware.touchscreen");
    }

    /**
     * Never enters PiP on TV hardware. The auto-enter flag passed on is isPipEligible &&
     * isPlayerPlaying, and any failure from the system call is caught and discarded.
     */
    public final void enterPipNow() {
        if (isTvHardwareDevice) {
            return;
        }
        try {
            enterPictureInPictureMode(buildPipParams(isPipEligible && isPlayerPlaying, isPlayerPlaying));
        } catch (Throwable e) {
            ResultUtils.createFailure(e);
        }
    }

    public static Unit runHookCheck(MainActivity activity) {
        return onCreate$lambda$22(activity);
    }

    public static void finishFromHookCheck(MainActivity activity) {
        onCreate$lambda$22$lambda$21(activity);
    }

    /**
     * These getters read the observable holders, so reads made from composed UI follow their
     * updates.
     */
    public final int getDeepLinkNonce() {
        return deepLinkNonce$delegate.getIntValue();
    }

    public final String getDeepLinkPlaySpec() {
        return (String) deepLinkPlaySpec$delegate.getValue();
    }

    public final String getDeepLinkPlayTitle() {
        return (String) deepLinkPlayTitle$delegate.getValue();
    }

    public final String getPipCommandAction() {
        return (String) pipCommandAction$delegate.getValue();
    }

    public final int getPipCommandNonce() {
        return pipCommandNonce$delegate.getIntValue();
    }

    public final int getStopBackgroundNonce() {
        return stopBackgroundNonce$delegate.getIntValue();
    }

    public static void showCrashReport(MainActivity activity, String text) {
        onCreate$lambda$20(activity, text);
    }

    // Handles ylowstonetv://play?url=...; optional headers and DRM settings are appended after "|".
    private final void handleDeepLinkIntent(Intent intent) {
        // A null intent, a non-matching scheme or host, or a blank url all leave every deep-link
        // state untouched; the nonce is not incremented.
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data != null && Intrinsics.areEqual(data.getScheme(), "ylowstonetv") && Intrinsics.areEqual(data.getHost(), "play")) {
            String queryParameter = data.getQueryParameter("url");
            // The url is trimmed before the emptiness test, so a value of only spaces counts as
            // missing.
            String trim = queryParameter != null ? StringUtils.trim(queryParameter).toString() : null;
            if (trim == null) {
                trim = "";
            }
            if (trim.length() > 0) {
                // Collects optional key=value pairs. A blank parameter is dropped, ua, referer,
                // origin and drmLicense are URI-encoded, and drmScheme is added as given.
                ArrayList arrayList = new ArrayList<String>();
                String queryParameter2 = data.getQueryParameter("ua");
                if (queryParameter2 != null) {
                    if (StringUtils.isBlank(queryParameter2)) {
                        queryParameter2 = null;
                    }
                    if (queryParameter2 != null) {
                        arrayList.add("User-Agent=" + Uri.encode(queryParameter2));
                    }
                }
                String queryParameter3 = data.getQueryParameter("referer");
                if (queryParameter3 != null) {
                    if (StringUtils.isBlank(queryParameter3)) {
                        queryParameter3 = null;
                    }
                    if (queryParameter3 != null) {
                        arrayList.add("Referer=" + Uri.encode(queryParameter3));
                    }
                }
                String queryParameter4 = data.getQueryParameter("origin");
                if (queryParameter4 != null) {
                    if (StringUtils.isBlank(queryParameter4)) {
                        queryParameter4 = null;
                    }
                    if (queryParameter4 != null) {
                        arrayList.add("Origin=" + Uri.encode(queryParameter4));
                    }
                }
                String queryParameter5 = data.getQueryParameter("drmScheme");
                if (queryParameter5 != null) {
                    if (StringUtils.isBlank(queryParameter5)) {
                        queryParameter5 = null;
                    }
                    if (queryParameter5 != null) {
                        arrayList.add("drmScheme=".concat(queryParameter5));
                    }
                }
                String queryParameter6 = data.getQueryParameter("drmLicense");
                if (queryParameter6 != null) {
                    if (StringUtils.isBlank(queryParameter6)) {
                        queryParameter6 = null;
                    }
                    if (queryParameter6 != null) {
                        arrayList.add("drmLicense=" + Uri.encode(queryParameter6));
                    }
                }
                if (!arrayList.isEmpty() && !StringUtils.contains(trim, "|", false)) {
                    trim = trim + "|" + CollectionsKt.joinToString(arrayList, "&", "", "", -1, "...", null);
                }
                setDeepLinkPlaySpec(trim);
                // A missing or blank title falls back to the fixed default title.
                String queryParameter7 = data.getQueryParameter("title");
                if (queryParameter7 != null) {
                    if (StringUtils.isBlank(queryParameter7)) {
                        queryParameter7 = null;
                    }
                    if (queryParameter7 == null) {
                        queryParameter7 = "Termux Lab Stream";
                    }
                } else {
                    queryParameter7 = "Termux Lab Stream";
                }
                setDeepLinkPlayTitle(queryParameter7);
                // Incremented last so observers reacting to the nonce already see the new spec and
                // title; opening the same link twice still increments it.
                setDeepLinkNonce(getDeepLinkNonce() + 1);
            }
        }
    }

    public static void configureDecorView(MainActivity activity) {
        onCreate$lambda$24(activity);
    }

    public final boolean isInPipMode() {
        return (Boolean) isInPipMode$delegate.getValue();
    }

    private final RemoteAction makeRemoteAction(int iconRes, String title, String command, int requestCode) {
        // setPackage limits the broadcast to this app, and the command travels in EXTRA_CMD.
        Intent intent = new Intent(ACTION_PIP_CONTROL).setPackage(getPackageName()).putExtra(EXTRA_CMD, command);
        // The flag value combines FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT, so each request code
        // keeps one PendingIntent whose extras are refreshed on rebuild.
        PendingIntent broadcast = PendingIntent.getBroadcast(this, requestCode, intent, 201326592);
        // The title doubles as the content description shown for the button.
        return new RemoteAction(Icon.createWithResource(this, iconRes), title, title, broadcast);
    }

    // Stores the stack trace of an uncaught crash so it can be shown on the next start.
    private static final void onCreate$lambda$14(MainActivity activity, Thread.UncaughtExceptionHandler handler,
            File file, Thread thread, Throwable error) {
        // Write errors are swallowed so the chained handler below is always reached. The stack
        // text is cut with limitLength to 3500, which keeps the file small.
        try {
            StringWriter writer = new StringWriter();
            error.printStackTrace(new PrintWriter(writer));
            String stack = writer.toString();
            FilesKt.writeText(file, StringUtils.limitLength(3500, stack), CharsetHolder.DEFAULT);
        } catch (Throwable e) {
            ResultUtils.createFailure(e);
        }
        // Passing the crash on to the handler captured in onCreate keeps the platform's normal
        // crash behaviour after the log is written.
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    private static final void onCreate$lambda$20(MainActivity activity, String text) {
        try {
            // The dialog shows the text cut to 1400 through limitLength, but the copy button
            // receives the full text passed in.
            new AlertDialog.Builder(activity).setTitle("Laporan Crash Terakhir").setMessage(StringUtils.limitLength(1400, text))
                    .setPositiveButton("Salin Log",
                    (dialog, which) -> onCreate$lambda$20$lambda$19$lambda$18(activity, text, dialog, which))
                    .setNegativeButton("Tutup", null).show();
        } catch (Throwable e) {
            ResultUtils.createFailure(e);
        }
    }

    private static final void onCreate$lambda$20$lambda$19$lambda$18(MainActivity activity, String text,
            DialogInterface dialog, int which) {
        // If no clipboard service is available nothing is copied, yet the toast is still shown.
        Object systemService = activity.getSystemService("clipboard");
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("EldatecCrash", text));
        }
        Toast.makeText(activity, "Log crash disalin", 0).show();
    }

    // Closes the app when instrumentation or hooking frameworks are found in the process.
    private static final Unit onCreate$lambda$22(MainActivity activity) {
        SecurityUtils security = SecurityUtils.INSTANCE;
        Object mapsResult;
        // Reads /proc/self/maps line by line, lower-cased with Locale.ROOT so the match does not
        // depend on the device locale, and stops at the first line naming a known instrumentation
        // library.
        try {
            boolean found = false;
            File file = new File("/proc/self/maps");
            if (file.exists() && file.canRead()) {
                Charset charset = CharsetHolder.DEFAULT;
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 8192);
                try {
                    // constrainOnce makes the line sequence iterable only once, matching the
                    // single pass over the reader.
                    for (Iterator iterator = SequencesKt.constrainOnce(TextStreamsKt.lineSequence(reader)).iterator(); iterator.hasNext();) {
                        String line = (String) iterator.next();
                        String lowerCase = line.toLowerCase(Locale.ROOT);
                        if (StringUtils.contains(lowerCase, "frida", false) || StringUtils.contains(lowerCase, "gum-js-loop", false)
                                || StringUtils.contains(lowerCase, "linjector", false) || StringUtils.contains(lowerCase, "gadget.so", false)
                                || StringUtils.contains(lowerCase, "xposed", false) || StringUtils.contains(lowerCase, "lsposed", false)
                                || StringUtils.contains(lowerCase, "substrate", false)) {
                            found = true;
                            break;
                        }
                    }
                } catch (Throwable e) {
                    // The reader is closed on both the failure and the success path.
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                CloseableKt.closeFinally(reader, null);
            }
            mapsResult = found;
        } catch (Throwable e) {
            // A missing or unreadable maps file, or a read error, counts as nothing found, so the
            // class probe below still runs.
            mapsResult = ResultUtils.createFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        // Second stage: each listed class name is tried in turn. The loop keeps going while
        // loading fails and returns when all three fail; the first one that loads falls through to
        // the response below.
        if (!(Boolean) (mapsResult instanceof Result.Failure ? fallback : mapsResult)) {
            Iterator iterator = CollectionUtils.listOf(new String[]{"de.robv.android.xposed.XposedBridge",
                    "de.robv.android.xposed.XC_MethodHook", "de.robv.android.xposed.XposedHelpers"}).iterator();
            Object loaded;
            do {
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }
                String className = (String) iterator.next();
                try {
                    loaded = Class.forName(className);
                } catch (Throwable e) {
                    loaded = ResultUtils.createFailure(e);
                }
            } while (loaded instanceof Result.Failure);
        }
        // Reached when a maps line matched or a listed class loaded; runOnUiThread makes the
        // response run on the main thread whichever thread runs this check.
        activity.runOnUiThread(new ActivityRunnable(activity, 2));
        return Unit.INSTANCE;
    }

    private static final void onCreate$lambda$22$lambda$21(MainActivity activity) {
        // finishAffinity finishes this activity and the activities below it in the same task that
        // share its affinity.
        activity.finishAffinity();
    }

    private static final void onCreate$lambda$24(MainActivity activity) {
        try {
            // Any failure while configuring the decor view is ignored, so startup continues.
            activity.getWindow().getDecorView().requestUnbufferedDispatch(InputDevice.SOURCE_TOUCHSCREEN);
        } catch (Throwable e) {
            ResultUtils.createFailure(e);
        }
    }

    private final void requestInitialMediaAndNotificationPermissions() {
        if (isTvHardwareDevice) {
            return;
        }
        // The runtime notification permission exists only from API 33; a checkSelfPermission
        // result other than 0 (PERMISSION_GRANTED) triggers the request, and launch failures are
        // discarded.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            try {
                runtimePermissionsLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
            } catch (Throwable e) {
                ResultUtils.createFailure(e);
            }
        }
    }

    // Permission results are not used.
    private static final void runtimePermissionsLauncher$lambda$0(Map results) {
    }

    private final void setDeepLinkNonce(int value) {
        deepLinkNonce$delegate.setIntValue(value);
    }

    private final void setDeepLinkPlaySpec(String spec) {
        deepLinkPlaySpec$delegate.setValue(spec);
    }

    private final void setDeepLinkPlayTitle(String title) {
        deepLinkPlayTitle$delegate.setValue(title);
    }

    public final void setImmersiveMode(boolean immersive) {
        // A new controller is built on every call and chosen by API level (35+, 30+, older), so no
        // state carries over between calls.
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
        // The system-bar behaviour is applied before each hide or show, so it holds whichever
        // branch runs.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        if (immersive) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    private final void setInPipMode(boolean inPipMode) {
        isInPipMode$delegate.setValue(inPipMode);
    }

    /**
     * Callers are expected to set the action before incrementing the nonce, as dispatchKeyEvent
     * does.
     */
    public final void setPipCommandAction(String action) {
        pipCommandAction$delegate.setValue(action);
    }

    public final void setPipCommandNonce(int value) {
        pipCommandNonce$delegate.setIntValue(value);
    }

    private final void setStopBackgroundNonce(int value) {
        stopBackgroundNonce$delegate.setIntValue(value);
    }

    public final void updateKeepScreenOnFlag() {
        // The screen stays on only while playing and either the overlay or TV mode is active.
        // Example: playing true, overlay false, TV mode false gives false and flag 128
        // (FLAG_KEEP_SCREEN_ON) is cleared.
        boolean keepScreenOn = isPlayerPlaying && (isPlayerOverlayActive || isTvModeActive);
        try {
            if (keepScreenOn) {
                getWindow().addFlags(128);
            } else {
                getWindow().clearFlags(128);
            }
        } catch (Throwable e) {
            ResultUtils.createFailure(e);
        }
    }

    public final void updatePipParams(boolean autoEnter, boolean playing) {
        try {
            // Refreshing the params on the running activity lets later auto-entry use the current
            // play state and button icon; errors, such as on devices without PiP, are swallowed.
            setPictureInPictureParams(buildPipParams(autoEnter, playing));
        } catch (Throwable e) {
            ResultUtils.createFailure(e);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Acts only on key-down events (action 0) while the overlay is shown outside TV mode. Key
        // codes 85 (play/pause), 126 (play), 127 (pause), 166 (channel up) and 167 (channel down)
        // map to TOGGLE, PLAY, PAUSE, NEXT and PREV.
        if (isPlayerOverlayActive && !isTvModeActive && keyEvent.getAction() == 0) {
            int keyCode = keyEvent.getKeyCode();
            if (keyCode == 85) {
                setPipCommandAction("TOGGLE");
                setPipCommandNonce(getPipCommandNonce() + 1);
                // Returning true consumes the key, so views never receive it; all other keys, and
                // these keys in TV mode, go through super.
                return true;
            } else if (keyCode == 126) {
                setPipCommandAction("PLAY");
                setPipCommandNonce(getPipCommandNonce() + 1);
                return true;
            } else if (keyCode == 127) {
                setPipCommandAction("PAUSE");
                setPipCommandNonce(getPipCommandNonce() + 1);
                return true;
            } else if (keyCode == 166) {
                setPipCommandAction("NEXT");
                setPipCommandNonce(getPipCommandNonce() + 1);
                return true;
            } else if (keyCode == 167) {
                setPipCommandAction("PREV");
                setPipCommandNonce(getPipCommandNonce() + 1);
                return true;
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only on non-TV devices below API 30 and only on ACTION_DOWN, the decor view asks for
        // unbuffered dispatch, so move events of that gesture are not batched per frame.
        if (!isTvHardwareDevice && Build.VERSION.SDK_INT < 30 && motionEvent.getActionMasked() == 0) {
            try {
                getWindow().getDecorView().requestUnbufferedDispatch(motionEvent);
            } catch (Throwable e) {
                ResultUtils.createFailure(e);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        StreamHelper initializer = StreamHelper.INSTANCE;
        Context applicationContext = getApplicationContext();
        StreamHelper.init(applicationContext);
        File filesDir = getFilesDir();
        File file = new File(filesDir, "eldatec_last_crash.txt");
        // The current default handler is captured before it is replaced, so the crash lambda can
        // chain to it.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (crashHandlerInstalled.compareAndSet(false, true)) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> onCreate$lambda$14(null,
                    defaultUncaughtExceptionHandler, file, thread, error));
        }
        // A crash file left by the previous run is read, always deleted, and shown only when the
        // full_admin_mode preference is true and the text is not blank.
        if (file.exists()) {
            Object crashText;
            try {
                Charset charset = CharsetHolder.DEFAULT;
                FileInputStream stream = new FileInputStream(file);
                InputStreamReader reader = new InputStreamReader(stream, charset);
                try {
                    crashText = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                CloseableKt.closeFinally(reader, null);
            } catch (Throwable e) {
                crashText = ResultUtils.createFailure(e);
            }
            // A read failure becomes an empty string, which then skips the display below.
            String trim = StringUtils.trim((String) (crashText instanceof Result.Failure ? "" : crashText)).toString();
            try {
                // Deleting right after reading means a crash report surfaces at most once.
                file.delete();
            } catch (Throwable e) {
                ResultUtils.createFailure(e);
            }
            Object adminMode;
            try {
                Context applicationContext1 = getApplicationContext();
                // If reading the preference fails, admin mode counts as off.
                adminMode = applicationContext1.getApplicationContext().getSharedPreferences("eldatec_tv_prefs", 0)
                        .getBoolean("full_admin_mode", false);
            } catch (Throwable e) {
                adminMode = ResultUtils.createFailure(e);
            }
            Boolean adminFallback = Boolean.FALSE;
            if ((Boolean) (adminMode instanceof Result.Failure ? adminFallback : adminMode) && trim.length() > 0) {
                Pattern pattern = Pattern.compile("https?://\\S+");
                String replaceAll = pattern.matcher(trim).replaceAll("[URL_REDACTED]");
                // Posting to the decor view defers the work until after onCreate returns, when the
                // window is attached.
                getWindow().getDecorView().post(new ActivityTextRunnable(this, 9, replaceAll));
            }
        }
        // Refuses to run when debuggable, under a debugger, or signed with an unexpected certificate.
        SecurityUtils security = SecurityUtils.INSTANCE;
        Context appContext = getApplicationContext();
        boolean verified;
        // Bit 2 of the application flags is FLAG_DEBUGGABLE; a debuggable build, an attached
        // debugger or one being waited for all fail verification at once.
        if ((2 & appContext.getApplicationInfo().flags) != 0 || Debug.isDebuggerConnected()
                || Debug.waitingForDebugger()) {
            verified = false;
        } else {
            Object signatureResult;
            try {
                PackageManager packageManager = appContext.getPackageManager();
                String packageName = appContext.getPackageName();
                String expectedHash = SecurityUtils.expectedSignatureHash();
                // The signing-certificates flag fills signingInfo. No signers, or a null
                // signingInfo, leaves matched false.
                SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
                Signature[] apkContentsSigners = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
                boolean matched = false;
                if (apkContentsSigners != null && apkContentsSigners.length != 0) {
                    // When expectedSignatureHash returns a non-empty value, any signer whose
                    // SHA-256 digest formats to exactly that string passes. Otherwise a non-empty
                    // first certificate is enough.
                    if (expectedHash.length() > 0) {
                        for (Signature signer : apkContentsSigners) {
                            byte[] certificate = signer.toByteArray();
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate);
                            if (ArraysKt.joinToString(digest, "", "", "", -1, "...", b -> String.format("%02x", b)).equals(expectedHash)) {
                                matched = true;
                                break;
                            }
                        }
                    } else {
                        byte[] certificate = apkContentsSigners[0].toByteArray();
                        matched = certificate.length != 0;
                    }
                }
                signatureResult = matched;
            } catch (Throwable e) {
                signatureResult = ResultUtils.createFailure(e);
            }
            // If the lookup throws, the check passes only when no expected hash is configured;
            // with a configured hash an error fails verification.
            Boolean signatureFallback = SecurityUtils.expectedSignatureHash().length() == 0;
            verified = (Boolean) (signatureResult instanceof Result.Failure ? signatureFallback : signatureResult);
        }
        if (!verified) {
            // Returning here skips all later setup, so prefs, repo and the receiver registration
            // never happen; onDestroy's guarded unregister tolerates that.
            finishAffinity();
            return;
        }
        // The background integrity thread starts only after verification has passed.
        ThreadsKt.thread(true, true, null, "yl-integrity-chk", -1, new IntegrityCheckTask(this, 0));
        // Must run before requestInitialMediaAndNotificationPermissions and the decor post below,
        // which both read it.
        isTvHardwareDevice = detectAndroidTvHardware();
        // The status bar gets zero scrims while the navigation bar gets the light and dark scrims.
        // Dark mode is evaluated from the decor view's resources for each bar (edge-to-edge).
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0);
        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        int darkScrim = EdgeToEdge.getDefaultDarkScrim();
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(lightScrim, darkScrim);
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        int sdk = Build.VERSION.SDK_INT;
        // This decor-view post is queued only on non-TV devices at API 30 or newer.
        if (!isTvHardwareDevice && sdk >= 30) {
            getWindow().getDecorView().post(new ActivityRunnable(this, 3));
        }
        requestInitialMediaAndNotificationPermissions();
        AtomicBoolean cacheInitialized = ImageCacheManager.initialized;
        Context applicationContext2 = getApplicationContext();
        // compareAndSet on the static flag makes cache sizing run once per process, even when the
        // activity is recreated.
        if (ImageCacheManager.initialized.compareAndSet(false, true)) {
            Context applicationContext3 = applicationContext2.getApplicationContext();
            int memoryTier = ImageCacheManager.computeMemoryTier(applicationContext3);
            int concurrencyLimit = 24;
            // Tier 0 gives cacheLimit 24, concurrency 8, memory fraction 0.12 and 72 MiB of disk.
            // Tier 1 gives 48, 12, 0.18 and 115 MiB. Any other tier gives 96, 24, 0.24 and 160
            // MiB.
            ImageCacheManager.maxCount = memoryTier != 0 ? memoryTier != 1 ? 96 : 48 : 24;
            if (memoryTier != 0) {
                if (memoryTier == 1) {
                    concurrencyLimit = 12;
                }
            } else {
                concurrencyLimit = 8;
            }
            ImageCacheManager.minCount = concurrencyLimit;
            double memoryFraction = memoryTier != 0 ? memoryTier != 1 ? 0.24 : 0.18 : 0.12;
            long diskCacheBytes = memoryTier != 0 ? memoryTier != 1 ? 167772160L : 120586240L : 75497472L;
            try {
                ImageLoaderBuilder factory = new ImageLoaderBuilder(applicationContext3, memoryFraction, diskCacheBytes);
                // Coil stores the new factory and clears its current loader under its class lock,
                // so no reader sees one without the other.
                Coil.setImageLoader(factory);
            } catch (Throwable e) {
                // If building the factory fails, the previous holder contents stay as they were,
                // but the initialized flag is already set and sizing is not retried.
                ResultUtils.createFailure(e);
            }
        }
        Context applicationContext3 = getApplicationContext();
        SharedPreferences sharedPreferences = (prefs = new PinRepository(applicationContext3)).prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean removedAny = false;
        // Drops obsolete preference keys.
        for (String key : sharedPreferences.getAll().keySet()) {
            if (!"ui_sounds_enabled".equals(key)) {
                if (!StringsKt.startsWith(key, "intro_sec_", false)) {
                    continue;
                }
            }
            editor.remove(key);
            removedAny = true;
        }
        if (removedAny) {
            editor.apply();
        }
        Context applicationContext4 = getApplicationContext();
        ChannelDatabase channelDatabase = new ChannelDatabase(applicationContext4);
        // Removes the old groups table and series entries from the watch history.
        try {
            // The watch_groups table is dropped on every start; IF EXISTS makes repeat runs
            // harmless.
            SQLiteDatabase writableDatabase = channelDatabase.getWritableDatabase();
            writableDatabase.execSQL("DROP TABLE IF EXISTS watch_groups");
            ArrayList<String> seriesUrls = new ArrayList<>();
            // Matching URLs are collected first and deleted after the cursor is closed, so rows
            // are not deleted while the cursor is still reading them.
            Cursor cursor = writableDatabase.rawQuery("SELECT stream_url FROM watch_history", null);
            try {
                while (cursor.moveToNext()) {
                    String streamUrl = cursor.getString(0);
                    // Rows with a null stream_url are skipped. The others are compared after
                    // UrlCipher.decryptUrl, while the stored value is what gets deleted.
                    if (streamUrl == null) {
                        continue;
                    }
                    UrlCipher securityUtils = UrlCipher.INSTANCE;
                    if (StringUtils.contains(UrlCipher.decryptUrl(streamUrl), "get_series_info", true)) {
                        seriesUrls.add(streamUrl);
                    }
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            CloseableKt.closeFinally(cursor, null);
            Iterator<String> iterator = seriesUrls.iterator();
            while (iterator.hasNext()) {
                writableDatabase.delete("watch_history", "stream_url = ?",
                        new String[]{iterator.next()});
            }
        } catch (Throwable e) {
            // Any database error is swallowed, leaving the cleanup partial while onCreate
            // continues.
            ResultUtils.createFailure(e);
        }
        AtomicBoolean cacheInitialized1 = ImageCacheManager.initialized;
        Context applicationContext5 = getApplicationContext();
        Context applicationContext6 = applicationContext5.getApplicationContext();
        SharedPreferences maintenancePrefs = applicationContext6.getSharedPreferences("yl_maintenance_prefs", 0);
        long currentTimeMillis = System.currentTimeMillis();
        long lastRunMs = maintenancePrefs.getLong("last_maint_run_ms", 0L);
        // Runs maintenance at most once per day.
        if ((lastRunMs <= 0L || currentTimeMillis - lastRunMs >= 86400000L) && ImageCacheManager.maintenanceStarted.compareAndSet(false, true)) {
            ThreadsKt.thread(true, true, null, "yl-auto-maint", 1, new PlayerMaintenanceTask(false, maintenancePrefs, channelDatabase, applicationContext6));
        }
        Object repositoryCompanion = IptvRepository.Companion;
        Context applicationContext7 = getApplicationContext();
        // The repository shares the same ChannelDatabase instance as the maintenance task.
        repo = new IptvRepository(applicationContext7, channelDatabase);
        // Handles a deep link in the launching intent; onNewIntent covers links that arrive while
        // the activity exists.
        handleDeepLinkIntent(getIntent());
        IntentFilter intentFilter = new IntentFilter(ACTION_PIP_CONTROL);
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the flag value 4 (RECEIVER_NOT_EXPORTED) keeps other apps from sending
            // to the receiver; the PiP PendingIntents come from this package, so they still
            // arrive.
            registerReceiver(pipReceiver, intentFilter, 4);
        } else {
            registerReceiver(pipReceiver, intentFilter);
        }
        RootContentLambda contentLambda = new RootContentLambda(this);
        Function2 content = new ComposableLambdaImpl(-1021742193, true, contentLambda);
        // activity-compose's default content layout: wrap content in both directions.
        ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);
        // If the content root already holds a ComposeView it is reused with the new content;
        // otherwise a new one is created.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView1 = getWindow().getDecorView();
            // Compose looks up the lifecycle, view-model-store and saved-state owners from the
            // view tree, so any missing owner is set to this activity on the decor view before
            // setContentView attaches the host.
            if (ViewTreeLifecycleOwner.get(decorView1) == null) {
                ViewTreeLifecycleOwner.set(decorView1, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView1) == null) {
                decorView1.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView1) == null) {
                decorView1.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, defaultLayoutParams);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The call is wrapped because unregistering a receiver that was never registered
            // throws, which happens when onCreate returned early.
            unregisterReceiver(pipReceiver);
        } catch (Throwable e) {
            ResultUtils.createFailure(e);
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        IptvRepository iptvRepository = this.repo;
        // repo may be null if onCreate stopped at verification; the trim then runs with a null
        // database.
        ChannelDatabase channelDatabase = iptvRepository != null ? iptvRepository.getDatabase() : null;
        AtomicBoolean cacheInitialized = ImageCacheManager.initialized;
        Context applicationContext = getApplicationContext();
        // Level 80 is TRIM_MEMORY_COMPLETE, so low memory is handled as the most severe trim
        // level.
        ImageCacheManager.trimCache(applicationContext, 80, channelDatabase);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the launching
        // one.
        setIntent(intent);
        handleDeepLinkIntent(intent);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration configuration) {
        super.onPictureInPictureModeChanged(inPictureInPicture, configuration);
        // The old value is read before it is overwritten so the transition can be detected.
        boolean wasInPipMode = isInPipMode();
        setInPipMode(inPictureInPicture);
        // Leaving PiP while the lifecycle is only CREATED means the activity is stopped, as when
        // the PiP window is dismissed rather than expanded; this counts as a stop.
        if (wasInPipMode && !inPictureInPicture && getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
            Function0 stopCallback = this.onTvStopImmediate;
            if (stopCallback != null) {
                try {
                    stopCallback.invoke();
                } catch (Throwable e) {
                    ResultUtils.createFailure(e);
                }
            } else {
                setStopBackgroundNonce(getStopBackgroundNonce() + 1);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Skipped during configuration changes and while in PiP, where playback continues;
        // otherwise it acts only on TV hardware or in TV mode.
        if (!isChangingConfigurations() && !isInPipMode() && (isTvHardwareDevice || isTvModeActive)) {
            Function0 stopCallback = this.onTvStopImmediate;
            if (stopCallback != null) {
                try {
                    stopCallback.invoke();
                } catch (Throwable e) {
                    ResultUtils.createFailure(e);
                }
            } else {
                setStopBackgroundNonce(getStopBackgroundNonce() + 1);
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        IptvRepository iptvRepository = this.repo;
        ChannelDatabase channelDatabase = iptvRepository != null ? iptvRepository.getDatabase() : null;
        AtomicBoolean cacheInitialized = ImageCacheManager.initialized;
        Context applicationContext = getApplicationContext();
        ImageCacheManager.trimCache(applicationContext, level, channelDatabase);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Manual PiP entry applies only below API 31; from API 31 the auto-enter flag set in
        // buildPipParams covers leaving the app.
        if (!isTvHardwareDevice && isPipEligible && isPlayerPlaying && !isInPipMode() && Build.VERSION.SDK_INT < 31) {
            enterPipNow();
        }
    }
}
