package com.dalrovo.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** Stub-server endpoints of the older-version screens; registered by {@link StubServer#routes()}. */
final class OlderEndpoints {

    private OlderEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
        List<Json.Obj> callRequests = new ArrayList<>();
        // prime purchase page of activity.PurchasePlanActivity (presenter.PurchasePlanPresenter, OtpPresenter)
        r.put("/api/purchase", req -> purchase(s, req));
        r.put("/api/generateChecksum.php", req -> checksum(req));
        r.put("/api/payment_confirm", req -> paymentConfirm(s, req));
        r.put("/api/call_request", req -> callRequest(s, req, callRequests));
        // Dictionary and Wikipedia tabs of activity.DefineActivity (fragment.DefinicationFragment, WikipediaFragmnt)
    }

    /**
     * The prime page (older/prime_page.json) for a known user: plan prices with the price per day,
     * the offer while it runs, the count of members (base + users), Razorpay keys.
     */
    static String purchase(StubServer s, StubServer.Request req) throws Exception {
        if (s.findUser(req.param("uid")) == null) return StubServer.status(0, "Please log in to see the plans").toString();
        Json.Obj page = Json.parse(s.read("older/prime_page.json")).obj();
        String members = String.valueOf(page.getInt("joined_before_app") + s.users().size());
        Json.Obj offer = page.getObj("offer");
        boolean running = !LocalDate.now().isAfter(LocalDate.parse(offer.getString("until")));
        return StubServer.status(1, "ok")
                .put("key_id", page.getString("key_id")).put("Key_secret", page.getString("key_secret"))
                .put("mobile", page.getString("mobile")).put("counter_new", members)
                .put("counter_string", members + " learners have joined Prime")
                .put("offer_name", running ? offer.getString("name") : "").put("offer_date", running ? offer.getString("date") : "")
                .put("offer_discount", running ? offer.getString("discount") : "").put("tax_include", page.getString("tax_include"))
                .put("basic", plan(page.getObj("basic")).put("plan_msg", page.getObj("basic").getString("plan_msg")))
                .put("recomanded", plan(page.getObj("recomanded"))).toString();
    }

    private static Json.Obj plan(Json.Obj p) {
        double rupees = Double.parseDouble(p.getString("offer_price").replace("₹", "").trim());
        return new Json.Obj().put("price", p.getString("price")).put("offer_price", p.getString("offer_price"))
                .put("price_perday", String.format(Locale.ROOT, "₹%.1f/day", rupees / p.getInt("days")));
    }

    /** Signs a Paytm order: SHA-256 over its fields in name order (ORDER_ID and TXN_AMOUNT required). */
    static String checksum(StubServer.Request req) throws Exception {
        String[] names = {"ORDER_ID", "MID", "CUST_ID", "CHANNEL_ID", "INDUSTRY_TYPE_ID", "WEBSITE", "TXN_AMOUNT", "EMAIL", "MOBILE_NO", "CALLBACK_URL"};
        Map<String, String> fields = new TreeMap<>();
        for (String n : names) fields.put(n, StubServer.orEmpty(req.param(n)));
        if (fields.get("ORDER_ID").isEmpty() || fields.get("TXN_AMOUNT").isEmpty()) return StubServer.status(0, "ORDER_ID and TXN_AMOUNT are required").toString();
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.join("|", fields.values()).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) hex.append(String.format("%02x", b));
        return new Json.Obj().put("ORDER_ID", fields.get("ORDER_ID")).put("CHECKSUMHASH", hex.toString()).put("payt_STATUS", "1").toString();
    }

    /** Payment outcome: no payment reaches this server, so every order stays unpaid (status 0, prime 0). */
    static String paymentConfirm(StubServer s, StubServer.Request req) throws Exception {
        if (s.findUser(req.param("uid")) == null) return StubServer.status(0, "Unknown user").toString();
        return StubServer.status(0, "Payment not received for order " + StubServer.orEmpty(req.param("order_id")))
                .put("prime_satus", "0").put("expire_date", "").put("price", StubServer.orEmpty(req.param("price"))).toString();
    }

    /** Records a call-back request of a known user with a mobile number of at least 9 digits. */
    static String callRequest(StubServer s, StubServer.Request req, List<Json.Obj> requests) throws Exception {
        if (s.findUser(req.param("uid")) == null) return StubServer.status(0, "Unknown user").toString();
        String mobile = StubServer.orEmpty(req.param("mobile")).replaceAll("[^0-9]", "");
        if (mobile.length() < 9) return StubServer.status(0, "Please enter a valid mobile number").toString();
        synchronized (requests) {
            requests.add(new Json.Obj().put("uid", req.param("uid")).put("mobile", mobile).put("email", StubServer.orEmpty(req.param("email"))));
        }
        return StubServer.status(1, "We will call you at " + mobile).toString();
    }
}
