// A stand-in for the app's API server, which can't be had: answers the app's /api/... calls from the files in stubs/server/data and serves a small book site (/book/, /search) and userscripts (/script/) for the site config and the script import to work on.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import javax.crypto.Cipher;
import javax.crypto.spec.*;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Entry point, routing and handlers. Run from the repo root (or from stubs/server): java stubs/server/StubServer.java [port] */
public class StubServer {
    // The key and IV the app's own decrypt uses (AES/CBC/PKCS5Padding, Base64 without line breaks).
    static final byte[] KEY = HexFormat.of().parseHex("00112233445566778899aabbccddeeff");
    static final byte[] IV = HexFormat.of().parseHex("0102030405060708090a0b0c0d0e0f10");
    // The same address check the app's login screen applies.
    static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$");
    static final Pattern SITE_URL = Pattern.compile("^(https?)://([^/:?#]+)(:\\d+)?");
    static final Pattern BOOK_PATH = Pattern.compile("/book/([^/]+)/(cover\\.png|v(\\d+)\\.html|(\\d+)(?:_(\\d+))?\\.html)?");
    static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{(\\w+)}}");
    static final long CODE_TTL_MS = 10 * 60_000;

    static int port;
    static final Map<String, Object> data = new TreeMap<>(); // data/*.json by file name
    static final Map<String, String> pages = new TreeMap<>(); // data/site/*.html by file name
    static final Map<String, String> systemScripts = new TreeMap<>(); // data/systemscripts/*.user.js
    static final Map<String, String> scripts = new TreeMap<>(); // data/scripts/*.user.js
    static final Map<String, Code> codes = new ConcurrentHashMap<>();
    static final Map<String, Integer> searches = new ConcurrentHashMap<>();
    static final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    static final Map<String, Function<Req, Reply>> api = new LinkedHashMap<>();
    static final SecureRandom random = new SecureRandom();

    record Code(String code, long expiresAt) {}

    record Reply(int status, String type, byte[] body) {}

    /** One request: its path, its form (query and url-encoded body) and the Host it came in on. */
    record Req(HttpExchange ex, String path, Map<String, String> form) {
        String field(String name, String fallback) {
            String v = form.get(name);
            return v == null || v.isBlank() ? fallback : v.trim();
        }

        /** host:port the client used, so links point back the way it came; falls back to the loopback address. */
        String host() {
            String h = ex.getRequestHeaders().getFirst("Host");
            return h != null && h.matches("[A-Za-z0-9.\\-]+(:\\d+)?|\\[[0-9A-Fa-f:.]+](:\\d+)?") ? h : "127.0.0.1:" + port;
        }

        String base() { return "http://" + host(); }
    }

    public static void main(String[] args) throws IOException {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = Files.isDirectory(Path.of("stubs/server/data")) ? Path.of("stubs/server/data") : Path.of("data");
        load(dir);
        api.put("/api/user/sendemail", StubServer::sendEmail);
        api.put("/api/user/emaillogin", StubServer::emailLogin);
        api.put("/api/index/webReadablesConf", r -> encrypted(r, data.get("webreadables")));
        api.put("/api/appconfig/systemscripts", r -> encrypted(r, new ArrayList<>(systemScripts.values())));
        api.put("/api/appconfig/badurls", r -> encrypted(r, obj("badurls").get("badUrls")));
        api.put("/api/index/webLove", r -> encrypted(r, data.get("weblove")));
        api.put("/api/index/searchEnginConfig", r -> encrypted(r, data.get("searchengines")));
        api.put("/api/search/searchtips_v5", StubServer::searchTips);
        api.put("/api/search/searchkey_v5", StubServer::searchKey);
        api.put("/api/websiteconfig/website_config_v4", StubServer::siteConfig);
        api.put("/api/search/searchhot_v5", StubServer::searchHot);
        api.put("/api/appconfig/useragent", r -> encrypted(r, obj("useragent").getOrDefault(r.field("platform", "android"), obj("useragent").get("android"))));
        api.put("/api/appconfig/appconfig", StubServer::appConfig);
        api.put("/api/appconfig/report", StubServer::report);
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("StubServer on http://127.0.0.1:" + port + "/ (data from " + dir.toAbsolutePath().normalize() + ")");
    }

    static void load(Path dir) throws IOException {
        for (Path p : files(dir, ".json")) data.put(name(p, ".json"), Json.parse(dropHeader(Files.readString(p))));
        for (Path p : files(dir.resolve("site"), ".html")) pages.put(name(p, ".html"), dropHeader(Files.readString(p)));
        for (Path p : files(dir.resolve("systemscripts"), ".user.js")) systemScripts.put(name(p, ""), dropHeader(Files.readString(p)));
        for (Path p : files(dir.resolve("scripts"), ".user.js")) scripts.put(name(p, ""), dropHeader(Files.readString(p)));
    }

    static List<Path> files(Path dir, String suffix) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.getFileName().toString().endsWith(suffix)).sorted().toList();
        }
    }

    static String name(Path p, String suffix) {
        String n = p.getFileName().toString();
        return n.substring(0, n.length() - suffix.length());
    }

    /** Data files open with a one-line comment saying what they are; it is not part of what is served. */
    static String dropHeader(String text) { return text.startsWith("//") || text.startsWith("<!--") ? text.substring(text.indexOf('\n') + 1) : text; }

    static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        Reply reply;
        Map<String, String> form = Map.of();
        try {
            form = form(ex);
            Req r = new Req(ex, path, form);
            Function<Req, Reply> handler = api.get(path);
            if (handler != null) {
                reply = method.equals("POST") ? handler.apply(r) : json(405, of("code", 0, "msg", "POST only"));
            } else if (path.startsWith("/book") || path.equals("/search")) {
                reply = site(r);
            } else if (path.startsWith("/script/") && scripts.containsKey(path.substring(8))) {
                reply = new Reply(200, "application/javascript; charset=utf-8", scripts.get(path.substring(8)).getBytes(UTF_8));
            } else if (path.matches("/icon/[\\w-]+\\.png")) {
                reply = new Reply(200, "image/png", png(path, 64, 64));
            } else {
                reply = notFound();
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, of("code", 0, "msg", String.valueOf(e)));
        }
        System.out.println(LocalTime.now().truncatedTo(ChronoUnit.SECONDS) + " " + method + " " + ex.getRequestURI() + " " + form + " -> " + reply.status());
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            if (reply.body().length > 0) ex.getResponseBody().write(reply.body());
        } finally {
            ex.close();
        }
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), UTF_8));
        }
        return form;
    }

    // ---- replies ----

    static Reply json(int status, Object payload) { return new Reply(status, "application/json; charset=utf-8", Json.write(payload).getBytes(UTF_8)); }
    static Reply html(String text) { return new Reply(200, "text/html; charset=utf-8", text.getBytes(UTF_8)); }
    static Reply notFound() { return new Reply(404, "text/plain; charset=utf-8", "404 not found".getBytes(UTF_8)); }

    /** {code:1,data} where data is Base64 of the AES/CBC ciphertext of the payload's JSON, placeholders filled for this request. */
    static Reply encrypted(Req r, Object payload) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            byte[] sealed = cipher.doFinal(fill(Json.write(payload), r, Map.of()).getBytes(UTF_8));
            return json(200, of("code", 1, "msg", "ok", "data", Base64.getEncoder().encodeToString(sealed)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces {{NAME}} with vars, HOST (host:port of the request) and PORT (this server's port), in one pass. */
    static String fill(String text, Req r, Map<String, String> vars) {
        return PLACEHOLDER.matcher(text).replaceAll(m -> Matcher.quoteReplacement(switch (m.group(1)) {
            case "HOST" -> r.host();
            case "PORT" -> String.valueOf(port);
            default -> vars.getOrDefault(m.group(1), m.group());
        }));
    }

    // ---- API ----

    static Reply sendEmail(Req r) {
        String to = r.field("to_email", "").toLowerCase();
        if (!EMAIL.matcher(to).matches()) return json(400, of("code", 0, "msg", "邮箱格式不正确"));
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(to, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        // Instead of being mailed, the six-digit code only goes to the console, even though the
        // reply says it was sent. A tester reads it there and posts it to /api/user/emaillogin
        // within the ten minutes of CODE_TTL_MS.
        System.out.println("[mail] to " + to + ": 验证码 " + code);
        return json(200, of("code", 1, "msg", "验证码已发送"));
    }

    static Reply emailLogin(Req r) {
        String to = r.field("to_email", "").toLowerCase(), code = r.field("code", "");
        if (!EMAIL.matcher(to).matches()) return json(400, of("code", 0, "msg", "邮箱格式不正确"));
        Code sent = codes.get(to);
        if (sent == null || sent.expiresAt() < System.currentTimeMillis()) return json(200, of("code", 0, "msg", "验证码已过期，请重新获取"));
        if (!sent.code().equals(code)) return json(200, of("code", 0, "msg", "验证码错误"));
        codes.remove(to);
        byte[] token = new byte[16];
        random.nextBytes(token);
        // The token is fresh random hex and is stored nowhere, so no other endpoint here checks
        // it. The username is just the part of the address before the '@'.
        return json(200, of("code", 1, "msg", "登录成功", "data", of("token", HexFormat.of().formatHex(token), "username", to.substring(0, to.indexOf('@')))));
    }

    /** Tips from searchtips.json plus every book title and author, those containing the key, at most ten. */
    static Reply searchTips(Req r) {
        String key = r.field("key", "").toLowerCase();
        Set<String> all = new LinkedHashSet<>(strings(obj("searchtips").get("tips")));
        for (Map<String, Object> b : books()) {
            all.add(str(b.get("title")));
            all.add(str(b.get("author")));
        }
        List<Object> tips = new ArrayList<>();
        int id = 0;
        for (String tip : all) {
            id++;
            if (!key.isEmpty() && tip.toLowerCase().contains(key) && tips.size() < 10) tips.add(of("id", String.valueOf(id), "content", tip));
        }
        return encrypted(r, tips);
    }

    /** Every site in sources.json offers every book whose title or author matches the key. */
    static Reply searchKey(Req r) {
        String key = r.field("key", "").toLowerCase();
        List<Object> found = new ArrayList<>();
        List<Object> sites = list(obj("sources").get("sites"));
        for (Map<String, Object> b : key.isEmpty() ? List.<Map<String, Object>>of() : books()) {
            String title = str(b.get("title")), author = str(b.get("author"));
            if (!title.toLowerCase().contains(key) && !key.contains(title.toLowerCase()) && !author.toLowerCase().contains(key)) continue;
            for (int i = 0; i < sites.size(); i++) {
                Map<String, Object> site = map(sites.get(i));
                found.add(of("id", (i + 1) + "-" + b.get("id"), "title", title, "name", site.get("name"), "author", author,
                        "url", site.get("base") + "/book/" + b.get("id") + "/"));
            }
        }
        if (!found.isEmpty()) searches.merge(r.field("key", ""), 1, Integer::sum);
        return encrypted(r, found);
    }

    /** Keys searched here with results, most searched first, then the words from searchhot.json; ten at most. */
    static Reply searchHot(Req r) {
        List<String> searched = new ArrayList<>(searches.keySet());
        searched.sort((a, b) -> searches.get(b) - searches.get(a));
        Set<String> hot = new LinkedHashSet<>(searched);
        hot.addAll(strings(obj("searchhot").get("hot")));
        return encrypted(r, hot.stream().limit(10).toList());
    }

    /** The config whose hosts hold the url's host (the server's own host counts too), with url set to the posted url. */
    static Reply siteConfig(Req r) {
        Matcher m = SITE_URL.matcher(r.field("url", ""));
        if (m.find()) {
            String host = m.group(2).toLowerCase(), self = r.host().replaceFirst(":\\d+$", "").toLowerCase();
            for (Object o : list(obj("siteconfig").get("sites"))) {
                Map<String, Object> site = map(o);
                if (!strings(site.get("hosts")).contains(host) && !host.equals(self)) continue;
                Map<String, Object> config = new LinkedHashMap<>(map(site.get("config")));
                config.put("url", m.group());
                return encrypted(r, config);
            }
        }
        // No data field: the app's cache layer fails with "data字段不存在", which it treats as no config.
        return json(200, of("code", 0, "msg", "该站点暂无配置"));
    }

    /** appconfig.json "default", overlaid with the entry named by the posted platform. */
    static Reply appConfig(Req r) {
        Map<String, Object> config = new LinkedHashMap<>(map(obj("appconfig").get("default")));
        if (obj("appconfig").get(r.field("platform", "android")) instanceof Map<?, ?> overlay) config.putAll(map(overlay));
        return encrypted(r, config);
    }

    static Reply report(Req r) {
        // Reports are only printed and kept in memory for the life of the process; nothing here
        // reads the list back.
        reports.add(new LinkedHashMap<>(r.form()));
        System.out.println("[report #" + reports.size() + "] " + r.form());
        return json(200, of("code", 1, "msg", "ok"));
    }

    // ---- book site ----

    static Reply site(Req r) throws IOException {
        if (r.path().equals("/book") || r.path().equals("/book/")) return index(r, "书库", "");
        if (r.path().equals("/search")) return index(r, "搜索：" + r.field("q", ""), r.field("q", ""));
        Matcher m = BOOK_PATH.matcher(r.path());
        Map<String, Object> book = m.matches() ? books().stream().filter(b -> m.group(1).equals(b.get("id"))).findFirst().orElse(null) : null;
        if (book == null) return notFound();
        if (m.group(2) == null) return bookPage(r, book);
        if (m.group(3) != null) return volumePage(r, book, Integer.parseInt(m.group(3)));
        if (m.group(4) != null) return chapterPage(r, book, Integer.parseInt(m.group(4)), m.group(5) == null ? 1 : Integer.parseInt(m.group(5)));
        return new Reply(200, "image/png", png(str(book.get("title")), 240, 320));
    }

    static Reply index(Req r, String heading, String query) {
        StringJoiner items = new StringJoiner("\n");
        for (Map<String, Object> b : books()) {
            String title = str(b.get("title")), author = str(b.get("author"));
            if (!query.isEmpty() && !title.contains(query) && !author.contains(query) && !query.contains(title)) continue;
            items.add(String.format("<li><a href=\"%s\">%s</a> <span class=\"author\">%s</span></li>", bookUrl(r, b), esc(title), esc(author)));
        }
        if (items.length() == 0) items.add("<li>没有找到相关书籍</li>");
        return html(fill(pages.get("index"), r, Map.of("heading", esc(heading), "query", esc(query), "books", items.toString())));
    }

    /** Book page: info, then one li.volume per chapter group with its chapter range, linking to the group's page. */
    static Reply bookPage(Req r, Map<String, Object> book) {
        StringJoiner volumes = new StringJoiner("\n");
        int first = 1, v = 1;
        for (Object o : list(book.get("volumes"))) {
            int count = list(map(o).get("chapters")).size();
            volumes.add(String.format("<li class=\"volume\"><a href=\"%sv%d.html\">%s</a> <span class=\"range\">第%d-%d章</span></li>",
                    bookUrl(r, book), v++, esc(str(map(o).get("title"))), first, first + count - 1));
            first += count;
        }
        return html(fill(pages.get("book"), r, Map.of("id", str(book.get("id")), "title", esc(str(book.get("title"))), "author", esc(str(book.get("author"))),
                "intro", esc(str(book.get("intro"))), "first", pageUrl(r, book, 1, 1), "volumes", volumes.toString())));
    }

    /** Volume page: one li.chapter per chapter, linking to the chapter's first page. */
    static Reply volumePage(Req r, Map<String, Object> book, int v) {
        List<Object[]> chapters = chapters(book);
        StringJoiner items = new StringJoiner("\n");
        for (int n = 1; n <= chapters.size(); n++) {
            if ((int) chapters.get(n - 1)[0] != v) continue;
            items.add(String.format("<li class=\"chapter\"><a href=\"%s\">%s</a></li>", pageUrl(r, book, n, 1), esc(str(map(chapters.get(n - 1)[2]).get("title")))));
        }
        if (items.length() == 0) return notFound();
        return html(fill(pages.get("volume"), r, Map.of("title", esc(str(book.get("title"))), "book", bookUrl(r, book),
                "volume", esc(str(chapters.stream().filter(c -> (int) c[0] == v).findFirst().orElseThrow()[1])), "chapters", items.toString())));
    }

    /** Page p of chapter n: its paragraphs, a tip while the chapter goes on, and prev / toc / next-page or next-chapter links. */
    static Reply chapterPage(Req r, Map<String, Object> book, int n, int p) {
        List<Object[]> chapters = chapters(book);
        if (n < 1 || n > chapters.size()) return notFound();
        Object[] chapter = chapters.get(n - 1);
        List<Object> parts = list(map(chapter[2]).get("pages"));
        if (p < 1 || p > parts.size()) return notFound();
        StringBuilder content = new StringBuilder();
        for (String para : strings(parts.get(p - 1))) content.append("<p>\u3000\u3000").append(esc(para)).append("</p>\n");
        if (p < parts.size()) content.append("<p class=\"tip\">《").append(esc(str(book.get("title")))).append("》本章未完，请点击下一页继续阅读</p>\n");
        String prev = p > 1 ? link("prev", pageUrl(r, book, n, p - 1), "上一页") : n > 1 ? link("prev", pageUrl(r, book, n - 1, 1), "上一章") : "";
        String next = p < parts.size() ? link("next_page", pageUrl(r, book, n, p + 1), "下一页")
                : n < chapters.size() ? link("next_chapter", pageUrl(r, book, n + 1, 1), "下一章") : "<span>全书完</span>";
        String volumeLink = bookUrl(r, book) + "v" + chapter[0] + ".html";
        return html(fill(pages.get("chapter"), r, Map.of("title", esc(str(book.get("title"))), "book", bookUrl(r, book), "volume", esc(str(chapter[1])),
                "volumeLink", volumeLink, "chapter", esc(str(map(chapter[2]).get("title"))), "page", String.valueOf(p), "pages", String.valueOf(parts.size()),
                "content", content.toString().stripTrailing(), "nav", prev + link("toc", volumeLink, "目录") + next)));
    }

    /** Chapters numbered through the book from 1: {volume number, volume title, chapter}. */
    static List<Object[]> chapters(Map<String, Object> book) {
        List<Object[]> all = new ArrayList<>();
        int v = 0;
        for (Object o : list(book.get("volumes"))) {
            v++;
            for (Object c : list(map(o).get("chapters"))) all.add(new Object[] {v, map(o).get("title"), c});
        }
        return all;
    }

    static String bookUrl(Req r, Map<String, Object> book) { return r.base() + "/book/" + book.get("id") + "/"; }
    static String pageUrl(Req r, Map<String, Object> book, int n, int p) { return bookUrl(r, book) + n + (p > 1 ? "_" + p : "") + ".html"; }
    static String link(String id, String href, String text) { return "<a id=\"" + id + "\" href=\"" + href + "\">" + text + "</a>"; }
    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    /** A plain picture (cover or icon) coloured from the seed; no text, so it needs no fonts. */
    static byte[] png(String seed, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color color = Color.getHSBColor((seed.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.setColor(color.darker());
        g.fillRect(w / 8, h / 3, w * 3 / 4, h / 10);
        g.fillRect(w / 8, h / 2, w / 2, h / 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- data access ----

    static Map<String, Object> obj(String file) { return map(data.get(file)); }
    static List<Map<String, Object>> books() { return list(obj("books").get("books")).stream().map(StubServer::map).toList(); }
    @SuppressWarnings("unchecked") static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : Map.of(); }
    @SuppressWarnings("unchecked") static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : List.of(); }
    static List<String> strings(Object o) { return list(o).stream().map(String::valueOf).toList(); }
    static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    static Map<String, Object> of(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

/** Just enough JSON: objects become LinkedHashMap, arrays ArrayList, numbers Long or Double. */
final class Json {
    private final String s;
    private int i;

    private Json(String s) { this.s = s; }

    static Object parse(String text) {
        Json p = new Json(text);
        Object v = p.value();
        if (p.ws() != text.length()) throw p.error("trailing text");
        return v;
    }

    static String write(Object v) {
        if (v instanceof Map<?, ?> m) {
            StringJoiner out = new StringJoiner(",", "{", "}");
            m.forEach((k, e) -> out.add(write(String.valueOf(k)) + ":" + write(e)));
            return out.toString();
        }
        if (v instanceof List<?> l) return l.stream().map(Json::write).collect(Collectors.joining(",", "[", "]"));
        if (!(v instanceof String str)) return String.valueOf(v); // Number, Boolean or null
        StringBuilder out = new StringBuilder("\"");
        for (char c : str.toCharArray()) {
            switch (c) {
                case '"', '\\' -> out.append('\\').append(c);
                case '\n' -> out.append("\\n");
                case '\r' -> out.append("\\r");
                case '\t' -> out.append("\\t");
                default -> out.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return out.append('"').toString();
    }

    private Object value() {
        ws();
        if (skip('{')) {
            Map<String, Object> m = new LinkedHashMap<>();
            if (ws() >= 0 && skip('}')) return m;
            do {
                ws();
                String key = string();
                ws();
                expect(':');
                m.put(key, value());
                ws();
            } while (skip(','));
            expect('}');
            return m;
        }
        if (skip('[')) {
            List<Object> l = new ArrayList<>();
            if (ws() >= 0 && skip(']')) return l;
            do l.add(value()); while (ws() >= 0 && skip(','));
            expect(']');
            return l;
        }
        if (i < s.length() && s.charAt(i) == '"') return string();
        for (String word : new String[] {"true", "false", "null"}) {
            if (s.startsWith(word, i)) {
                i += word.length();
                return word.equals("null") ? null : Boolean.valueOf(word);
            }
        }
        int start = i;
        while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
        String num = s.substring(start, i);
        if (num.isEmpty()) throw error("unexpected character");
        return num.matches("-?\\d+") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
    }

    private String string() {
        expect('"');
        StringBuilder out = new StringBuilder();
        while (i < s.length() && s.charAt(i) != '"') {
            char c = s.charAt(i++);
            if (c != '\\') {
                out.append(c);
                continue;
            }
            char e = s.charAt(i++);
            switch (e) {
                case 'n' -> out.append('\n');
                case 'r' -> out.append('\r');
                case 't' -> out.append('\t');
                case 'b' -> out.append('\b');
                case 'f' -> out.append('\f');
                case 'u' -> out.append((char) Integer.parseInt(s.substring(i, i += 4), 16));
                default -> out.append(e); // \" \\ \/
            }
        }
        expect('"');
        return out.toString();
    }

    /** Skips whitespace and answers the new position. */
    private int ws() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        return i;
    }

    private boolean skip(char c) {
        boolean found = i < s.length() && s.charAt(i) == c;
        if (found) i++;
        return found;
    }

    private void expect(char c) {
        if (!skip(c)) throw error("expected '" + c + "'");
    }

    private IllegalArgumentException error(String what) { return new IllegalArgumentException("JSON: " + what + " at " + i); }
}
