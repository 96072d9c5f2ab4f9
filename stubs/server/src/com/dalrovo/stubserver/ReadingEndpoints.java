package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the view-based reading and quizzes (issues 12, 13); registered by {@link StubServer#routes()}. */
final class ReadingEndpoints {

    private ReadingEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
