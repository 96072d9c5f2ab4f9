package com.dalrovo.stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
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
                String password = video.getString("password");
                for (int i = 0; download && i < Math.min(bytes.length, LOCKED_BYTES); i++) {
                    bytes[i] ^= i < password.length() ? (byte) password.charAt(i) : (byte) i;
                }
                return new String(bytes, StandardCharsets.US_ASCII);  // media files are ASCII (send() writes text)
            }
        }
        throw new StubServer.HttpError(404, "No video " + id);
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
