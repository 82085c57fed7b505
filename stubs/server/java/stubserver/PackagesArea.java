package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The packages (flight + hotel) backend, computed from the "packagesHotels" section of
 * hotels-data.json:
 * <ul>
 * <li>GET /autocomplete?phrase=&amp;type=flights|hotels: the section's places and those of flights-data.json (airports for flights,
 * cities for hotels) whose code, name or city contains the phrase;</li>
 * <li>GET /packages/hotels/offers: the hotels at the arrival, each priced for the stay (fixed
 * departureDate/returnDate, or flexible dateFrom/dateTo with stayMin nights) and the rooms
 * ("2-5,1": adults then children's ages, per room): the return flight from the departure per
 * traveler (children at the childFlightShare, infants free) plus the hotel's night price per room;
 * cheapest first, page by page (page from 1, pageSize);</li>
 * <li>GET /packages/hotels/{id}/details: the hotel's details and TripAdvisor rating.</li>
 * </ul>
 */
final class PackagesArea {
    static final String OFFERS_PATH = "/packages/hotels";
    static final String AUTOCOMPLETE_PATH = "/autocomplete";

    private PackagesArea() {
    }

    static void register(StubServer server) {
        server.route(AUTOCOMPLETE_PATH, PackagesArea::autocomplete);
        server.route(OFFERS_PATH, PackagesArea::hotels);
    }

    private static StubResponse autocomplete(StubRequest request, StubData data) {
        String phrase = request.query("phrase");
        if (phrase == null || phrase.isBlank()) {
            return StubResponse.error(400, "phrase is required");
        }
        String wanted = "hotels".equals(request.query("type")) ? "city" : "airport";
        String needle = phrase.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        JsonArray places = data.section("packagesHotels").getAsJsonArray("places").deepCopy();
        // the flight search's airports and cities (flights-data.json) are offered too
        JsonArray flightPlaces = data.section("flightsAutocomplete").getAsJsonArray("places");
        if (flightPlaces != null) {
            places.addAll(flightPlaces);
        }
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            boolean matches = (place.get("code").getAsString() + " " + place.get("name").getAsString() + " "
                    + place.get("cityName").getAsString()).toLowerCase(Locale.ROOT).contains(needle);
            if (matches && wanted.equals(place.get("type").getAsString())) {
                found.add(place);
            }
        }
        return StubResponse.ok(found);
    }

    private static StubResponse hotels(StubRequest request, StubData data) {
        String rest = request.path.substring(OFFERS_PATH.length());
        if (rest.equals("/offers")) {
            return offers(request, data.section("packagesHotels"));
        }
        if (rest.matches("/[^/]+/details")) {
            String id = rest.substring(1, rest.length() - "/details".length());
            for (JsonElement hotel : data.section("packagesHotels").getAsJsonArray("hotels")) {
                if (hotel.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return StubResponse.ok(hotel);
                }
            }
            return StubResponse.error(404, "No hotel " + id);
        }
        return StubResponse.error(404, "No route for " + request.path);
    }

    private static StubResponse offers(StubRequest request, JsonObject section) {
        String departure = request.query("departure");
        String arrival = request.query("arrival");
        String rooms = request.query("rooms");
        if (departure == null || arrival == null || rooms == null || rooms.isEmpty()) {
            return StubResponse.error(400, "departure, arrival and rooms are required");
        }
        LocalDate checkIn;
        LocalDate checkOut;
        if (request.query("departureDate") != null) {
            checkIn = LocalDate.parse(request.query("departureDate"));
            checkOut = LocalDate.parse(request.query("returnDate"));
        } else {
            checkIn = LocalDate.parse(request.query("dateFrom"));
            checkOut = checkIn.plusDays(Integer.parseInt(request.query("stayMin")));
            if (checkOut.isAfter(LocalDate.parse(request.query("dateTo")))) {
                checkOut = null;
            }
        }
        int page = Integer.parseInt(valueOr(request.query("page"), "1"));
        int pageSize = Integer.parseInt(valueOr(request.query("pageSize"), "10"));
        long nights = checkOut == null ? 0 : ChronoUnit.DAYS.between(checkIn, checkOut);

        double childShare = section.get("childFlightShare").getAsDouble();
        int infantMaxAge = section.get("infantMaxAge").getAsInt();
        String[] roomList = rooms.split(",");
        double seats = 0;
        for (String room : roomList) {
            String[] counts = room.split("-");
            seats += Integer.parseInt(counts[0]);
            for (int i = 1; i < counts.length; i++) {
                seats += Integer.parseInt(counts[i]) <= infantMaxAge ? 0 : childShare;
            }
        }
        JsonObject fromDeparture = StubData.object(section.getAsJsonObject("flights"), departure.toUpperCase(Locale.ROOT));
        JsonElement flight = fromDeparture == null ? null : fromDeparture.get(arrival.toUpperCase(Locale.ROOT));

        List<JsonObject> offers = new ArrayList<>();
        if (flight != null && nights > 0) {
            for (JsonElement element : section.getAsJsonArray("hotels")) {
                JsonObject hotel = element.getAsJsonObject();
                if (!hotel.get("destination").getAsString().equalsIgnoreCase(arrival)) {
                    continue;
                }
                BigDecimal price = BigDecimal.valueOf(flight.getAsDouble() * seats
                        + hotel.get("pricePerNight").getAsDouble() * nights * roomList.length).setScale(2, RoundingMode.HALF_UP);
                JsonObject offer = new JsonObject();
                offer.addProperty("hotelId", hotel.get("id").getAsString());
                offer.addProperty("name", hotel.get("name").getAsString());
                offer.addProperty("city", hotel.get("city").getAsString());
                offer.addProperty("stars", hotel.get("stars").getAsInt());
                offer.addProperty("checkIn", checkIn.toString());
                offer.addProperty("checkOut", checkOut.toString());
                offer.addProperty("nights", nights);
                offer.addProperty("price", price.toPlainString());
                offers.add(offer);
            }
        }
        offers.sort(Comparator.comparing(offer -> new BigDecimal(offer.get("price").getAsString())));
        JsonArray pageOffers = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(offers.size(), page * pageSize); i++) {
            pageOffers.add(offers.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("totalPages", Math.max(1, (offers.size() + pageSize - 1) / pageSize));
        answer.addProperty("currency", section.get("currency").getAsString());
        answer.add("offers", pageOffers);
        return StubResponse.ok(answer);
    }

    private static String valueOr(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
