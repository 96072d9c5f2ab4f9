package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the older-version screens (issue 16); registered by {@link StubServer#routes()}. */
final class OlderEndpoints {

    private OlderEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
