package com.dalrovo.stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stub-server endpoints of the courses and test series (issues 7, 8); registered by {@link StubServer#routes()}. */
final class CourseEndpoints {

    /** Bytes of a downloaded video the offline player un-XORs with the password (OfflinePlayerActivity.REVERSE_LENGTH). */
    private static final int LOCKED_BYTES = 28;

    private CourseEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
        r.put("/api/packages", req -> packages(s, req));
        r.put("/api/course_video", req -> courseVideo(s, req));
        r.put("/api/course_media", req -> media(s, req, false));
        r.put("/api/course_download", req -> media(s, req, true));
        r.put("/api/course_pdf", req -> pdf(s, req));
        // test series (V2ApiService); the bearer token names the user
        Map<String, List<Json.Obj>> attempts = new HashMap<>();  // uid|paper -> attempts, oldest first
        r.put("/api/v2/ts/exams", req -> tsExams(s, req, attempts));
        r.put("/api/v2/ts/tests", req -> tsTests(s, req, attempts));
        r.put("/api/v2/ts/paper", req -> tsPaper(s, req, attempts));
        r.put("/api/v2/ts/submit", req -> tsSubmit(s, req, attempts));
        r.put("/api/v2/ts/result", req -> tsResult(s, req, attempts));
        r.put("/api/v2/ts/my_tests", req -> tsMyTests(s, req, attempts));
        r.put("/api/v2/ts/order", req -> tsOrder(s, req));
        r.put("/api/v2/ts/activate", req -> tsActivate(s, req));
    }

    // ---------------------------------------------------------------- courses (VocabApiService)

    /** The courses (data/course/courses.json), each active for the users in its active_for list. */
    static String packages(StubServer s, StubServer.Request req) throws Exception {
        String uid = req.param("agency_id");
        List<Json.Obj> list = new ArrayList<>();
        for (Json.Obj c : courses(s)) list.add(course(c, uid));
        return new Json.Obj().put("status", 1).put("message", list.size() + " courses")
                .put("current_date", LocalDate.now().toString()).put("data", list).toString();
    }

    /**
     * The course's subjects and videos for the user. Videos the user may not watch (course not
     * active, video not open to all) come without play, PDF and download addresses.
     */
    static String courseVideo(StubServer s, StubServer.Request req) throws Exception {
        String uid = req.param("uid");
        Json.Obj c = findCourse(s, req.param("course_id"));
        if (c == null) return StubServer.status(0, "No such course").toString();
        String base = "http://127.0.0.1:" + s.getPort() + "/api/";
        List<Json.Obj> videos = new ArrayList<>();
        for (Json.Value v : c.getArr("videos")) {
            Json.Obj video = v.obj();
            String id = video.getString("id");
            boolean open = active(c, uid) || video.getInt("access") == 1;
            String q = "?video_id=" + id + "&uid=" + uid;
            String pdf = video.getString("pdf").isEmpty() ? "" : base + "course_pdf" + q;
            List<Json.Obj> links = List.of(new Json.Obj().put("quality", "360p").put("path", base + "course_download" + q)
                    .put("password", video.getString("password")));
            videos.add(new Json.Obj().put("id", video.getInt("id")).put("title", video.getString("title"))
                    .put("online_url", open ? base + "course_media" + q : "").put("aws_hsl_path", "")
                    .put("video_source", "video").put("pdf_url", open ? pdf : "")
                    .put("enc_download_links", open ? Json.write(links) : "")
                    .put("duration", video.getString("duration"))
                    .put("video_size", Files.size(s.dataDir.resolve("course/media/" + video.getString("file"))) + " B")
                    .put("access", video.getInt("access")).put("order", video.getInt("order"))
                    .put("category_id", video.getInt("category_id")));
        }
        return StubServer.status(1, c.getString("title")).put("active_status", active(c, uid) ? 1 : 0)
                .put("course", course(c, uid)).put("categories", c.getArr("categories"))
                .put("total_videos", videos.size()).put("videos", videos).toString();
    }

    /**
     * A video's media file for a user who may watch it: plain for streaming, or for download with
     * its first bytes XORed with the video's password, as the offline player expects.
     */
    static String media(StubServer s, StubServer.Request req, boolean download) throws Exception {
        String id = req.param("video_id");
        for (Json.Obj c : courses(s)) {
            for (Json.Value v : c.getArr("videos")) {
                Json.Obj video = v.obj();
                if (!id.equals(video.getString("id"))) continue;
                if (!active(c, req.param("uid")) && video.getInt("access") != 1) {
                    throw new StubServer.HttpError(403, "Buy the course to watch this video");
                }
                byte[] bytes = Files.readAllBytes(s.dataDir.resolve("course/media/" + video.getString("file")));
                return locked(bytes, download ? video.getString("password") : "");
            }
        }
        throw new StubServer.HttpError(404, "No video " + id);
    }

    /** The bytes as text, the first ones XORed with the password (none when it is empty), as the offline player un-XORs them. */
    static String locked(byte[] bytes, String password) {
        for (int i = 0; !password.isEmpty() && i < Math.min(bytes.length, LOCKED_BYTES); i++) {
            bytes[i] ^= i < password.length() ? (byte) password.charAt(i) : (byte) i;
        }
        return new String(bytes, StandardCharsets.US_ASCII);  // media files are ASCII (send() writes text)
    }

    /** The notes PDF of a video the user may watch. */
    static String pdf(StubServer s, StubServer.Request req) throws Exception {
        String id = req.param("video_id");
        for (Json.Obj c : courses(s)) {
            for (Json.Value v : c.getArr("videos")) {
                Json.Obj video = v.obj();
                if (!id.equals(video.getString("id")) || video.getString("pdf").isEmpty()) continue;
                if (!active(c, req.param("uid")) && video.getInt("access") != 1) {
                    throw new StubServer.HttpError(403, "Buy the course to read its notes");
                }
                return s.read("course/media/" + video.getString("pdf"));
            }
        }
        throw new StubServer.HttpError(404, "No notes for video " + id);
    }

    // ---------------------------------------------------------------- test series (V2ApiService)

    /** The exams by group with the user's counts, and the user's prime state. */
    static String tsExams(StubServer s, StubServer.Request req, Map<String, List<Json.Obj>> attempts) throws Exception {
        synchronized (s) {
            Json.Obj data = series(s);
            String uid = s.tokens.get(req.bearer);
            Json.Obj user = s.findUser(uid);
            boolean prime = StubServer.isPrime(user, LocalDate.now());
            List<Json.Obj> groups = new ArrayList<>();
            for (Json.Value g : data.getArr("groups")) {
                List<Json.Obj> exams = new ArrayList<>();
                for (Json.Value e : g.obj().getArr("exams")) {
                    String exam = e.obj().getString("exam");
                    String pass = passTill(data, uid, exam);
                    List<Json.Obj> kinds = new ArrayList<>();
                    int tests = 0, open = 0, free = 0, taken = 0;
                    for (Json.Value k : data.getArr("kinds")) {
                        int kt = 0, ko = 0, kf = 0;
                        for (Json.Obj p : papers(data, exam, k.obj().getString("kind"))) {
                            kt++;
                            if ("open".equals(state(p, prime, pass))) ko++;
                            if (p.getBool("free")) kf++;
                            if (!attempts.getOrDefault(uid + "|" + p.getString("paper_id"), List.of()).isEmpty()) taken++;
                        }
                        if (kt == 0) continue;
                        tests += kt;
                        open += ko;
                        free += kf;
                        kinds.add(new Json.Obj().put("kind", k.obj().getString("kind")).put("title", k.obj().getString("title"))
                                .put("tests", kt).put("open_now", ko).put("free", kf));
                    }
                    exams.add(new Json.Obj().put("exam", exam).put("name", e.obj().getString("name")).put("tests", tests)
                            .put("open_now", open).put("free", free).put("taken", taken).put("kinds", kinds)
                            .put("all_open", prime || pass != null).put("pass_till", pass)
                            .put("packages", packages(e.obj(), pass)));
                }
                groups.add(new Json.Obj().put("key", g.obj().getString("key")).put("title", g.obj().getString("title")).put("exams", exams));
            }
            Json.Obj primeObj = new Json.Obj().put("active", prime).put("till", prime ? user.getString("prime_till") : null);
            return new Json.Obj().put("status", 1).put("prime", primeObj).put("groups", groups).toString();
        }
    }

    /** The tests of an exam of one kind (first kind when none), with the user's access and attempts. */
    static String tsTests(StubServer s, StubServer.Request req, Map<String, List<Json.Obj>> attempts) throws Exception {
        synchronized (s) {
            Json.Obj data = series(s);
            String exam = req.param("category");
            Json.Obj examObj = exam(data, exam);
            if (examObj == null) return StubServer.status(0, "No such exam: " + exam).toString();
            String uid = s.tokens.get(req.bearer);
            Json.Obj user = s.findUser(uid);
            boolean prime = StubServer.isPrime(user, LocalDate.now());
            String pass = passTill(data, uid, exam);
            List<String> kinds = new ArrayList<>();
            for (Json.Value k : data.getArr("kinds")) if (!papers(data, exam, k.obj().getString("kind")).isEmpty()) kinds.add(k.obj().getString("kind"));
            String kind = req.param("level").isEmpty() ? kinds.get(0) : req.param("level");
            List<Json.Obj> tests = new ArrayList<>();
            int open = 0, free = 0, taken = 0;
            for (Json.Obj p : papers(data, exam, kind)) {
                String state = state(p, prime, pass);
                List<Json.Obj> mine = attempts.getOrDefault(uid + "|" + p.getString("paper_id"), List.of());
                if ("open".equals(state)) open++;
                if (p.getBool("free")) free++;
                Json.Obj my = null;
                if (!mine.isEmpty()) {
                    taken++;
                    Json.Obj last = mine.get(mine.size() - 1);
                    my = new Json.Obj().put("attempts", mine.size()).put("max", maxMarks(p));
                    for (String k : new String[]{"score", "right", "wrong", "skipped", "time_sec", "at"}) my.put(k, last.get(k));
                }
                tests.add(new Json.Obj().put("paper_id", p.getInt("paper_id")).put("exam", exam).put("kind", kind).put("tier", 1)
                        .put("n", p.getInt("n")).put("title", p.getString("title")).put("year", p.getString("year"))
                        .put("questions", p.getArr("questions").size()).put("minutes", p.getInt("minutes"))
                        .put("marks_right", p.get("marks_right")).put("marks_wrong", p.get("marks_wrong")).put("max_marks", maxMarks(p))
                        .put("free", p.getBool("free")).put("state", state).put("opens_at", p.getString("opens_at"))
                        .put("login_needed", uid == null).put("my", my));
            }
            Json.Obj access = new Json.Obj().put("prime", prime).put("prime_till", prime ? user.getString("prime_till") : null)
                    .put("pass_till", pass).put("opens", prime || pass != null).put("packages", packages(examObj, pass));
            Json.Obj summary = new Json.Obj().put("tests", tests.size()).put("open_now", open).put("free", free).put("taken", taken);
            return new Json.Obj().put("status", 1).put("exam", exam).put("name", examObj.getString("name")).put("kind", kind)
                    .put("kinds", kinds).put("access", access).put("summary", summary).put("tests", tests).toString();
        }
    }

    /** A paper without its answers for a user it is open to; otherwise the reason and the packages. */
    static String tsPaper(StubServer s, StubServer.Request req, Map<String, List<Json.Obj>> attempts) throws Exception {
        synchronized (s) {
            Json.Obj data = series(s);
            Json.Obj p = paper(data, req.param("test_id"));
            if (p == null) return StubServer.status(0, "No such test").toString();
            String uid = s.tokens.get(req.bearer);
            String locked = lockReason(s, data, p, uid);
            if (locked != null) {
                return StubServer.status(0, locked).put("reason", locked)
                        .put("packages", packages(exam(data, p.getString("exam")), passTill(data, uid, p.getString("exam")))).toString();
            }
            List<Json.Obj> questions = new ArrayList<>();
            for (Json.Obj q : questions(p)) {
                questions.add(new Json.Obj().put("id", q.getInt("id")).put("n", questions.size() + 1).put("section", q.getString("section"))
                        .put("question", q.get("question")).put("options", q.get("options")));
            }
            Json.Obj paper = new Json.Obj().put("paper_id", p.getInt("paper_id")).put("exam", p.getString("exam"))
                    .put("title", p.getString("title")).put("questions", questions.size()).put("minutes", p.getInt("minutes"))
                    .put("marks_right", p.get("marks_right")).put("marks_wrong", p.get("marks_wrong")).put("max_marks", maxMarks(p))
                    .put("attempts_before", attempts.getOrDefault(uid + "|" + p.getString("paper_id"), List.of()).size());
            return StubServer.status(1, p.getString("title")).put("paper", paper).put("languages", List.of("en", "hi"))
                    .put("sections", sections(data, p, null)).put("questions", questions).toString();
        }
    }

    /** Scores the answers ({"question id":"key"}) against the paper, stores the attempt and answers its report. */
    static String tsSubmit(StubServer s, StubServer.Request req, Map<String, List<Json.Obj>> attempts) throws Exception {
        synchronized (s) {
            Json.Obj data = series(s);
            Json.Obj p = paper(data, req.param("test_id"));
            if (p == null) return StubServer.status(0, "No such test").toString();
            String uid = s.tokens.get(req.bearer);
            if (uid == null) return StubServer.status(0, "Please log in to submit the test").toString();
            String locked = lockReason(s, data, p, uid);
            if (locked != null) return StubServer.status(0, locked).toString();
            Json.Obj given;
            try {
                given = req.param("answers").isEmpty() ? new Json.Obj() : Json.parse(req.param("answers")).obj();
            } catch (RuntimeException e) {
                throw new StubServer.HttpError(400, "answers must be a JSON object {\"question id\":\"option key\"}");
            }
            int right = 0, wrong = 0, skipped = 0;
            for (Json.Obj q : questions(p)) {
                String a = given.getString(q.getString("id"));
                if (a == null || a.isEmpty()) skipped++;
                else if (a.equals(q.getString("answer"))) right++;
                else wrong++;
            }
            double score = right * ((Number) p.get("marks_right")).doubleValue() - wrong * ((Number) p.get("marks_wrong")).doubleValue();
            List<Json.Obj> mine = attempts.computeIfAbsent(uid + "|" + p.getString("paper_id"), k -> new ArrayList<>());
            int time = req.param("time_sec").isEmpty() ? 0 : Integer.parseInt(req.param("time_sec"));
            mine.add(new Json.Obj().put("attempt_no", mine.size() + 1).put("answers", given).put("score", score)
                    .put("right", right).put("wrong", wrong).put("skipped", skipped)
                    .put("time_sec", Math.max(0, Math.min(time, p.getInt("minutes") * 60)))
                    .put("at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            return StubServer.status(1, "Submitted").put("repeat", mine.size() > 1)
                    .put("result", report(data, p, mine, mine.size(), true, attempts)).toString();
        }
    }

    /** The report of one attempt (the last one when none is given); result_type 0 leaves out the solutions. */
    static String tsResult(StubServer s, StubServer.Request req, Map<String, List<Json.Obj>> attempts) throws Exception {
        synchronized (s) {
            Json.Obj data = series(s);
            Json.Obj p = paper(data, req.param("test_id"));
            String uid = s.tokens.get(req.bearer);
            List<Json.Obj> mine = p == null ? List.of() : attempts.getOrDefault(uid + "|" + p.getString("paper_id"), List.of());
            int no = req.param("attempt").isEmpty() ? mine.size() : Integer.parseInt(req.param("attempt"));
            if (no < 1 || no > mine.size()) return StubServer.status(0, "No report for this test yet").toString();
            return StubServer.status(1, "Report").put("repeat", no > 1)
                    .put("result", report(data, p, mine, no, !"0".equals(req.param("result_type")), attempts)).toString();
        }
    }

    /** The papers the user attempted, newest first, with the last score and the first attempt's rank. */
    static String tsMyTests(StubServer s, StubServer.Request req, Map<String, List<Json.Obj>> attempts) throws Exception {
        synchronized (s) {
            Json.Obj data = series(s);
            String uid = s.tokens.get(req.bearer);
            if (uid == null) return StubServer.status(0, "Please log in to see your tests").toString();
            List<Json.Obj> tests = new ArrayList<>();
            for (Json.Value v : data.getArr("papers")) {
                Json.Obj p = v.obj();
                List<Json.Obj> mine = attempts.getOrDefault(uid + "|" + p.getString("paper_id"), List.of());
                if (mine.isEmpty()) continue;
                Json.Obj last = mine.get(mine.size() - 1);
                Json.Obj rank = rank(data, p, ((Number) mine.get(0).get("score")).doubleValue(), attempts);
                tests.add(0, new Json.Obj().put("paper_id", p.getInt("paper_id")).put("exam", p.getString("exam"))
                        .put("exam_name", exam(data, p.getString("exam")).getString("name")).put("kind", p.getString("kind"))
                        .put("title", p.getString("title")).put("attempts", mine.size()).put("last_attempt_no", mine.size())
                        .put("score", last.get("score")).put("max", maxMarks(p)).put("at", last.get("at"))
                        .put("rank", rank.get("rank")).put("total", rank.get("total")).put("percentile", rank.get("percentile"))
                        .put("show_rank", true));
            }
            return new Json.Obj().put("status", 1).put("tests", tests).toString();
        }
    }

    /**
     * A quote and a payment order for a test package (test_id is the package id), with a coupon
     * from series.json. The order is never paid here, so nothing unlocks.
     */
    static String tsOrder(StubServer s, StubServer.Request req) throws Exception {
        synchronized (s) {
            Json.Obj data = series(s);
            if (s.tokens.get(req.bearer) == null) return StubServer.status(0, "Please log in to buy a test series").toString();
            Json.Obj pkg = findPackage(data, req.param("test_id"));
            if (pkg == null) return StubServer.status(0, "No such test series").toString();
            String coupon = req.param("coupon").trim().toUpperCase(java.util.Locale.ROOT);
            int discount = 0;
            if (!coupon.isEmpty()) {
                Object d = data.getObj("coupons").get(coupon);
                if (d == null) return StubServer.status(0, "Coupon " + coupon + " is not valid").toString();
                discount = ((Number) d).intValue();
            }
            int price = pkg.getInt("price");
            int finalPrice = price - price * discount / 100;
            byte[] id = new byte[7];
            s.random.nextBytes(id);
            return StubServer.status(1, "Order created").put("pkgid", pkg.getInt("id")).put("title", pkg.getString("name"))
                    .put("price", price).put("mrp", pkg.getInt("mrp")).put("months", pkg.getInt("months"))
                    .put("coupon", coupon.isEmpty() ? null : coupon).put("discount_percent", discount).put("final_price", finalPrice)
                    .put("valid_till", LocalDate.now().plusMonths(pkg.getInt("months")).toString())
                    .put("order_id", "order_" + java.util.HexFormat.of().formatHex(id)).put("amount", finalPrice * 100)
                    .put("currency", "INR").put("key_id", "rzp_test_stub").toString();
        }
    }

    /** No payment ever reaches this stand-in: the package stays unbought and its tests locked. */
    static String tsActivate(StubServer s, StubServer.Request req) throws Exception {
        Json.Obj pkg = findPackage(series(s), req.param("test_id"));
        return StubServer.status(0, pkg == null ? "No such test series" : "Payment " + req.param("payment_id")
                + " was not received; " + pkg.getString("name") + " stays locked").put("pending", false).toString();
    }

    static Json.Obj series(StubServer s) throws IOException {
        return Json.parse(s.read("tests/series.json")).obj();
    }

    static Json.Obj exam(Json.Obj data, String exam) {
        for (Json.Value g : data.getArr("groups")) {
            for (Json.Value e : g.obj().getArr("exams")) if (e.obj().getString("exam").equals(exam)) return e.obj();
        }
        return null;
    }

    static Json.Obj findPackage(Json.Obj data, String id) {
        for (Json.Value g : data.getArr("groups")) {
            for (Json.Value e : g.obj().getArr("exams")) {
                for (Json.Value p : e.obj().getArr("packages")) if (p.obj().getString("id").equals(id)) return p.obj();
            }
        }
        return null;
    }

    static List<Json.Obj> papers(Json.Obj data, String exam, String kind) {
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value v : data.getArr("papers")) {
            if (v.obj().getString("exam").equals(exam) && v.obj().getString("kind").equals(kind)) out.add(v.obj());
        }
        return out;
    }

    static Json.Obj paper(Json.Obj data, String id) {
        for (Json.Value v : data.getArr("papers")) if (v.obj().getString("paper_id").equals(id)) return v.obj();
        return null;
    }

    static List<Json.Obj> questions(Json.Obj p) {
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value v : p.getArr("questions")) out.add(v.obj());
        return out;
    }

    static double maxMarks(Json.Obj p) {
        return p.getArr("questions").size() * ((Number) p.get("marks_right")).doubleValue();
    }

    /** The user's pass for the exam (series.json passes) while it runs, else null. */
    static String passTill(Json.Obj data, String uid, String exam) {
        for (Json.Value v : data.getArr("passes")) {
            Json.Obj pass = v.obj();
            if (pass.getString("uid").equals(uid) && pass.getString("exam").equals(exam)
                    && !LocalDate.now().isAfter(LocalDate.parse(pass.getString("till")))) return pass.getString("till");
        }
        return null;
    }

    /** open (free, prime or pass), upcoming (opens_at later) or locked. */
    static String state(Json.Obj p, boolean prime, String pass) {
        String opens = p.getString("opens_at");
        if (opens != null && !opens.isEmpty() && LocalDate.parse(opens).isAfter(LocalDate.now())) return "upcoming";
        return p.getBool("free") || prime || pass != null ? "open" : "locked";
    }

    static String lockReason(StubServer s, Json.Obj data, Json.Obj p, String uid) throws IOException {
        String state = state(p, StubServer.isPrime(s.findUser(uid), LocalDate.now()), passTill(data, uid, p.getString("exam")));
        if ("upcoming".equals(state)) return "This test opens on " + p.getString("opens_at");
        if ("locked".equals(state)) return "This test is for Prime members and " + exam(data, p.getString("exam")).getString("name") + " pass holders";
        return null;
    }

    static List<Json.Obj> packages(Json.Obj exam, String pass) {
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value v : exam.getArr("packages")) {
            Json.Obj p = v.obj();
            out.add(new Json.Obj().put("id", p.getInt("id")).put("name", p.getString("name")).put("price", p.getInt("price"))
                    .put("mrp", p.getInt("mrp")).put("months", p.getInt("months")).put("bought", pass != null).put("valid_till", pass));
        }
        return out;
    }

    /** Section names with, when an attempt is given, its counts and score per section. */
    static List<Json.Obj> sections(Json.Obj data, Json.Obj p, Json.Obj attempt) {
        Map<String, Json.Obj> out = new LinkedHashMap<>();
        for (Json.Obj q : questions(p)) {
            String key = q.getString("section");
            Json.Obj sec = out.computeIfAbsent(key, k -> new Json.Obj().put("key", k)
                    .put("hi", data.getObj("sections").getObj(k).getString("hi")).put("en", data.getObj("sections").getObj(k).getString("en"))
                    .put("questions", 0).put("right", 0).put("wrong", 0).put("skipped", 0).put("score", 0.0));
            sec.put("questions", sec.getInt("questions") + 1);
            if (attempt == null) continue;
            String a = attempt.getObj("answers").getString(q.getString("id"));
            String result = a == null || a.isEmpty() ? "skipped" : a.equals(q.getString("answer")) ? "right" : "wrong";
            sec.put(result, sec.getInt(result) + 1);
            double mark = "right".equals(result) ? ((Number) p.get("marks_right")).doubleValue()
                    : "wrong".equals(result) ? -((Number) p.get("marks_wrong")).doubleValue() : 0;
            sec.put("score", ((Number) sec.get("score")).doubleValue() + mark);
        }
        return new ArrayList<>(out.values());
    }

    /**
     * Rank of a first-attempt score among everyone's first attempts at the paper (the seeded
     * results of series.json and those stored here), with the topper and the average.
     */
    static Json.Obj rank(Json.Obj data, Json.Obj p, double mine, Map<String, List<Json.Obj>> attempts) {
        List<Double> scores = new ArrayList<>();
        for (Json.Value v : data.getArr("seed_results")) {
            if (v.obj().getString("paper_id").equals(p.getString("paper_id"))) scores.add(((Number) v.obj().get("score")).doubleValue());
        }
        for (Map.Entry<String, List<Json.Obj>> e : attempts.entrySet()) {
            if (e.getKey().endsWith("|" + p.getString("paper_id"))) scores.add(((Number) e.getValue().get(0).get("score")).doubleValue());
        }
        int above = 0, below = 0;
        double top = Double.NEGATIVE_INFINITY, sum = 0;
        for (double d : scores) {
            if (d > mine) above++;
            if (d < mine) below++;
            top = Math.max(top, d);
            sum += d;
        }
        double percentile = Math.round(below * 10000.0 / scores.size()) / 100.0;
        return new Json.Obj().put("rank", above + 1).put("total", scores.size()).put("percentile", percentile).put("band", null)
                .put("show_rank", true).put("first_score", mine).put("topper", top)
                .put("average", Math.round(sum / scores.size() * 100) / 100.0);
    }

    static Json.Obj report(Json.Obj data, Json.Obj p, List<Json.Obj> mine, int no, boolean details, Map<String, List<Json.Obj>> attempts) {
        Json.Obj a = mine.get(no - 1);
        Json.Obj out = new Json.Obj().put("paper_id", p.getInt("paper_id")).put("exam", p.getString("exam")).put("title", p.getString("title"))
                .put("attempt_no", no).put("first_attempt", no == 1);
        for (String k : new String[]{"score", "right", "wrong", "skipped", "time_sec", "at"}) out.put(k, a.get(k));
        out.put("max", maxMarks(p)).put("minutes", p.getInt("minutes"))
                .put("rank", rank(data, p, ((Number) mine.get(0).get("score")).doubleValue(), attempts))
                .put("sections", sections(data, p, a)).put("languages", List.of("en", "hi"));
        List<Json.Obj> questions = new ArrayList<>();
        for (Json.Obj q : details ? questions(p) : List.<Json.Obj>of()) {
            String given = a.getObj("answers").getString(q.getString("id"));
            int right = 0, total = 0;
            for (Map.Entry<String, List<Json.Obj>> e : attempts.entrySet()) {
                if (!e.getKey().endsWith("|" + p.getString("paper_id"))) continue;
                total++;
                if (q.getString("answer").equals(e.getValue().get(0).getObj("answers").getString(q.getString("id")))) right++;
            }
            questions.add(new Json.Obj().put("id", q.getInt("id")).put("n", questions.size() + 1).put("section", q.getString("section"))
                    .put("question", q.get("question")).put("options", q.get("options")).put("answer", q.getString("answer"))
                    .put("explanation", q.get("explanation")).put("given", given)
                    .put("result", given == null || given.isEmpty() ? "skipped" : given.equals(q.getString("answer")) ? "right" : "wrong")
                    .put("correct_percent", total == 0 ? null : right * 100 / total));
        }
        return out.put("questions", questions);
    }

    static List<Json.Obj> courses(StubServer s) throws IOException {
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value v : Json.parse(s.read("course/courses.json")).obj().getArr("courses")) out.add(v.obj());
        return out;
    }

    static Json.Obj findCourse(StubServer s, String id) throws IOException {
        for (Json.Obj c : courses(s)) if (c.getString("id").equals(id)) return c;
        return null;
    }

    static boolean active(Json.Obj course, String uid) {
        for (Json.Value v : course.getArr("active_for")) if (String.valueOf(v.v).equals(uid)) return true;
        return false;
    }

    /** A course card as the app reads it (newcode.model.Course). */
    static Json.Obj course(Json.Obj c, String uid) {
        Json.Obj out = new Json.Obj();
        for (String k : new String[]{"id", "title", "price", "offer_price", "validity", "teacher_name", "exam_id", "created_date"}) {
            out.put(k, c.get(k));
        }
        return out.put("teacher_img", "").put("package_img", "").put("total_videos", c.getArr("videos").size())
                .put("active_status", active(c, uid) ? 1 : 0);
    }
}
