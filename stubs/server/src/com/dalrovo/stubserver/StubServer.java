package com.dalrovo.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Vocab24 backend: a small HTTP server that answers the app's
 * REST calls from its own data files (stubs/server/data/*.json) and from what the client sends.
 * Point the app at it with -Dvocab24.server=http://127.0.0.1:PORT/ (read by extra.Constants).
 *
 * Endpoints: see {@link #routes()}; /api/ is Constants.BASE_URL_NEW, /api/v2/ is BASE_URL_V2 (its
 * requests carry "Authorization: Bearer TOKEN" once signed in). Users are seeded from users.json
 * and kept in memory with OTPs, tokens, bookmarks, push tokens and quiz submissions; the daily
 * pages (words, quiz, editorials) come from data/daily/YYYY-MM-DD.json, topic tests from
 * topic_tests.json, Hindi meanings from words.json. OTP codes are printed to the log, not sent.
 *
 * Each endpoint is one handler registered in {@link #routes()}, or in the register method of its
 * area class (CourseEndpoints, AboutEndpoints, ...); they share this server's state and helpers.
 * Start: java -cp stubs/server/target/classes com.dalrovo.stubserver.StubServer [port] [dataDir]
 */
public class StubServer {

    /** A handler gets the parsed request and returns the JSON text to send (status 200). */
    public interface Endpoint {
        String handle(Request request) throws Exception;
    }

    /** Method, path, and the form/query parameters of one request. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;
        /** The token of an "Authorization: Bearer ..." header, or "". */
        public final String bearer;

        Request(String method, String path, Map<String, String> params, String body, String bearer) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.bearer = bearer;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }
    }

    /** A request the handler refuses: sent as this HTTP status with {"status":0,"msg":...}. */
    public static class HttpError extends Exception {
        final int code;

        public HttpError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Path dataDir;
    private HttpServer server;
    final SecureRandom random = new SecureRandom();

    // In-memory state, guarded by this object's lock (handlers that touch it are synchronized).
    Map<String, Json.Obj> users;                                  // uid -> user
    final Map<String, Otp> otps = new HashMap<>();                // mobile -> pending code
    final Map<String, String> tokens = new HashMap<>();           // token -> uid
    final Map<String, Set<String>> bookmarks = new HashMap<>();   // uid|type -> ids
    final Map<String, String> pushTokens = new HashMap<>();       // uid -> FCM token
    final Map<String, Json.Obj> submissions = new HashMap<>();    // uid|quiz -> submission
    final Map<String, Map<String, Double>> scores = new HashMap<>(); // type:quiz -> who -> score

    /** A code sent to a mobile number: valid until expires (ms), a few wrong tries allowed. */
    private static final class Otp {
        final String code;
        final long expires;
        int wrongTries;

        Otp(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    public StubServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Path -> handler. One line per endpoint. */
    Map<String, Endpoint> routes() {
        Map<String, Endpoint> r = new LinkedHashMap<>();
        r.put("/api/update_check.php", this::updateCheck);
        // sign-in (V2ApiService)
        r.put("/api/v2/auth/otp/send", this::otpSend);
        r.put("/api/v2/auth/otp/verify", this::otpVerify);
        r.put("/api/v2/auth/google", this::googleLogin);
        r.put("/api/v2/profile/name", this::profileName);
        // home (VocabApiService, ApiService)
        r.put("/api/vocab", this::vocab);
        r.put("/api/vocab_quiz", this::vocabQuiz);
        r.put("/api/get_editorials_list.php", this::editorialsList);
        r.put("/api/word_detail", this::wordDetail);
        r.put("/api/bookmark/add", req -> bookmarkChange(req, true));
        r.put("/api/bookmark/remove", req -> bookmarkChange(req, false));
        r.put("/api/bookmark/list", this::bookmarkList);
        r.put("/api/update_check", this::updateCheck);
        r.put("/api/fcm_token", this::fcmToken);
        // quiz
        r.put("/api/quiz_submit", this::quizSubmit);
        r.put("/api/rank", this::rank);
        r.put("/api/topic_test", this::topicTest);
        // practice
        r.put("/api/category_editorials", this::categoryEditorials);
        r.put("/api/editorial_detail", this::editorialDetail);
        r.put("/api/translate", this::translate);
        r.put("/api/live_url", this::liveUrl);
        // endpoints of the other areas, one class each
        PracticeEndpoints.register(this, r);
        CourseEndpoints.register(this, r);
        AiEndpoints.register(this, r);
        AboutEndpoints.register(this, r);
        ReadingEndpoints.register(this, r);
        LearnEndpoints.register(this, r);
        GamesEndpoints.register(this, r);
        OlderEndpoints.register(this, r);
        return r;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (Map.Entry<String, Endpoint> e : routes().entrySet()) {
            server.createContext(e.getKey(), new Dispatch(e.getKey(), e.getValue()));
        }
        server.createContext("/", exchange -> send(exchange, 404, error("no such endpoint: " + exchange.getRequestURI().getPath())));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        log("listening on http://127.0.0.1:" + getPort() + "/ (data " + dataDir.toAbsolutePath() + ")");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        new StubServer(data).start(port);
    }

    /** stubs/server/data, found from the working directory (repository root or stubs/server). */
    public static Path defaultDataDir() {
        Path p = Paths.get("stubs", "server", "data");
        return Files.isDirectory(p) ? p : Paths.get("data");
    }

    // ---------------------------------------------------------------- endpoints: config

    /** The app configuration for the user (uid) on the given date, see {@link #config}. */
    synchronized String updateCheck(Request req) throws Exception {
        Json.Obj user = findUser(req.param("uid"));
        Json.Obj out = new Json.Obj();
        out.put("status", 1);
        out.put("msg", user == null ? "config" : "config for " + user.getString("name"));
        out.put("configData", config(user, parseDay(req.param("date"))));
        return out.toString();
    }

    /**
     * Update flags and tap limit from config.json, the offer when it is on, and the user's prime
     * state and mobile (prime while the date is not after prime_till). No user (unknown or empty
     * uid) gets the configuration of a free, unverified user.
     */
    Json.Obj config(Json.Obj user, LocalDate day) throws IOException {
        Json.Obj config = settings();
        Json.Obj cfg = new Json.Obj();
        Json.Obj offer = config.getObj("offer");
        boolean offerOn = offer != null && "1".equals(offer.getString("offer_status"));
        cfg.put("offer_status", offerOn ? "1" : "0");
        cfg.put("offer_img", offerOn ? offer.getString("offer_img") : "");
        cfg.put("offer_heading", offerOn ? offer.getString("offer_heading") : "");
        cfg.put("offer_link", offerOn ? offer.getString("offer_link") : null);
        cfg.put("version", config.getString("version"));
        cfg.put("soft_update", config.getBool("soft_update"));
        cfg.put("force_update", config.getBool("force_update"));
        cfg.put("force_update_with_logout", config.getBool("force_update_with_logout"));
        boolean prime = isPrime(user, day);
        String till = user == null ? "" : user.getString("prime_till");
        // prime users have no tap limit worth counting; free users get the configured one
        cfg.put("tap_count", prime ? "1000" : config.getString("tap_count"));
        cfg.put("prime_status", prime ? "1" : "0");
        cfg.put("package_expire", till == null || till.isEmpty() ? "" : till + " 23:59:59");
        cfg.put("mobile_varified", user == null ? 0 : user.getInt("mobile_varified"));
        cfg.put("mobile_no", user == null ? "" : user.getString("mobile_no"));
        cfg.put("current_date", day.toString());
        return cfg;
    }

    static boolean isPrime(Json.Obj user, LocalDate day) {
        String till = user == null ? null : user.getString("prime_till");
        return till != null && !till.isEmpty() && !day.isAfter(LocalDate.parse(till));
    }

    // ---------------------------------------------------------------- endpoints: sign-in (v2)

    /** A fresh 4-digit code for the mobile, printed to the log in place of an SMS. */
    synchronized String otpSend(Request req) throws Exception {
        String mobile = req.param("mobile").trim();
        if (!mobile.matches("[0-9]{10}")) return status(0, "Please enter a valid 10-digit mobile number").toString();
        Json.Obj config = settings();
        int expiresIn = config.getInt("otp_expire_seconds");
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, new Otp(code, System.currentTimeMillis() + expiresIn * 1000L));
        log("OTP for " + mobile + " (device " + req.param("device_id") + "): " + code);
        boolean newUser = userByField("mobile_no", mobile) == null;
        return status(1, "OTP sent to " + mobile)
                .put("resend_in", config.getInt("otp_resend_seconds"))
                .put("expires_in", expiresIn)
                .put("new_user", newUser)
                .put("existing", !newUser)
                .toString();
    }

    /** The unexpired code pending for a mobile, else null (for area classes that confirm a code). */
    synchronized String pendingOtp(String mobile) {
        Otp otp = otps.get(mobile);
        return otp == null || System.currentTimeMillis() > otp.expires ? null : otp.code;
    }

    /** The right code in time signs in (status 3), creating the user for a new number. */
    synchronized String otpVerify(Request req) throws Exception {
        String mobile = req.param("mobile").trim();
        Otp otp = otps.get(mobile);
        if (otp == null) return status(0, "Please request an OTP first").toString();
        if (System.currentTimeMillis() > otp.expires) {
            otps.remove(mobile);
            return status(0, "OTP expired. Please request a new one").toString();
        }
        if (!otp.code.equals(req.param("otp").trim())) {
            if (++otp.wrongTries >= 5) {
                otps.remove(mobile);
                return status(0, "Too many wrong attempts. Please request a new OTP").toString();
            }
            return status(0, "Wrong OTP. Please try again").toString();
        }
        otps.remove(mobile);
        Json.Obj user = userByField("mobile_no", mobile);
        if (user == null) user = newUser("", "", mobile);
        user.put("mobile_varified", 1);
        return signedIn(user);
    }

    /**
     * Google sign-in. The id_token is read, not verified: a JWT's middle part (base64url JSON with
     * email, name, picture) or plain "email" / "email|name". A new e-mail creates the user.
     */
    synchronized String googleLogin(Request req) throws Exception {
        String token = req.param("id_token").trim();
        String email = "", name = "", picture = "";
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                Json.Obj claims = Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).obj();
                email = orEmpty(claims.getString("email"));
                name = orEmpty(claims.getString("name"));
                picture = orEmpty(claims.getString("picture"));
            } catch (RuntimeException ignored) {
                // not a readable JWT: no e-mail, refused below
            }
        } else {
            int bar = token.indexOf('|');
            email = bar < 0 ? token : token.substring(0, bar);
            name = bar < 0 ? "" : token.substring(bar + 1);
        }
        if (!email.contains("@")) return status(0, "Google sign-in failed: no e-mail in the token").toString();
        Json.Obj user = userByField("email", email);
        if (user == null) {
            user = newUser(name.trim(), email, "");
            user.put("user_image", picture);
        }
        return signedIn(user);
    }

    /** Stores the user's name: the bearer token's user, else the uid field. */
    synchronized String profileName(Request req) throws Exception {
        String uid = tokens.getOrDefault(req.bearer, req.param("uid"));
        Json.Obj user = findUser(uid);
        String name = req.param("name").trim();
        if (user == null) return status(0, "Session expired. Please log in again").toString();
        if (name.isEmpty()) return status(0, "Please enter your name").toString();
        user.put("name", name);
        return status(1, "Name saved").put("name", name).toString();
    }

    /** Status 3 with a new random token mapped to the user, the user's fields and config. */
    String signedIn(Json.Obj user) throws IOException {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, user.getString("uid"));
        String name = orEmpty(user.getString("name"));
        return status(3, "Welcome" + (name.isEmpty() ? "" : ", " + name))
                .put("token", token)
                .put("need_profile", name.isEmpty())
                .put("uid", user.getString("uid"))
                .put("name", name)
                .put("email", orEmpty(user.getString("email")))
                .put("user_image", orEmpty(user.getString("user_image")))
                .put("mobile", orEmpty(user.getString("mobile_no")))
                .put("configData", config(user, LocalDate.now()))
                .toString();
    }

    Json.Obj newUser(String name, String email, String mobile) throws IOException {
        int next = 1;
        for (String uid : users().keySet()) next = Math.max(next, Integer.parseInt(uid) + 1);
        Json.Obj user = new Json.Obj().put("uid", String.valueOf(next)).put("name", name).put("email", email)
                .put("mobile_no", mobile).put("mobile_varified", 0).put("prime_till", "");
        users().put(String.valueOf(next), user);
        log("new user " + next + " (" + (mobile.isEmpty() ? email : mobile) + ")");
        return user;
    }

    // ---------------------------------------------------------------- endpoints: home

    /** The words of the date's daily page. */
    synchronized String vocab(Request req) throws Exception {
        LocalDate day = parseDay(req.param("date"));
        List<Json.Obj> words = new ArrayList<>();
        for (Json.Value v : daily(day).getArr("words")) words.add(word(v.obj()));
        return status(1, "vocab").put("configData", config(findUser(req.param("uid")), day)).put("response", words).toString();
    }

    Json.Obj word(Json.Obj w) {
        List<Json.Obj> forms = new ArrayList<>();
        for (Json.Value f : w.getArr("related_forms")) forms.add(new Json.Obj().put("fst", f.v));
        Json.Obj out = new Json.Obj().put("paragraph_id", w.getString("id"));
        for (String k : new String[]{"id", "word", "meaning", "synonyms", "antonyms", "example", "partofspeech", "form"}) {
            out.put(k, orEmpty(w.getString(k)));
        }
        return out.put("image", "").put("trick_text", orEmpty(w.getString("trick_text"))).put("trick_image", "").put("related_forms", forms);
    }

    /** The date's quiz, with the user's answers, attempt flag and time if already submitted. */
    synchronized String vocabQuiz(Request req) throws Exception {
        LocalDate day = parseDay(req.param("date"));
        String date = appDate(day);
        Json.Obj quiz = daily(day).getObj("quiz");
        return quizAnswer(quiz, req.param("uid"), date, date).put("configData", config(findUser(req.param("uid")), day)).toString();
    }

    /** The date's editorials as one group. */
    synchronized String editorialsList(Request req) throws Exception {
        LocalDate day = parseDay(req.param("date"));
        String uid = req.param("uid");
        List<Json.Obj> items = new ArrayList<>();
        for (Json.Value v : daily(day).getArr("editorials")) items.add(editorial(v.obj(), day.toString(), uid));
        Json.Obj group = new Json.Obj().put("date", day.toString()).put("id", items);
        return status(1, "editorials").put("configData", config(findUser(uid), day))
                .put("tab_string", items.size()).put("response", List.of(group)).toString();
    }

    /** A list item of an editorial; like and total_like count the users who bookmarked it. */
    Json.Obj editorial(Json.Obj e, String date, String uid) {
        String id = e.getString("id");
        int likes = e.getInt("total_like");
        for (Map.Entry<String, Set<String>> b : bookmarks.entrySet()) {
            if (b.getKey().endsWith("|0") && b.getValue().contains(id)) likes++;
        }
        Json.Obj out = new Json.Obj().put("id", id).put("like", bookmarks(uid, "0").contains(id) ? "1" : "0");
        out.put("catid", e.getString("catid")).put("total_like", likes).put("catname", e.getString("catname"));
        for (String k : new String[]{"type", "vocab", "courtesy"}) out.put(k, e.getString(k));
        return out.put("last_update", date).put("notification_date", date).put("title", e.getString("title")).put("url", "");
    }

    /** An HTML fragment (the app puts it in a styled span) from the daily words and the Hindi list. */
    synchronized String wordDetail(Request req) throws Exception {
        String word = req.param("word").trim();
        Json.Obj w = null;
        for (String day : dailyDays()) {
            for (Json.Value v : dailyFile(day).getArr("words")) {
                if (v.obj().getString("word").equalsIgnoreCase(word)) w = v.obj();
            }
        }
        Json.Obj hindi = lookup(word);
        if (w == null && hindi == null) throw new HttpError(404, "no entry for " + word);
        StringBuilder html = new StringBuilder("<h2>").append(esc(word)).append("</h2>");
        if (w != null) {
            html.append("<p><i>").append(esc(w.getString("partofspeech"))).append("</i></p>");
            row(html, "Meaning", w.getString("meaning"));
        } else {
            row(html, "Meaning", hindi.getString("en"));
        }
        if (hindi != null) row(html, "Hindi", hindi.getString("hi"));
        if (w != null) {
            row(html, "Synonyms", w.getString("synonyms"));
            row(html, "Antonyms", w.getString("antonyms"));
            row(html, "Example", w.getString("example"));
            row(html, "Forms", w.getString("form"));
            row(html, "Trick", w.getString("trick_text"));
        }
        return html.toString();
    }

    static void row(StringBuilder html, String label, String text) {
        if (text != null && !text.isEmpty()) html.append("<p><b>").append(label).append(":</b> ").append(esc(text)).append("</p>");
    }

    /** Adds or removes one id of a type (0 editorial, 1 word, 2 question, ...) for a known user. */
    synchronized String bookmarkChange(Request req, boolean add) throws Exception {
        String uid = req.param("uid"), id = req.param("id"), type = req.param("type");
        if (findUser(uid) == null) throw new HttpError(401, "unknown user: " + uid);
        if (id.isEmpty() || type.isEmpty()) throw new HttpError(400, "id and type are required");
        Set<String> ids = bookmarks.computeIfAbsent(uid + "|" + type, k -> new LinkedHashSet<>());
        boolean changed = add ? ids.add(id) : ids.remove(id);
        return status(1, (add ? "bookmarked" : "removed") + (changed ? "" : " (unchanged)")).put("total", ids.size()).toString();
    }

    /** The user's bookmarks of a type, filled from the data where the id is known. */
    synchronized String bookmarkList(Request req) throws Exception {
        String uid = req.param("uid"), type = req.param("type");
        if (findUser(uid) == null) throw new HttpError(401, "unknown user: " + uid);
        List<Json.Obj> items = new ArrayList<>();
        for (String id : bookmarks(uid, type)) items.add(bookmarkItem(id, type));
        return status(1, items.size() + " bookmarks").put("err", "1").put("response", items).toString();
    }

    Json.Obj bookmarkItem(String id, String type) throws IOException {
        Json.Obj item = new Json.Obj().put("id", id).put("type", type);
        for (String day : dailyDays()) {
            Json.Obj page = dailyFile(day);
            String list = "1".equals(type) ? "words" : "0".equals(type) ? "editorials" : null;
            for (Json.Value v : list == null ? page.getObj("quiz").getArr("questions") : page.getArr(list)) {
                Json.Obj o = v.obj();
                if (!id.equals(o.getString("id"))) continue;
                if ("1".equals(type)) {
                    for (String k : new String[]{"word", "meaning", "form", "partofspeech", "synonyms", "antonyms", "example", "trick_text"}) item.put(k, o.getString(k));
                } else if ("0".equals(type)) {
                    item.put("courtesy", o.getString("courtesy")).put("question", o.getString("title"));
                } else {
                    item.put("direction", orEmpty(o.getString("direction"))).put("question", o.getString("question"));
                    for (int k = 0; k < 5; k++) item.put("opt" + (k + 1), orEmpty(o.getString("option" + (char) ('a' + k))));
                    item.put("answer", o.getString("rightoption")).put("noofoption", options(o)).put("explanation", o.getString("explanation"));
                }
            }
        }
        return item;
    }

    /** Stores the user's push token. */
    synchronized String fcmToken(Request req) throws Exception {
        String uid = req.param("uid"), token = req.param("token");
        if (token.isEmpty()) return status(0, "token is required").toString();
        pushTokens.put(uid, token);
        return status(1, "token saved for " + (uid.isEmpty() ? "guest" : "user " + uid)).toString();
    }

    // ---------------------------------------------------------------- endpoints: quiz

    /**
     * Scores the answers in json_data ({"question_list":[...]}, each with id and the chosen
     * option in qus_correct or selectedOption) against the quiz's right options and marks, and
     * stores the submission for the user and quiz (the daily quiz's id is its date).
     */
    synchronized String quizSubmit(Request req) throws Exception {
        String uid = req.param("uid"), quizId = quizId(req.param("quiz_id"));
        if (findUser(uid) == null) return status(0, "Session expired. Please log in again").toString();
        Json.Obj quiz = quiz(quizId);
        Map<String, String> right = new HashMap<>();
        if (quiz != null) for (Json.Value v : quiz.getArr("questions")) right.put(v.obj().getString("id"), v.obj().getString("rightoption"));
        int correct = 0, wrong = 0, skipped = 0;
        Json.Obj answers = new Json.Obj();
        List<Json.Value> sent;
        try {
            sent = Json.parse(req.param("json_data")).obj().getArr("question_list");
        } catch (RuntimeException e) {
            return status(0, "Could not read the answers").toString();
        }
        for (Json.Value v : sent) {
            Json.Obj q = v.obj();
            String answer = orEmpty(q.getString("qus_correct"));
            if (answer.isEmpty()) answer = orEmpty(q.getString("selectedOption"));
            String key = right.getOrDefault(q.getString("id"), q.getString("rightoption"));
            answers.put(orEmpty(q.getString("id")), answer);
            if (answer.isEmpty()) skipped++;
            else if (answer.equals(key)) correct++;
            else wrong++;
        }
        double rightMark = quiz == null ? 1 : Double.parseDouble(quiz.getString("right_mark"));
        double wrongMark = quiz == null ? 0 : Double.parseDouble(quiz.getString("wrong_mark"));
        double score = correct * rightMark - wrong * wrongMark;
        long millis = req.param("total_time").isEmpty() ? 0 : Long.parseLong(req.param("total_time"));
        submissions.put(uid + "|" + quizId, new Json.Obj().put("score", score).put("total_time", millis).put("answers", answers));
        scores.computeIfAbsent(req.param("quiz_type") + ":" + quizId, k -> new HashMap<>()).put(uid, score);
        return status(1, String.format(Locale.ENGLISH, "Submitted: %d correct, %d wrong, %d skipped, score %s",
                correct, wrong, skipped, Json.write(score))).toString();
    }

    /**
     * Records the sender's score (by uid, else device id) for the quiz (quiz_id, or quiz_date for
     * the daily quiz) and answers its position among all scores stored for that quiz.
     */
    synchronized String rank(Request req) throws Exception {
        String quizId = quizId(req.param("quiz_id").isEmpty() ? req.param("quiz_date") : req.param("quiz_id"));
        if (quizId.isEmpty()) return rankAnswer(0, "No quiz given", "", 0, 0, "");
        double score;
        try {
            score = Double.parseDouble(req.param("score"));
        } catch (NumberFormatException e) {
            return rankAnswer(0, "Bad score: " + req.param("score"), req.param("score"), 0, 0, quizId);
        }
        String who = req.param("uid").isEmpty() ? "device:" + req.param("device_id") : req.param("uid");
        Map<String, Double> all = scores.computeIfAbsent(req.param("quiz_type") + ":" + quizId, k -> new HashMap<>());
        all.put(who, score);
        int rank = 1;
        for (Map.Entry<String, Double> e : all.entrySet()) if (!e.getKey().equals(who) && e.getValue() > score) rank++;
        return rankAnswer(1, "Rank " + rank + " of " + all.size(), req.param("score"), rank, all.size(), quizId);
    }

    static String rankAnswer(int status, String msg, String score, int rank, int students, String quizId) {
        return status(status, msg).put("score", score).put("rank", rank).put("paragraph_id", quizId).put("numberOfStudents", students)
                .put("totalst", students).toString();  // the View-based result (RankModel) reads totalst
    }

    /**
     * A topic test from topic_tests.json, with the user's earlier attempt if any. The app sends the
     * call-to-action's link (the test) as topic_id and the kind ("0" quiz, "1" test) as test_id.
     */
    synchronized String topicTest(Request req) throws Exception {
        String id = req.param("topic_id");
        Json.Obj test = id.matches("\\d{4}-.*") ? null : quiz(id);
        if (test == null) return status(0, "No such test").toString();
        return quizAnswer(test, req.param("uid"), id, appDate(LocalDate.now())).toString();
    }

    /** The quiz reply (QuizOfDayResponse) for a daily quiz or topic test. */
    Json.Obj quizAnswer(Json.Obj quiz, String uid, String quizId, String date) {
        Json.Obj sub = submissions.get(uid + "|" + quizId(quizId));
        Json.Obj answers = sub == null ? new Json.Obj() : sub.getObj("answers");
        List<Json.Obj> list = new ArrayList<>();
        for (Json.Value v : quiz.getArr("questions")) {
            Json.Obj q = v.obj();
            Json.Obj out = new Json.Obj().put("paragraph_id", orEmpty(q.getString("paragraph_id"))).put("editorialtitle_id", "");
            for (String k : new String[]{"id", "question", "optiona", "optionb", "optionc", "optiond", "optione", "rightoption", "explanation"}) {
                out.put(k, orEmpty(q.getString(k)));
            }
            out.put("direction", orEmpty(quiz.getString("direction"))).put("noofoption", options(q));
            out.put("topic_name", orEmpty(q.getString("topic_name"))).put("topicid", orEmpty(q.getString("topicid"))).put("status", "1");
            out.put("qus_correct", orEmpty(answers.getString(q.getString("id")))).put("vocabDate", date).put("created_Date", date);
            list.add(out);
        }
        return status(1, quiz.getString("title")).put("title", quiz.getString("title"))
                .put("right_mark", quiz.getString("right_mark")).put("wrong_mark", quiz.getString("wrong_mark"))
                .put("total_question", list.size()).put("total_time", quiz.getString("total_time"))
                .put("attemp", sub == null ? 0 : 1)
                .put("total_taken_time", sub == null ? 0 : ((Number) sub.get("total_time")).longValue() / 1000)
                .put("question_list", list);
    }

    /** The daily quiz of a date id, else the topic test with that test_id or topic_id; null when none. */
    Json.Obj quiz(String id) throws IOException {
        if (id.matches("\\d{4}-.*")) {
            try {
                return daily(parseDay(id)).getObj("quiz");
            } catch (HttpError ignored) {
                return null;
            }
        }
        for (Json.Value v : Json.parse(read("topic_tests.json")).obj().getArr("tests")) {
            if (v.obj().getString("test_id").equals(id) || v.obj().getString("topic_id").equals(id)) return v.obj();
        }
        return null;
    }

    /** A quiz id with dates in one form (2025-Jun-15 and 2025-06-15 are the same daily quiz). */
    static String quizId(String id) {
        try {
            return id.matches("\\d{4}-.*") ? parseDay(id).toString() : id;
        } catch (HttpError e) {
            return id;
        }
    }

    static int options(Json.Obj q) {
        int n = 0;
        for (char c = 'a'; c <= 'e'; c++) if (!orEmpty(q.getString("option" + c)).isEmpty()) n++;
        return n;
    }

    // ---------------------------------------------------------------- endpoints: practice

    /** Editorials of a category from all daily pages, newest first, page by page (page 0 first). */
    synchronized String categoryEditorials(Request req) throws Exception {
        String cat = req.param("cat_id");
        int page = req.param("page").isEmpty() ? 0 : Integer.parseInt(req.param("page"));
        int size = settings().getInt("category_page_size");
        List<String> days = dailyDays();
        List<String[]> found = new ArrayList<>(); // day, index
        for (int d = days.size() - 1; d >= 0; d--) {
            List<Json.Value> eds = dailyFile(days.get(d)).getArr("editorials");
            for (int k = 0; k < eds.size(); k++) if (cat.equals(eds.get(k).obj().getString("catid"))) found.add(new String[]{days.get(d), String.valueOf(k)});
        }
        Map<String, List<Json.Obj>> groups = new LinkedHashMap<>();
        for (int k = page * size; k < Math.min(found.size(), (page + 1) * size); k++) {
            String day = found.get(k)[0];
            Json.Obj e = dailyFile(day).getArr("editorials").get(Integer.parseInt(found.get(k)[1])).obj();
            groups.computeIfAbsent(day, x -> new ArrayList<>()).add(editorial(e, day, ""));
        }
        List<Json.Obj> response = new ArrayList<>();
        for (Map.Entry<String, List<Json.Obj>> g : groups.entrySet()) response.add(new Json.Obj().put("date", g.getKey()).put("id", g.getValue()));
        return status(1, found.size() + " editorials in category " + cat).put("configData", config(null, LocalDate.now()))
                .put("tab_string", found.size()).put("response", response).toString();
    }

    /** One editorial's text as HTML; a prime editorial shows only its first paragraph to others. */
    synchronized String editorialDetail(Request req) throws Exception {
        String id = req.param("id");
        for (String day : dailyDays()) {
            for (Json.Value v : dailyFile(day).getArr("editorials")) {
                Json.Obj e = v.obj();
                if (!id.equals(e.getString("id"))) continue;
                boolean locked = "1".equals(e.getString("type")) && !"1".equals(req.param("user_type"));
                StringBuilder html = new StringBuilder();
                for (Json.Value p : e.getArr("paragraphs")) {
                    html.append("<p>").append(esc(String.valueOf(p.v))).append("</p>");
                    if (locked) {
                        html.append("<p><b>Read the full editorial with Prime.</b></p>");
                        break;
                    }
                }
                boolean quiz = "START QUIZ".equalsIgnoreCase(e.getString("vocab"));
                Json.Obj cta = PracticeEndpoints.callToActions(this, id);
                Json.Obj r = new Json.Obj().put("paragarph", html.toString()).put("id", id).put("type", e.getString("type"))
                        .put("title", e.getString("title")).put("courtesy", e.getString("courtesy")).put("date", day)
                        .put("calltoaction", cta == null ? e.getString("vocab") : cta.getString("calltoaction")).put("testtype", "")
                        .put("linkofaction", cta == null ? "" : cta.getString("linkofaction"))
                        .put("video_url", "").put("image", "").put("action", locked ? "prime" : quiz ? "quiz" : "vocab")
                        .put("test_id", 0).put("quiz_date", appDate(LocalDate.parse(day))).put("web_url", "");
                return new Json.Obj().put("response", r).put("status", 1).put("current_date", LocalDate.now().toString()).toString();
            }
        }
        return new Json.Obj().put("status", 0).put("msg", "No editorial " + id).toString();
    }

    /**
     * JSON body {folderId, texts:[...], targetLanguageCode}: each text found in words.json (also
     * after dropping an ending such as -s, -ed, -ing) gives one translation, Hindi for "hi" and
     * the English gloss for "en"; texts not in the list give none.
     */
    synchronized String translate(Request req) throws Exception {
        Json.Obj body;
        try {
            body = Json.parse(req.body).obj();
        } catch (RuntimeException e) {
            throw new HttpError(400, "expected a JSON body {texts:[...], targetLanguageCode}");
        }
        String lang = "en".equals(body.getString("targetLanguageCode")) ? "en" : "hi";
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value t : body.getArr("texts")) {
            Json.Obj w = lookup(String.valueOf(t.v));
            if (w != null) out.add(new Json.Obj().put("text", w.getString(lang)));
        }
        return new Json.Obj().put("translations", out).toString();
    }

    /** The live room's address for a prime user (or anyone, when config.json's live.prime_only is off). */
    synchronized String liveUrl(Request req) throws Exception {
        Json.Obj live = settings().getObj("live");
        String uid = req.param("uid");
        boolean ok = findUser(uid) != null && (!live.getBool("prime_only") || isPrime(findUser(uid), LocalDate.now()));
        String type = req.param("type").isEmpty() ? "talk" : req.param("type");
        String url = ok ? live.getString("url") + "?uid=" + uid + "&type=" + URLEncoder.encode(type, StandardCharsets.UTF_8) : "";
        return new Json.Obj().put("ok", ok).put("url", url).put("msg", ok ? "live" : "Live talk is for Prime members").toString();
    }

    // ---------------------------------------------------------------- helpers for endpoints

    synchronized Map<String, Json.Obj> users() throws IOException {
        if (users == null) {
            users = new LinkedHashMap<>();
            for (Json.Value v : Json.parse(read("users.json")).obj().getArr("users")) users.put(v.obj().getString("uid"), v.obj());
        }
        return users;
    }

    Json.Obj findUser(String uid) throws IOException {
        return uid == null || uid.isEmpty() ? null : users().get(uid);
    }

    Json.Obj userByField(String field, String value) throws IOException {
        for (Json.Obj u : users().values()) if (value.equalsIgnoreCase(orEmpty(u.getString(field)))) return u;
        return null;
    }

    Set<String> bookmarks(String uid, String type) {
        return bookmarks.getOrDefault(uid + "|" + type, Set.of());
    }

    Json.Obj settings() throws IOException {
        return Json.parse(read("config.json")).obj();
    }

    /** The dates (yyyy-MM-dd) that have a daily page file, in order. */
    List<String> dailyDays() throws IOException {
        List<String> days = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(dataDir.resolve("daily"), "*.json")) {
            for (Path p : dir) days.add(p.getFileName().toString().replace(".json", ""));
        }
        Collections.sort(days);
        return days;
    }

    Json.Obj dailyFile(String day) throws IOException {
        return Json.parse(read("daily/" + day + ".json")).obj();
    }

    /** The date's own daily page, else the one at (day of year modulo the number of pages). */
    Json.Obj daily(LocalDate day) throws IOException {
        List<String> days = dailyDays();
        return dailyFile(days.contains(day.toString()) ? day.toString() : days.get(day.getDayOfYear() % days.size()));
    }

    /** The words.json entry for a word, also after dropping a common ending; null if none. */
    Json.Obj lookup(String text) throws IOException {
        String w = text.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        List<Json.Value> words = Json.parse(read("words.json")).obj().getArr("words");
        for (String cut : new String[]{"", "s", "es", "d", "ed", "ing", "ly"}) {
            if (!w.endsWith(cut) || w.length() - cut.length() < 3) continue;
            String stem = w.substring(0, w.length() - cut.length());
            for (Json.Value v : words) if (stem.equals(v.obj().getString("word"))) return v.obj();
        }
        return null;
    }

    /** The app's API date form, e.g. 2025-Jun-15. */
    static String appDate(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("yyyy-MMM-dd", Locale.ENGLISH));
    }

    static Json.Obj status(int status, String msg) {
        return new Json.Obj().put("status", status).put("msg", msg).put("message", msg);
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    static String esc(String s) {
        return orEmpty(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** yyyy-MM-dd or yyyy-MMM-dd (the app's API form, e.g. 2025-Mar-07); empty is today. */
    static LocalDate parseDay(String date) throws HttpError {
        if (date == null || date.isEmpty()) return LocalDate.now();
        for (String pattern : new String[]{"yyyy-MM-dd", "yyyy-MMM-dd"}) {
            try {
                return LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (DateTimeParseException ignored) {
            }
        }
        throw new HttpError(400, "bad date: " + date);
    }

    synchronized String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    /**
     * Serves each file of a data folder at /folder/name (small ASCII files: their bytes go out as text);
     * with a key (an encrypted download link), its first bytes are XORed with it, as the offline player expects.
     */
    void serveFolder(Map<String, Endpoint> r, String folder) {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir.resolve(folder))) {
            for (Path p : files) {
                String name = folder + "/" + p.getFileName();
                r.put("/" + name, req -> CourseEndpoints.locked(Files.readAllBytes(dataDir.resolve(name)), req.param("key")));
            }
        } catch (IOException e) {
            log("no " + folder + " folder: " + e);
        }
    }

    // ---------------------------------------------------------------- plumbing

    private class Dispatch implements HttpHandler {
        private final String path;
        private final Endpoint endpoint;

        Dispatch(String path, Endpoint endpoint) {
            this.path = path;
            this.endpoint = endpoint;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            URI uri = exchange.getRequestURI();
            if (!uri.getPath().equals(path)) {
                send(exchange, 404, error("no such endpoint: " + uri.getPath()));
                return;
            }
            String body = readAll(exchange.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(uri.getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Request req = new Request(exchange.getRequestMethod(), uri.getPath(), params, body, bearer);
            try {
                String answer = endpoint.handle(req);
                log(req.method + " " + req.path + " " + params + " -> 200");
                send(exchange, 200, answer);
            } catch (HttpError e) {
                log(req.method + " " + req.path + " " + params + " -> " + e.code + " " + e.getMessage());
                send(exchange, e.code, error(e.getMessage()));
            } catch (Exception e) {
                log(req.method + " " + req.path + " -> 500 " + e);
                send(exchange, 500, error(String.valueOf(e)));
            }
        }
    }

    static String error(String msg) {
        Json.Obj o = new Json.Obj();
        o.put("status", 0);
        o.put("msg", msg);
        return o.toString();
    }

    static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        boolean html = json.startsWith("<");
        exchange.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }
}
