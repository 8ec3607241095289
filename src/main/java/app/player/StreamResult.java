/*
 * What the Stream Lab probe (StreamProbeTask) found for one URL: the URL asked and the one that
 * answered, the host's address, status, DNS and response times, throughput, grade (A+, A, B, C,
 * or F without a 2xx answer), content type, redirects, response headers, a preview of a playlist
 * or manifest body, and curl and ffprobe command lines for the same request.
 */
package app.player;

import java.util.List;
import java.util.Map;

public final class StreamResult {
    public final String url;
    public final String finalUrl;
    public final String hostAddress;
    public final int statusCode;
    public final long dnsMs;
    public final long latencyMs;
    public final double throughputMbps;
    public final String grade;
    public final String contentType;
    public final List redirects;
    public final Map responseHeaders;
    public final String bodyPreview;
    public final String curlCommand;
    public final String ffprobeCommand;

    public StreamResult(String url, String finalUrl, String hostAddress, int statusCode, long dnsMs, long latencyMs,
            double throughputMbps, String grade, String contentType, List redirects, Map responseHeaders,
            String bodyPreview, String curlCommand, String ffprobeCommand) {
        this.url = url;
        this.finalUrl = finalUrl;
        this.hostAddress = hostAddress;
        this.statusCode = statusCode;
        this.dnsMs = dnsMs;
        this.latencyMs = latencyMs;
        this.throughputMbps = throughputMbps;
        this.grade = grade;
        this.contentType = contentType;
        this.redirects = redirects;
        this.responseHeaders = responseHeaders;
        this.bodyPreview = bodyPreview;
        this.curlCommand = curlCommand;
        this.ffprobeCommand = ffprobeCommand;
    }
}
