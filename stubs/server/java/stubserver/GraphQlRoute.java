package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * POST /graphql: runs the operation the request names (operationName, variables) and answers in
 * the GraphQL response shape, {"data": ...}, or {"errors": [...]} for an operation it does not know
 * or variables it cannot use.
 */
public final class GraphQlRoute implements Route {

    /** Computes the "data" object of one operation. */
    public interface Operation {
        JsonObject data(JsonObject variables, StubRequest request, StubData data);
    }

    private final Map<String, Operation> operations = new LinkedHashMap<>();

    public GraphQlRoute() {
        operation("BizonConfiguration", new BizonConfigurationOperation());
    }

    public GraphQlRoute operation(String name, Operation operation) {
        operations.put(name, operation);
        return this;
    }

    @Override
    public StubResponse handle(StubRequest request, StubData data) {
        if (!"POST".equals(request.method)) {
            return StubResponse.error(405, "GraphQL is served on POST");
        }
        JsonElement body = request.jsonBody();
        if (body == null || !body.isJsonObject()) {
            return StubResponse.error(400, "The body is not a GraphQL request");
        }
        JsonObject graphQlRequest = body.getAsJsonObject();
        // Picked by operationName or the Apollo header; the query document is never read, unlike
        // GraphQL, which takes the operation from it.
        String name = graphQlRequest.has("operationName") && !graphQlRequest.get("operationName").isJsonNull()
                ? graphQlRequest.get("operationName").getAsString()
                : request.header("X-APOLLO-OPERATION-NAME");
        Operation operation = name == null ? null : operations.get(name);
        if (operation == null) {
            return errors("Unknown operation " + name);
        }
        JsonObject variables = StubData.object(graphQlRequest, "variables");
        try {
            JsonObject response = new JsonObject();
            // Every field built is returned; GraphQL would return only those the query selects.
            response.add("data", operation.data(variables == null ? new JsonObject() : variables, request, data));
            return StubResponse.ok(response);
        } catch (IllegalArgumentException e) {
            return errors(e.getMessage());
        }
    }

    private static StubResponse errors(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject response = new JsonObject();
        response.add("errors", errors);
        return StubResponse.ok(response);
    }
}
