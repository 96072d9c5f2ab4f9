package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the About tab hub (issue 11); registered by {@link StubServer#routes()}. */
final class AboutEndpoints {

    private AboutEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
