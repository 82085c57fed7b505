package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user-zone access operations on POST /graphql, over the server's {@link UserZoneAccounts}:
 * <pre>
 * mutation Register($email: String!, $termsAccepted: Boolean!) { register(email:, termsAccepted:) }
 * mutation Login($email: String!, $password: String!) { login(email:, password:) { authToken refreshToken } }
 * mutation LoginWithGoogle($idToken: String!) { loginWithGoogle(idToken:) { authToken refreshToken } }
 * mutation RefreshToken($refreshToken: String!) { refreshToken(refreshToken:) { authToken refreshToken } }
 * mutation Logout { logout }
 * mutation RemindPassword($email: String!) { remindPassword(email:) }
 * mutation ChangePassword($oldPassword: String!, $newPassword: String!) { changePassword(oldPassword:, newPassword:) }
 * </pre>
 * A refused sign-in answers a null session; a taken e-mail, a missing session or a broken rule
 * answers a GraphQL error.
 */
public final class UserZoneArea {
    private UserZoneArea() {
    }

    public static void register(StubServer server, GraphQlRoute graphQl, StubData data) {
        UserZoneAccounts accounts = new UserZoneAccounts(data);
        UserZoneAccounts.attach(server, accounts);
        graphQl.operation("Register", (variables, request, d) -> {
            if (!bool(variables, "termsAccepted")) {
                throw new IllegalArgumentException("The terms and conditions must be accepted");
            }
            if (!accounts.register(text(variables, "email"))) {
                throw new IllegalArgumentException("An account with this e-mail address already exists");
            }
            return result("register", true);
        });
        graphQl.operation("Login", (variables, request, d) ->
                session("login", accounts.login(text(variables, "email"), text(variables, "password"))));
        graphQl.operation("LoginWithGoogle", (variables, request, d) ->
                session("loginWithGoogle", accounts.loginWithGoogle(text(variables, "idToken"))));
        graphQl.operation("RefreshToken", (variables, request, d) ->
                session("refreshToken", accounts.refresh(text(variables, "refreshToken"))));
        graphQl.operation("Logout", (variables, request, d) -> result("logout", accounts.logout(request)));
        graphQl.operation("RemindPassword", (variables, request, d) ->
                result("remindPassword", accounts.remind(text(variables, "email"))));
        graphQl.operation("ChangePassword", (variables, request, d) -> {
            UserZoneAccounts.Account account = accounts.bySession(request);
            if (account == null) {
                throw new IllegalArgumentException("Not signed in");
            }
            return result("changePassword",
                    accounts.changePassword(account, text(variables, "oldPassword"), text(variables, "newPassword")));
        });
    }

    private static JsonObject session(String field, String[] tokens) {
        JsonObject result = new JsonObject();
        if (tokens == null) {
            result.add(field, null);
        } else {
            JsonObject session = new JsonObject();
            session.addProperty("authToken", tokens[0]);
            session.addProperty("refreshToken", tokens[1]);
            result.add(field, session);
        }
        return result;
    }

    private static JsonObject result(String field, boolean value) {
        JsonObject result = new JsonObject();
        result.addProperty(field, value);
        return result;
    }

    private static String text(JsonObject variables, String name) {
        JsonElement value = variables.get(name);
        if (value == null || value.isJsonNull()) {
            throw new IllegalArgumentException("Variable " + name + " is required");
        }
        return value.getAsString();
    }

    private static boolean bool(JsonObject variables, String name) {
        JsonElement value = variables.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
