/*
 * Coroutine body that probes one stream URL and returns a StreamResult diagnostic. It parses the
 * input with the given headers, routes the URL through the resolver's relay, looks up the host
 * through the resolver's DNS-over-HTTPS client, then sends one request with the stream client,
 * timing the response and sampling the body to estimate throughput. Failures in host parsing,
 * lookup or the request are caught and leave default values, so a failed probe still yields a
 * result, graded F when no 2xx status arrived. curl and ffprobe command lines are built from the
 * same URL and user agent.
 */
package app.player;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StreamProbeTask extends SuspendLambdaBase implements SuspendFunction2 {
   public final Object headers;
   public final StreamNetwork resolver;
   /**
    * Set by create to the scope the coroutine was launched in; invokeSuspend reads it back.
    */
   public Object scope;
   public final String url;

   public StreamProbeTask(String url, List headers, StreamNetwork resolver, Continuation continuation) {
      super(2, continuation);
      this.url = url;
      this.headers = headers;
      this.resolver = resolver;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      Object headers = this.headers;
      StreamNetwork resolver = this.resolver;
      StreamProbeTask task = new StreamProbeTask(this.url, (List)headers, resolver, continuation);
      task.scope = scope;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((StreamProbeTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      Map empty = Empty.INSTANCE;
      Object headers = this.headers;
      StreamRequest info = StreamUrlParser.parseStreamInput(this.url, empty, (List)headers);
      String sourceUrl = info.url;
      StreamNetwork resolver = this.resolver;
      // streamUrl, not the parsed source URL, is what the lookup, request, redirect list, commands
      // and result all use.
      String streamUrl = resolver.wrapWithRelay(sourceUrl);

      Object hostResult;
      try {
         hostResult = Uri.parse(streamUrl).getHost();
         if (hostResult == null) {
            hostResult = "";
         }
      } catch (Throwable e) {
         hostResult = ResultKt.createFailure(e);
      }

      // A missing host and a parse exception both end as an empty host, which skips the lookup
      // below.
      String host = (String)(hostResult instanceof Result.Failure ? "" : hostResult);
      long dnsStart = System.currentTimeMillis();

      Object addressResult;
      try {
         if (!StringUtils.isBlank(host)) {
            // Only the first address returned is used; no address gives an empty string.
            InetAddress address = (InetAddress)CollectionUtils.firstOrNull(resolver.getDohResolver().lookup(host));
            if (address != null) {
               addressResult = address.getHostAddress();
            } else {
               addressResult = null;
            }

            if (addressResult == null) {
               addressResult = "";
            }
         } else {
            addressResult = "";
         }
      } catch (Throwable e) {
         addressResult = ResultKt.createFailure(e);
      }

      String hostAddress = (String)(addressResult instanceof Result.Failure ? "" : addressResult);
      // Clamped to at least 1 ms, so a skipped or instant lookup still reports 1.
      long dnsMs = Math.max(System.currentTimeMillis() - dnsStart, 1L);
      // The list starts with the requested URL and gains at most one more entry, the final URL,
      // however many redirects were followed.
      ArrayList redirects = CoroutineUtils2.mutableListOf(new String[]{streamUrl});
      Request.Builder request = new Request.Builder();
      request.headers(Headers.of());
      LinkedHashMap requestHeaders = info.headers;
      for (Map.Entry entry : (Set<Map.Entry>)requestHeaders.entrySet()) {
         request.addHeader((String)entry.getKey(), (String)entry.getValue());
      }

      String userAgent = resolver.resolveUserAgent(info.userAgent, streamUrl);
      // The containsKey check is case-sensitive, so only a header named exactly User-Agent keeps
      // the resolved agent from being added.
      if (!requestHeaders.containsKey("User-Agent")) {
         request.addHeader("User-Agent", userAgent);
      }

      // These defaults survive if the request throws: status 0, empty type and preview, zero
      // latency and throughput.
      long requestStart = System.currentTimeMillis();
      LinkedHashMap responseHeaders = new LinkedHashMap<>();
      String bodyPreview = "";
      long latencyMs = 0L;
      double throughputMbps = 0.0D;
      int statusCode = 0;
      String contentType = "";
      String finalUrl = streamUrl;

      try {
         request.url(streamUrl);
         Response response = resolver.getStreamClient().newCall(request.build()).execute();
         Throwable failure = null;
         try {
            Headers headerList = response.headers();
            // Latency runs from before the call until execute returns, clamped to at least 1 ms.
            latencyMs = Math.max(System.currentTimeMillis() - requestStart, 1L);
            statusCode = response.code();
            finalUrl = response.request().url().toString();
            if (!finalUrl.equals(streamUrl)) {
               redirects.add(finalUrl);
            }

            contentType = response.header("Content-Type");
            if (contentType == null) {
               contentType = "";
            }

            int headerCount = headerList.size();
            for(int index = 0; index < headerCount; ++index) {
               String name = headerList.name(index);
               // Once 16 names are stored, later headers are dropped; a repeated name before then
               // overwrites the earlier value without growing the map.
               if (responseHeaders.size() < 16) {
                  responseHeaders.put(name, headerList.value(index));
               }
            }

            ResponseBody body = response.body();
            if (body != null) {
               byte[] chunk = new byte[16384];
               InputStream stream = body.byteStream();
               long readStart = System.currentTimeMillis();
               ByteArrayOutputStream sample = new ByteArrayOutputStream();
               long totalRead = 0L;

               // Reads at most 256 KiB or 2.5 s of the body, keeping the first 4 KiB as a sample
               while(totalRead < 262144L && System.currentTimeMillis() - readStart < 2500L) {
                  // The time limit is checked only between reads, so one slow blocking read can
                  // run past 2.5 s.
                  int read = stream.read(chunk);
                  if (read <= 0) {
                     break;
                  }

                  totalRead += (long)read;
                  if (sample.size() < 4096) {
                     int remaining = 4096 - sample.size();
                     // Example: with 3000 bytes already sampled and 16384 read, only the first
                     // 1096 bytes of the chunk are added.
                     if (read > remaining) {
                        read = remaining;
                     }

                     sample.write(chunk, 0, read);
                  }
               }

               // Megabits per second over body read time floored at 10 ms; example: 262144 bytes
               // in 500 ms is 2.097152 Mb over 0.5 s, about 4.19 Mbps.
               throughputMbps = (double)totalRead * 8.0D / 1000000.0D / ((double)Math.max(System.currentTimeMillis() - readStart, 10L) / 1000.0D);
               Locale locale = Locale.ROOT;
               String lowerType = contentType.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
               String lowerUrl = finalUrl.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(lowerUrl, "toLowerCase(...)");
               // Both strings are lowercased with Locale.ROOT; a preview is kept only for
               // playlist, manifest, XML or text types, or URLs containing .m3u8 or .mpd, and
               // holds at most 2200 characters of the decoded sample.
               if (StringUtils.contains(lowerType, "mpegurl", false) || StringUtils.contains(lowerType, "dash", false) || StringUtils.contains(lowerType, "xml", false) || StringUtils.contains(lowerType, "text", false) || StringUtils.contains(lowerUrl, ".m3u8", false) || StringUtils.contains(lowerUrl, ".mpd", false)) {
                  String text = sample.toString("UTF-8");
                  Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                  bodyPreview = StringUtils.take(2200, text);
               }
            }
         } catch (Throwable e) {
            failure = e;
            throw e;
         } finally {
            CloseableKt.closeFinally(response, failure);
         }
      } catch (Throwable e) {
         // Any request failure is discarded; values set before it, such as the status code when
         // the body read fails, stay in the result.
         ResultKt.createFailure(e);
      }

      // Grades the stream by response latency and measured throughput
      String grade = 200 <= statusCode && statusCode < 300
         ? (latencyMs <= 450L && throughputMbps >= 8.0D ? "A+" : (latencyMs <= 900L && throughputMbps >= 4.0D ? "A" : (latencyMs <= 1600L && throughputMbps >= 1.5D ? "B" : "C"))) : "F";
      StringBuilder builder = new StringBuilder();
      builder.append("-H 'User-Agent: " + userAgent + "'");
      for (Map.Entry entry : (Set<Map.Entry>)requestHeaders.entrySet()) {
         String key = (String)entry.getKey();
         String value = (String)entry.getValue();
         // The User-Agent goes first in the curl arguments, and any header of that name in any
         // letter case is left out of the rest.
         if (!StringUtils2.equalsIgnoreCase(key, "User-Agent")) {
            builder.append(" -H '" + key + ": " + value + "'");
         }
      }

      String headerArgs = builder.toString();
      Intrinsics.checkNotNullExpressionValue(headerArgs, "toString(...)");
      String curlCommand = ComposerRecreate.appendQuoted(new StringBuilder("curl -iL --max-time 8 ").append(headerArgs).append(" '"), streamUrl, "'");
      String ffprobeCommand = "ffprobe -v error -user_agent '" + userAgent + "' -show_format -show_streams '" + streamUrl + "'";
      return new StreamResult(streamUrl, finalUrl, hostAddress, statusCode, dnsMs, latencyMs, throughputMbps, grade, contentType, redirects, responseHeaders, bodyPreview, curlCommand, ffprobeCommand);
   }
}
