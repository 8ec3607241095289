/*
 * Renders a vertical column of action cards for one channel item and wires each card to a click
 * handler built from the constructor's values. The single entry point invoke either skips the whole
 * body or emits the cards in order: a stream-info card and then a connection-test card when
 * showStreamInfo is set, a cast card between them when castAction is non-null, and a favorite card
 * that is always present. Click handlers are cached on the composer and rebuilt only when an input
 * they capture reports a change. The connection-test card reads loadingState and offlineState to
 * choose its icon, subtitle and status badge. The favorite card reads isFavorite to choose its
 * background, icon and title.
 */
package app.player;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the thirteen inputs as public final fields, all set once in the constructor; h reads them
 * on every call and never reassigns them.
 */
public final class DetailsContent implements TD {
    /**
     * Despite its name, this repository is captured only by the connection-test card's
     * ConnectionActions handler, together with favoriteAction.
     */
    public final IptvRepository favoriteCallback;
    /**
     * Passed with item and isFavorite to FavoriteActions; it is the only action-like input of the
     * favorite card.
     */
    public final PD shareAction;

    /**
     * Read as a nullable SourceResponse. When it holds null, the test card shows the combined
     * label line and no badge; otherwise its status, latencyMs and message fill the badge row.
     */
    public final wY offlineState;
    public final boolean showStreamInfo;
    public final Context context;
    /**
     * Its Boolean value is inverted into the enabled argument of the test card's click modifier,
     * and it also swaps the header icon for the ha0.a indicator and the subtitle for testingLabel.
     */
    public final wY loadingState;
    /**
     * When null, the cast card is skipped entirely; otherwise it is captured with castCallback and
     * item in the cast handler.
     */
    public final PD castAction;
    /**
     * Filled from the constructor parameter named action; it is used only by the cast card's
     * handler.
     */
    public final OD castCallback;
    public final ChannelItem item;
    public final AppColors colors;
    /**
     * Captured with favoriteCallback by ConnectionActions in the test card, not by the favorite
     * card.
     */
    public final ContextScope favoriteAction;
    /**
     * Read three separate times in the favorite card, for the icon background, the icon and the
     * title.
     */
    public final wY isFavorite;
    /**
     * Supplies the displayed labels (stream info, test connection, testing, tested, online, slow,
     * favorite subtitle) and the two history texts that select Indonesian wording.
     */
    public final AppSettings2 details;

    /**
     * Stores each argument unchanged; the parameter order differs from the field order, so callers
     * must match by position.
     */
    public DetailsContent(boolean showStreamInfo, AppColors colors, Context context, ChannelItem channelItem, AppSettings2 details, PD castAction, OD action, wY loadingState, wY offlineState, ContextScope favoriteAction, IptvRepository favoriteCallback, PD shareAction, wY isFavorite) {
        this.showStreamInfo = showStreamInfo;
        this.colors = colors;
        this.context = context;
        this.item = channelItem;
        this.details = details;
        this.castAction = castAction;
        this.castCallback = action;
        this.loadingState = loadingState;
        this.offlineState = offlineState;
        this.favoriteAction = favoriteAction;
        this.favoriteCallback = favoriteCallback;
        this.shareAction = shareAction;
        this.isFavorite = isFavorite;
    }

    /**
     * Builds the card column and always returns EA0.a. The body is skipped only when the low two
     * bits of flags equal 2 and composer.B() returns true. For example, flags 6 gives 6 & 3 = 2
     * and skips when B() is true, while flags 7 gives 3 and always builds.
     */
    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Tm composer = Tm.of(composerArg);
        // skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) flags).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            Modifier companion = bX.n;
            Modifier columnModifier = L30.f0(androidx.compose.foundation.layout.c.e(companion, 1.0F), L30.U(composer));
            // The value 12 is reused as the column gap, every row gap and the padding argument of
            // every card, so changing it respaces them all together.
            float spacing = 12;
            Arrangement.HorizontalOrVertical columnArrangement = K8.h(spacing);
            Alignment.Horizontal start = Gj.D;
            MeasurePolicy columnPolicy = xk.a(columnArrangement, start, composer, 6);
            // The key, locals and materialized modifier are read before composer.X(). Next,
            // composer.l runs with the constructor when composer.getInserting() is set, and g0 otherwise. Then
            // the policy, locals, key and modifier are applied in that order. Every card, row, box
            // and text column below repeats this order of steps.
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnMaterialized = AJ.D(composer, columnModifier);
            Function0 constructor = Km.b;
            composer.X();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            Function2 setMeasurePolicy = Km.f;
            z40.G(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = Km.e;
            z40.G(columnLocals, composer, setLocals);
            Function2 setKeyHash = Km.g;
            // The key setter runs only when composer.getInserting() is set or when eK.d returns false for the
            // value from composer.K() and the key.
            if (composer.getInserting() || !eK.d(composer.K(), columnKey)) {
                G7.r(columnKey, composer, columnKey, setKeyHash);
            }
            Function2 setModifier = Km.d;
            z40.G(columnMaterialized, composer, setModifier);
            // Group key 1780511380 wraps the stream-info section, and the composer.p(false) after
            // the if closes it whether or not the card is emitted.
            composer.T(1780511380);
            Alignment center = Gj.v;
            Pe0 rowScope = Pe0.a;
            Alignment.Vertical centerVertically = Gj.B;
            // Each handler block compares composer.K() against this sentinel. A cached handler is
            // reused only when no captured input reports a change and the slot holds something
            // other than Om.a.
            Object empty = Om.a;
            AppColors colors = this.colors;
            boolean showStreamInfo = this.showStreamInfo;
            ChannelItem item = this.item;
            AppSettings2 details = this.details;
            // The same showStreamInfo flag also gates the connection-test card further down.
            if (showStreamInfo) {
                Modifier cardWidth = androidx.compose.foundation.layout.c.e(companion, 1.0F);
                float cardRadius = 14;
                Modifier clipped = lL0.t(cardWidth, He0.a(cardRadius));
                Shape backgroundShape = AJ.l;
                Modifier card = zc.e0(androidx.compose.foundation.a.b(clipped, colors.highlightBackground, backgroundShape), true,
                        He0.a(cardRadius), true);
                composer.T(1780522080);
                Context context = this.context;
                // The non-short-circuit | makes every composer.h/f call run on each pass. If any
                // of them reports a change, a new DetailsActions with selector 0 replaces the
                // cached handler and is stored through d0.
                boolean changed = composer.h(context) | composer.f(item) | composer.f(details);
                Object onClick = composer.K();
                if (changed || onClick == empty) {
                    onClick = new DetailsActions(context, item, details, 0);
                    composer.d0(onClick);
                }
                OD onClickAction = (OD) onClick;
                // Closes the handler group opened with key 1780522080 before the row is built.
                composer.p(false);
                // Row padding takes cardRadius 14 and spacing 12, and the click modifier gets
                // false and 7 here, as on the cast and favorite cards.
                Modifier rowModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.a.f(card, false, null, onClickAction, 7), cardRadius, spacing);
                MeasurePolicy rowPolicy = Me0.b(K8.h(spacing), centerVertically, composer, 54);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.m();
                Modifier rowMaterialized = AJ.D(composer, rowModifier);
                composer.X();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                z40.G(rowPolicy, composer, setMeasurePolicy);
                z40.G(rowLocals, composer, setLocals);
                if (composer.getInserting() || !eK.d(composer.K(), rowKey)) {
                    G7.r(rowKey, composer, rowKey, setKeyHash);
                }
                z40.G(rowMaterialized, composer, setModifier);
                // Icon box of size 34, clipped with corner radius 10 and filled with
                // highlightIconBackground; it holds an icon of size 18.
                Modifier iconBox = androidx.compose.foundation.a.b(
                        lL0.t(androidx.compose.foundation.layout.c.m(companion, 34), He0.a(10)),
                        colors.highlightIconBackground, backgroundShape);
                MeasurePolicy boxPolicy = Gc.e(center, false);
                int boxKey = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.m();
                Modifier boxMaterialized = AJ.D(composer, iconBox);
                composer.X();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                z40.G(boxPolicy, composer, setMeasurePolicy);
                z40.G(boxLocals, composer, setLocals);
                if (composer.getInserting() || !eK.d(composer.K(), boxKey)) {
                    G7.r(boxKey, composer, boxKey, setKeyHash);
                }
                z40.G(boxMaterialized, composer, setModifier);
                HH.a(T20.Q(), null, androidx.compose.foundation.layout.c.m(companion, 18), colors.highlightIcon, composer,
                        432, 0);
                // Closes the icon box; the two p(true) calls after the URL text close the text
                // column and then the row.
                composer.p(true);
                Modifier textModifier = rowScope.a(1.0F, true);
                MeasurePolicy textPolicy = xk.a(K8.c, start, composer, 0);
                int textKey = composer.getCompoundKeyHash();
                CompositionLocalMap textLocals = composer.m();
                Modifier textMaterialized = AJ.D(composer, textModifier);
                composer.X();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                z40.G(textPolicy, composer, setMeasurePolicy);
                z40.G(textLocals, composer, setLocals);
                if (composer.getInserting() || !eK.d(composer.K(), textKey)) {
                    G7.r(textKey, composer, textKey, setKeyHash);
                }
                z40.G(textMaterialized, composer, setModifier);
                String title = details.streamInfoTitle;
                long titleSize = k20.u(13);
                FontWeight titleWeight = lD.u;
                Nv0.b(title, null, colors.highlightTitle, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 199680, 0, 131026);
                // The stream URL passes through Zr0.v0 and toString before matching, so the regex
                // sees that result rather than the raw field.
                String url = Zr0.v0(item.streamUrl).toString();
                // hide the user name and password path segments of the stream URL
                Pattern pattern = Pattern.compile("(https?://[^/]+/(?:live|movie|series)/)([^/]+)/([^/]+)(/.*)");
                Matcher matcher = pattern.matcher(url);
                kotlin.text.MatchResult match = k20.d(matcher, 0, url);
                // When k20.d yields null, the URL is shown unmasked.
                String maskedUrl = match != null
                        ? G7.e((String) ((java.util.List) match.getGroupValues()).get(1), "\u2022\u2022\u2022\u2022/\u2022\u2022\u2022\u2022",
                        (String) ((java.util.List) match.getGroupValues()).get(4)) : url;
                long urlSize = k20.u(10);
                Nv0.b(maskedUrl, null, colors.highlightSubtitle, urlSize, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 3072, 3120, 120818);
                composer.p(true);
                composer.p(true);
            }
            // Closes group 1780511380 on both paths.
            composer.p(false);
            composer.T(1780584994);
            PD castAction = this.castAction;
            if (castAction != null) {
                // This Indonesian check compares details.historyLabel with Riwayat. The favorite
                // card makes its own check against details.historyTitle(), so the two cards can
                // choose their wording independently.
                boolean indonesian = gs0.M(details.historyLabel, "Riwayat", true);
                Modifier cardWidth = androidx.compose.foundation.layout.c.e(companion, 1.0F);
                float cardRadius = 14;
                Modifier card = androidx.compose.foundation.a.c(lL0.t(cardWidth, He0.a(cardRadius)), colors.getSurface());
                composer.T(1780596674);
                OD castCallback = this.castCallback;
                // A change in castCallback, castAction or item rebuilds the handler through the
                // three-argument DetailsActions constructor, not the four-argument form used for
                // stream info.
                boolean changed = composer.f(castCallback) | composer.f(castAction) | composer.f(item);
                Object onClick = composer.K();
                if (changed || onClick == empty) {
                    onClick = new DetailsActions(castCallback, castAction, item);
                    composer.d0(onClick);
                }
                OD onClickAction = (OD) onClick;
                // Closes the handler group opened with key 1780596674.
                composer.s();
                Modifier rowModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.a.f(card, false, null, onClickAction, 7), cardRadius, spacing);
                MeasurePolicy rowPolicy = Me0.b(K8.h(spacing), centerVertically, composer, 54);
                // From here on, the cards use Tq.I, composer.x(), composer.A() and Km.a() where
                // the stream-info card used composer.getCompoundKeyHash(), composer.m(), composer.getInserting() and Km.b, but
                // they keep the same order of steps.
                int rowKey = Tq.I(composer);
                CompositionLocalMap rowLocals = composer.x();
                Modifier rowMaterialized = AJ.D(composer, rowModifier);
                Function0 rowConstructor = Km.a();
                composer.X();
                if (composer.A()) {
                    composer.l(rowConstructor);
                } else {
                    composer.g0();
                }
                // Tu0.i takes the row policy and locals and returns the key setter used just
                // below; boxes use Tu0.h and text columns Tu0.g in the same way.
                Function2 rowKeySetter = Tu0.i(composer, rowPolicy, composer, rowLocals);
                if (composer.A() || !eK.d(composer.K(), rowKey)) {
                    G7.r(rowKey, composer, rowKey, rowKeySetter);
                }
                z40.G(rowMaterialized, composer, Km.d());
                // The icon box background is the accent passed through fk.c with 0.22, the same
                // value the favorite card uses when isFavorite is true.
                Modifier iconBox = androidx.compose.foundation.a.c(
                        lL0.t(androidx.compose.foundation.layout.c.m(companion, 34), He0.a(10)),
                        fk.c(0.22F, colors.getAccent()));
                MeasurePolicy boxPolicy = Gc.e(center, false);
                int boxKey = Tq.I(composer);
                CompositionLocalMap boxLocals = composer.x();
                Modifier boxMaterialized = AJ.D(composer, iconBox);
                Function0 boxConstructor = Km.a();
                composer.X();
                if (composer.A()) {
                    composer.l(boxConstructor);
                } else {
                    composer.g0();
                }
                Function2 boxKeySetter = Tu0.h(composer, boxPolicy, composer, boxLocals);
                if (composer.A() || !eK.d(composer.K(), boxKey)) {
                    G7.r(boxKey, composer, boxKey, boxKeySetter);
                }
                z40.G(boxMaterialized, composer, Km.d());
                ImageVector icon = GS.w();
                long tint = colors.getAccent();
                HH.a(icon, null, androidx.compose.foundation.layout.c.m(companion, 18), tint, composer, 432, 0);
                composer.r();
                Modifier textModifier = Oe0.b(rowScope, 1.0F);
                MeasurePolicy textPolicy = xk.a(K8.c, start, composer, 0);
                int textKey = Tq.I(composer);
                CompositionLocalMap textLocals = composer.x();
                Modifier textMaterialized = AJ.D(composer, textModifier);
                Function0 textConstructor = Km.a();
                composer.X();
                if (composer.A()) {
                    composer.l(textConstructor);
                } else {
                    composer.g0();
                }
                Function2 textKeySetter = Tu0.g(composer, textPolicy, composer, textLocals);
                if (composer.A() || !eK.d(composer.K(), textKey)) {
                    G7.r(textKey, composer, textKey, textKeySetter);
                }
                z40.G(textMaterialized, composer, Km.d());
                // Title and subtitle are literal strings chosen by the indonesian flag, while the
                // other cards take their texts from details.
                String title = indonesian ? "Putar di TV (Wi-Fi)" : "Cast to TV (Wi-Fi)";
                long titleColor = colors.getTextPrimary();
                long titleSize = k20.u(13);
                FontWeight fontWeight = lD.o;
                Nv0.b(title, null, titleColor, titleSize, null, Yj.E(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026);
                Nv0.b(indonesian ? "Kirim langsung ke layar Android TV" : "Play directly on your Android TV", null,
                        colors.getTextSecondary(), k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
                composer.r();
                composer.r();
            }
            // Closes group 1780584994 whether or not the cast card was emitted.
            composer.s();
            composer.T(1780658374);
            if (showStreamInfo) {
                Modifier cardWidth = androidx.compose.foundation.layout.c.f(companion);
                float cardRadius = 14;
                Modifier card = zc.f0(androidx.compose.foundation.a.c(lL0.t(cardWidth, He0.a(cardRadius)),
                        colors.getCardBackground()), true, He0.a(cardRadius));
                wY loading = this.loadingState;
                // enabled is read once from loadingState and passed to the click modifier with 6,
                // whereas the other cards pass false with 7.
                boolean enabled = !(Boolean) loading.getValue();
                composer.T(1780668503);
                // The handler depends on showStreamInfo, both states, the scope, the repository
                // and item; a change in any of them creates a new ConnectionActions with selector
                // 1.
                boolean changed = composer.g(showStreamInfo) | composer.f(loading);
                wY offline = this.offlineState;
                boolean changed2 = changed | composer.f(offline);
                ContextScope scope = this.favoriteAction;
                boolean changed3 = changed2 | composer.h(scope);
                IptvRepository repository = this.favoriteCallback;
                boolean changed4 = changed3 | composer.h(repository) | composer.f(item);
                Object onClick = composer.K();
                if (changed4 || onClick == empty) {
                    onClick = new ConnectionActions(showStreamInfo, scope, loading, offline, repository, item, 1);
                    composer.d0(onClick);
                }
                OD onClickAction = (OD) onClick;
                composer.s();
                Modifier cardModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.a.f(card, enabled, null, onClickAction, 6), cardRadius, spacing);
                // The value 8 is the gap between the header row and the badge inside this card,
                // and also the gap inside the badge row.
                float smallSpacing = 8;
                MeasurePolicy cardPolicy = xk.a(K8.h(smallSpacing), start, composer, 6);
                int cardKey = Tq.I(composer);
                CompositionLocalMap cardLocals = composer.x();
                Modifier cardMaterialized = AJ.D(composer, cardModifier);
                Function0 cardConstructor = Km.a();
                composer.X();
                if (composer.A()) {
                    composer.l(cardConstructor);
                } else {
                    composer.g0();
                }
                Function2 cardKeySetter = Tu0.g(composer, cardPolicy, composer, cardLocals);
                if (composer.A() || !eK.d(composer.K(), cardKey)) {
                    G7.r(cardKey, composer, cardKey, cardKeySetter);
                }
                z40.G(cardMaterialized, composer, Km.d());
                Modifier headerModifier = androidx.compose.foundation.layout.c.f(companion);
                MeasurePolicy headerPolicy = Me0.b(K8.h(spacing), centerVertically, composer, 54);
                int headerKey = Tq.I(composer);
                CompositionLocalMap headerLocals = composer.x();
                Modifier headerMaterialized = AJ.D(composer, headerModifier);
                Function0 headerConstructor = Km.a();
                composer.X();
                if (composer.A()) {
                    composer.l(headerConstructor);
                } else {
                    composer.g0();
                }
                Function2 headerKeySetter = Tu0.i(composer, headerPolicy, composer, headerLocals);
                if (composer.A() || !eK.d(composer.K(), headerKey)) {
                    G7.r(headerKey, composer, headerKey, headerKeySetter);
                }
                z40.G(headerMaterialized, composer, Km.d());
                Modifier iconSize = androidx.compose.foundation.layout.c.m(companion, 34);
                float iconRadius = 10;
                Modifier iconBox = androidx.compose.foundation.a.c(lL0.t(iconSize, He0.a(iconRadius)), colors.getSurface());
                MeasurePolicy boxPolicy = Gc.e(center, false);
                int boxKey = Tq.I(composer);
                CompositionLocalMap boxLocals = composer.x();
                Modifier boxMaterialized = AJ.D(composer, iconBox);
                Function0 boxConstructor = Km.a();
                composer.X();
                if (composer.A()) {
                    composer.l(boxConstructor);
                } else {
                    composer.g0();
                }
                Function2 boxKeySetter = Tu0.h(composer, boxPolicy, composer, boxLocals);
                if (composer.A() || !eK.d(composer.K(), boxKey)) {
                    G7.r(boxKey, composer, boxKey, boxKeySetter);
                }
                z40.G(boxMaterialized, composer, Km.d());
                // While loading, ha0.a with the accent tint fills the icon box instead of the
                // PS.d0 icon. Each branch opens its own group key and closes it before the box
                // closes.
                if ((Boolean) loading.getValue()) {
                    composer.T(-180649220);
                    long tint = colors.getAccent();
                    ha0.a(androidx.compose.foundation.layout.c.m(companion, 18), tint, 2, 0L, 0, composer, 390, 24);
                    composer.s();
                } else {
                    composer.T(-180324371);
                    ImageVector icon = PS.d0();
                    long tint = colors.getAccent();
                    HH.a(icon, null, androidx.compose.foundation.layout.c.m(companion, 18), tint, composer, 432, 0);
                    composer.s();
                }
                composer.r();
                Modifier textModifier = Oe0.b(rowScope, 1.0F);
                MeasurePolicy textPolicy = xk.a(K8.c, start, composer, 0);
                int textKey = Tq.I(composer);
                CompositionLocalMap textLocals = composer.x();
                Modifier textMaterialized = AJ.D(composer, textModifier);
                Function0 textConstructor = Km.a();
                composer.X();
                if (composer.A()) {
                    composer.l(textConstructor);
                } else {
                    composer.g0();
                }
                Function2 textKeySetter = Tu0.g(composer, textPolicy, composer, textLocals);
                if (composer.A() || !eK.d(composer.K(), textKey)) {
                    G7.r(textKey, composer, textKey, textKeySetter);
                }
                z40.G(textMaterialized, composer, Km.d());
                String title = details.testConnectionTitle;
                long titleColor = colors.getTextPrimary();
                long titleSize = k20.u(13);
                FontWeight fontWeight = lD.o;
                Nv0.b(title, null, titleColor, titleSize, null, Yj.K(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026);
                boolean isLoading = (Boolean) loading.getValue();
                String slowLabel = details.slowLabel;
                String onlineLabel = details.onlineLabel;
                // When loading, the subtitle is testingLabel. Otherwise a null result joins
                // onlineLabel, slowLabel and Offline with slashes, for example Online / Slow /
                // Offline, and a present result gives testedLabel.
                Nv0.b(isLoading ? details.testingLabel : (SourceFetch) offline.getValue() == null
                                ? onlineLabel + " / " + slowLabel + " / Offline" : details.testedLabel, null,
                        colors.getTextSecondary(), k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
                composer.r();
                composer.r();
                // The result is read again after the header. When it is null, the group -373201963
                // is opened and closed with nothing inside.
                SourceFetch result = (SourceFetch) offline.getValue();
                composer.T(-373201963);
                if (result != null) {
                    // Ordinal 0 maps to onlineLabel, 1 to slowLabel and 2 to the literal Offline,
                    // each with its own color and icon. Any other ordinal throws Xk, so a status
                    // added beyond the third would fail here until it gets a branch.
                    int ordinal = result.status.ordinal();
                    kotlin.Triple badge;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            badge = new kotlin.Triple(fk.a(T20.g(4293870660L)), "Offline", PS.Y());
                        } else {
                            badge = new kotlin.Triple(fk.a(T20.g(4294286859L)), slowLabel, I20.g());
                        }
                    } else {
                        badge = new kotlin.Triple(fk.a(T20.g(4280468830L)), onlineLabel, dK.v());
                    }
                    // The casts read the color from a(), the label from b() and the icon from c(),
                    // matching the argument types given to by0.
                    long badgeColor = ((fk) badge.getFirst()).k();
                    String badgeLabel = (String) badge.getSecond();
                    ImageVector badgeIcon = (ImageVector) badge.getThird();
                    // The badge row background is the badge color through fk.c with 0.14, clipped
                    // with radius 10 and padded with 10 and 8.
                    Modifier badgeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(
                            lL0.t(androidx.compose.foundation.layout.c.f(companion), He0.a(iconRadius)),
                            fk.c(0.14F, badgeColor)), iconRadius, smallSpacing);
                    MeasurePolicy badgePolicy = Me0.b(K8.h(smallSpacing), centerVertically, composer, 54);
                    int badgeKey = Tq.I(composer);
                    CompositionLocalMap badgeLocals = composer.x();
                    Modifier badgeMaterialized = AJ.D(composer, badgeModifier);
                    Function0 badgeConstructor = Km.a();
                    composer.X();
                    if (composer.A()) {
                        composer.l(badgeConstructor);
                    } else {
                        composer.g0();
                    }
                    Function2 badgeKeySetter = Tu0.i(composer, badgePolicy, composer, badgeLocals);
                    if (composer.A() || !eK.d(composer.K(), badgeKey)) {
                        G7.r(badgeKey, composer, badgeKey, badgeKeySetter);
                    }
                    z40.G(badgeMaterialized, composer, Km.d());
                    HH.a(badgeIcon, null, androidx.compose.foundation.layout.c.m(companion, 18), badgeColor, composer, 432,
                            0);
                    Nv0.b(badgeLabel, null, badgeColor, k20.u(12), null, Yj.E(), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199680, 0, 131026);
                    // Latency is added only when it is above zero, and the message only when
                    // Zr0.b0 returns false for it, with a bullet separator when both are present.
                    // For example, latency 120 and message OK give 120 ms • OK, and latency 0
                    // gives just OK.
                    StringBuilder builder = new StringBuilder();
                    long latency = result.latencyMs;
                    if (latency > 0L) {
                        builder.append(latency + " ms");
                    }
                    String message = result.message;
                    if (!Zr0.b0(message)) {
                        if (builder.length() > 0) {
                            builder.append(" \u2022 ");
                        }
                        builder.append(message);
                    }
                    String info = builder.toString();
                    composer.T(271380097);
                    // The info text is emitted only when Zr0.b0(info) is false, so group 271380097
                    // can stay empty while the badge still shows.
                    if (!Zr0.b0(info)) {
                        long infoColor = colors.getTextSecondary();
                        long infoSize = k20.u(11);
                        Nv0.b(info, Oe0.b(rowScope, 1.0F), infoColor, infoSize, null, null, null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, null, composer, 3072, 3120, 120816);
                    }
                    composer.s();
                    composer.r();
                }
                composer.s();
                composer.r();
            }
            composer.s();
            // The favorite card has no gating condition and is always emitted.
            Modifier cardWidth = androidx.compose.foundation.layout.c.f(companion);
            float cardRadius = 14;
            // No composer.T precedes this handler block; instead key 1780841784 goes to G7.o with
            // the card modifier, and the composer.s() after the handler closes the block.
            Modifier card = G7.o(cardRadius, 1780841784, composer, androidx.compose.foundation.a.c(
                    lL0.t(cardWidth, He0.a(cardRadius)), colors.getCardBackground()), true);
            PD shareAction = this.shareAction;
            // A change in shareAction, item or isFavorite rebuilds FavoriteActions with selector
            // 0.
            boolean changed = composer.f(shareAction) | composer.f(item);
            wY isFavorite = this.isFavorite;
            boolean changed2 = composer.f(isFavorite) | changed;
            Object onClick = composer.K();
            if (changed2 || onClick == empty) {
                onClick = new FavoriteActions(shareAction, item, isFavorite, 0);
                composer.d0(onClick);
            }
            OD onClickAction = (OD) onClick;
            composer.s();
            Modifier rowModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.f(card, false, null, onClickAction, 7), cardRadius, spacing);
            MeasurePolicy rowPolicy = Me0.b(K8.h(spacing), centerVertically, composer, 54);
            int rowKey = Tq.I(composer);
            CompositionLocalMap rowLocals = composer.x();
            Modifier rowMaterialized = AJ.D(composer, rowModifier);
            Function0 rowConstructor = Km.a();
            composer.X();
            if (composer.A()) {
                composer.l(rowConstructor);
            } else {
                composer.g0();
            }
            Function2 rowKeySetter = Tu0.i(composer, rowPolicy, composer, rowLocals);
            if (composer.A() || !eK.d(composer.K(), rowKey)) {
                G7.r(rowKey, composer, rowKey, rowKeySetter);
            }
            z40.G(rowMaterialized, composer, Km.d());
            // When isFavorite is true, the icon box gets the accent through fk.c at 0.22 and the
            // icon is ag.z(). When it is false, the box gets the surface color and the icon is
            // zc.E().
            Modifier iconBox = androidx.compose.foundation.a.c(
                    lL0.t(androidx.compose.foundation.layout.c.m(companion, 34), He0.a(10)),
                    ((Boolean) isFavorite.getValue()).booleanValue() ? fk.c(0.22F, colors.getAccent()) : colors.getSurface());
            MeasurePolicy boxPolicy = Gc.e(center, false);
            int boxKey = Tq.I(composer);
            CompositionLocalMap boxLocals = composer.x();
            Modifier boxMaterialized = AJ.D(composer, iconBox);
            Function0 boxConstructor = Km.a();
            composer.X();
            if (composer.A()) {
                composer.l(boxConstructor);
            } else {
                composer.g0();
            }
            Function2 boxKeySetter = Tu0.h(composer, boxPolicy, composer, boxLocals);
            if (composer.A() || !eK.d(composer.K(), boxKey)) {
                G7.r(boxKey, composer, boxKey, boxKeySetter);
            }
            z40.G(boxMaterialized, composer, Km.d());
            ImageVector icon = ((Boolean) isFavorite.getValue()).booleanValue() ? ag.z() : zc.E();
            long tint = colors.getAccent();
            HH.a(icon, null, androidx.compose.foundation.layout.c.m(companion, 18), tint, composer, 432, 0);
            composer.r();
            Modifier textModifier = Oe0.b(rowScope, 1.0F);
            MeasurePolicy textPolicy = xk.a(K8.c, start, composer, 0);
            int textKey = Tq.I(composer);
            CompositionLocalMap textLocals = composer.x();
            Modifier textMaterialized = AJ.D(composer, textModifier);
            Function0 textConstructor = Km.a();
            composer.X();
            if (composer.A()) {
                composer.l(textConstructor);
            } else {
                composer.g0();
            }
            Function2 textKeySetter = Tu0.g(composer, textPolicy, composer, textLocals);
            if (composer.A() || !eK.d(composer.K(), textKey)) {
                G7.r(textKey, composer, textKey, textKeySetter);
            }
            z40.G(textMaterialized, composer, Km.d());
            // This check uses details.historyTitle(), a different source from the cast card's
            // historyLabel field.
            boolean indonesian = gs0.M(details.historyTitle(), "Riwayat", true);
            // Four titles are possible: the favorite state picks between remove and add, and the
            // indonesian flag picks the language.
            String title = ((Boolean) isFavorite.getValue()).booleanValue()
                    ? indonesian ? "Hapus dari Favorit" : "Remove from Favorites"
                    : indonesian ? "Simpan ke Favorit" : "Add to Favorites";
            long titleColor = colors.getTextPrimary();
            long titleSize = k20.u(13);
            FontWeight fontWeight = lD.o;
            Nv0.b(title, null, titleColor, titleSize, null, Yj.K(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            // The subtitle is details.favoriteSubtitle in both favorite states.
            Nv0.b(details.favoriteSubtitle, null, colors.getTextSecondary(), k20.u(11), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // These three closes end the text column, the row and the outer column opened at the
            // start of the body.
            composer.r();
            composer.r();
            composer.r();
        }
        // EA0.a is returned on both the skip path and the full build.
        return EA0.a;
    }
}
