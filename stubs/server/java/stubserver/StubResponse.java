package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

/** What a route answers: a status and a body, JSON unless it is a page. */
public final class StubResponse {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final int status;
    public final String body;
    public final String contentType;

    private StubResponse(int status, String body) {
        this(status, body, "application/json; charset=utf-8");
    }

    private StubResponse(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    public static StubResponse html(String page) {
        return new StubResponse(200, page, "text/html; charset=utf-8");
    }

    public static StubResponse json(int status, Object value) {
        return new StubResponse(status, GSON.toJson(value));
    }

    public static StubResponse ok(Object value) {
        return json(200, value);
    }

    public static StubResponse error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("message", message);
        return json(status, error);
    }
}
