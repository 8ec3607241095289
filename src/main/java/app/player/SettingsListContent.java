/*
 * Fills a settings list through HO.R, adding keyed items in a fixed order: header, account group,
 * streaming group, a combined block of smaller groups, logout section and footer. The header and
 * footer are always added. Every other block is gated by SettingsScreenKt.matchesFilter on the
 * query, and some are also gated by login or account state. Seven smaller groups are collected as
 * SearchEntry rows into one list that is handed to CategoryGroupContent, so that block disappears
 * when none of them matches. All state objects and callbacks are captured in fields at
 * construction and passed unchanged to the content classes that render each block.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Triple;
import kotlinx.coroutines.CoroutineScope;

// Builds the settings list; each group is only added when the search query matches its keywords.
public final class SettingsListContent implements PD {
    /**
     * Gates the streaming, streaming lab and backup entries and switches the account keyword
     * string. Together with hasAccount it also gates the logout section.
     */
    public final boolean isLoggedIn;
    /**
     * Used only by the account group and the logout gate; the logout section appears when either
     * this or isLoggedIn is true.
     */
    public final boolean hasAccount;
    public final AppSettings2 headerSettings;
    public final AppColors palette;
    public final boolean isTvLayout;
    public final long accentColor;
    /**
     * Chooses Indonesian or English titles and subtitles throughout, although a few labels are the
     * same in both languages.
     */
    public final boolean isIndonesian;
    /**
     * Passed only to the header. The query string below is the text that is actually matched
     * against each group's keywords.
     */
    public final wY queryState;
    public final String query;
    public final long surfaceColor;
    public final long contentColor;
    public final OD onOpenAccount;
    public final OD onOpenSession;
    public final OD onOpenStats;
    public final boolean showAccountDetails;
    /**
     * Read directly for several subtitles: brightness mode, subtitle mode, intro skip seconds and
     * language. It is also passed to the account and streaming groups.
     */
    public final AppSettings settings;
    public final ActionCallback onSettingsChange;
    public final OD onOpenPlaylist;
    /**
     * Shared by the account group and the logout section.
     */
    public final wY dialogState;
    public final String accountName;
    public final int playlistCount;
    /**
     * Shared by the streaming group and the combined category block.
     */
    public final wY expandedState;
    public final wY streamingState;
    public final wY bufferState;
    /**
     * This field and the repository and category state fields are used only by
     * CategoryGroupContent.
     */
    public final CoroutineScope scope;
    public final IptvRepository repository;
    public final wY categoryDialogState;
    public final wY categorySheetState;
    public final wY categoryPinState;
    public final wY categoryEditState;
    public final Callback2 onLogout;
    public final Context context;

    /**
     * Stores every argument unchanged, and b reads them each time it runs.
     */
    public SettingsListContent(boolean isLoggedIn, boolean hasAccount, AppSettings2 headerSettings, AppColors palette, boolean isTvLayout, long accentColor, boolean isIndonesian, wY queryState, String query, long surfaceColor, long contentColor, OD onOpenAccount,
            OD onOpenSession, OD onOpenStats, boolean showAccountDetails, AppSettings settings, ActionCallback onSettingsChange, OD onOpenPlaylist, wY dialogState, String accountName, int playlistCount, wY expandedState, wY streamingState, wY bufferState, CoroutineScope scope, IptvRepository repository,
            wY categoryDialogState, wY categorySheetState, wY categoryPinState, wY categoryEditState, Callback2 onLogout, Context context) {
        this.isLoggedIn = isLoggedIn;
        this.hasAccount = hasAccount;
        this.headerSettings = headerSettings;
        this.palette = palette;
        this.isTvLayout = isTvLayout;
        this.accentColor = accentColor;
        this.isIndonesian = isIndonesian;
        this.queryState = queryState;
        this.query = query;
        this.surfaceColor = surfaceColor;
        this.contentColor = contentColor;
        this.onOpenAccount = onOpenAccount;
        this.onOpenSession = onOpenSession;
        this.onOpenStats = onOpenStats;
        this.showAccountDetails = showAccountDetails;
        this.settings = settings;
        this.onSettingsChange = onSettingsChange;
        this.onOpenPlaylist = onOpenPlaylist;
        this.dialogState = dialogState;
        this.accountName = accountName;
        this.playlistCount = playlistCount;
        this.expandedState = expandedState;
        this.streamingState = streamingState;
        this.bufferState = bufferState;
        this.scope = scope;
        this.repository = repository;
        this.categoryDialogState = categoryDialogState;
        this.categorySheetState = categorySheetState;
        this.categoryPinState = categoryPinState;
        this.categoryEditState = categoryEditState;
        this.onLogout = onLogout;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the HO scope that receives every item added below.
        LazyListScope listScope = (LazyListScope) obj;
        AppColors palette = this.palette;
        wY queryState = this.queryState;
        AppSettings2 headerSettings = this.headerSettings;
        boolean isTvLayout = this.isTvLayout;
        long accentColor = this.accentColor;
        boolean isIndonesian = this.isIndonesian;
        // The header receives queryState, the state object, while all filtering below uses the
        // plain query string held by this instance.
        SettingsItemLambda header = new SettingsItemLambda(headerSettings, palette, isTvLayout, accentColor, isIndonesian, (StateHolder4) queryState);
        // Added first and without any condition, so the header stays present whatever the query
        // is. Each block below uses its own string key.
        HO.R(listScope, "settings_header", ComposableLambdaKt.composableLambdaInstance(-2031790131, true, header), 2);
        boolean isLoggedIn = this.isLoggedIn;
        // When logged in, extra playlist and source terms are added, so a query such as playlist
        // reveals the account group only when isLoggedIn is true.
        String accountKeywords = isLoggedIn ? "akun account sesi login keluar playlist kelola tambah xtream stalker m3u mode ponsel tv"
                : "akun account sesi login keluar mode ponsel tv";
        String query = this.query;
        boolean accountMatches = SettingsScreenKt.matchesFilter(query, accountKeywords);
        boolean hasAccount = this.hasAccount;
        long surfaceColor = this.surfaceColor;
        long contentColor = this.contentColor;
        // These locals are read once because several blocks below reuse them.
        AppSettings settings = this.settings;
        ActionCallback onSettingsChange = this.onSettingsChange;
        wY dialogState = this.dialogState;
        // The account group is built whenever the query matches, whatever the login state, and it
        // receives isLoggedIn and hasAccount itself.
        if (accountMatches) {
            String accountName = this.accountName;
            int playlistCount = this.playlistCount;
            OD onOpenAccount = this.onOpenAccount;
            OD onOpenSession = this.onOpenSession;
            OD onOpenStats = this.onOpenStats;
            boolean showAccountDetails = this.showAccountDetails;
            OD onOpenPlaylist = this.onOpenPlaylist;
            AccountGroupContent accountGroup = new AccountGroupContent(surfaceColor, contentColor, isIndonesian, isLoggedIn, hasAccount, isTvLayout, onOpenAccount, onOpenSession, onOpenStats, showAccountDetails, settings, onSettingsChange, onOpenPlaylist, dialogState, accountName, playlistCount);
            HO.R(listScope, "group_account_top", ComposableLambdaKt.composableLambdaInstance(-121081262, true, accountGroup), 2);
        }
        wY expandedState = this.expandedState;
        // The streaming group needs both a login and a keyword match.
        if (isLoggedIn && SettingsScreenKt.matchesFilter(query,
                "kualitas performa stabilitas streaming format aliran hls ts mpeg buffer kilat fast zapping doh dns reconnect anti kick stealth fallback live tv")) {
            wY streamingState = this.streamingState;
            wY bufferState = this.bufferState;
            StreamingPerformanceSection streamingGroup = new StreamingPerformanceSection(isIndonesian, palette, surfaceColor, contentColor, settings, isLoggedIn, isTvLayout, onSettingsChange, (StateHolder4) expandedState, (StateHolder4) streamingState, (StateHolder4) bufferState);
            HO.R(listScope, "group_streaming", ComposableLambdaKt.composableLambdaInstance(-1842208965, true, streamingGroup), 2);
        }
        // Starts the collection that the seven groups below append SearchEntry rows to, in a fixed
        // order. Yj.n later turns it into builtEntries.
        List entries = Yj.u();
        if (SettingsScreenKt.matchesFilter(query,
                "tampilan appearance gelap terang dark light sistem system mode reduce animation dynamic blur kurangi animasi buram kaca skala scale ukuran teks kartu auto sync senyap")) {
            SettingsGroup group = SettingsGroup.APPEARANCE;
            // The icon is cached in the static zc.m. It is built from path commands only while
            // that field is null and is then stored back, so later passes skip the path building.
            ImageVector brushIcon = zc.m;
            if (brushIcon == null) {
                // The four 24s give the size and viewport. The path commands below are fixed
                // geometry filled with fk.b.
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Brush", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.a;
                long fillColor = fk.b;
                SolidFill fill = new SolidFill(fillColor);
                PathBuilder path = G7.l(7.0F, 14.0F);
                path.m(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.m(0.0F, 1.31F, -1.16F, 2.0F, -2.0F, 2.0F);
                path.m(0.92F, 1.22F, 2.49F, 2.0F, 4.0F, 2.0F);
                path.m(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                path.m(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                path.k();
                path.s(20.71F, 4.63F);
                path.r(-1.34F, -1.34F);
                path.m(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.q(9.0F, 12.25F);
                path.q(11.75F, 15.0F);
                path.r(8.96F, -8.96F);
                path.m(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.k();
                ImageVectorBuilder.a(builder, path.n, 0, fill);
                brushIcon = builder.b();
                zc.m = brushIcon;
            }
            // The title follows isIndonesian, and the subtitle shows the current brightness mode's
            // label in the same language.
            String title = isIndonesian ? "Tampilan" : "Appearance";
            String subtitle;
            if (isIndonesian) {
                subtitle = settings.brightnessMode.indonesian;
            } else {
                subtitle = settings.brightnessMode.english;
            }
            J20 labels = new J20(title, subtitle);
            entries.add(new Triple(group, brushIcon, labels.toPair()));
        }
        if (SettingsScreenKt.matchesFilter(query, "pemutar playback subtitle eksternal intro auto next lanjutkan berikutnya episode ingat trek")) {
            SettingsGroup group = SettingsGroup.PLAYBACK;
            ImageVector playbackIcon = A10.p();
            String title = isIndonesian ? "Pemutar & Subtitle" : "Playback & Subtitles";
            String subtitleModeName = settings.autoSubtitleLang.name();
            // The text starts with Sub plus the subtitle mode's enum name, then a separator and
            // Skip. G7.h completes it with introSkipSeconds and the suffix s.
            String subtitle = G7.h(new StringBuilder("Sub ").append(subtitleModeName).append(" \u00b7 Skip "), settings.skipIntroSeconds, "s");
            J20 labels = new J20(title, subtitle);
            entries.add(new Triple(group, playbackIcon, labels.toPair()));
        }
        // PIN and storage is offered whatever the login state.
        if (SettingsScreenKt.matchesFilter(query, "pin kategori penyimpanan cache logo kunci")) {
            SettingsGroup group = SettingsGroup.PIN_STORAGE;
            // Uses the same build-once cache pattern, stored in t10.c.
            ImageVector shieldIcon = t10.c;
            if (shieldIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.a;
                long fillColor = fk.b;
                SolidFill fill = new SolidFill(fillColor);
                PathBuilder path = new PathBuilder(2);
                path.s(11.3F, 2.26F);
                path.r(-6.0F, 2.25F);
                path.l(4.52F, 4.81F, 4.0F, 5.55F, 4.0F, 6.39F);
                path.x(4.7F);
                path.m(0.0F, 4.83F, 3.13F, 9.37F, 7.43F, 10.75F);
                path.m(0.37F, 0.12F, 0.77F, 0.12F, 1.14F, 0.0F);
                path.m(4.3F, -1.38F, 7.43F, -5.91F, 7.43F, -10.75F);
                path.x(-4.7F);
                path.m(0.0F, -0.83F, -0.52F, -1.58F, -1.3F, -1.87F);
                path.r(-6.0F, -2.25F);
                path.l(12.25F, 2.09F, 11.75F, 2.09F, 11.3F, 2.26F);
                path.k();
                ImageVectorBuilder.a(builder, path.n, 0, fill);
                shieldIcon = builder.b();
                t10.c = shieldIcon;
            }
            String title = isIndonesian ? "PIN Kategori & Penyimpanan" : "Category PIN & Storage";
            String subtitle = isIndonesian ? "PIN 4-Digit \u00b7 Cache Logo" : "4-Digit PIN \u00b7 Logo Cache";
            J20 labels = new J20(title, subtitle);
            entries.add(new Triple(group, shieldIcon, labels.toPair()));
        }
        // Streaming lab requires a login. Its title is one fixed string in both languages.
        if (isLoggedIn && SettingsScreenKt.matchesFilter(query, "lab server streaming eq dsp refresh ipv4 studio remote device cloud")) {
            SettingsGroup group = SettingsGroup.STREAMING_LAB;
            ImageVector streamingLabIcon = p10.k();
            String subtitle = isIndonesian ? "Studio Uji URL, Resolusi ABR, Remote LAN & Cloud"
                    : "URL Studio, ABR Cap, LAN Remote & Cloud";
            J20 labels = new J20("Streaming Lab & Server", subtitle);
            entries.add(new Triple(group, streamingLabIcon, labels.toPair()));
        }
        // Backup also requires a login, and its title is one fixed string in both languages.
        if (isLoggedIn && SettingsScreenKt.matchesFilter(query, "backup restore cadangan pulihkan aes json semua data")) {
            SettingsGroup group = SettingsGroup.BACKUP;
            // Cached in zc.l, separate from the brush icon's zc.m.
            ImageVector archiveIcon = zc.l;
            if (archiveIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Archive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.a;
                long fillColor = fk.b;
                SolidFill fill = new SolidFill(fillColor);
                PathBuilder path = new PathBuilder(2);
                path.s(20.54F, 5.23F);
                path.r(-1.39F, -1.68F);
                path.l(18.88F, 3.21F, 18.47F, 3.0F, 18.0F, 3.0F);
                path.q(6.0F, 3.0F);
                path.m(-0.47F, 0.0F, -0.88F, 0.21F, -1.16F, 0.55F);
                path.q(3.46F, 5.23F);
                path.l(3.17F, 5.57F, 3.0F, 6.02F, 3.0F, 6.5F);
                path.q(3.0F, 19.0F);
                path.m(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.p(14.0F);
                path.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.q(21.0F, 6.5F);
                path.m(0.0F, -0.48F, -0.17F, -0.93F, -0.46F, -1.27F);
                G7.u(path, 11.65F, 17.15F, 6.5F, 12.0F);
                path.q(10.0F, 12.0F);
                path.x(-2.0F);
                path.p(4.0F);
                path.x(2.0F);
                path.p(3.5F);
                path.r(-5.15F, 5.15F);
                path.m(-0.19F, 0.19F, -0.51F, 0.19F, -0.7F, 0.0F);
                path.k();
                path.s(5.12F, 5.0F);
                path.r(0.81F, -1.0F);
                path.p(12.0F);
                path.r(0.94F, 1.0F);
                path.q(5.12F, 5.0F);
                path.k();
                ImageVectorBuilder.a(builder, path.n, 0, fill);
                archiveIcon = builder.b();
                zc.l = archiveIcon;
            }
            String subtitle = isIndonesian ? "Simpan seluruh data aplikasi (AES-256)" : "Save all app data (AES-256)";
            J20 labels = new J20("Backup & Restore", subtitle);
            entries.add(new Triple(group, archiveIcon, labels.toPair()));
        }
        if (SettingsScreenKt.matchesFilter(query, "bahasa language indonesia english")) {
            SettingsGroup group = SettingsGroup.LANGUAGE;
            // Uses the same build-once cache pattern, stored in YL.k.
            ImageVector languageIcon = YL.k;
            if (languageIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.a;
                long fillColor = fk.b;
                SolidFill fill = new SolidFill(fillColor);
                PathBuilder path = G7.l(11.99F, 2.0F);
                path.l(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.u(4.47F, 10.0F, 9.99F, 10.0F);
                path.l(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.t(17.52F, 2.0F, 11.99F, 2.0F);
                path.k();
                path.s(18.92F, 8.0F);
                path.p(-2.95F);
                path.m(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                path.m(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                path.k();
                path.s(12.0F, 4.04F);
                path.m(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                path.p(-3.82F);
                path.m(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                path.k();
                path.s(4.26F, 14.0F);
                path.l(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                path.u(0.1F, -1.36F, 0.26F, -2.0F);
                path.p(3.38F);
                path.m(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                path.u(0.06F, 1.34F, 0.14F, 2.0F);
                path.q(4.26F, 14.0F);
                path.k();
                path.s(5.08F, 16.0F);
                path.p(2.95F);
                path.m(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                path.m(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                G7.u(path, 8.03F, 8.0F, 5.08F, 8.0F);
                path.m(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                path.l(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                path.k();
                path.s(12.0F, 19.96F);
                path.m(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                path.p(3.82F);
                path.m(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                G7.u(path, 14.34F, 14.0F, 9.66F, 14.0F);
                path.m(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                path.u(0.07F, -1.35F, 0.16F, -2.0F);
                path.p(4.68F);
                path.m(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                path.u(-0.07F, 1.34F, -0.16F, 2.0F);
                path.k();
                path.s(14.59F, 19.56F);
                path.m(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                path.p(2.95F);
                path.m(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                path.k();
                path.s(16.36F, 14.0F);
                path.m(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                path.u(-0.06F, -1.34F, -0.14F, -2.0F);
                path.p(3.38F);
                path.m(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                path.u(-0.1F, 1.36F, -0.26F, 2.0F);
                path.p(-3.38F);
                path.k();
                ImageVectorBuilder.a(builder, path.n, 0, fill);
                languageIcon = builder.b();
                YL.k = languageIcon;
            }
            String title = isIndonesian ? "Bahasa" : "Language";
            // The subtitle depends on settings.language, while the title depends on isIndonesian.
            String subtitle = settings.language == ConnectionType.ID ? "Bahasa Indonesia" : "English (US)";
            J20 labels = new J20(title, subtitle);
            entries.add(new Triple(group, languageIcon, labels.toPair()));
        }
        if (SettingsScreenKt.matchesFilter(query, "periksa update versi rilis pembaruan")) {
            SettingsGroup group = SettingsGroup.UPDATE;
            ImageVector systemUpdate = t10.g();
            String title = isIndonesian ? "Periksa Pembaruan" : "Check for Updates";
            // The subtitle is a fixed version label, the same in both languages.
            J20 labels = new J20(title, "v5.7.2");
            entries.add(new Triple(group, systemUpdate, labels.toPair()));
        }
        // Yj.n produces the list that is handed on. An empty result means none of the seven groups
        // matched, and the whole block is left out.
        List builtEntries = Yj.n(entries);
        if (!builtEntries.isEmpty()) {
            IptvRepository repository = this.repository;
            wY categoryPinState = this.categoryPinState;
            wY categoryEditState = this.categoryEditState;
            CoroutineScope scope = this.scope;
            wY categoryDialogState = this.categoryDialogState;
            wY categorySheetState = this.categorySheetState;
            // The block receives all matched entries plus the scope, repository, and dialog,
            // sheet, PIN and edit states. It also receives expandedState, which it shares with the
            // streaming group.
            CategoryGroupContent categoryGroup = new CategoryGroupContent(surfaceColor, contentColor, builtEntries, isTvLayout, scope, repository, isIndonesian, categoryDialogState, categorySheetState, categoryPinState, categoryEditState, expandedState);
            HO.R(listScope, "group_categories", ComposableLambdaKt.composableLambdaInstance(-1753062182, true, categoryGroup), 2);
        }
        // Logout appears when there is a stored account or an active login, and only if the query
        // matches its keywords.
        if ((hasAccount || isLoggedIn) && SettingsScreenKt.matchesFilter(query, "keluar logout sesi akun login")) {
            Callback2 onLogout = this.onLogout;
            LogoutSection logoutSection = new LogoutSection(surfaceColor, contentColor, isTvLayout, onLogout, dialogState, isIndonesian, isLoggedIn, palette);
            HO.R(listScope, "group_logout", ComposableLambdaKt.composableLambdaInstance(-1663915399, true, logoutSection), 2);
        }
        Context context = this.context;
        SlotContent footer = new SlotContent(palette, 3, context);
        // The footer is added last and without any condition, using the palette and context.
        HO.R(listScope, "settings_footer", ComposableLambdaKt.composableLambdaInstance(212570614, true, footer), 2);
        // Returns the shared EA0.a value after all items have been added.
        return EA0.a;
    }
}
