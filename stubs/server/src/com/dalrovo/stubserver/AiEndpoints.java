package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the AI teacher, live talk, stories (issues 9, 10); registered by {@link StubServer#routes()}. */
final class AiEndpoints {

    private AiEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
