package com.dalrovo.stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stub-server endpoints of the About tab hub; registered by {@link StubServer#routes()}.
 * Spell check from data/about/spell_words.txt plus words.json; prime plans, coupons and each user's
 * plan history from data/about/plans.json; orders kept in memory and never paid (there is no
 * payment gateway here); profile changes kept in memory (saved words: ReadingEndpoints).
 */
final class AboutEndpoints {

    private AboutEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
        Map<String, Json.Obj> orders = new HashMap<>();             // order id -> order
        r.put("/api/GetSpellCheckResult.php", req -> spellCheck(s, req));
        r.put("/api/prime_plans", req -> primePlans(s, req));
        r.put("/api/order/create", req -> createOrder(s, req, orders));
        r.put("/api/order/confirm", req -> confirmOrder(s, req, orders));
        r.put("/api/plan_history", req -> planHistory(s, req));
        r.put("/api/profile/update", req -> updateProfile(s, req));
        r.put("/api/bookmark/list", req -> bookmarkList(s, req));
        List<Json.Obj> feedback = new ArrayList<>();
        r.put("/api/feedback", req -> feedback(s, req, feedback));
    }

    /**
     * A feedback or report (multipart form: email, id, phone, type, message, reason, optional
     * image), kept in memory and logged. A report needs a reason, other feedback a message.
     */
    static String feedback(StubServer s, StubServer.Request req, List<Json.Obj> store) {
        Map<String, String> form = new LinkedHashMap<>();
        int imageBytes = 0;
        String boundary = req.body.isEmpty() ? "" : req.body.substring(0, req.body.indexOf("\r\n"));
        for (String part : boundary.isEmpty() ? new String[0] : req.body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]+)\"").matcher(part);
            if (head < 0 || !name.find()) continue;
            String value = part.substring(head + 4).replaceAll("\r\n$", "");
            if ("image".equals(name.group(1))) imageBytes = value.length();
            else form.put(name.group(1), value.trim());
        }
        String type = form.getOrDefault("type", "");
        boolean report = "1".equals(type) || "2".equals(type);
        if (report && form.getOrDefault("reason", "").isEmpty()) return StubServer.status(0, "Please select your reason").toString();
        if (!report && form.getOrDefault("message", "").length() < 2) return StubServer.status(0, "Please enter feedback").toString();
        Json.Obj entry = new Json.Obj();
        for (Map.Entry<String, String> e : form.entrySet()) entry.put(e.getKey(), e.getValue());
        entry.put("image_bytes", imageBytes);
        synchronized (s) {
            store.add(entry);
        }
        StubServer.log("feedback #" + store.size() + ": " + entry);
        return StubServer.status(1, "Thank you! Your feedback #" + store.size() + " has been received").toString();
    }

    /**
     * The server's bookmark list (StubServer.bookmarkList), with each bookmarked editorial (type 0)
     * also carrying what the bookmarks hub lists and stores: title, date, category, last_update.
     */
    static String bookmarkList(StubServer s, StubServer.Request req) throws Exception {
        Json.Obj list = Json.parse(s.bookmarkList(req)).obj();
        if (!"0".equals(req.param("type"))) return list.toString();
        for (Json.Value v : list.getArr("response")) {
            Json.Obj item = v.obj();
            for (String day : s.dailyDays()) {
                for (Json.Value e : s.dailyFile(day).getArr("editorials")) {
                    Json.Obj ed = e.obj();
                    if (!ed.getString("id").equals(item.getString("id"))) continue;
                    for (String k : new String[]{"title", "catid", "catname", "type", "vocab", "total_like"}) item.put(k, ed.getString(k));
                    item.put("date", StubServer.appDate(java.time.LocalDate.parse(day))).put("last_update", day + " 10:00:00");
                }
            }
        }
        return list.toString();
    }

    /** correct_spelling "true" for a known word, else "false" with the known words at most 2 edits away. */
    static String spellCheck(StubServer s, StubServer.Request req) throws Exception {
        String word = req.param("word").trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) throw new StubServer.HttpError(400, "word is required");
        Set<String> known = new LinkedHashSet<>();
        for (String line : s.read("about/spell_words.txt").split("\n")) {
            if (!line.isBlank() && !line.startsWith("#")) known.add(line.trim().toLowerCase(Locale.ROOT));
        }
        for (Json.Value v : Json.parse(s.read("words.json")).obj().getArr("words")) known.add(v.obj().getString("word"));
        if (known.contains(word)) return new Json.Obj().put("correct_spelling", "true").put("word", word).toString();
        List<String> near = new ArrayList<>();
        for (int d = 1; d <= 2; d++) {
            for (String k : known) if (distance(word, k) == d && near.size() < 5) near.add(k);
        }
        return new Json.Obj().put("correct_spelling", "false").put("word", word).put("suggested_correct_list", near).toString();
    }

    static int distance(String a, String b) {
        int[] prev = new int[b.length() + 1], cur = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                cur[j] = Math.min(Math.min(cur[j - 1], prev[j]) + 1, prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            }
            int[] t = prev;
            prev = cur;
            cur = t;
        }
        return prev[b.length()];
    }

    /** The plans on offer (plans.json) with the price per day, the recommended one apart. */
    static synchronized String primePlans(StubServer s, StubServer.Request req) throws Exception {
        if (s.findUser(req.param("uid")) == null) return StubServer.status(0, "Please log in to see the plans").toString();
        Json.Obj plans = plans(s);
        List<Json.Obj> packages = new ArrayList<>();
        Json.Obj recommended = null;
        for (Json.Value v : plans.getArr("packages")) {
            Json.Obj p = v.obj();
            Json.Obj out = new Json.Obj().put("id", p.getString("id")).put("title", p.getString("title"))
                    .put("duration", p.getString("duration")).put("price", p.getString("price"))
                    .put("offer_price", p.getString("offer_price"))
                    .put("price_perday", String.format(Locale.ROOT, "%.1f", Double.parseDouble(p.getString("offer_price")) / p.getInt("duration")));
            packages.add(out);
            if (p.getString("id").equals(plans.getString("recommended"))) {
                recommended = new Json.Obj().put("id", p.getString("id")).put("price", p.getString("price"))
                        .put("offer_price", p.getString("offer_price")).put("price_perday", out.getString("price_perday"))
                        .put("plan_msg", plans.getString("plan_msg"));
            }
        }
        Json.Obj out = StubServer.status(1, packages.size() + " plans");
        for (String k : new String[]{"key_id", "mobile", "email", "offer_name", "offer_date", "offer_discount"}) out.put(k, plans.getString(k));
        return out.put("recomanded", recommended).put("packages", packages).toString();
    }

    /** An unpaid order for a prime package or a course (type "course", courses.json), priced with the coupon's discount (amount in paise). */
    static String createOrder(StubServer s, StubServer.Request req, Map<String, Json.Obj> orders) throws Exception {
        String uid = req.param("uid");
        if (s.findUser(uid) == null) return StubServer.status(0, "Please log in to buy a plan").toString();
        if (req.param("state").trim().isEmpty()) return StubServer.status(0, "Please choose your state").toString();
        Json.Obj plans = plans(s);
        Json.Obj pack = null;
        boolean course = "course".equals(req.param("type"));
        for (Json.Value v : plans.getArr("packages")) if (!course && v.obj().getString("id").equals(req.param("item_id"))) pack = v.obj();
        for (Json.Obj c : CourseEndpoints.courses(s)) if (course && c.getString("id").equals(req.param("item_id"))) pack = c;
        if (!(course || "prime".equals(req.param("type"))) || pack == null) return StubServer.status(0, "No such plan: " + req.param("item_id")).toString();
        String coupon = req.param("coupon").trim().toUpperCase(Locale.ROOT);
        int off = 0;
        if (!coupon.isEmpty()) {
            Json.Obj coupons = plans.getObj("coupons");
            if (coupons == null || coupons.get(coupon) == null) return StubServer.status(0, "Invalid coupon code " + coupon).toString();
            off = coupons.getInt(coupon);
        }
        long amount = Math.round(Double.parseDouble(pack.getString("offer_price")) * (100 - off));  // paise
        String id = "order_" + Long.toHexString(s.random.nextLong() & Long.MAX_VALUE);
        synchronized (s) {
            orders.put(id, new Json.Obj().put("uid", uid).put("item_id", pack.getString("id")).put("amount", amount).put("paid", false));
        }
        StubServer.log("order " + id + " for " + uid + ": " + pack.getString("title") + " " + amount + " paise (unpaid)");
        return StubServer.status(1, "Order created").put("key_id", plans.getString("key_id")).put("order_id", id)
                .put("amount", amount).put("currency", "INR").put("expiry_date", "").toString();
    }

    /** There is no payment gateway here: a known order is answered as not paid, so the user stays free. */
    static String confirmOrder(StubServer s, StubServer.Request req, Map<String, Json.Obj> orders) {
        Json.Obj order;
        synchronized (s) {
            order = orders.get(req.param("order_id"));
        }
        if (order == null || !order.getString("uid").equals(req.param("uid"))) {
            return StubServer.status(0, "Unknown order " + req.param("order_id")).toString();
        }
        return StubServer.status(0, "Payment not received for order " + req.param("order_id") + "; you have not been charged")
                .put("order_id", req.param("order_id")).put("expiry_date", "").toString();
    }

    /** The user's past plan purchases from plans.json (status 0 when there are none). */
    static String planHistory(StubServer s, StubServer.Request req) throws Exception {
        Json.Obj plans = plans(s);
        Json.Obj byUser = plans.getObj("history");
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value v : byUser == null ? List.<Json.Value>of() : byUser.getArr(req.param("uid"))) {
            Json.Obj h = v.obj();
            String title = h.getString("pid");
            for (Json.Value p : plans.getArr("packages")) if (p.obj().getString("id").equals(h.getString("pid"))) title = p.obj().getString("title");
            out.add(new Json.Obj().put("pid", h.getString("pid")).put("packType", title).put("dtdate", h.getString("date")).put("payprice", h.getString("price")));
        }
        return StubServer.status(out.isEmpty() ? 0 : 1, out.isEmpty() ? "No plan bought yet" : out.size() + " plans").put("history", out).toString();
    }

    /** Saves name, e-mail and phone on the user after checking them. */
    static String updateProfile(StubServer s, StubServer.Request req) throws Exception {
        synchronized (s) {
            Json.Obj user = s.findUser(req.param("uid"));
            String name = req.param("name").trim(), email = req.param("email").trim(), phone = req.param("phone").trim();
            if (user == null) return StubServer.status(0, "Session expired. Please log in again").toString();
            if (name.isEmpty()) return StubServer.status(0, "Please enter your name").toString();
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return StubServer.status(0, "Please enter a valid e-mail").toString();
            if (!phone.isEmpty() && !phone.matches("[0-9]{10}")) return StubServer.status(0, "Please enter a valid 10-digit mobile number").toString();
            user.put("name", name).put("email", email).put("mobile_no", phone);
            return StubServer.status(1, "Profile saved").toString();
        }
    }

    static Json.Obj plans(StubServer s) throws Exception {
        return Json.parse(s.read("about/plans.json")).obj();
    }
}
