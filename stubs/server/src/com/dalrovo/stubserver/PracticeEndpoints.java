package com.dalrovo.stubserver;

import java.io.IOException;
import java.util.Map;

/** Stub-server endpoints of the Practice tab; registered by {@link StubServer#routes()}. */
final class PracticeEndpoints {

    private PracticeEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }

    /** The editorial's call-to-actions from practice/call_to_actions.json (calltoaction, linkofaction), or null. */
    static Json.Obj callToActions(StubServer s, String editorialId) throws IOException {
        Json.Obj all = Json.parse(s.read("practice/call_to_actions.json")).obj().getObj("editorials");
        return all == null ? null : all.getObj(editorialId);
    }
}
