// Stands in for the app's server at http://api.backend.example/jia/, for the S3 buckets its photos
// go to, and for Facebook's Graph "me" answer (FacebookGraph). It listens on a free port of 127.0.0.1
// and serves as the JVM's HTTP proxy (useAsProxy), so the app's plain-HTTP calls, sent in absolute
// form (GET http://host/path HTTP/1.1), arrive here unchanged.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

public class BackendServer {

    static final String API_HOST = "api.backend.example";
    static final String API_BASE = "/jia/";

    // <bucket>.s3.amazonaws.com, <bucket>.s3-<region>.amazonaws.com, <bucket>.s3.<region>.amazonaws.com
    private static final Pattern VIRTUAL_HOST = Pattern.compile("^(.+)\\.s3[.-](?:.*\\.)?amazonaws\\.com$");

    private static boolean httpsSentPlain;

    private static final class S3Object {
        final byte[] bytes;
        final String contentType;
        final String etag;

        S3Object(byte[] bytes, String contentType, String etag) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.etag = etag;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store = new Store(Catalogue.load());
    private final Map<String, S3Object> objects = new HashMap<>();
    private final FacebookGraph facebook = new FacebookGraph();
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts a server with empty state on a free port of 127.0.0.1. */
    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend server", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public FacebookGraph facebook() {
        return facebook;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Routes this JVM's HTTP traffic (OkHttp, HttpURLConnection) through this server, excluding no host. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
        System.setProperty("http.nonProxyHosts", "");
        // HTTPS is pointed here too. OkHttp's own https calls are tunnelled and refused; the https URLs
        // that the Facebook SDK opens are sent here as plain HTTP to the same host and path (through
        // OkHttp's URLConnection, as Android's URL handler is), where only Graph's "me" is answered.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(getPort()));
        synchronized (BackendServer.class) {
            if (!httpsSentPlain) {
                OkUrlFactory plain = new OkUrlFactory(new OkHttpClient());
                URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL u) throws IOException {
                        return plain.open(new URL("http", u.getHost(), u.getPort(), u.getFile()));
                    }
                });
                httpsSentPlain = true;
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start();
        System.out.println("Backend server on 127.0.0.1:" + s.getPort()
                + " (use it as HTTP proxy: http.proxyHost=127.0.0.1 http.proxyPort=" + s.getPort() + ")");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = ex.getRequestHeaders().getFirst("Host");
            }
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = uri.getPath() == null ? "/" : uri.getPath();
            if (host.endsWith("amazonaws.com")) {
                serveS3(ex, host, path);
            } else if (host.equals(FacebookGraph.HOST) && FacebookGraph.ME.matcher(path).matches()) {
                Map<String, String> q = query(uri.getRawQuery());
                JsonObject me = facebook.me(q.get("access_token"), q.get("fields"));
                sendJson(ex, me == null ? 400 : 200, me == null ? FacebookGraph.invalidToken() : me);
            } else if (host.equals(API_HOST) || host.equals("127.0.0.1") || host.equals("localhost")) {
                serveApi(ex, path, uri.getRawQuery());
            } else {
                send(ex, 502, "text/plain; charset=utf-8",
                        ("This proxy only serves " + API_HOST + " and S3, not " + host).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, Json.obj("status", Store.FAILURE, "message", "Server error: " + e, "errorCode", 500));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String path, String rawQuery) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        if (!path.startsWith(API_BASE)) {
            sendJson(ex, 404, Json.obj("status", "Not Found", "message", "No such endpoint: " + path, "errorCode", 404));
            return;
        }
        JsonObject body = null;
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            JsonElement parsed;
            try {
                parsed = new JsonParser().parse(text);
            } catch (RuntimeException e) {
                sendJson(ex, 400, Json.obj("status", "Bad Request", "message", "The request body is not JSON",
                        "errorCode", 400));
                return;
            }
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        }
        Store.Answer answer = store.handle(path.substring(API_BASE.length()), query(rawQuery),
                body == null ? new JsonObject() : body);
        if (answer == null) {
            sendJson(ex, 404, Json.obj("status", "Not Found", "message", "No such endpoint: " + path, "errorCode", 404));
        } else {
            sendJson(ex, 200, answer.toJson());
        }
    }

    // ------------------------------------------------------------------ S3

    private void serveS3(HttpExchange ex, String host, String path) throws IOException {
        String bucket;
        String key;
        Matcher m = VIRTUAL_HOST.matcher(host);
        if (m.matches()) {
            bucket = m.group(1);
            key = path.startsWith("/") ? path.substring(1) : path;
        } else {
            String p = path.startsWith("/") ? path.substring(1) : path;
            int slash = p.indexOf('/');
            bucket = slash < 0 ? p : p.substring(0, slash);
            key = slash < 0 ? "" : p.substring(slash + 1);
        }
        String method = ex.getRequestMethod();
        byte[] raw = readAll(ex.getRequestBody());
        if (bucket.isEmpty() || key.isEmpty()) {
            s3Error(ex, 400, "InvalidRequest", "Bucket and key are needed");
            return;
        }
        // Any bucket name is accepted without being created first, whereas S3 answers a request to
        // a bucket that does not exist with NoSuchBucket.
        String name = bucket + "/" + key;
        // A PUT is stored without any check of its signature or of a Content-MD5 header, unlike
        // S3, which refuses a wrongly signed request with 403 and a digest mismatch with
        // BadDigest.
        if ("PUT".equals(method)) {
            String encoding = ex.getRequestHeaders().getFirst("Content-Encoding");
            String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
            boolean awsChunked = (encoding != null && encoding.contains("aws-chunked"))
                    || (sha != null && sha.startsWith("STREAMING-"));
            // Chunk signatures in an aws-chunked body are dropped unchecked, while S3 verifies
            // each one.
            byte[] data = awsChunked ? decodeAwsChunked(raw) : raw;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.isEmpty()) {
                type = guessType(key);
            }
            S3Object o = new S3Object(data, type, md5Hex(data));
            synchronized (objects) {
                objects.put(name, o);
            }
            ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
            ex.getResponseHeaders().set("x-amz-request-id", Integer.toHexString(name.hashCode()));
            send(ex, 200, null, new byte[0]);
            return;
        }
        S3Object o;
        synchronized (objects) {
            o = objects.get(name);
        }
        if ("DELETE".equals(method)) {
            synchronized (objects) {
                objects.remove(name);
            }
            send(ex, 204, null, null);
        } else if (o == null) {
            s3Error(ex, 404, "NoSuchKey", "The specified key does not exist.");
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
            ex.getResponseHeaders().set("Content-Type", o.contentType);
            if ("HEAD".equals(method)) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(o.bytes.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                send(ex, 200, null, o.bytes);
            }
        } else {
            s3Error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private void s3Error(HttpExchange ex, int code, String s3Code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + s3Code + "</Code><Message>" + message
                + "</Message></Error>";
        send(ex, code, "application/xml", "HEAD".equals(ex.getRequestMethod()) ? null : xml.getBytes(StandardCharsets.UTF_8));
    }

    /** The payload of an aws-chunked body: `<hex size>[;chunk-signature=...]\r\n<data>\r\n`..., ending with size 0. */
    static byte[] decodeAwsChunked(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < in.length) {
            int eol = pos;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) {
                eol++;
            }
            String header = new String(in, pos, eol - pos, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            pos = eol + 2;
            if (size == 0) {
                break;
            }
            out.write(in, pos, Math.min(size, in.length - pos));
            pos += size + 2;
        }
        return out.toByteArray();
    }

    private static String guessType(String key) {
        String type = URLConnection.guessContentTypeFromName(key);
        return type == null ? "application/octet-stream" : type;
    }

    static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ plumbing

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void sendJson(HttpExchange ex, int code, JsonObject json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        // Each call opens its own connection, as a client behind a changing proxy would need.
        ex.getResponseHeaders().set("Connection", "close");
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        if (body == null || code == 204) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
