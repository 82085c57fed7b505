package stubserver;

/**
 * Answers the requests of one path (and the paths under it), computing the answer from the request
 * and the server's data.
 */
public interface Route {
    StubResponse handle(StubRequest request, StubData data);
}
