package com.dalrovo.stubserver;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stub-server endpoints of the view-based reading and quizzes (issues 12, 13); registered by {@link StubServer#routes()}.
 * Word meanings come from words.json and the daily pages; topic tests from topic_tests.json plus
 * data/reading/tests.json (more topic tests, previous-year papers, test series and their tests).
 * Likes and saved words are kept in memory (feedback: AboutEndpoints).
 */
final class ReadingEndpoints {

    private ReadingEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
        Map<String, Set<String>> myWords = new HashMap<>();   // uid -> saved words ("english-hindi" or "english")
        // reading (ApiService: ParaDetail, WordMeaning, WordsDetail, MyWord presenters)
        r.put("/api/like", req -> like(s, req));
        r.put("/api/word_meaning", req -> wordMeaning(s, req));
        r.put("/api/hindi_word_meaning", req -> hindiWordMeaning(s, req));
        r.put("/api/scrap.php", s::wordDetail);
        r.put("/api/my_word", req -> myWord(s, myWords, req));
        // quizzes (ApiService: TopicWise, TestSeries presenters)
        r.put("/api/topic_test_list", req -> topics(s, "topics", "topic_type"));
        r.put("/api/topic_tests", req -> tests(s, topicTests(s), "topic_id", req.param("id"), req));
        r.put("/api/quiz_by_id", req -> quiz(s, topicTests(s), req.param("test_id")));
        r.put("/api/pyp_topics", req -> topics(s, "pyp_topics", "pyp_type"));
        r.put("/api/pyp_tests", req -> tests(s, data(s).getArr("pyp_tests"), "topic_id", req.param("id"), req));
        r.put("/api/ots_tests", req -> tests(s, data(s).getArr("ots_tests"), "subcat_id", req.param("type"), req));
        r.put("/api/pyp_quiz", req -> quiz(s, "1".equals(req.param("mode")) ? data(s).getArr("ots_tests") : data(s).getArr("pyp_tests"), req.param("test_id")));
        r.put("/api/test_series", req -> testSeries(s));
        // word more detail tabs (ApiService.Dic, ApiService.Wiki through DictonaryPresenter)
        r.put("/api/dictionary", req -> dictionary(s, req.param("headword")));
        r.put("/api/wiki", req -> wiki(s, req.param("search")));
        // older paragraph page's "View PDF" (ApiService.editorialPdf through presenter.TestPresenter)
        r.put("/api/editorial_pdf", req -> editorialPdf(s, req.param("id")));
        s.serveFolder(r, "reading/pdfs");
    }

    static Json.Obj data(StubServer s) throws IOException {
        return Json.parse(s.read("reading/tests.json")).obj();
    }

    /**
     * A like of an editorial by a known user; counted with the editorial's likes in the lists. With
     * an empty type it only tells whether the user liked it (status 1) or not (0).
     */
    static String like(StubServer s, StubServer.Request req) throws Exception {
        synchronized (s) {
            if (s.findUser(req.param("uid")) == null) return StubServer.status(0, "Please log in to like").toString();
            if (req.param("type").isEmpty()) {
                boolean liked = s.bookmarks.getOrDefault(req.param("uid") + "|0", Set.of()).contains(req.param("id"));
                return StubServer.status(liked ? 1 : 0, liked ? "liked" : "not liked").toString();
            }
            boolean added = s.bookmarks.computeIfAbsent(req.param("uid") + "|0", k -> new LinkedHashSet<>()).add(req.param("id"));
            return StubServer.status(1, added ? "liked" : "already liked").toString();
        }
    }

    /**
     * {"translations":[{"text":...}], "text":[...]} in the asked language (hi: Hindi, else the English
     * gloss); empty when the word is unknown. Both forms: some screens read translations, the older
     * ones (custom.WebBrowserJSInterface, BookmarkDetailActivity, ScannerReadActivity) the text list.
     */
    static String wordMeaning(StubServer s, StubServer.Request req) throws Exception {
        Json.Obj w = s.lookup(req.param("text"));
        List<Json.Obj> out = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        if (w != null) texts.add(w.getString("hi".equals(req.param("lang")) ? "hi" : "en"));
        for (String t : texts) out.add(new Json.Obj().put("text", t));
        return new Json.Obj().put("code", 200).put("translations", out).put("text", texts).toString();
    }

    /** English-Hindi dictionary form {"data":{"eh":{"trs":[{"i":...}]}}}; no "eh" when the word is unknown. */
    static String hindiWordMeaning(StubServer s, StubServer.Request req) throws Exception {
        Json.Obj w = s.lookup(req.param("word"));
        Json.Obj data = new Json.Obj();
        if (w != null) data.put("eh", new Json.Obj().put("trs", List.of(new Json.Obj().put("i", w.getString("hi")))));
        return new Json.Obj().put("data", data).toString();
    }

    /** Adds the sent comma list to the user's saved words and answers the whole list (comma-separated). */
    static String myWord(StubServer s, Map<String, Set<String>> myWords, StubServer.Request req) throws Exception {
        synchronized (s) {
            String uid = req.param("uid");
            if (s.findUser(uid) == null) return StubServer.status(0, "Please log in to sync your words").put("stringm", "").toString();
            Set<String> words = myWords.computeIfAbsent(uid, k -> new LinkedHashSet<>());
            for (String w : req.param("words").split(",")) if (!w.trim().isEmpty()) words.add(w.trim());
            return StubServer.status(1, words.size() + " words").put("stringm", String.join(",", words)).toString();
        }
    }

    /** The PDF links of a "View PDF" link id (reading/editorial_pdfs.json: files of reading/pdfs, as addresses on this server) as {"pdf":[{"pdf_text": url}]}; status 0 and none when unknown. */
    static String editorialPdf(StubServer s, String id) throws IOException {
        List<Json.Obj> out = new ArrayList<>();
        Json.Obj links = Json.parse(s.read("reading/editorial_pdfs.json")).obj().getObj("links");
        if (links != null && links.getArr(id) != null) for (Json.Value v : links.getArr(id)) out.add(new Json.Obj().put("pdf_text", "http://127.0.0.1:" + s.getPort() + "/reading/" + v.v));
        return StubServer.status(out.isEmpty() ? 0 : 1, out.size() + " PDF").put("pdf", out).toString();
    }

    /** The topic tests: topic_tests.json and the extra ones of tests.json. */
    static List<Json.Value> topicTests(StubServer s) throws IOException {
        List<Json.Value> all = new ArrayList<>(Json.parse(s.read("topic_tests.json")).obj().getArr("tests"));
        all.addAll(data(s).getArr("more_topic_tests"));
        return all;
    }

    /** A TopicList of topics (id, type, title). */
    static String topics(StubServer s, String list, String typeKey) throws IOException {
        Json.Obj d = data(s);
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value v : d.getArr(list)) out.add(new Json.Obj().put("id", v.obj().getString("id")).put("type", d.getInt(typeKey)).put("title", v.obj().getString("title")));
        return new Json.Obj().put("status", 1).put("data", out).put("current_date", LocalDate.now().toString()).toString();
    }

    /**
     * The tests whose field key equals value, as TopicList rows: the first free_tests of each list are
     * open ("1"), the rest prime only ("0") unless the user is prime; attemp is 1 once the user submitted it.
     */
    static String tests(StubServer s, List<Json.Value> tests, String key, String value, StubServer.Request req) throws IOException {
        synchronized (s) {
            Json.Obj d = data(s);
            String uid = req.param("uid");
            boolean prime = StubServer.isPrime(s.findUser(uid), LocalDate.now());
            List<Json.Obj> out = new ArrayList<>();
            for (Json.Value v : tests) {
                Json.Obj t = v.obj();
                if (!value.equals(t.getString(key))) continue;
                boolean open = prime || out.size() < d.getInt("free_tests");
                out.add(new Json.Obj().put("id", value).put("type", Integer.parseInt(req.param("type").isEmpty() ? "0" : req.param("type")))
                        .put("title", t.getString("title")).put("testid", t.getString("test_id")).put("testname", t.getString("title"))
                        .put("status", open ? "1" : "0").put("attemp", s.submissions.containsKey(uid + "|" + t.getString("test_id")) ? 1 : 0)
                        .put("numberofquestion", String.valueOf(t.getArr("questions").size())).put("time", t.getString("total_time"))
                        .put("positive", t.getString("right_mark")).put("negative", t.getString("wrong_mark")));
            }
            return new Json.Obj().put("status", out.isEmpty() ? 0 : 1).put("data", out).put("current_date", LocalDate.now() + " 00:00:00").toString();
        }
    }

    /** The quiz (VocabQuizData) of the test with that id, or status 0. */
    static String quiz(StubServer s, List<Json.Value> tests, String testId) {
        synchronized (s) {
            for (Json.Value v : tests) {
                if (testId.equals(v.obj().getString("test_id"))) return s.quizAnswer(v.obj(), "", testId, StubServer.appDate(LocalDate.now())).toString();
            }
            return StubServer.status(0, "No such test: " + testId).toString();
        }
    }

    /** The test series (TestSeriesModel): exams with their sub-categories. */
    static String testSeries(StubServer s) throws IOException {
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value v : data(s).getArr("test_series")) {
            List<Json.Obj> subs = new ArrayList<>();
            for (Json.Value sub : v.obj().getArr("subcat")) subs.add(new Json.Obj().put("id", sub.obj().getString("id")).put("title", sub.obj().getString("title")));
            out.add(new Json.Obj().put("id", v.obj().getString("id")).put("title", v.obj().getString("title")).put("subcat", subs));
        }
        return new Json.Obj().put("status", out.isEmpty() ? 0 : 1).put("data", out).toString();
    }

    /** The daily-page entry of a word (any date), or null. */
    static Json.Obj dailyWord(StubServer s, String word) throws IOException {
        for (String day : s.dailyDays()) {
            for (Json.Value v : s.dailyFile(day).getArr("words")) if (v.obj().getString("word").equalsIgnoreCase(word.trim())) return v.obj();
        }
        return null;
    }

    /** Dictionary entries {count, results:[{headword, senses:[{definition:[..], examples:[{text}]}]}]} from the daily words and words.json. */
    static String dictionary(StubServer s, String word) throws IOException {
        List<Json.Obj> results = new ArrayList<>();
        Json.Obj daily = dailyWord(s, word);
        if (daily != null) {
            Json.Obj sense = new Json.Obj().put("definition", List.of(daily.getString("meaning")))
                    .put("examples", List.of(new Json.Obj().put("text", daily.getString("example"))));
            results.add(new Json.Obj().put("headword", word.trim().toLowerCase()).put("senses", List.of(sense)));
        } else {
            Json.Obj w = s.lookup(word);
            if (w != null) results.add(new Json.Obj().put("headword", w.getString("word")).put("senses", List.of(new Json.Obj().put("definition", List.of(w.getString("en"))))));
        }
        return new Json.Obj().put("count", results.size()).put("results", results).toString();
    }

    /** MediaWiki opensearch form [search, [titles], [descriptions], [links]] for a known word; empty lists otherwise. */
    static String wiki(StubServer s, String search) throws IOException {
        // Real MediaWiki opensearch lists up to ten Wikipedia page titles that start with the
        // search text, taken from Wikipedia itself. This stub gives at most one entry, and only
        // for a word in the daily pages or words.json, whose title is just the search text with
        // its first letter upper-cased.
        Json.Obj daily = dailyWord(s, search);
        Json.Obj w = daily == null ? s.lookup(search) : null;
        String text = daily != null ? daily.getString("meaning") : w != null ? w.getString("en") : null;
        List<String> titles = new ArrayList<>(), texts = new ArrayList<>(), links = new ArrayList<>();
        if (text != null) {
            String title = search.trim().substring(0, 1).toUpperCase() + search.trim().substring(1).toLowerCase();
            titles.add(title);
            texts.add(title + ": " + text);
            links.add("https://en.wikipedia.org/wiki/" + title);
        }
        return Json.write(List.of(search, titles, texts, links));
    }
}
