// Backend replacement server (stubs/vodserver): replaces the app's remote API host (api.service.example and the
// lines found through DNS), the TXT look-ups (UDP DNS and DNS-over-HTTPS), the popup config host and the media files.
package vodserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.Rcode;
import org.xbill.DNS.Record;
import org.xbill.DNS.Section;
import org.xbill.DNS.TXTRecord;
import org.xbill.DNS.Type;

import app.network.AesHexCipher;

/**
 * 后端替代服务：JDK HttpServer 提供 /api/*（AES data 字段）、/resolve、/dns-query、/ok.txt、弹窗配置与静态媒体，
 * 另有一个回环 UDP DNS 应答 TXT 线路记录。状态见 {@link VodApi}。
 * 启动：VodServer.start(0)；单独运行：main(端口)。种子文件 stubs/vodserver/seed.json（系统属性 vodserver.seed 可改）。
 */
public final class VodServer {
    public static final String SEED_PROPERTY = "vodserver.seed";
    public static final String DEFAULT_SEED = "stubs/vodserver/seed.json";
    /** 应用查询 TXT 记录的域名 */
    public static final String[] TXT_NAMES = {"dns.domains.example", "dns.vodservice.example"};

    /** 收到的一个请求：路径与解密后的参数 */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final long time;

        public Recorded(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
            this.time = System.currentTimeMillis();
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    public final HttpServer http;
    public final DatagramSocket dns;
    public final VodApi api;
    public final List<Recorded> received = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, byte[]> mediaCache = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Thread dnsThread;
    private volatile boolean running = true;

    private VodServer(int port, String seedJson) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        api = new VodApi(JsonParser.parseString(seedJson).getAsJsonObject(), "http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        dns = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
        dnsThread = new Thread(this::serveDns, "vodserver-dns");
        dnsThread.setDaemon(true);
    }

    /** 在 127.0.0.1 上启动；port 为 0 时取空闲端口 */
    public static VodServer start(int port) throws IOException {
        String seedPath = System.getProperty(SEED_PROPERTY, DEFAULT_SEED);
        String seed = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        VodServer server = new VodServer(port, seed);
        server.http.start();
        server.dnsThread.start();
        System.out.println("[vodserver] http://127.0.0.1:" + server.port() + "  dns udp 127.0.0.1:" + server.dnsPort());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int dnsPort() {
        return dns.getLocalPort();
    }

    public String baseUrl() {
        return api.base;
    }

    public void stop() {
        running = false;
        dns.close();
        http.stop(0);
        executor.shutdownNow();
    }

    /** 收到的全部请求（副本） */
    public List<Recorded> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** 某路径收到的请求 */
    public List<Recorded> requests(String path) {
        List<Recorded> out = new ArrayList<>();
        for (Recorded r : requests()) {
            if (r.path.equals(path)) out.add(r);
        }
        return out;
    }

    /** 最近一次“发送”的短信验证码 */
    public String lastSmsCode() {
        return api.lastSmsCode;
    }

    /** 最近一次生成的图形验证码 */
    public String lastCaptchaCode() {
        return api.lastCaptchaCode;
    }

    public static void main(String[] args) throws IOException {
        VodServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ---------------- HTTP ----------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if ("/dns-query".equals(path) && (type != null && type.contains("dns-message") || params.containsKey("dns"))) {
                byte[] query = body.length > 0 ? body : Base64.getUrlDecoder().decode(params.get("dns"));
                received.add(new Recorded(ex.getRequestMethod(), path, params));
                send(ex, 200, "application/dns-message", dnsAnswer(query));
                return;
            }
            parseBody(body, type, params);
            String data = params.get("data");
            if (data != null && !data.isEmpty()) {
                try {
                    JsonObject json = JsonParser.parseString(AesHexCipher.decrypt(data)).getAsJsonObject();
                    params.remove("data");
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } catch (Exception e) {
                    System.out.println("[vodserver] undecodable data on " + path + ": " + e);
                }
            }
            received.add(new Recorded(ex.getRequestMethod(), path, params));
            route(ex, path, params);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, Map<String, String> p) throws IOException {
        if (path.equals("/ok.txt")) {
            send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/resolve") || path.equals("/dns-query")) {
            sendJson(ex, dohJson(p.get("name"), p.get("type")));
        } else if (path.startsWith("/static/")) {
            byte[] media = media(path);
            if (media == null) send(ex, 404, "text/plain", new byte[0]);
            else if (path.endsWith(".mp4")) send(ex, 200, "video/mp4", media);
            else if (path.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", media);
            else send(ex, 200, "text/plain", Base64.getEncoder().encode(media)); // 图片按 base64 文本下发，应用解码后显示
        } else if (path.equals("/api/user/qrcode")) {
            String link = p.containsKey("linkId") ? "?linkId=" + p.get("linkId") + (p.containsKey("code") ? "&code=" + p.get("code") : "") : "";
            send(ex, 200, "image/png", VodMedia.qrPng(api.shareUrl() + link));
        } else if (path.startsWith("/api/")) {
            Object reply;
            synchronized (api) {
                reply = api.call(path, p);
            }
            if (reply == null) send(ex, 404, "text/plain", "no such api".getBytes(StandardCharsets.UTF_8));
            else sendJson(ex, reply instanceof VodApi.Reply ? wrap((VodApi.Reply) reply) : reply);
        } else if (path.equals("/share")) {
            String html = "<html><body><h3>" + api.app.get("name").getAsString() + "</h3><p>邀请码："
                    + p.getOrDefault("code", "") + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/config.txt") || path.equals("/")) {
            synchronized (api) {
                sendJson(ex, api.popupConfig());
            }
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** BaseBean：{code, msg, data}，data 为加密后的 JSON */
    private static Map<String, Object> wrap(VodApi.Reply r) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", r.code);
        out.put("msg", r.msg);
        String data = "";
        if (r.data != null) {
            try {
                data = AesHexCipher.encrypt(new Gson().toJson(r.data));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        out.put("data", data);
        return out;
    }

    private byte[] media(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (!name.matches("[\\w.-]+\\.(png|mp4|apk)")) return null;
        return mediaCache.computeIfAbsent(path, k -> {
            if (name.endsWith(".mp4")) return VodMedia.mp4(name, 10);
            if (name.endsWith(".apk")) return VodMedia.apk(name);
            return path.startsWith("/static/avatar/") ? VodMedia.picture("avatar" + name, 96, 96) : VodMedia.picture(name, 120, 168);
        });
    }

    private static void sendJson(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!key.isEmpty()) into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** 表单、multipart 或 JSON 请求体 */
    private static void parseBody(byte[] body, String type, Map<String, String> into) {
        if (body.length == 0) return;
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int name = part.indexOf("name=\"");
                int head = part.indexOf("\r\n\r\n");
                if (name < 0 || head < 0) continue;
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                into.put(part.substring(name + 6, part.indexOf('"', name + 6)), value);
            }
        } else if (text.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                into.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parseQuery(text.trim(), into);
        }
    }

    // ---------------- DNS ----------------

    private boolean knownName(String name) {
        String n = name.toLowerCase().replaceAll("\\.$", "");
        for (String t : TXT_NAMES) {
            if (t.equals(n)) return true;
        }
        return false;
    }

    /** DNS-over-HTTPS JSON（/resolve?name=..&type=TXT） */
    private Map<String, Object> dohJson(String name, String type) {
        name = name == null ? "" : name;
        int t = type == null || type.isEmpty() ? Type.A : type.matches("\\d+") ? Integer.parseInt(type) : Type.value(type.toUpperCase());
        String fqdn = name.endsWith(".") ? name : name + ".";
        List<Object> answers = new ArrayList<>();
        if (t == Type.TXT && knownName(name)) {
            answers.add(VodApi.m("name", fqdn, "type", Type.TXT, "TTL", 300, "data", "\"" + api.base + "\""));
        } else if (t == Type.A && !name.isEmpty()) {
            answers.add(VodApi.m("name", fqdn, "type", Type.A, "TTL", 300, "data", "127.0.0.1"));
        }
        // Status 3 (NXDOMAIN) is given to every question without an answer. An AAAA query for a
        // name whose A query this same method answers is therefore reported as non-existent,
        // whereas a public DNS-over-HTTPS resolver gives Status 0 with no Answer when the name
        // exists but lacks that type.
        Map<String, Object> out = VodApi.m("Status", answers.isEmpty() ? 3 : 0, "TC", false, "RD", true, "RA", true,
                "AD", false, "CD", false, "Question", Collections.singletonList(VodApi.m("name", fqdn, "type", t)));
        if (!answers.isEmpty()) out.put("Answer", answers);
        return out;
    }

    /** 线路 TXT 记录的值就是本服务地址；A 记录一律回 127.0.0.1 */
    private byte[] dnsAnswer(byte[] query) throws IOException {
        Message q = new Message(query);
        Record question = q.getQuestion();
        Message r = new Message(q.getHeader().getID());
        r.getHeader().setFlag(Flags.QR);
        // Every reply is flagged authoritative (AA) whatever the name, which a public recursive
        // resolver leaves clear on answers it looks up on a client's behalf.
        r.getHeader().setFlag(Flags.AA);
        r.getHeader().setFlag(Flags.RA);
        if (q.getHeader().getFlag(Flags.RD)) r.getHeader().setFlag(Flags.RD);
        if (question != null) {
            r.addRecord(question, Section.QUESTION);
            Name name = question.getName();
            if (question.getType() == Type.TXT && knownName(name.toString())) {
                r.addRecord(new TXTRecord(name, DClass.IN, 300, api.base), Section.ANSWER);
            } else if (question.getType() == Type.A) {
                r.addRecord(new ARecord(name, DClass.IN, 300, InetAddress.getByName("127.0.0.1")), Section.ANSWER);
            } else {
                // Any type other than A, and a TXT question outside TXT_NAMES, gets NXDOMAIN. So a
                // name that just got an A answer is called non-existent for AAAA, unlike a real
                // server, which would answer NOERROR with an empty answer section.
                r.getHeader().setRcode(Rcode.NXDOMAIN);
            }
        }
        return r.toWire(512);
    }

    private void serveDns() {
        byte[] buf = new byte[1500];
        while (running) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                dns.receive(packet);
                byte[] query = java.util.Arrays.copyOf(packet.getData(), packet.getLength());
                Map<String, String> rec = new LinkedHashMap<>();
                try {
                    Record question = new Message(query).getQuestion();
                    rec.put("name", question == null ? "" : question.getName().toString());
                    rec.put("type", question == null ? "" : Type.string(question.getType()));
                } catch (IOException e) {
                    rec.put("error", e.toString());
                }
                received.add(new Recorded("UDP", "dns", rec));
                byte[] answer = dnsAnswer(query);
                dns.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                if (running) System.out.println("[vodserver] dns: " + e);
            }
        }
    }
}
