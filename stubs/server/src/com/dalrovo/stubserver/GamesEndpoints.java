package com.dalrovo.stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub-server endpoints of the speaking, games, account dialogs; registered by {@link StubServer#routes()}.
 * Conversations from data/games/conversations.json; game scores computed with the weights of
 * data/games/scoring.json, each user's best and the best of all kept in memory per kind (tiles or
 * game); password changes kept in memory on the user found by e-mail; mobile numbers confirmed with
 * the OTP sent to them; e-mail sign-ups added to the users in memory.
 */
final class GamesEndpoints {

    private GamesEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
        Map<String, Integer> bests = new HashMap<>();   // kind|uid -> best score, kind| -> best of all
        r.put("/api/conversions", req -> conversions(s));
        r.put("/api/calculate_score", req -> score(s, req, "tiles", bests));
        r.put("/api/calculate_score_game", req -> score(s, req, "game", bests));
        r.put("/api/change_password", req -> changePassword(s, req));
        r.put("/api/otp_confirm", req -> otpConfirm(s, req));
        r.put("/api/register", req -> register(s, req));
    }

    /** Every conversation with its lines as {title}, in file order. */
    static String conversions(StubServer s) throws Exception {
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Value v : Json.parse(s.read("games/conversations.json")).obj().getArr("conversations")) {
            List<Json.Obj> lines = new ArrayList<>();
            for (Json.Value line : v.obj().getArr("lines")) lines.add(new Json.Obj().put("title", line.v));
            out.add(new Json.Obj().put("title", v.obj().getString("title")).put("list", lines));
        }
        return new Json.Obj().put("status", 1).put("response", out).toString();
    }

    /**
     * Tiles: base minus the seconds taken and the wrong picks; other games: right picks minus wrong
     * ones. Never below 0. Answers the score, the user's best and the best of all users so far.
     */
    static String score(StubServer s, StubServer.Request req, String kind, Map<String, Integer> bests) throws Exception {
        String uid = req.param("uid");
        if (s.findUser(uid) == null) return StubServer.status(0, "Please log in to save your score").toString();
        Json.Obj w = Json.parse(s.read("games/scoring.json")).obj().getObj(kind);
        int wrong = number(req, "wrong_count");
        int score = kind.equals("tiles")
                ? w.getInt("base") - w.getInt("per_second") * number(req, "time") - w.getInt("per_wrong") * wrong
                : w.getInt("per_correct") * number(req, "correct_count") - w.getInt("per_wrong") * wrong;
        score = Math.max(0, score);
        synchronized (s) {
            bests.merge(kind + "|" + uid, score, Math::max);
            bests.merge(kind + "|", score, Math::max);
            return StubServer.status(1, "score saved").put("score", String.valueOf(score))
                    .put("your_best", String.valueOf(bests.get(kind + "|" + uid)))
                    .put("game_best", String.valueOf(bests.get(kind + "|"))).toString();
        }
    }

    static int number(StubServer.Request req, String name) throws StubServer.HttpError {
        try {
            return Integer.parseInt(req.param(name).trim());
        } catch (NumberFormatException e) {
            throw new StubServer.HttpError(400, name + " must be a number");
        }
    }

    /** Sets the password of the account with this e-mail (at least 6 characters, no spaces). */
    static String changePassword(StubServer s, StubServer.Request req) throws Exception {
        String email = req.param("email").trim();
        String password = req.param("password");
        synchronized (s) {
            Json.Obj user = email.isEmpty() ? null : s.userByField("email", email);
            if (user == null) return StubServer.status(0, "No account has this e-mail").toString();
            if (password.length() < 6 || password.contains(" ")) return StubServer.status(0, "Password must have at least 6 characters and no spaces").toString();
            user.put("password", password);
            return StubServer.status(1, "Your password has been changed").toString();
        }
    }

    /**
     * Confirms a known user's mobile number with the code sent to it (by /api/v2/auth/otp/send):
     * the right code stores the number on the user as verified.
     */
    static String otpConfirm(StubServer s, StubServer.Request req) throws Exception {
        String mobile = StubServer.orEmpty(req.param("mobile")).trim();
        synchronized (s) {
            Json.Obj user = s.findUser(req.param("uid"));
            if (user == null) return StubServer.status(0, "Please log in to verify your number").toString();
            String code = s.pendingOtp(mobile);
            if (code == null) return StubServer.status(0, "Please request an OTP first").toString();
            if (!code.equals(StubServer.orEmpty(req.param("otp")).trim())) return StubServer.status(0, "Wrong OTP. Please try again").toString();
            s.otps.remove(mobile);
            user.put("mobile_no", mobile).put("mobile_varified", 1);
            return StubServer.status(1, "Your mobile number is verified").toString();
        }
    }

    /**
     * Signs a new user up (name, e-mail, 10-digit mobile, password of at least 6 characters without
     * spaces); an e-mail or mobile already registered is refused. Answers the user with its config.
     */
    static String register(StubServer s, StubServer.Request req) throws Exception {
        String name = StubServer.orEmpty(req.param("name")).trim();
        String email = StubServer.orEmpty(req.param("email")).trim();
        String mobile = StubServer.orEmpty(req.param("mobile")).trim();
        String password = StubServer.orEmpty(req.param("password"));
        if (name.isEmpty() || !email.contains("@") || !mobile.matches("[0-9]{10}")) return StubServer.status(0, "Please enter your name, e-mail and 10-digit mobile number").toString();
        if (password.length() < 6 || password.contains(" ")) return StubServer.status(0, "Password must have at least 6 characters and no spaces").toString();
        synchronized (s) {
            if (s.userByField("email", email) != null) return StubServer.status(0, "This e-mail is already registered. Please log in").toString();
            if (s.userByField("mobile_no", mobile) != null) return StubServer.status(0, "This mobile number is already registered. Please log in").toString();
            Json.Obj user = s.newUser(name, email, mobile).put("password", password);
            return StubServer.status(1, "Welcome, " + name).put("uid", user.getString("uid")).put("name", name)
                    .put("config_data", s.config(user, java.time.LocalDate.now())).toString();
        }
    }
}
