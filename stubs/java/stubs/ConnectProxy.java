/*
 * STUB (test replacement, not part of the app): a minimal HTTP CONNECT proxy on 127.0.0.1 that
 * tunnels every CONNECT host:port to 127.0.0.1:port. The app fetches some fixed https URLs on
 * placeholder hosts through HttpURLConnection (the update APK, https://app.example/...), which has
 * no DNS setting; a test points the JVM's proxy setting (https.proxyHost/https.proxyPort) at this
 * proxy, and TlsFront answers for the host names on 127.0.0.1:443.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectProxy implements AutoCloseable {
    private final ServerSocket server;

    public ConnectProxy() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    new Thread(() -> tunnel(client)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "stub-connect-proxy");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    private static void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // The request head ends with an empty line.
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.write(b);
            }
            String[] line = head.toString(StandardCharsets.ISO_8859_1).split("\r\n")[0].split(" ");
            OutputStream out = c.getOutputStream();
            if (!line[0].equals("CONNECT")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            int port = Integer.parseInt(line[1].substring(line[1].lastIndexOf(':') + 1));
            try (Socket target = new Socket("127.0.0.1", port)) {
                out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                Thread up = new Thread(() -> pipe(in, target));
                up.setDaemon(true);
                up.start();
                pipe(target.getInputStream(), c);
            }
        } catch (IOException ignored) {
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
