package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The account operations of the signed-in user on POST /graphql, kept per account in
 * {@link UserZoneAccounts.Account#data}:
 * <pre>
 * query GetAccountDetails { user { email contactData { phone { FullPhone | SimplePhone } email } billingData { ... } accountType } }
 * query GetCountriesDictionary { dictionaries { countries { name value phoneCode } } }
 * mutation changeContactData($contactData: ContactDataInput!) { editContactData(contactData:) { email } }
 * mutation ChangeBillingData($billingData: BillingDataInput!) { editBillingData(billingData:) { type } }
 * query GetUserCoTravelers { user { coTravelers { id firstName lastName gender birthDate nationality documents { idCard passport } } } }
 * mutation editCoTraveler($id: ID!, $input: TravelerInput!) { editCoTraveler(id:, traveler:) { id } }
 * mutation deleteCoTraveler($input: ID!) { deleteCoTraveler(id:) { id } }
 * mutation RemoveAccount { removeAccount }
 * query GetInboxMessages { user { inbox { id title body date } } }
 * </pre>
 * Without a session, and for data that breaks the rules (e-mail, phone, required traveller fields),
 * the answer is a GraphQL error.
 */
public final class UserZoneAccountArea {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    private static final String[] BILLING_FIELDS = {"firstName", "lastName", "companyName", "taxNumber", "country", "zipCode", "city", "street", "houseNumber"};

    private UserZoneAccountArea() {
    }

    public static void register(StubServer server, GraphQlRoute graphQl) {
        graphQl.operation("GetAccountDetails", (variables, request, data) -> {
            UserZoneAccounts.Account account = signedIn(server, request);
            JsonObject user = new JsonObject();
            user.addProperty("email", account.email);
            user.add("contactData", contactData(account));
            user.add("billingData", billingData(account));
            user.addProperty("accountType", section(data).get("accountType").getAsString());
            return field("user", user);
        });
        graphQl.operation("GetCountriesDictionary", (variables, request, data) ->
                field("dictionaries", field("countries", section(data).getAsJsonArray("countries"))));
        graphQl.operation("changeContactData", (variables, request, data) -> {
            UserZoneAccounts.Account account = signedIn(server, request);
            JsonObject input = required(variables, "contactData").getAsJsonObject();
            String email = text(input, "email");
            if (email == null || !EMAIL.matcher(email.trim()).matches()) {
                throw new IllegalArgumentException("The e-mail address is not valid");
            }
            String number = text(input, "phoneNumber");
            JsonObject contact = new JsonObject();
            contact.addProperty("email", email.trim());
            if (number != null && !number.trim().isEmpty()) {
                String digits = number.replaceAll("[\\s-]", "");
                JsonObject rules = section(data).getAsJsonObject("contactRules");
                if (!digits.matches("\\d{" + rules.get("phoneDigitsMin").getAsInt() + "," + rules.get("phoneDigitsMax").getAsInt() + "}")) {
                    throw new IllegalArgumentException("The phone number is not valid");
                }
                contact.addProperty("phoneNumber", digits);
                contact.addProperty("phoneCountryCode", text(input, "phoneCountryCode"));
                contact.addProperty("phoneRegionCode", text(input, "phoneRegionCode"));
            }
            synchronized (account.data) {
                account.data.add("contactData", contact);
            }
            return field("editContactData", field("email", email.trim()));
        });
        graphQl.operation("ChangeBillingData", (variables, request, data) -> {
            UserZoneAccounts.Account account = signedIn(server, request);
            JsonObject input = required(variables, "billingData").getAsJsonObject();
            String type = text(input, "type");
            String[] needed = "COMPANY".equals(type) ? new String[] {"companyName", "taxNumber"}
                    : "PERSON".equals(type) ? new String[] {"firstName", "lastName"} : null;
            if (needed == null) {
                throw new IllegalArgumentException("Unknown payer type " + type);
            }
            for (String name : needed) {
                String value = text(input, name);
                if (value == null || value.trim().isEmpty()) {
                    throw new IllegalArgumentException("The payer's " + name + " is required");
                }
            }
            synchronized (account.data) {
                account.data.add("billingData", input.deepCopy());
            }
            return field("editBillingData", field("type", type));
        });
        graphQl.operation("GetUserCoTravelers", (variables, request, data) -> {
            UserZoneAccounts.Account account = signedIn(server, request);
            JsonArray travelers = new JsonArray();
            synchronized (account.data) {
                for (Map.Entry<String, JsonElement> entry : coTravelers(account).entrySet()) {
                    JsonObject saved = entry.getValue().getAsJsonObject();
                    JsonObject traveler = new JsonObject();
                    traveler.addProperty("__typename", "CoTraveler");
                    traveler.addProperty("id", entry.getKey());
                    for (String name : new String[] {"firstName", "lastName", "gender", "birthDate", "nationality"}) {
                        traveler.add(name, saved.get(name));
                    }
                    JsonObject documents = new JsonObject();
                    documents.add("idCard", document(saved.get("idCard"), "ID_CARD"));
                    documents.add("passport", document(saved.get("passport"), "PASSPORT"));
                    traveler.add("documents", documents);
                    travelers.add(traveler);
                }
            }
            return field("user", field("coTravelers", travelers));
        });
        graphQl.operation("editCoTraveler", (variables, request, data) -> {
            UserZoneAccounts.Account account = signedIn(server, request);
            String id = required(variables, "id").getAsString();
            JsonObject input = required(variables, "input").getAsJsonObject();
            for (String name : new String[] {"firstName", "lastName", "gender"}) {
                String value = text(input, name);
                if (value == null || value.trim().isEmpty()) {
                    throw new IllegalArgumentException("The traveller's " + name + " is required");
                }
            }
            synchronized (account.data) {
                coTravelers(account).add(id, input.deepCopy());
                return field("editCoTraveler", ids(account));
            }
        });
        graphQl.operation("deleteCoTraveler", (variables, request, data) -> {
            UserZoneAccounts.Account account = signedIn(server, request);
            String id = required(variables, "input").getAsString();
            synchronized (account.data) {
                if (coTravelers(account).remove(id) == null) {
                    throw new IllegalArgumentException("No co-traveller " + id);
                }
                return field("deleteCoTraveler", ids(account));
            }
        });
        graphQl.operation("GetInboxMessages", (variables, request, data) -> {
            UserZoneAccounts.Account account = signedIn(server, request);
            synchronized (account.data) {
                if (!account.data.has("inbox")) {
                    account.data.add("inbox", section(data).getAsJsonArray("inbox").deepCopy());
                }
                return field("user", field("inbox", account.data.getAsJsonArray("inbox").deepCopy()));
            }
        });
        graphQl.operation("RemoveAccount", (variables, request, data) -> {
            JsonObject result = new JsonObject();
            result.addProperty("removeAccount", UserZoneAccounts.of(server).remove(signedIn(server, request)));
            return result;
        });
    }

    private static UserZoneAccounts.Account signedIn(StubServer server, StubRequest request) {
        UserZoneAccounts.Account account = UserZoneAccounts.of(server).bySession(request);
        if (account == null) {
            throw new IllegalArgumentException("Not signed in");
        }
        return account;
    }

    private static JsonObject contactData(UserZoneAccounts.Account account) {
        JsonObject contact = new JsonObject();
        JsonObject saved;
        synchronized (account.data) {
            saved = account.data.has("contactData") ? account.data.getAsJsonObject("contactData").deepCopy() : null;
        }
        contact.addProperty("email", saved == null ? account.email : text(saved, "email"));
        if (saved != null && saved.has("phoneNumber")) {
            JsonObject phone = new JsonObject();
            phone.addProperty("__typename", "FullPhone");
            phone.add("number", saved.get("phoneNumber"));
            phone.add("countryCode", saved.get("phoneCountryCode"));
            phone.add("regionCode", saved.get("phoneRegionCode"));
            contact.add("phone", phone);
        } else {
            contact.add("phone", null);
        }
        return contact;
    }

    private static JsonObject billingData(UserZoneAccounts.Account account) {
        JsonObject billing = new JsonObject();
        JsonObject saved;
        synchronized (account.data) {
            saved = account.data.has("billingData") ? account.data.getAsJsonObject("billingData").deepCopy() : new JsonObject();
        }
        billing.addProperty("type", saved.has("type") ? saved.get("type").getAsString() : "PERSON");
        for (String name : BILLING_FIELDS) {
            billing.add(name, saved.get(name));
        }
        return billing;
    }

    private static JsonObject coTravelers(UserZoneAccounts.Account account) {
        if (!account.data.has("coTravelers")) {
            account.data.add("coTravelers", new JsonObject());
        }
        return account.data.getAsJsonObject("coTravelers");
    }

    private static JsonArray ids(UserZoneAccounts.Account account) {
        JsonArray ids = new JsonArray();
        for (String id : coTravelers(account).keySet()) {
            ids.add(field("id", id));
        }
        return ids;
    }

    private static JsonElement document(JsonElement saved, String type) {
        if (saved == null || saved.isJsonNull()) {
            return null;
        }
        JsonObject document = saved.getAsJsonObject().deepCopy();
        document.addProperty("documentType", type);
        return document;
    }

    private static JsonObject section(StubData data) {
        return data.section("userZoneAccount");
    }

    private static JsonElement required(JsonObject variables, String name) {
        JsonElement value = variables.get(name);
        if (value == null || value.isJsonNull()) {
            throw new IllegalArgumentException("Variable " + name + " is required");
        }
        return value;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject field(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static JsonObject field(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }
}
