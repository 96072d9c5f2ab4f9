package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the learn hub, notes, idioms, videos (issue 14); registered by {@link StubServer#routes()}. */
final class LearnEndpoints {

    private LearnEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
