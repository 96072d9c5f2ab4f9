package com.dalrovo.stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stub-server endpoints of the learn hub, notes, idioms, videos; registered by {@link StubServer#routes()}.
 * Data: data/learn/learn.json (videos by category, paper videos, notes with their text, courses,
 * idioms by subcategory, word lists by type); the A-Z counts come from words.json. Media paths
 * ("media/x.mp4", the notes' "pdfhost.example/x.pdf") are answered as addresses on this server.
 * /youtube/streams stands in for YouTube: the streams (by itag) of the video ids listed under "youtube".
 */
final class LearnEndpoints {

    private LearnEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
        r.put("/api/atoz_words", req -> atozWords(s));
        r.put("/api/atoz_word_detail", req -> atozWordDetail(s, req.param("title")));  // [old] AtoZWordActvity
        r.put("/api/exam_list", req -> examList(s, req.param("cat_id")));  // [old] fragments.VideoListFragment
        r.put("/api/sub_videos", req -> subVideos(s, req.param("sid")));  // [old] fragments.VideoHindi (an exam's videos)
        r.put("/api/grammar_videos", req -> videos(s, "videos", "cat", req.param("id")));
        r.put("/api/paper_videos", req -> videos(s, "papers", "paper", req.param("id")));
        r.put("/api/course_videos", req -> courseVideos(s, req.param("cat_id"), req.param("uid")));
        r.put("/api/concept_notes", req -> notes(s, req.param("cat_id")));
        r.put("/api/concept_note", req -> note(s, req.param("id")));
        r.put("/api/idioms", req -> idioms(s));
        r.put("/api/idiom_words", req -> idiomWords(s, req.param("cat_id"), req.param("sub_id")));
        r.put("/api/spotting_words", req -> spotting(s, req.param("type"), null));
        r.put("/api/spotting_word", req -> spotting(s, req.param("type"), req.param("id")));
        r.put("/youtube/streams", req -> youtube(s, req.param("v")));  // what the YouTube extractor stand-ins resolve through
        s.serveFolder(r, "learn/media");  // the small media files (plain-text placeholders)
        s.serveFolder(r, "learn/pdfhost.example");  // the notes' PDFs (ConceptListFragment opens pdfhost.example links in PdfViewerActivity)
    }

    static Json.Obj data(StubServer s) throws IOException {
        return Json.parse(s.read("learn/learn.json")).obj();
    }

    /** Letters A-Z with the number of words.json words that start with each. */
    static String atozWords(StubServer s) throws IOException {
        List<Json.Value> words = Json.parse(s.read("words.json")).obj().getArr("words");
        List<Json.Obj> out = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            int n = 0;
            for (Json.Value w : words) if (StubServer.orEmpty(w.obj().getString("word")).toUpperCase(Locale.ROOT).startsWith(String.valueOf(c))) n++;
            out.add(new Json.Obj().put("id", String.valueOf(c - 'A' + 1)).put("latter", String.valueOf(c)).put("total", String.valueOf(n)));
        }
        return StubServer.status(1, "A-Z").put("response", out).toString();
    }

    /** [old] The words.json words that start with an A-Z title (its letter), as word pages: id, word, meaning (Hindi, with the English sense). */
    static String atozWordDetail(StubServer s, String title) throws IOException {
        List<Json.Value> words = Json.parse(s.read("words.json")).obj().getArr("words");
        String prefix = StubServer.orEmpty(title).trim().toUpperCase(Locale.ROOT);
        List<Json.Obj> out = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) {
            Json.Obj w = words.get(i).obj();
            String word = StubServer.orEmpty(w.getString("word"));
            if (prefix.isEmpty() || !word.toUpperCase(Locale.ROOT).startsWith(prefix)) continue;
            out.add(new Json.Obj().put("id", String.valueOf(i + 1)).put("word", word)
                    .put("meaning", w.getString("hi") + " (" + w.getString("en") + ")")
                    .put("synonyms", "").put("antonyms", "").put("example", "").put("image", "")
                    .put("trick_image", "").put("trick_text", "").put("noun", "").put("form", "").put("related", List.of()));
        }
        return StubServer.status(1, out.size() + " words for " + prefix).put("response", out).toString();
    }

    /** [old] The exams of a category (data/older-videos/exams.json): id and title under "data". */
    static String examList(StubServer s, String catId) throws IOException {
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value e : Json.parse(s.read("older-videos/exams.json")).obj().getArr("exams")) {
            if (e.obj().getString("cat").equals(catId)) out.add(new Json.Obj().put("id", e.obj().getString("id")).put("title", e.obj().getString("title")));
        }
        return StubServer.status(out.isEmpty() ? 0 : 1, out.size() + " exams").put("data", out).toString();
    }

    /** [old] The videos of one exam (learn.json papers of that paper id), under "video". */
    static String subVideos(StubServer s, String sid) throws IOException {
        List<Json.Obj> found = new ArrayList<>();
        for (Json.Value v : data(s).getArr("papers")) if (sid.equals(v.obj().getString("paper"))) found.add(video(s, v.obj()));
        return StubServer.status(1, found.size() + " videos").put("video", found).toString();
    }

    /** A video item as the app reads it: Hindi links in *_h/online_url, English ones in *_e; url is the file to download; the encrypted download links are locked with the video's id. */
    static Json.Obj video(StubServer s, Json.Obj v) {
        boolean english = "english".equals(v.getString("lang"));
        String online = StubServer.orEmpty(v.getString("online_url"));
        String drm = media(s, v.getString("drm_url_h"));
        return new Json.Obj().put("id", v.getString("id")).put("title", v.getString("title"))
                .put("duration", StubServer.orEmpty(v.getString("duration"))).put("status", v.getString("status"))
                .put("url", v.getString("download") != null ? media(s, v.getString("download")) : drm.isEmpty() ? online : drm)
                .put("online_url", english ? "" : online).put("online_url_e", english ? online : "")
                .put("drm_url_h", english ? "" : drm).put("drm_url_e", english ? drm : "")
                .put("status_text", "1".equals(v.getString("status")) ? "PRIME" : "FREE")
                .put("enc_download_links", drm.isEmpty() ? List.of() : List.of(
                        new Json.Obj().put("quality", "360p").put("path", drm + "?key=" + v.getString("id")).put("password", v.getString("id")),
                        new Json.Obj().put("quality", "720p").put("path", drm + "?key=" + v.getString("id")).put("password", v.getString("id"))));
    }

    static String media(StubServer s, String path) {
        return path == null || path.isEmpty() ? "" : "http://127.0.0.1:" + s.getPort() + "/learn/" + path;
    }

    /** The videos of one category (or one paper) of a list; the paper videos go under "pdf". */
    static String videos(StubServer s, String list, String key, String id) throws IOException {
        List<Json.Obj> found = new ArrayList<>();
        for (Json.Value v : data(s).getArr(list)) if (id.equals(v.obj().getString(key))) found.add(video(s, v.obj()));
        boolean paper = "papers".equals(list);
        return StubServer.status(1, found.size() + " videos").put("video", paper ? List.of() : found)
                .put("pdf", paper ? found : List.of()).toString();
    }

    /** A course's videos and PDFs; active_status 1 only when the user owns the course (users.json "courses"). */
    static String courseVideos(StubServer s, String catId, String uid) throws IOException {
        for (Json.Value c : data(s).getArr("courses")) {
            if (!catId.equals(c.obj().getString("id"))) continue;
            Json.Obj user = s.findUser(uid);
            boolean owned = false;
            if (user != null) for (Json.Value o : user.getArr("courses")) owned |= catId.equals(String.valueOf(o.v));
            List<Json.Obj> videos = new ArrayList<>();
            for (Json.Value v : c.obj().getArr("videos")) videos.add(video(s, v.obj()));
            List<Json.Obj> pdfs = new ArrayList<>();
            for (Json.Value p : c.obj().getArr("pdfs")) pdfs.add(noteItem(s, p.obj()).put("online_url", "").put("drm_url_h", ""));
            return StubServer.status(1, "course " + catId).put("active_status", owned ? 1 : 0).put("video", videos).put("pdf", pdfs).toString();
        }
        return StubServer.status(0, "No course " + catId).put("active_status", 0).put("video", List.of()).put("pdf", List.of()).toString();
    }

    static Json.Obj noteItem(StubServer s, Json.Obj n) {
        return new Json.Obj().put("id", n.getString("id")).put("title", n.getString("title"))
                .put("status", n.getString("status")).put("url", media(s, n.getString("url")));
    }

    /** The notes (PDFs and text notes) of a category, without their text. */
    static String notes(StubServer s, String catId) throws IOException {
        List<Json.Obj> found = new ArrayList<>();
        for (Json.Value n : data(s).getArr("notes")) if (catId.equals(n.obj().getString("cat"))) found.add(noteItem(s, n.obj()));
        return StubServer.status(1, found.size() + " notes").put("pdf", found).toString();
    }

    /** One note with its HTML text. */
    static String note(StubServer s, String id) throws IOException {
        for (Json.Value n : data(s).getArr("notes")) {
            if (id.equals(n.obj().getString("id"))) {
                return StubServer.status(1, n.obj().getString("title"))
                        .put("pdf", List.of(noteItem(s, n.obj()).put("pdftext", n.obj().getString("text")))).toString();
            }
        }
        return StubServer.status(0, "No note " + id).put("pdf", List.of()).toString();
    }

    /** Idiom categories with their subcategories (no words). */
    static String idioms(StubServer s) throws IOException {
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value c : data(s).getArr("idioms")) {
            List<Json.Obj> subs = new ArrayList<>();
            for (Json.Value sub : c.obj().getArr("subcat")) subs.add(new Json.Obj().put("id", sub.obj().getString("id")).put("title", sub.obj().getString("title")));
            out.add(new Json.Obj().put("id", c.obj().getString("id")).put("title", c.obj().getString("title")).put("subcat", subs));
        }
        return StubServer.status(1, out.size() + " idiom groups").put("response", out).toString();
    }

    /** The idioms of one subcategory of a category. */
    static String idiomWords(StubServer s, String catId, String subId) throws IOException {
        for (Json.Value c : data(s).getArr("idioms")) {
            if (!catId.equals(c.obj().getString("id"))) continue;
            for (Json.Value sub : c.obj().getArr("subcat")) {
                if (!subId.equals(sub.obj().getString("id"))) continue;
                List<Json.Obj> out = new ArrayList<>();
                for (Json.Value w : sub.obj().getArr("words")) {
                    Json.Obj o = w.obj();
                    out.add(new Json.Obj().put("id", o.getString("id")).put("idions", o.getString("word")).put("word", o.getString("word")).put("meaning", o.getString("meaning"))
                            .put("example", o.getString("example")).put("synonyms", "").put("antonyms", "").put("partofspeech", "idiom"));
                }
                return StubServer.status(1, out.size() + " idioms").put("response", out).toString();
            }
        }
        return StubServer.status(0, "No idioms for " + catId + "/" + subId).put("response", List.of()).toString();
    }

    /** A word list of a type (86 phrasal, 87 similar, 88 root, 91 confusing ...), or one word's text when id is given. */
    static String spotting(StubServer s, String type, String id) throws IOException {
        for (Json.Value t : data(s).getArr("spotting")) {
            if (!type.equals(t.obj().getString("type"))) continue;
            List<Json.Obj> items = new ArrayList<>();
            for (Json.Value w : t.obj().getArr("words")) {
                Json.Obj o = w.obj();
                if (id != null && !id.equals(o.getString("id"))) continue;
                items.add(new Json.Obj().put("id", o.getString("id")).put("title", id == null ? o.getString("word") : o.getString("text"))
                        .put("courtesy", o.getString("word")).put("url", ""));
            }
            if (items.isEmpty()) break;
            List<Json.Obj> group = List.of(new Json.Obj().put("date", t.obj().getString("date")).put("id", items));
            return StubServer.status(1, items.size() + " words").put("response", group).toString();
        }
        return StubServer.status(0, "No words of type " + type + (id == null ? "" : " with id " + id)).put("response", List.of()).toString();
    }

    /** The streams of a YouTube video id, by itag; status 0 and no streams for an unknown id. */
    static String youtube(StubServer s, String v) throws IOException {
        for (Json.Value y : data(s).getArr("youtube")) {
            if (!v.equals(y.obj().getString("v"))) continue;
            List<Json.Obj> streams = new ArrayList<>();
            for (Json.Value st : y.obj().getArr("streams")) {
                streams.add(new Json.Obj().put("itag", st.obj().getInt("itag")).put("url", media(s, st.obj().getString("path"))));
            }
            return StubServer.status(1, y.obj().getString("title")).put("title", y.obj().getString("title")).put("streams", streams).toString();
        }
        return StubServer.status(0, "Video unavailable: " + v).put("streams", List.of()).toString();
    }
}
