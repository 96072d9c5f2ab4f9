package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the speaking, games, account dialogs (issue 15); registered by {@link StubServer#routes()}. */
final class GamesEndpoints {

    private GamesEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
