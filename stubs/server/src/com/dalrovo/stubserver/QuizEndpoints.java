package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the Compose quiz (issue 5); registered by {@link StubServer#routes()}. */
final class QuizEndpoints {

    private QuizEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
