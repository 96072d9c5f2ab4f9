package com.dalrovo.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stub-server endpoints of the AI teacher, live talk, stories (issues 9, 10); registered by {@link StubServer#routes()}. */
final class AiEndpoints {

    private AiEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
        r.put("/api/videos_new.php", req -> storyVideos(s, req));
        r.put("/gemini/v1beta/models/gemini-1.5-flash:generateContent", AiEndpoints::generateContent);
    }

    /** Story videos of category cid from ai/stories.json; a category without videos answers status 0. */
    static String storyVideos(StubServer s, StubServer.Request req) throws Exception {
        List<Json.Obj> videos = new ArrayList<>();
        for (Json.Value v : Json.parse(s.read("ai/stories.json")).obj().getArr("videos")) {
            Json.Obj video = v.obj();
            if (req.param("cid").equals(video.getString("cid"))) {
                videos.add(new Json.Obj().put("id", video.getString("id")).put("title", video.getString("title"))
                        .put("online_url", video.getString("online_url")));
            }
        }
        return new Json.Obj().put("status", videos.isEmpty() ? 0 : 1)
                .put("msg", videos.isEmpty() ? "No videos in category " + req.param("cid") : videos.size() + " videos")
                .put("data", videos).toString();
    }

    /** Learner slips the teacher corrects: what was written -> what to say. */
    private static final Map<String, String> FIXES = new LinkedHashMap<>();

    static {
        FIXES.put("i goes", "I go");
        FIXES.put("i is", "I am");
        FIXES.put("i has", "I have");
        FIXES.put("he go ", "he goes ");
        FIXES.put("she go ", "she goes ");
        FIXES.put("he have", "he has");
        FIXES.put("she have", "she has");
        FIXES.put("they goes", "they go");
        FIXES.put("we goes", "we go");
        FIXES.put("you goes", "you go");
        FIXES.put("they is", "they are");
    }

    private static final Pattern NAME = Pattern.compile("You are ([\\w ]+?),");

    /**
     * Stand-in for the generative-language API's generateContent: the teacher named in the first
     * (persona) turn answers the last user turn, correcting a known slip or praising it, and asks
     * about its last word. A request without a user turn is refused (400).
     */
    static String generateContent(StubServer.Request req) throws Exception {
        List<Json.Value> contents = Json.parse(req.body).obj().getArr("contents");
        String persona = contents.isEmpty() ? "" : text(contents.get(0).obj());
        String said = "";
        // The loop stops before index 0, so a request whose only turn is one user message is
        // refused with 400 here, although Gemini's generateContent answers such a request; the
        // reply is also a fixed template built from the persona's name, the first matching FIXES
        // entry and the last word said, not text generated by a model.
        for (int i = contents.size() - 1; i > 0 && said.isEmpty(); i--) {
            if ("user".equals(contents.get(i).obj().getString("role"))) said = text(contents.get(i).obj()).trim();
        }
        if (said.isEmpty()) throw new StubServer.HttpError(400, "contents has no user message after the persona");
        Matcher m = NAME.matcher(persona);
        String teacher = m.find() ? m.group(1) : "Your teacher";
        String lower = " " + said.toLowerCase(Locale.ROOT) + " ";
        String feedback = "Well said!";
        for (Map.Entry<String, String> fix : FIXES.entrySet()) {
            if (lower.contains(" " + fix.getKey())) {
                feedback = "Say \"" + fix.getValue().trim() + "\" instead of \"" + fix.getKey().trim() + "\".";
                break;
            }
        }
        String[] words = said.replaceAll("[^A-Za-z' ]", " ").trim().split("\\s+");
        String reply = teacher + " here. " + feedback + " Tell me more about \"" + words[words.length - 1] + "\"?";
        Json.Obj part = new Json.Obj().put("text", reply);
        Json.Obj content = new Json.Obj().put("role", "model").put("parts", List.of(part));
        return new Json.Obj().put("candidates", List.of(new Json.Obj().put("content", content))).toString();
    }

    private static String text(Json.Obj content) {
        StringBuilder sb = new StringBuilder();
        for (Json.Value part : content.getArr("parts")) sb.append(StubServer.orEmpty(part.obj().getString("text")));
        return sb.toString();
    }
}
