/*
 * Serves one accepted socket as a tiny HTTP endpoint, run as a coroutine body. invoke builds a
 * fresh copy through create, which stores the scope, then runs invokeSuspend straight through
 * without suspending. invokeSuspend reads only the request line and routes on the path prefix to a
 * JSON status reply, to a command passed to controller.prefs, or to the built-in HTML remote page.
 * It then writes a 200 response and closes the socket. Every failure is swallowed, so a bad
 * request just ends with the connection closed.
 */
package app.player;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

// Handler untuk SATU koneksi: baca request HTTP sederhana, balas, tutup.
public final class RemoteRequestHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the new instance; invokeSuspend casts it to CoroutineScope, so it must be
     * set before the body runs.
     */
    public Object scope;
    public final Socket socket;
    public final LanServer controller;
    public final String deviceName;

    public RemoteRequestHandler(Socket socket, LanServer lanServer, String str, Continuation continuation) {
        super(2, continuation);
        this.socket = socket;
        this.controller = lanServer;
        this.deviceName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so calling invokeSuspend directly runs the whole request to
        // completion before invoke returns Unit.
        RemoteRequestHandler handler = (RemoteRequestHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String value = this.deviceName;
        // Each call gets its own instance sharing the same socket, controller and device name;
        // only the continuation and scope differ.
        RemoteRequestHandler handler = new RemoteRequestHandler(this.socket, this.controller, value, continuation);
        handler.scope = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Socket socket = this.socket;
        // Rethrows if the coroutine was resumed with a failure result, before any socket work
        // starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String deviceName = this.deviceName;
        try {
            // A 3000 ms read timeout bounds how long readLine waits for a silent client; the
            // timeout exception lands in the outer catch and the socket is still closed.
            socket.setSoTimeout(3000);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // Only the request line is read; headers and any body are never consumed.
            String reason = bufferedReader.readLine();
            String codeOrDirOrTypeOrEmpty = "";
            // The target is the second space-separated token, so "GET /cmd?action=key&code=OK
            // HTTP/1.1" gives "/cmd?action=key&code=OK"; a null line at end of stream or a
            // one-token line yields "", which falls through to the HTML page.
            String pathLine = (String) CollectionsKt.getOrNull(StringsKt.split(reason == null ? "" : reason, new String[]{" "}, false, 0), 1);
            String path = pathLine != null ? pathLine : "";
            // Case-sensitive prefix match, so any query after /status is ignored and a path like
            // /statusx matches too.
            boolean isStatus = StringsKt.startsWith(path, "/status", false);
            String value = "application/json; charset=utf-8";
            String applyMap;
            if (isStatus) {
                Object fail2;
                try {
                    fail2 = (RemoteStatus) this.controller.settings.invoke();
                } catch (Throwable st) {
                    fail2 = ResultKt.createFailure(st);
                }
                RemoteStatus fallback = new RemoteStatus();
                // If the settings supplier threw, a freshly constructed RemoteStatus is used, so
                // /status still answers with ok true.
                RemoteStatus remoteStatus = (RemoteStatus) (fail2 instanceof Result.Failure ? fallback : fail2);
                JSONObject json = new JSONObject();
                json.put("ok", true);
                json.put("app", "EldatecTV");
                json.put("device", deviceName);
                json.put("ip", LocalNetwork.getLocalIpAddress());
                // The port reported is the fixed 8787, not read from the socket.
                json.put("port", 8787);
                json.put("playing", remoteStatus.playing);
                json.put("isPlaying", remoteStatus.isPlaying);
                json.put("tvMode", remoteStatus.tvMode);
                applyMap = json.toString();
            } else if (StringsKt.startsWith(path, "/cmd", false)) {
                // Takes the text after the first ? and splits it on &; with no ? the default ""
                // splits into one empty piece, which the loop drops, leaving no parameters.
                Iterable query = StringsKt.split(StringsKt.substringAfter(path, "?", ""), new String[]{"&"}, false, 0);
                ArrayList params = new ArrayList();
                for (String part : (Iterable<String>) query) {
                    int idx = StringsKt.indexOf(part, '=', 0, false);
                    Pair entry;
                    // idx > 0 requires a non-empty name, so pieces like "=x" or "flag" are
                    // dropped; the value is everything after the first =, so "a=b=c" gives name a
                    // and value "b=c".
                    if (idx > 0) {
                        String k = part.substring(0, idx);
                        Intrinsics.checkNotNullExpressionValue(k, "substring(...)");
                        Object exParam;
                        try {
                            String substring = part.substring(idx + 1);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            // URLDecoder turns + into a space and %XX escapes into UTF-8 text; a
                            // malformed escape throws, and the value becomes "" instead of failing
                            // the request.
                            exParam = URLDecoder.decode(substring, "UTF-8");
                        } catch (Throwable th3) {
                            exParam = ResultKt.createFailure(th3);
                        }
                        if (exParam instanceof Result.Failure) {
                            exParam = "";
                        }
                        entry = new Pair(k, exParam);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        params.add(entry);
                    }
                }
                // On a repeated name the later pair wins, so "action=a&action=b" gives action b.
                Map params2 = MapsKt.toMap(params);
                String uLOrEmpty = (String) params2.get("action");
                if (uLOrEmpty == null) uLOrEmpty = "";
                String urlLOrEmpty = (String) params2.get("url");
                if (urlLOrEmpty == null) urlLOrEmpty = "";
                String titleLOrEmpty = (String) params2.get("title");
                if (titleLOrEmpty == null) titleLOrEmpty = "";
                // The extra argument takes code first, then dir, then type, else "":
                // "action=vol&dir=up" yields "up", while code and dir together yield the code.
                String code = (String) params2.get("code");
                if (code == null) {
                    String dir = (String) params2.get("dir");
                    if (dir == null) {
                        String typeOrEmpty = (String) params2.get("type");
                        if (typeOrEmpty != null) {
                            codeOrDirOrTypeOrEmpty = typeOrEmpty;
                        }
                    } else {
                        codeOrDirOrTypeOrEmpty = dir;
                    }
                } else {
                    codeOrDirOrTypeOrEmpty = code;
                }
                // All four arguments are non-null strings; an exception from this call skips the
                // reply, and the socket is closed with no response.
                this.controller.prefs.invoke(uLOrEmpty, urlLOrEmpty, titleLOrEmpty, codeOrDirOrTypeOrEmpty);
                JSONObject json = new JSONObject();
                json.put("ok", true);
                json.put("action", uLOrEmpty);
                // The reply echoes the parsed action and extra with ok true, whatever the action
                // was.
                json.put("extra", codeOrDirOrTypeOrEmpty);
                applyMap = json.toString();
            } else {
                // Any other path, including an empty one, gets the HTML page; its script calls
                // /cmd with action=key plus code, action=vol plus dir, or action=play plus url and
                // title, and fetches /status on load.
                value = "text/html; charset=utf-8";
                applyMap = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\"><title>EldatecTV Wi-Fi Remote</title><style>*{box-sizing:border-box;user-select:none;-webkit-tap-highlight-color:transparent}body{background:#0b0e14;color:#f4f6fa;font-family:system-ui,-apple-system,sans-serif;padding:16px;max-width:420px;margin:auto}h2{margin:0 0 4px;color:#f5a623;font-size:20px}p.sub{margin:0 0 14px;color:#9aa3b2;font-size:12px}.dpad{display:grid;grid-template-columns:1fr 1fr 1fr;gap:10px;max-width:260px;margin:12px auto}.row{display:flex;gap:8px;margin:10px 0}.num{display:grid;grid-template-columns:1fr 1fr 1fr;gap:8px;margin:10px 0}button{border:1px solid #262e3e;background:#161b26;color:#f4f6fa;border-radius:14px;padding:14px 10px;font-size:15px;font-weight:700;cursor:pointer;flex:1}button:active{background:#fff;color:#0b0e14}.ok{background:#f5a623;color:#0b0e14;border-color:#f5a623;border-radius:50%;height:68px}.card{background:#121722;border:1px solid #262e3e;border-radius:16px;padding:12px;margin-top:14px}input{width:100%;padding:10px;border-radius:10px;border:1px solid #2a3346;background:#0b0e14;color:#fff;margin:5px 0;font-size:13px}</style></head><body><h2>EldatecTV Remote</h2><p class=\"sub\" id=\"st\">Terhubung ke TV via Wi-Fi</p><div class=\"dpad\"><div></div><button onclick=\"k('UP')\">\u25b2</button><div></div><button onclick=\"k('LEFT')\">\u25c0</button><button class=\"ok\" onclick=\"k('OK')\">OK</button><button onclick=\"k('RIGHT')\">\u25b6</button><div></div><button onclick=\"k('DOWN')\">\u25bc</button><div></div></div><div class=\"row\"><button onclick=\"k('BACK')\">Back</button><button onclick=\"k('HOME')\">Beranda</button><button onclick=\"k('MENU')\">Menu</button></div><div class=\"row\"><button onclick=\"v('down')\">VOL -</button><button onclick=\"v('mute')\">Mute</button><button onclick=\"v('up')\">VOL +</button><button onclick=\"k('PLAY_PAUSE')\">\u23ef</button></div><div class=\"row\"><button onclick=\"k('CH_DOWN')\">CH -</button><button onclick=\"k('00')\">00 Recall</button><button onclick=\"k('CH_UP')\">CH +</button></div><div class=\"num\"><button onclick=\"k('1')\">1</button><button onclick=\"k('2')\">2</button><button onclick=\"k('3')\">3</button><button onclick=\"k('4')\">4</button><button onclick=\"k('5')\">5</button><button onclick=\"k('6')\">6</button><button onclick=\"k('7')\">7</button><button onclick=\"k('8')\">8</button><button onclick=\"k('9')\">9</button><button onclick=\"k('00')\">00</button><button onclick=\"k('0')\">0</button><button onclick=\"k('OK')\">OK</button></div><div class=\"card\"><input id=\"u\" placeholder=\"Kirim URL stream ke TV (.m3u8 / .mp4 / .ts)\"><input id=\"t\" placeholder=\"Judul (opsional)\"><button style=\"width:100%;background:#f5a623;color:#0b0e14\" onclick=\"cast()\">Putar di TV</button></div><script>function k(c){fetch('/cmd?action=key&code='+encodeURIComponent(c)).then(()=>upd('Tombol: '+c))}function v(d){fetch('/cmd?action=vol&dir='+encodeURIComponent(d)).then(()=>upd('Volume: '+d))}function cast(){var u=document.getElementById('u').value.trim();if(!u)return;var t=document.getElementById('t').value.trim();fetch('/cmd?action=play&url='+encodeURIComponent(u)+'&title='+encodeURIComponent(t)).then(()=>upd('Mengirim tayangan ke TV...'))}function upd(m){document.getElementById('st').innerText=m}fetch('/status').then(r=>r.json()).then(d=>{if(d.playing)upd('Sedang diputar: '+d.playing)}).catch(()=>{})</script></body></html>";
            }
            Charset charset = Charsets.UTF_8;
            // The body is encoded before the header so Content-Length counts UTF-8 bytes, not
            // characters; the page's arrow symbols take several bytes each.
            byte[] bytes = applyMap.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            OutputStream outputStream = socket.getOutputStream();
            // Every answer is 200; Connection: close matches the socket closing after one
            // response, and the wildcard CORS header lets pages from other origins read the reply.
            byte[] bytes2 = ("HTTP/1.1 200 OK\r\nContent-Type: " + value + "\r\nAccess-Control-Allow-Origin: *\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            outputStream.write(bytes2);
            outputStream.write(bytes);
            outputStream.flush();
        } catch (Throwable th5) {
            // Any I/O or parsing failure is wrapped and discarded, and execution continues to the
            // close below.
            ResultKt.createFailure(th5);
        }
        try {
            // Closed in its own try so it runs whether or not the response was written.
            socket.close();
        } catch (Throwable th7) {
            ResultKt.createFailure(th7);
        }
        return Unit.INSTANCE;
    }
}
