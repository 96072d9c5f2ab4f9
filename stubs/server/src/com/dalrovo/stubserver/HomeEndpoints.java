package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the Home tab (issue 4); registered by {@link StubServer#routes()}. */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
