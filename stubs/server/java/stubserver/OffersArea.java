package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The flight offer search, computed from the "offers" section of offers-data.json (scheduled
 * flights with their weekdays, seats and prices per passenger type):
 * <ul>
 * <li>POST /flights/offers/search {flights: [{departureAirportCode, arrivalAirportCode,
 * departureDate}], adults, children, infants, serviceClass}: prepares an offer for the criteria and
 * answers its trips, cheapest first. A trip takes one flight per searched leg that flies the route
 * on that weekday and has a seat for every passenger (infants sit on a lap); its price is the sum of
 * each flight's price per passenger type times the passenger count; its flights carry their airline,
 * times, stops and duration (for the app's filters and sorting). An offer without trips has no
 * offerId; each prepared offer gets the next id. A searched city code stands for its airports
 * (cityAirports).</li>
 * <li>GraphQL TravelRequirements(countryCode) and TripRestrictions(countryCode): the entry
 * requirements of that country (section travelRequirements), each item typed TravelRequirementData;
 * null for a country without any.</li>
 * </ul>
 */
final class OffersArea {
    static final String SEARCH_PATH = "/flights/offers/search";

    private final AtomicInteger offerCount = new AtomicInteger();

    private OffersArea() {
    }

    static void register(StubServer server, GraphQlRoute graphQl) {
        OffersArea area = new OffersArea();
        server.route(SEARCH_PATH, area::search);
        graphQl.operation("TravelRequirements", (variables, request, data) -> requirements(variables, data, "travelRequirements"));
        graphQl.operation("TripRestrictions", (variables, request, data) -> requirements(variables, data, "tripRestrictions"));
    }

    /** The entry requirements of the country in variables.countryCode; null for a country without any. */
    private static JsonObject requirements(JsonObject variables, StubData data, String field) {
        String countryCode = variables.get("countryCode").getAsString().toUpperCase(java.util.Locale.ROOT);
        JsonObject country = StubData.object(data.section("offers").getAsJsonObject("travelRequirements"), countryCode);
        JsonObject answer = new JsonObject();
        if (country == null) {
            answer.add(field, com.google.gson.JsonNull.INSTANCE);
            return answer;
        }
        JsonObject requirements = country.deepCopy();
        for (String group : new String[] {"borderStatus", "restrictions", "quarantinePolicy", "healthRestrictions", "PPE"}) {
            for (JsonElement item : requirements.getAsJsonArray(group)) {
                item.getAsJsonObject().addProperty("__typename", "TravelRequirementData");
            }
        }
        answer.add(field, requirements);
        return answer;
    }

    private StubResponse search(StubRequest request, StubData data) {
        if (!"POST".equals(request.method)) {
            return StubResponse.error(405, "POST expected");
        }
        JsonObject criteria = request.jsonBody().getAsJsonObject();
        JsonArray legs = criteria.getAsJsonArray("flights");
        if (legs == null || legs.size() == 0) {
            return StubResponse.error(400, "flights is required");
        }
        int adults = count(criteria, "adults");
        int children = count(criteria, "children");
        int infants = count(criteria, "infants");
        if (adults + children == 0) {
            return StubResponse.error(400, "a passenger is required");
        }
        JsonObject section = data.section("offers");
        List<List<JsonObject>> flightsPerLeg = new ArrayList<>();
        for (JsonElement leg : legs) {
            flightsPerLeg.add(matchingFlights(section.getAsJsonArray("flights"), section.getAsJsonObject("cityAirports"), leg.getAsJsonObject(), adults + children));
        }
        List<JsonObject> trips = new ArrayList<>();
        combine(flightsPerLeg, 0, new ArrayList<>(), adults, children, infants, trips);
        trips.sort(Comparator.comparingDouble(trip -> trip.get("price").getAsDouble()));

        JsonObject first = legs.get(0).getAsJsonObject();
        JsonObject airports = section.getAsJsonObject("airports");
        JsonObject answer = new JsonObject();
        if (!trips.isEmpty()) {
            String offerId = "offer-" + offerCount.incrementAndGet();
            answer.addProperty("offerId", offerId);
        }
        answer.addProperty("currency", section.get("currency").getAsString());
        answer.add("departureCountryCode", airports.get(first.get("departureAirportCode").getAsString()));
        answer.add("arrivalCountryCode", airports.get(first.get("arrivalAirportCode").getAsString()));
        JsonArray tripArray = new JsonArray();
        trips.forEach(tripArray::add);
        answer.add("trips", tripArray);
        return StubResponse.ok(answer);
    }

    private static List<JsonObject> matchingFlights(JsonArray flights, JsonObject cityAirports, JsonObject leg, int seatedPassengers) {
        String from = leg.get("departureAirportCode").getAsString();
        String to = leg.get("arrivalAirportCode").getAsString();
        int weekday = LocalDate.parse(leg.get("departureDate").getAsString()).getDayOfWeek().getValue();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : flights) {
            JsonObject flight = element.getAsJsonObject();
            if (serves(cityAirports, from, flight.get("from").getAsString()) && serves(cityAirports, to, flight.get("to").getAsString())
                    && flight.getAsJsonArray("weekdays").contains(new com.google.gson.JsonPrimitive(weekday))
                    && flight.get("seats").getAsInt() >= seatedPassengers) {
                matching.add(flight);
            }
        }
        return matching;
    }

    /** Whether [airport] serves [place]: the airport itself, or a city code that cityAirports resolves to its airports. */
    private static boolean serves(JsonObject cityAirports, String place, String airport) {
        JsonArray airports = cityAirports == null ? null : cityAirports.getAsJsonArray(place);
        return place.equals(airport) || airports != null && airports.contains(new com.google.gson.JsonPrimitive(airport));
    }

    /** Every choice of one flight per leg becomes a trip. */
    private static void combine(List<List<JsonObject>> flightsPerLeg, int leg, List<JsonObject> chosen,
            int adults, int children, int infants, List<JsonObject> trips) {
        if (leg == flightsPerLeg.size()) {
            double price = 0;
            int seats = Integer.MAX_VALUE;
            StringBuilder id = new StringBuilder();
            JsonArray tripFlights = new JsonArray();
            for (JsonObject flight : chosen) {
                tripFlights.add(tripFlight(flight));
                JsonObject prices = flight.getAsJsonObject("prices");
                price += adults * prices.get("adult").getAsDouble()
                        + children * prices.get("child").getAsDouble()
                        + infants * prices.get("infant").getAsDouble();
                seats = Math.min(seats, flight.get("seats").getAsInt());
                id.append(id.length() == 0 ? "" : "-").append(flight.get("id").getAsString());
            }
            JsonObject trip = new JsonObject();
            trip.addProperty("id", id.toString());
            trip.addProperty("price", Math.round(price * 100) / 100.0);
            trip.addProperty("seats", seats);
            trip.add("flights", tripFlights);
            trips.add(trip);
            return;
        }
        for (JsonObject flight : flightsPerLeg.get(leg)) {
            chosen.add(flight);
            combine(flightsPerLeg, leg + 1, chosen, adults, children, infants, trips);
            chosen.remove(chosen.size() - 1);
        }
    }

    /** A flight of a trip: its airline, times, stops (via airports) and duration in minutes (arrival past midnight: the next day). */
    private static JsonObject tripFlight(JsonObject flight) {
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"id", "airline", "departure", "arrival", "stops"}) {
            answer.add(field, flight.get(field));
        }
        JsonArray via = new JsonArray();
        if (flight.has("via")) {
            via.add(flight.get("via"));
        }
        answer.add("via", via);
        long minutes = java.time.Duration.between(LocalTime.parse(flight.get("departure").getAsString()),
                LocalTime.parse(flight.get("arrival").getAsString())).toMinutes();
        answer.addProperty("duration", minutes < 0 ? minutes + 24 * 60 : minutes);
        return answer;
    }

    private static int count(JsonObject criteria, String name) {
        JsonElement value = criteria.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
