package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request that reached the stand-in server, as routes and tests read it. */
public final class StubRequest {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    /** Header names in lower case; the first value of each. */
    public final Map<String, String> headers;
    public final String body;

    StubRequest(String method, String path, String rawQuery, Map<String, List<String>> headers, String body) {
        this.method = method;
        this.path = path;
        this.query = Collections.unmodifiableMap(parseQuery(rawQuery));
        Map<String, String> lower = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() != null && !header.getValue().isEmpty()) {
                lower.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
        }
        this.headers = Collections.unmodifiableMap(lower);
        this.body = body;
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The body parsed as JSON (null when there is none). */
    public JsonElement jsonBody() {
        return body == null || body.isEmpty() ? null : JsonParser.parseString(body);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> values = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return values;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " " + query);
    }
}
