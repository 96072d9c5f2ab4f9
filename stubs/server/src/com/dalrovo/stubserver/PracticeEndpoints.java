package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the Practice tab (issue 6); registered by {@link StubServer#routes()}. */
final class PracticeEndpoints {

    private PracticeEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
