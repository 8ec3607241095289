/*
 * STUB (test replacement, not part of the app): an HTTPS front for IptvStubServer, for the
 * endpoints the app names as fixed https URLs on placeholder hosts (the update endpoint
 * https://updates.example/...). It listens on 127.0.0.1:443 with a self-signed certificate for the
 * given host names, made with the JDK's keytool, and makes this JVM trust that certificate; a test
 * points the host names at 127.0.0.1 through the app's own DNS setting. Binding port 443 needs the
 * privileges the test machines run with.
 */
package stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class TlsFront implements AutoCloseable {
    private static final String PASS = "stubpass";
    private final HttpsServer server;

    public TlsFront(IptvStubServer stub, String... hosts) throws Exception {
        File keys = File.createTempFile("stub-tls", ".p12");
        keys.delete();
        keys.deleteOnExit();
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : hosts) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS,
                "-alias", "stub", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=" + hosts[0],
                "-ext", san.toString(), "-validity", "2").redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) { store.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        stub.serveOn(server);
        server.start();
        // Clients built from now on trust the certificate (its key entry holds it).
        System.setProperty("javax.net.ssl.trustStore", keys.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }
}
