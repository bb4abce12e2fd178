package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stand-in for the lender's server (not rebuilt): two of okhttp's MockWebServers set as the JVM's HTTP and
 * HTTPS proxy (the second opens the tunnels and speaks TLS), so the app's requests reach it under the hosts its code names. It answers each
 * endpoint (the last segment of the URL's path) with what a test or the start example gave it, and
 * records the requests.
 */
public class StandInServer implements AutoCloseable {
    private static final String[] PROXY_PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost",
            "https.proxyPort", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword",
            "javax.net.ssl.trustStoreType"};

    private final MockWebServer server = new MockWebServer();
    private final MockWebServer tlsServer = new MockWebServer();
    private final Map<String, MockResponse> answers = new HashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();
    private File trustStore;

    /**
     * Starts the server and points the JVM's HTTP and HTTPS proxy at it; https hosts get a certificate
     * the JVM trusts.
     */
    public StandInServer() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("*.example")
                .addSubjectAlternativeName("*.host.example").addSubjectAlternativeName("*.lender.example")
                .addSubjectAlternativeName("*.backend.example").addSubjectAlternativeName("*.server.example").build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate).build();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        tlsServer.useHttps(serverCertificates.sslSocketFactory(), true);
        tlsServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return "CONNECT".equals(request.getMethod()) ? peek() : answer(request);
            }

            @Override
            public MockResponse peek() {
                // every connection opens a tunnel (CONNECT), then speaks TLS
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.start();
        tlsServer.start();
        trustStore = File.createTempFile("standin", ".p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setCertificateEntry("standin", certificate.certificate());
        try (OutputStream out = new FileOutputStream(trustStore)) {
            keyStore.store(out, "standin".toCharArray());
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tlsServer.getPort()));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private MockResponse answer(RecordedRequest request) {
        synchronized (requests) {
            requests.add(request);
            requests.notifyAll();
        }
        MockResponse answer = answers.get(endpoint(request));
        return answer != null ? answer : new MockResponse().setResponseCode(404);
    }

    /**
     * Answers the endpoint with {"STS":true,"CODE":200,"MSG":"success","DATA":data}; data is JSON text
     */
    public StandInServer data(String endpoint, String data) {
        return answer(endpoint, 200, "{\"STS\":true,\"CODE\":200,\"MSG\":\"success\",\"DATA\":" + data + "}");
    }

    /**
     * Answers the endpoint with STS false and the given CODE and MSG
     */
    public StandInServer failure(String endpoint, int code, String msg) {
        return answer(endpoint, 200, "{\"STS\":false,\"CODE\":" + code + ",\"MSG\":\"" + msg + "\",\"DATA\":null}");
    }

    public StandInServer answer(String endpoint, int httpCode, String body) {
        answers.put(endpoint, new MockResponse().setResponseCode(httpCode).setBody(body));
        return this;
    }

    public StandInServer answerBytes(String endpoint, byte[] body) {
        answers.put(endpoint, new MockResponse().setBody(new okio.Buffer().write(body)));
        return this;
    }

    /**
     * The requests received so far, oldest first
     */
    public List<RecordedRequest> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The latest request to the endpoint, waiting up to ten seconds for it
     */
    public RecordedRequest last(String endpoint) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        synchronized (requests) {
            while (true) {
                for (int i = requests.size() - 1; i >= 0; i--) {
                    if (endpoint.equals(endpoint(requests.get(i)))) {
                        return requests.get(i);
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new AssertionError("no request to " + endpoint);
                }
                requests.wait(left);
            }
        }
    }

    /**
     * The fields of a request: its query and, for a form body, the form's fields
     */
    public static Map<String, String> fields(RecordedRequest request) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        HttpUrl url = url(request);
        for (String name : url.queryParameterNames()) {
            if (!name.isEmpty()) { // a URL ending in "?" has an empty query
                fields.put(name, url.queryParameter(name));
            }
        }
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : request.getBody().clone().readUtf8().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return fields;
    }

    /**
     * The URL the app asked for: a proxied request names it whole, a tunnelled (https) one by its path
     * and Host (or :authority) header
     */
    public static HttpUrl url(RecordedRequest request) {
        String target = request.getRequestLine().split(" ")[1];
        // HTTP/2 (which a tunnel may speak) names the host in :authority
        String host = request.getHeader("Host") != null ? request.getHeader("Host") : request.getHeader(":authority");
        return HttpUrl.parse(target.startsWith("/") ? "https://" + host + target : target);
    }

    public static String endpoint(RecordedRequest request) {
        List<String> segments = url(request).pathSegments();
        return segments.get(segments.size() - 1);
    }

    @Override
    public void close() throws IOException {
        for (String property : PROXY_PROPERTIES) {
            System.clearProperty(property);
        }
        server.shutdown();
        tlsServer.shutdown();
        trustStore.delete();
    }
}
