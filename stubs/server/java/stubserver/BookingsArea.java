package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;

/**
 * The user's bookings on POST /graphql, kept per account of {@link UserZoneAccounts} (in the
 * account's data, "bookings": the packages it holds). The packages come from the "bookings"
 * section of bookings-data.json: "packages" by booking number, in the shape of the package query,
 * plus "owner" (the e-mail address that booked it) and "startDate"/"endDate"; an account starts
 * with the packages its e-mail address booked.
 * <pre>
 * query BookingsList { user { myPackages { bookingNumber name startDate endDate type status passengerCount isCharter isArchival productTypes } myPackagesPp { ... } } }
 * query PackageDetails($id: String!) { package(position: $id) { ... } }
 * mutation CancelHotelBooking($bookingId: String!) { cancelHotelBooking(bookingId:) }
 * mutation ImportBooking($input: ImportMyBookingInput) { importMyBooking(input:) { position } }
 * query ResendBookingConfirmation($bookingId: String!) { resendBookingConfirmation(bookingId:) }
 * </pre>
 * A request without a session, an unknown booking number, or a booking number whose owner is not
 * the signed-in e-mail address (import) answers a GraphQL error with the section's message.
 */
public final class BookingsArea {
    private final StubServer server;

    private BookingsArea(StubServer server) {
        this.server = server;
    }

    public static void register(StubServer server, GraphQlRoute graphQl) {
        BookingsArea area = new BookingsArea(server);
        graphQl.operation("BookingsList", (variables, request, data) -> area.list(request, data));
        graphQl.operation("PackageDetails", (variables, request, data) ->
                result("package", area.booking(request, data, text(variables, "id"))));
        graphQl.operation("CancelHotelBooking", (variables, request, data) ->
                result("cancelHotelBooking", area.cancel(area.booking(request, data, text(variables, "bookingId")))));
        graphQl.operation("ResendBookingConfirmation", (variables, request, data) -> {
            area.booking(request, data, text(variables, "bookingId"));
            return result("resendBookingConfirmation", true);
        });
        graphQl.operation("ImportBooking", (variables, request, data) ->
                result("importMyBooking", area.importBooking(request, data, StubData.object(variables, "input"))));
    }

    private JsonObject list(StubRequest request, StubData data) {
        JsonArray packages = new JsonArray();
        for (JsonElement element : bookings(request, data)) {
            JsonObject booking = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("bookingNumber", booking.get("position").getAsString());
            item.add("name", booking.get("description"));
            item.add("startDate", booking.get("startDate"));
            item.add("endDate", booking.get("endDate"));
            item.add("type", booking.get("typeName"));
            item.add("status", booking.get("statusName"));
            item.addProperty("passengerCount", passengers(booking));
            item.addProperty("isCharter", false);
            item.addProperty("isArchival", LocalDate.parse(booking.get("endDate").getAsString()).isBefore(LocalDate.now()));
            JsonArray productTypes = new JsonArray();
            for (JsonElement reservation : array(booking, "reservationNumber")) {
                productTypes.add(reservation.getAsJsonObject().get("type"));
            }
            item.add("productTypes", productTypes);
            packages.add(item);
        }
        JsonObject user = new JsonObject();
        user.add("myPackages", packages);
        user.add("myPackagesPp", new JsonArray());
        return result("user", user);
    }

    /** The flight passengers, or the hotel guests of a hotel-only booking. */
    private static int passengers(JsonObject booking) {
        int paxes = array(booking, "flightPaxes").size();
        if (paxes > 0) {
            return paxes;
        }
        int guests = 0;
        for (JsonElement stay : array(booking, "stayDetails")) {
            guests += stay.getAsJsonObject().get("guests").getAsInt();
        }
        return guests;
    }

    /** A hotel booking that can still be cancelled becomes CANCELLED; anything else stays as it is. */
    private boolean cancel(JsonObject booking) {
        boolean cancellable = !"CANCELLED".equals(booking.get("statusName").getAsString());
        boolean hotel = false;
        for (JsonElement reservation : array(booking, "reservationNumber")) {
            JsonObject r = reservation.getAsJsonObject();
            hotel |= "HOTEL".equals(r.get("type").getAsString()) && r.has("cancelBooking") && !r.get("cancelBooking").isJsonNull();
        }
        if (!cancellable || !hotel) {
            return false;
        }
        booking.addProperty("statusName", "CANCELLED");
        return true;
    }

    private JsonObject importBooking(StubRequest request, StubData data, JsonObject input) {
        UserZoneAccounts.Account account = account(request, data);
        String number = input == null || !input.has("idReference") ? "" : input.get("idReference").getAsString().trim();
        JsonObject source = data.section("bookings").getAsJsonObject("packages").getAsJsonObject(number);
        if (source == null || !source.get("owner").getAsString().equalsIgnoreCase(account.email)) {
            throw new IllegalArgumentException(String.format(
                    data.section("bookings").getAsJsonObject("messages").get("importRefused").getAsString(), number, account.email));
        }
        JsonArray bookings = bookings(request, data);
        if (find(bookings, number) == null) {
            JsonObject copy = source.deepCopy();
            copy.addProperty("position", number);
            bookings.add(copy);
        }
        JsonObject imported = new JsonObject();
        imported.addProperty("position", number);
        return imported;
    }

    private JsonObject booking(StubRequest request, StubData data, String number) {
        JsonObject booking = find(bookings(request, data), number);
        if (booking == null) {
            throw new IllegalArgumentException(String.format(
                    data.section("bookings").getAsJsonObject("messages").get("unknownBooking").getAsString(), number));
        }
        return booking;
    }

    private UserZoneAccounts.Account account(StubRequest request, StubData data) {
        UserZoneAccounts.Account account = UserZoneAccounts.of(server).bySession(request);
        if (account == null) {
            throw new IllegalArgumentException(data.section("bookings").getAsJsonObject("messages").get("notSignedIn").getAsString());
        }
        return account;
    }

    /** The packages of the signed-in account; on first use, those its e-mail address booked. */
    private JsonArray bookings(StubRequest request, StubData data) {
        UserZoneAccounts.Account account = account(request, data);
        synchronized (account.data) {
            if (!account.data.has("bookings")) {
                JsonArray own = new JsonArray();
                for (java.util.Map.Entry<String, JsonElement> entry : data.section("bookings").getAsJsonObject("packages").entrySet()) {
                    JsonObject booking = entry.getValue().getAsJsonObject();
                    if (booking.get("owner").getAsString().equalsIgnoreCase(account.email) && !booking.has("importOnly")) {
                        JsonObject copy = booking.deepCopy();
                        copy.addProperty("position", entry.getKey());
                        own.add(copy);
                    }
                }
                account.data.add("bookings", own);
            }
            return account.data.getAsJsonArray("bookings");
        }
    }

    private static JsonObject find(JsonArray bookings, String number) {
        for (JsonElement booking : bookings) {
            if (booking.getAsJsonObject().get("position").getAsString().equals(number)) {
                return booking.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? new JsonArray() : value.getAsJsonArray();
    }

    private static String text(JsonObject variables, String name) {
        JsonElement value = variables.get(name);
        if (value == null || value.isJsonNull()) {
            throw new IllegalArgumentException("Missing variable " + name);
        }
        return value.getAsString();
    }

    private static JsonObject result(String field, Object value) {
        JsonObject result = new JsonObject();
        if (value instanceof JsonElement) {
            result.add(field, (JsonElement) value);
        } else {
            result.addProperty(field, (Boolean) value);
        }
        return result;
    }
}
