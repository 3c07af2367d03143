package stubserver;

/** Stand-in backend routes of one area (placeholder until its owner fills it). */
final class GuessRoutes {
    static void register(StubServer s) {
    }
}
