/*
 * Parses the stream input a user or playlist gives ("url|ua=..&referrer=..&cookie=..&drm=..&key=..
 * &license_key=..&protocol=..") into a StreamRequest: the URL, request headers, DRM scheme and key,
 * and protocol. Remote StreamRule entries fill what the options leave open and may put a proxy
 * prefix before the URL. StreamResolver runs every non-local source through parseStreamInput.
 */
package app.player;

import android.net.Uri;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class StreamUrlParser {
    private StreamUrlParser() {
    }

    /** Splits "url|key=value&..." into the URL, request headers, DRM settings and protocol. */
    public static StreamRequest parseStreamInput(String rawInput, Map baseHeaders, List remoteRules) {
        Intrinsics.checkNotNullParameter(rawInput, "rawInput");
        Intrinsics.checkNotNullParameter(baseHeaders, "baseHeaders");
        Intrinsics.checkNotNullParameter(remoteRules, "remoteRules");
        // The input is trimmed first. Everything before the first '|' is the URL and everything
        // after it is the option string, each trimmed again. Without a '|', the whole input is the
        // URL and there are no options.
        String trimmed = StringOps.trim(rawInput).toString();
        int pipeIndex = StringOps.indexOf(trimmed, '|', 0, false, 6);
        Object urlFallback;
        String url;
        if (pipeIndex >= 0) {
            String head = trimmed.substring(0, pipeIndex);
            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
            url = StringOps.trim(head).toString();
            urlFallback = url;
        } else {
            url = trimmed;
            urlFallback = url;
        }
        Object emptyHost = "";
        String options;
        if (pipeIndex >= 0) {
            String tail = trimmed.substring(pipeIndex + 1);
            Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
            options = StringOps.trim(tail).toString();
        } else {
            options = "";
        }
        // headers starts as an insertion-ordered copy of baseHeaders, so options and rules add to
        // or overwrite entries; baseHeaders itself is not modified.
        LinkedHashMap headers = new LinkedHashMap<>();
        headers.putAll(baseHeaders);
        int length = options.length();
        Object matchedRule = null;
        String drmScheme;
        String drmKey;
        String userAgent;
        StreamProtocol protocol;
        if (length > 0) {
            // Options are split on '&', and a pair with no '=' or a leading '=' is ignored. For
            // "ua=Foo&key=ab:cd" the loop sets User-Agent to Foo and drmKey to ab:cd, and because
            // no scheme was given, drmScheme becomes clearkey.
            Iterator iterator = StringOps.split(options, new String[]{"&"}, 0, 6).iterator();
            drmScheme = "";
            drmKey = "";
            userAgent = null;
            protocol = null;
            while (iterator.hasNext()) {
                String pair = (String) iterator.next();
                int equalsIndex = StringOps.indexOf(pair, '=', 0, false, 6);
                if (equalsIndex > 0) {
                    String rawKey = pair.substring(0, equalsIndex);
                    Intrinsics.checkNotNullExpressionValue(rawKey, "substring(...)");
                    String key = StringOps.trim(rawKey).toString();
                    int valueStart = equalsIndex + 1;
                    Object decoded;
                    // The value is URL-decoded as UTF-8, so '+' becomes a space. A malformed
                    // escape such as a lone '%' throws, and the trimmed raw value is used instead.
                    try {
                        String encodedValue = pair.substring(valueStart);
                        Intrinsics.checkNotNullExpressionValue(encodedValue, "substring(...)");
                        decoded = URLDecoder.decode(StringOps.trim(encodedValue).toString(), "UTF-8");
                    } catch (Throwable e) {
                        decoded = Results.failure(e);
                    }
                    String rawValue = pair.substring(valueStart);
                    Intrinsics.checkNotNullExpressionValue(rawValue, "substring(...)");
                    String plainValue = StringOps.trim(rawValue).toString();
                    if (decoded instanceof Result.Failure) {
                        decoded = plainValue;
                    }
                    String value = (String) decoded;
                    Locale locale = Locale.US;
                    // Keys match case-insensitively, and a later pair with the same role
                    // overwrites an earlier one.
                    String lowerKey = Helpers.toLowerCase(locale, "US", key, locale, "toLowerCase(...)");
                    // Breaking out of a label runs the code placed after that label's block, which
                    // routes each group of aliases to shared handling. ua and user-agent reach the
                    // User-Agent code, referer and referrer reach Referer, and drmlicense,
                    // license_key, key and clearkey reach the DRM key code. auth and authorization
                    // reach Authorization, and any other key reaches the custom-header code.
                    authorizationCase: {
                        customHeaderCase: {
                            licenseKeyCase: {
                                refererCase: {
                                    switch (lowerKey) {
                                        case "authorization":
                                            break authorizationCase;
                                        case "cookie":
                                            Intrinsics.checkNotNull(value);
                                            if (!StringOps.isBlank(value)) {
                                                headers.put("Cookie", value);
                                            }
                                            continue;
                                        case "drmlicense":
                                            break licenseKeyCase;
                                        case "origin":
                                            Intrinsics.checkNotNull(value);
                                            if (!StringOps.isBlank(value)) {
                                                headers.put("Origin", value);
                                            }
                                            continue;
                                        case "protocol":
                                            Intrinsics.checkNotNull(value);
                                            protocol = parseProtocol(value);
                                            continue;
                                        case "referrer":
                                            break refererCase;
                                        case "license_key":
                                            break licenseKeyCase;
                                        case "ua":
                                            break;
                                        case "drm":
                                            Intrinsics.checkNotNull(value);
                                            drmScheme = value.toLowerCase(locale);
                                            Intrinsics.checkNotNullExpressionValue(drmScheme, "toLowerCase(...)");
                                            continue;
                                        case "key":
                                            break licenseKeyCase;
                                        case "auth":
                                            break authorizationCase;
                                        case "proto":
                                            Intrinsics.checkNotNull(value);
                                            protocol = parseProtocol(value);
                                            continue;
                                        case "user-agent":
                                            break;
                                        case "clearkey":
                                            break licenseKeyCase;
                                        case "referer":
                                            break refererCase;
                                        case "license_type":
                                            Intrinsics.checkNotNull(value);
                                            drmScheme = value.toLowerCase(locale);
                                            Intrinsics.checkNotNullExpressionValue(drmScheme, "toLowerCase(...)");
                                            continue;
                                        case "drmscheme":
                                            Intrinsics.checkNotNull(value);
                                            drmScheme = value.toLowerCase(locale);
                                            Intrinsics.checkNotNullExpressionValue(drmScheme, "toLowerCase(...)");
                                            continue;
                                        default:
                                            break customHeaderCase;
                                    }
                                    Intrinsics.checkNotNull(value);
                                    if (!StringOps.isBlank(value)) {
                                        headers.put("User-Agent", value);
                                        userAgent = value;
                                    }
                                    continue;
                                }
                                Intrinsics.checkNotNull(value);
                                if (!StringOps.isBlank(value)) {
                                    headers.put("Referer", value);
                                }
                                continue;
                            }
                            // A "kid:key" value without an explicit scheme implies ClearKey
                            if (StringOps.isBlank(drmScheme)) {
                                Intrinsics.checkNotNull(value);
                                if (StringOps.contains(value, ":", false)) {
                                    drmKey = value;
                                    drmScheme = "clearkey";
                                    continue;
                                }
                            }
                            // With a scheme already set, or a value without ':', the value becomes
                            // drmKey unchanged; blank values are stored here too.
                            drmKey = value;
                            continue;
                        }
                        Intrinsics.checkNotNull(value);
                        if (!StringOps.isBlank(value)) {
                            // Unknown keys become headers under their trimmed original spelling,
                            // not the lowercased key.
                            headers.put(key, value);
                        }
                        continue;
                    }
                    Intrinsics.checkNotNull(value);
                    if (!StringOps.isBlank(value)) {
                        headers.put("Authorization", value);
                    }
                }
            }
        } else {
            drmScheme = "";
            drmKey = "";
            userAgent = null;
            protocol = null;
        }
        Object hostResult;
        try {
            // The host comes from the URL before any proxy prefix is added, lowercased. A parse
            // failure or a missing host yields an empty string, which skips rule matching.
            String host = Uri.parse(url).getHost();
            String hostOrEmpty = host == null ? "" : host;
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            hostResult = hostOrEmpty.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(hostResult, "toLowerCase(...)");
        } catch (Throwable e) {
            hostResult = Results.failure(e);
        }
        String normalizedHost = (String) (!(hostResult instanceof Result.Failure) ? hostResult : emptyHost);
        if (normalizedHost.length() > 0 && !remoteRules.isEmpty()) {
            Iterator iterator = remoteRules.iterator();
            while (iterator.hasNext()) {
                Object next;
                Object candidate = next = iterator.next();
                String ruleHost = StringOps.trim(((StreamRule) next).host).toString();
                Locale locale = Locale.US;
                String lowerRuleHost = Helpers.toLowerCase(locale, "US", ruleHost, locale, "toLowerCase(...)");
                // A rule matches by equality, by dot-suffix or by plain containment, and the first
                // match in list order wins. Because containment alone already covers the other
                // two, rule host "cdn" matches both "video.cdn.net" and "mycdn.net". Blank rule
                // hosts never match.
                if (lowerRuleHost.length() > 0 && (normalizedHost.equals(lowerRuleHost)
                        || StringOpsJvm.endsWith(normalizedHost, ".".concat(lowerRuleHost), false)
                        || StringOps.contains(normalizedHost, lowerRuleHost, false))) {
                    matchedRule = candidate;
                    break;
                }
            }
            StreamRule rule = (StreamRule) matchedRule;
            if (rule != null) {
                String ruleUserAgent = rule.userAgent;
                // Rule values only fill gaps. For Referer, Origin and Cookie, a header already
                // present from baseHeaders or the options wins. For User-Agent only an agent from
                // the options counts, so a rule agent replaces one that came from baseHeaders.
                if (!StringOps.isBlank(ruleUserAgent) && (userAgent == null || StringOps.isBlank(userAgent))) {
                    headers.put("User-Agent", ruleUserAgent);
                    userAgent = ruleUserAgent;
                }
                String ruleReferer = rule.referer;
                if (!StringOps.isBlank(ruleReferer) && !headers.containsKey("Referer")) {
                    headers.put("Referer", ruleReferer);
                }
                String ruleOrigin = rule.origin;
                if (!StringOps.isBlank(ruleOrigin) && !headers.containsKey("Origin")) {
                    headers.put("Origin", ruleOrigin);
                }
                String ruleCookie = rule.cookie;
                if (!StringOps.isBlank(ruleCookie) && !headers.containsKey("Cookie")) {
                    headers.put("Cookie", ruleCookie);
                }
                String ruleDrmScheme = rule.drmScheme;
                if (!StringOps.isBlank(ruleDrmScheme) && StringOps.isBlank(drmScheme)) {
                    Locale locale = Locale.US;
                    drmScheme = Helpers.toLowerCase(locale, "US", ruleDrmScheme, locale, "toLowerCase(...)");
                }
                String ruleDrmKey = rule.drmKey;
                if (!StringOps.isBlank(ruleDrmKey) && StringOps.isBlank(drmKey)) {
                    drmKey = ruleDrmKey;
                }
                String ruleProtocol = rule.protocol;
                // protocol is null both when no option was given and when parseProtocol rejected
                // the option, so in either case the rule's protocol is applied.
                if (!StringOps.isBlank(ruleProtocol) && protocol == null) {
                    protocol = parseProtocol(ruleProtocol);
                }
                String proxyPrefix = rule.proxyPrefix;
                // The prefix is skipped when the URL already starts with it, ignoring case.
                // Otherwise the whole URL is percent-encoded as UTF-8 and appended, so a space
                // becomes '+'. If encoding fails, the unencoded URL is appended instead.
                if (!StringOps.isBlank(proxyPrefix) && !StringOpsJvm.startsWith(url, proxyPrefix, true)) {
                    Object encoded;
                    try {
                        encoded = URLEncoder.encode(url, "UTF-8");
                    } catch (Throwable e1) {
                        encoded = Results.failure(e1);
                    }
                    if (!(encoded instanceof Result.Failure)) {
                        urlFallback = encoded;
                    }
                    url = Helpers.concat(proxyPrefix, (String) urlFallback);
                    urlFallback = url;
                }
            }
        }
        return new StreamRequest(url, headers, userAgent, drmScheme, drmKey, protocol);
    }

    /**
     * Maps a protocol name, trimmed and matched case-insensitively, to StreamProtocol. MPEGTS, TS
     * and MPEG_TS break out to MPEG_TS; HLS and M3U8, DASH and MPD, MP4 and VOD, and RTSP map
     * directly. Anything else returns null, so " hls " gives HLS_M3U8 and "flv" gives null.
     */
    public static StreamProtocol parseProtocol(String name) {
        String trimmed = StringOps.trim(name).toString();
        Locale locale = Locale.US;
        String upper = TextHelpers.toUpperCase(locale, "US", trimmed, locale, "toUpperCase(...)");
        switch (upper) {
            case "MPEGTS":
                break;
            case "TS":
                break;
            case "HLS":
                return StreamProtocol.HLS_M3U8;
            case "MP4":
                return StreamProtocol.PROGRESSIVE_VOD;
            case "MPD":
                return StreamProtocol.DASH_MPD;
            case "VOD":
                return StreamProtocol.PROGRESSIVE_VOD;
            case "DASH":
                return StreamProtocol.DASH_MPD;
            case "M3U8":
                return StreamProtocol.HLS_M3U8;
            case "RTSP":
                return StreamProtocol.RTSP_LIVE;
            case "MPEG_TS":
                break;
            default:
                return null;
        }
        return StreamProtocol.MPEG_TS;
    }
}
