// Stand-in for the servers the app talks to (GUIDE convention 7): one local HTTP(S) server, reached through an HTTP proxy setting.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The app's hosts (raw.githubusercontent.com, www.app-host.example, the sites' hosts of the
 * AdCache...) answered on this machine. start() runs an HTTP and an HTTPS server on 127.0.0.1 and
 * a proxy in front of them, then sets the JVM's proxy settings (http(s).proxyHost/Port) and trust
 * store (javax.net.ssl.trustStore: a self-signed certificate made at start with keytool, naming
 * every registered host), so that OkHttp, Volley and HttpURLConnection reach it under the app's
 * own URLs. A host nobody registered is refused, as is every host while the setting
 * standin.offline is true.
 * Each part adds its routes in its own class (Routes) and one line in PARTS.
 */
public final class StandIn {
    /** The parts' routes, one line each. */
    static final Routes[] PARTS = {
            new StartRoutes(),
            new MoRoutes(),
            new JoRoutes(),
            new DsRoutes(),
            new SmRoutes(),
            new SvRoutes(),
            new SoRoutes(),
            new YaRoutes(),
            new MaSrRoutes(),
            new ToEgRoutes(),
            new HdRoutes(),
            new PmRoutes(),
            new CmFsRoutes(),
            new YoBnBoZoRoutes(),
            new RoRoutes(),
            new SaRoutes(),
            new FhRoutes(),
            new HbRoutes(),
            new FoMpRoutes(),
            new GoBaRoutes(),
            new KmHoRoutes(),
            new CrXsRoutes(),
            new TnMfRoutes(),
            new UpRoutes(),
            new PoRoutes(),
            new SearchRoutes(),
    };

    /** A part's routes: calls route(host, pathPrefix, handler) for each path it serves. */
    public interface Routes {
        void register(StandIn standIn);
    }

    /** Computes the answer to one request. */
    public interface Handler {
        Answer answer(Ask ask) throws Exception;
    }

    private static StandIn running;

    public final Set<String> hosts = new LinkedHashSet<>();
    public final List<Object[]> routes = new ArrayList<>();
    public int proxyPort;

    public static synchronized StandIn start() throws Exception {
        if (running == null) {
            StandIn standIn = new StandIn();
            for (Routes part : PARTS) {
                part.register(standIn);
            }
            standIn.listen();
            running = standIn;
        }
        return running;
    }

    /** Serves the requests to host whose path starts with pathPrefix (the longest prefix wins). */
    public void route(String host, String pathPrefix, Handler handler) {
        hosts.add(host.toLowerCase(Locale.ROOT));
        routes.add(new Object[]{host.toLowerCase(Locale.ROOT), pathPrefix, handler});
    }

    /** Accepts a host that has no route yet (its paths answer 404). */
    public void host(String host) {
        hosts.add(host.toLowerCase(Locale.ROOT));
    }

    /** The stand-in host of a site of the AdCache, e.g. animewitcher.site.test. */
    public String siteHost(String site) {
        return site.toLowerCase(Locale.ROOT) + ".site.test";
    }

    /** The address of a site of the AdCache, as the sites' data gives it. */
    public String site(String site) {
        return "https://" + siteHost(site);
    }

    /** An embed host's page at /X/KEY (X one letter): a video of cdn's at /hls/KEY/master.m3u8. */
    public static Handler hlsEmbed(String cdn) {
        return ask -> Answer.html("<html><body><video><source src=\"https://" + cdn + "/hls/" + ask.path.substring(3)
                + "/master.m3u8\"></video></body></html>");
    }

    /** One request, as the handlers see it. */
    public static final class Ask {
        public String method, host, path, query, body;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();

        /** A query or form parameter, or def. */
        public String param(String name, String def) {
            String v = params.get(name);
            return v != null ? v : def;
        }

        /** A query or form parameter as a number (a page, say), or def. */
        public int number(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** One answer: status, content type, body. */
    public static final class Answer {
        public final int status;
        public final String type;
        public final byte[] body;

        public Answer(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }

        public static Answer text(String body) {
            return new Answer(200, "text/plain; charset=utf-8", body);
        }

        public static Answer json(String body) {
            return new Answer(200, "application/json; charset=utf-8", body);
        }

        public static Answer html(String body) {
            return new Answer(200, "text/html; charset=utf-8", body);
        }
    }

    private void listen() throws Exception {
        File dir = Files.createTempDirectory("standin").toFile();
        File keyStore = new File(dir, "standin.p12");
        char[] password = "standin".toCharArray();
        StringBuilder san = new StringBuilder("ip:127.0.0.1");
        for (String host : hosts) {
            san.append(",dns:").append(host);
        }
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", "standin",
                "-alias", "standin", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "30",
                "-dname", "CN=stand-in", "-ext", "SAN=" + san).redirectErrorStream(true).start();
        String out = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + out);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, password);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);

        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        https.createContext("/", this::dispatch);
        https.setExecutor(pool);
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(pool);
        http.start();
        ServerSocket proxy = new ServerSocket(0, 50, loopback);
        proxyPort = proxy.getLocalPort();
        int httpsPort = https.getAddress().getPort();
        int httpPort = http.getAddress().getPort();
        pool.execute(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    pool.execute(() -> tunnel(client, httpPort, httpsPort));
                } catch (IOException e) {
                    return;
                }
            }
        });

        // the setting of the run: the app's hosts go through the proxy, and its certificate is trusted
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(clientContext);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(proxyPort));
        }
    }

    /** The proxy: CONNECT host:port opens a tunnel to the HTTPS server, a plain request goes to the HTTP server. */
    private void tunnel(Socket client, int httpPort, int httpsPort) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                    break;
                }
            }
            String[] line = head.toString(StandardCharsets.ISO_8859_1).split("\r\n", 2)[0].split(" ");
            boolean connect = line[0].equals("CONNECT");
            String host = connect ? line[1].replaceFirst(":\\d+$", "")
                    : line.length > 1 ? line[1].replaceFirst("^\\w+://", "").replaceFirst("[:/].*$", "") : "";
            OutputStream out = c.getOutputStream();
            if (Boolean.getBoolean("standin.offline") || !hosts.contains(host.toLowerCase(Locale.ROOT))) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket server = new Socket(InetAddress.getByName("127.0.0.1"), connect ? httpsPort : httpPort)) {
                if (connect) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    server.getOutputStream().write(head.toByteArray());
                }
                Thread back = new Thread(() -> pipe(server, c), "stand-in proxy");
                back.setDaemon(true);
                back.start();
                pipe(c, server);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // the client or the server closed the connection
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // closed
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Ask ask = new Ask();
        ask.method = exchange.getRequestMethod();
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        ask.host = (hostHeader != null ? hostHeader : "").replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        ask.path = exchange.getRequestURI().getRawPath();
        ask.query = exchange.getRequestURI().getRawQuery();
        ask.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        exchange.getRequestHeaders().forEach((k, v) -> ask.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        parse(ask.query, ask.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(ask.body, ask.params);
        }
        Handler best = null;
        int bestLength = -1;
        for (Object[] route : routes) {
            String prefix = (String) route[1];
            if (route[0].equals(ask.host) && ask.path.startsWith(prefix) && prefix.length() > bestLength) {
                best = (Handler) route[2];
                bestLength = prefix.length();
            }
        }
        Answer answer;
        try {
            answer = best != null ? best.answer(ask) : new Answer(404, "text/plain", "no route: " + ask.host + ask.path);
        } catch (Exception e) {
            answer = new Answer(500, "text/plain", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }
}
