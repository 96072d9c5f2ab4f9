package com.dalrovo.stubserver;

import java.util.Map;

/** Stub-server endpoints of the courses and test series (issues 7, 8); registered by {@link StubServer#routes()}. */
final class CourseEndpoints {

    private CourseEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> r) {
    }
}
