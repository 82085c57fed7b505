package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The flight search, computed from the "offers" section of offers-data.json (scheduled flights with their weekdays,
 * seats and prices per passenger type; airports with their names, cities and countries; airline names):
 * <ul>
 * <li>POST /flights/search/query/run {legs: [{departureCode, arrivalCode, departureDate}], adults, children, infants,
 * serviceClass}: starts a query for the criteria (one leg per searched flight: out, back, or each multi-city
 * segment) and answers its id.</li>
 * <li>POST /flights/search/queries/{id}/results {sorting: price|duration|score, page, pageSize}: the query's status
 * (Found, NotFound, or Rejected for a leg from and to the same airport or more infants than adults), the price format,
 * each sorting option's best block and one page of the flight blocks in that order. A block takes one flight per leg
 * that flies the route on that weekday and has a seat for every passenger (infants sit on a lap); its price is the
 * sum of each flight's price per passenger type times the passenger count; each leg carries its airline and one
 * segment with its airports, times, duration and stopovers. A city code (LON) stands for all its airports. A query
 * that finds nothing suggests the nearest day with flights, the other airports of the first leg's cities that have
 * flights, and the cities' airports together.</li>
 * <li>GET /flights/flex/prices?from, to, departureDate[, returnDate], adults, children, infants: the
 * currency and, for each shift of the dates by up to three days (a round trip keeps its length of stay), the cheapest
 * block's price, null on a day without one.</li>
 * <li>GET /conditions/fare-rules?offer, trip: the booking conditions page of the trip's flights.</li>
 * <li>GraphQL TravelRequirements(countryCode) and TripRestrictions(countryCode): the entry
 * requirements of that country (section travelRequirements), each item typed TravelRequirementData;
 * null for a country without any.</li>
 * </ul>
 */
final class OffersArea {
    static final String QUERY_PATH = "/flights/search/query/run";
    static final String RESULTS_PATH = "/flights/search/queries";
    static final String FLEX_PATH = "/flights/flex/prices";
    static final String FARE_RULES_PATH = "/conditions/fare-rules";
    /** How many days before and after the searched dates the flex prices cover. */
    static final int FLEX_DAYS = 3;

    private final AtomicInteger queryCount = new AtomicInteger();
    private final Map<String, JsonObject> queries = new ConcurrentHashMap<>();

    private OffersArea() {
    }

    static void register(StubServer server, GraphQlRoute graphQl) {
        OffersArea area = new OffersArea();
        server.route(QUERY_PATH, area::startQuery);
        server.route(RESULTS_PATH, area::results);
        server.route(FLEX_PATH, area::flexPrices);
        server.route(FARE_RULES_PATH, (request, data) -> fareRules(request, data));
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

    /** Starts a query for the criteria of the body; a leg from and to the same airport is rejected when its results are read. */
    private StubResponse startQuery(StubRequest request, StubData data) {
        if (!"POST".equals(request.method)) {
            return StubResponse.error(405, "POST expected");
        }
        JsonObject criteria = request.jsonBody().getAsJsonObject();
        JsonArray legs = criteria.getAsJsonArray("legs");
        if (legs == null || legs.size() == 0) {
            return StubResponse.error(400, "legs are required");
        }
        String id = "query-" + queryCount.incrementAndGet();
        queries.put(id, criteria);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return StubResponse.ok(answer);
    }

    /** The results of the query in the path (/queries/{id}/results): one page of its flight blocks in the body's sorting. */
    private StubResponse results(StubRequest request, StubData data) {
        String[] path = request.path.split("/");
        JsonObject criteria = path.length < 2 ? null : queries.get(path[path.length - 2]);
        if (criteria == null || !request.path.endsWith("/results")) {
            return StubResponse.error(404, "no such query");
        }
        JsonObject asked = request.jsonBody().getAsJsonObject();
        String sorting = asked.get("sorting").getAsString();
        int page = asked.get("page").getAsInt();
        int pageSize = asked.get("pageSize").getAsInt();
        JsonObject section = data.section("offers");
        JsonArray legs = criteria.getAsJsonArray("legs");
        int adults = count(criteria, "adults");
        int children = count(criteria, "children");
        int infants = count(criteria, "infants");
        JsonObject answer = new JsonObject();
        answer.add("priceFormat", section.get("priceFormat"));
        List<JsonObject> blocks = new ArrayList<>();
        if (rejected(legs, adults, children, infants)) {
            answer.addProperty("status", "Rejected");
        } else {
            blocks = flightBlocks(section, legs, adults, children, infants);
            answer.addProperty("status", blocks.isEmpty() ? "NotFound" : "Found");
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(OffersArea::price);
        Comparator<JsonObject> byDuration = Comparator.comparingLong(OffersArea::duration);
        Comparator<JsonObject> byScore = Comparator.comparingInt(OffersArea::stops).thenComparing(byPrice);
        JsonObject options = new JsonObject();
        options.add("price", sortingOption(blocks, byPrice, "price".equals(sorting)));
        options.add("duration", sortingOption(blocks, byDuration.thenComparing(byPrice), "duration".equals(sorting)));
        options.add("score", sortingOption(blocks, byScore, "score".equals(sorting)));
        answer.add("sorting", options);
        blocks.sort("duration".equals(sorting) ? byDuration.thenComparing(byPrice) : "score".equals(sorting) ? byScore : byPrice);
        JsonArray shown = new JsonArray();
        blocks.stream().skip((long) page * pageSize).limit(pageSize).forEach(shown::add);
        answer.add("flightBlocks", shown);
        answer.addProperty("hasNextPage", blocks.size() > (page + 1) * pageSize);
        answer.add("suggestions", "NotFound".equals(answer.get("status").getAsString())
                ? suggestions(section, legs, adults, children, infants) : new JsonArray());
        return StubResponse.ok(answer);
    }

    /**
     * The flex prices of a route: for each shift of the searched dates by up to FLEX_DAYS days (a round trip keeps its
     * length of stay), the cheapest flight block for the passengers; null on a day without one.
     */
    private StubResponse flexPrices(StubRequest request, StubData data) {
        JsonObject section = data.section("offers");
        String from = request.query("from");
        String to = request.query("to");
        LocalDate departure = LocalDate.parse(request.query("departureDate"));
        String returnDate = request.query("returnDate");
        int[] passengers = {count(request, "adults"), count(request, "children"), count(request, "infants")};
        JsonArray prices = new JsonArray();
        for (int shift = -FLEX_DAYS; shift <= FLEX_DAYS; shift++) {
            JsonArray legs = new JsonArray();
            legs.add(flexLeg(from, to, departure.plusDays(shift)));
            JsonObject price = new JsonObject();
            price.addProperty("departureDate", departure.plusDays(shift).toString());
            if (returnDate != null) {
                LocalDate back = LocalDate.parse(returnDate).plusDays(shift);
                legs.add(flexLeg(to, from, back));
                price.addProperty("returnDate", back.toString());
            }
            Double cheapest = flightBlocks(section, legs, passengers[0], passengers[1], passengers[2]).stream()
                    .map(OffersArea::price).min(Double::compare).orElse(null);
            price.addProperty("price", cheapest);
            prices.add(price);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("currency", section.get("currency").getAsString());
        answer.add("prices", prices);
        return StubResponse.ok(answer);
    }

    private static JsonObject flexLeg(String from, String to, LocalDate date) {
        JsonObject leg = new JsonObject();
        leg.addProperty("departureCode", from);
        leg.addProperty("arrivalCode", to);
        leg.addProperty("departureDate", date.toString());
        return leg;
    }

    private static int count(StubRequest request, String name) {
        String value = request.query(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /**
     * What a search without flights may try: FlexibleFlights with the legs moved to the nearest day (up to FLEX_DAYS
     * away) that has flights for all of them; AirportChange for each other pair of airports of the first leg's cities
     * that has flights that day; ExpandToMultiport with the first leg's cities when either has more than one airport.
     */
    private static JsonArray suggestions(JsonObject section, JsonArray legs, int adults, int children, int infants) {
        JsonArray suggestions = new JsonArray();
        for (int distance = 1; distance <= FLEX_DAYS && suggestions.size() == 0; distance++) {
            for (int shift : new int[] {-distance, distance}) {
                JsonArray moved = new JsonArray();
                for (JsonElement leg : legs) {
                    JsonObject criteria = leg.getAsJsonObject();
                    moved.add(flexLeg(criteria.get("departureCode").getAsString(), criteria.get("arrivalCode").getAsString(),
                            LocalDate.parse(criteria.get("departureDate").getAsString()).plusDays(shift)));
                }
                if (suggestions.size() == 0 && !flightBlocks(section, moved, adults, children, infants).isEmpty()) {
                    JsonObject flexible = new JsonObject();
                    flexible.addProperty("activityType", "FlexibleFlights");
                    flexible.add("route", moved);
                    suggestions.add(flexible);
                }
            }
        }
        JsonObject first = legs.get(0).getAsJsonObject();
        String from = first.get("departureCode").getAsString();
        String to = first.get("arrivalCode").getAsString();
        List<String> departures = cityAirports(section, from);
        List<String> arrivals = cityAirports(section, to);
        for (String departure : departures) {
            for (String arrival : arrivals) {
                JsonArray changed = legs.deepCopy();
                changed.get(0).getAsJsonObject().addProperty("departureCode", departure);
                changed.get(0).getAsJsonObject().addProperty("arrivalCode", arrival);
                if ((!departure.equals(from) || !arrival.equals(to))
                        && !flightBlocks(section, changed, adults, children, infants).isEmpty()) {
                    JsonObject change = new JsonObject();
                    change.addProperty("activityType", "AirportChange");
                    change.add("departureAirport", airport(section, departure));
                    change.add("returnAirport", airport(section, arrival));
                    suggestions.add(change);
                }
            }
        }
        if (departures.size() > 1 || arrivals.size() > 1) {
            JsonObject multiport = new JsonObject();
            multiport.addProperty("activityType", "ExpandToMultiport");
            multiport.add("departureAirport", city(section, from));
            multiport.add("returnAirport", city(section, to));
            suggestions.add(multiport);
        }
        return suggestions;
    }

    /** The airports of the data in the city of [code] (an airport or a city); just [code] when the data doesn't know it. */
    private static List<String> cityAirports(JsonObject section, String code) {
        String city = cityOf(section, code);
        List<String> airports = new ArrayList<>();
        for (String airport : section.getAsJsonObject("airports").keySet()) {
            if (cityOf(section, airport).equals(city)) {
                airports.add(airport);
            }
        }
        return airports.isEmpty() ? List.of(code) : airports;
    }

    /** Whether [code] (an airport, or a city for all its airports) takes in the airport [airport]. */
    private static boolean serves(JsonObject section, String code, String airport) {
        return code.equals(airport) || !section.getAsJsonObject("airports").has(code) && cityOf(section, airport).equals(code);
    }

    private static String cityOf(JsonObject section, String code) {
        JsonObject airport = StubData.object(section.getAsJsonObject("airports"), code);
        return airport == null ? code : airport.get("cityCode").getAsString();
    }

    /** The city of the airport [code] as a place to search from or to: its code and name. */
    private static JsonObject city(JsonObject section, String code) {
        JsonObject city = airport(section, code);
        city.addProperty("code", city.get("cityCode").getAsString());
        city.addProperty("name", city.get("cityName").getAsString());
        return city;
    }

    /** The booking conditions page of a trip (query trip: its flights' ids joined with "-"): each flight with its airline and route. */
    private static StubResponse fareRules(StubRequest request, StubData data) {
        JsonObject section = data.section("offers");
        StringBuilder page = new StringBuilder("<html><body><h1>Booking conditions</h1><ul>");
        for (String id : String.valueOf(request.query("trip")).split("-")) {
            for (JsonElement element : section.getAsJsonArray("flights")) {
                JsonObject flight = element.getAsJsonObject();
                if (flight.get("id").getAsString().equals(id)) {
                    page.append("<li>").append(id).append(' ')
                            .append(section.getAsJsonObject("airlines").get(flight.get("airline").getAsString()).getAsString())
                            .append(' ').append(flight.get("from").getAsString()).append('-').append(flight.get("to").getAsString())
                            .append(": fares of ").append(flight.get("airline").getAsString()).append(", changes and refunds by its rules</li>");
                }
            }
        }
        return StubResponse.html(page.append("</ul></body></html>").toString());
    }

    /** A leg from and to the same place, no seated passenger, or more infants than adults to hold them. */
    private static boolean rejected(JsonArray legs, int adults, int children, int infants) {
        for (JsonElement leg : legs) {
            JsonObject criteria = leg.getAsJsonObject();
            if (criteria.get("departureCode").getAsString().equals(criteria.get("arrivalCode").getAsString())) {
                return true;
            }
        }
        return adults + children == 0 || infants > adults;
    }

    /** Every choice of one flight per leg that flies that day with a seat for every passenger (infants sit on a lap). */
    private static List<JsonObject> flightBlocks(JsonObject section, JsonArray legs, int adults, int children, int infants) {
        List<List<JsonObject>> flightsPerLeg = new ArrayList<>();
        for (JsonElement leg : legs) {
            flightsPerLeg.add(matchingFlights(section, leg.getAsJsonObject(), adults + children));
        }
        List<JsonObject> blocks = new ArrayList<>();
        combine(section, legs, flightsPerLeg, 0, new ArrayList<>(), new int[] {adults, children, infants}, blocks);
        return blocks;
    }

    /** The best block in [order]: its price and duration; isSelected when the results are sorted by it. */
    private static JsonObject sortingOption(List<JsonObject> blocks, Comparator<JsonObject> order, boolean selected) {
        JsonObject best = blocks.stream().min(order).orElse(null);
        JsonObject option = new JsonObject();
        option.addProperty("price", best == null ? null : price(best));
        option.addProperty("duration", best == null ? null : duration(best));
        option.addProperty("isSelected", selected);
        option.addProperty("hasDescription", false);
        return option;
    }

    private static double price(JsonObject block) {
        return block.getAsJsonObject("price").get("totalPrice").getAsDouble();
    }

    private static long duration(JsonObject block) {
        return segments(block).stream().mapToLong(segment -> segment.get("duration").getAsLong()).sum();
    }

    private static int stops(JsonObject block) {
        return segments(block).stream().mapToInt(segment -> segment.getAsJsonArray("stopovers").size()).sum();
    }

    private static List<JsonObject> segments(JsonObject block) {
        List<JsonObject> segments = new ArrayList<>();
        for (JsonElement leg : block.getAsJsonArray("legs")) {
            leg.getAsJsonObject().getAsJsonArray("segments").forEach(segment -> segments.add(segment.getAsJsonObject()));
        }
        return segments;
    }

    /** The flights of [leg]'s route that day with [seatedPassengers] seats; a city code stands for all its airports. */
    private static List<JsonObject> matchingFlights(JsonObject section, JsonObject leg, int seatedPassengers) {
        JsonArray flights = section.getAsJsonArray("flights");
        String from = leg.get("departureCode").getAsString();
        String to = leg.get("arrivalCode").getAsString();
        int weekday = LocalDate.parse(leg.get("departureDate").getAsString()).getDayOfWeek().getValue();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : flights) {
            JsonObject flight = element.getAsJsonObject();
            if (serves(section, from, flight.get("from").getAsString()) && serves(section, to, flight.get("to").getAsString())
                    && flight.getAsJsonArray("weekdays").contains(new com.google.gson.JsonPrimitive(weekday))
                    && flight.get("seats").getAsInt() >= seatedPassengers) {
                matching.add(flight);
            }
        }
        return matching;
    }

    /**
     * Every choice of one flight per leg becomes a flight block: its id joins the flights' ids with "-", its price is
     * the sum of each flight's price per passenger type times the passenger count ([passengers]: adults, children,
     * infants).
     */
    private static void combine(JsonObject section, JsonArray legs, List<List<JsonObject>> flightsPerLeg, int leg,
            List<JsonObject> chosen, int[] passengers, List<JsonObject> blocks) {
        if (leg == flightsPerLeg.size()) {
            double price = 0;
            int seats = Integer.MAX_VALUE;
            StringBuilder id = new StringBuilder();
            JsonArray blockLegs = new JsonArray();
            for (int i = 0; i < chosen.size(); i++) {
                JsonObject flight = chosen.get(i);
                blockLegs.add(leg(section, flight, legs.get(i).getAsJsonObject().get("departureDate").getAsString()));
                JsonObject prices = flight.getAsJsonObject("prices");
                price += passengers[0] * prices.get("adult").getAsDouble()
                        + passengers[1] * prices.get("child").getAsDouble()
                        + passengers[2] * prices.get("infant").getAsDouble();
                seats = Math.min(seats, flight.get("seats").getAsInt());
                id.append(id.length() == 0 ? "" : "-").append(flight.get("id").getAsString());
            }
            JsonObject total = new JsonObject();
            total.addProperty("totalPrice", Math.round(price * 100) / 100.0);
            total.addProperty("currencyCode", section.get("currency").getAsString());
            total.addProperty("flightType", legs.size() == 1 ? "OneWay" : legs.size() == 2 ? "RoundTrip" : "MultiCity");
            total.addProperty("paxCount", passengers[0] + passengers[1] + passengers[2]);
            total.addProperty("transactionFeePerPax", 0.0);
            JsonObject block = new JsonObject();
            block.addProperty("id", id.toString());
            block.add("price", total);
            block.addProperty("seats", seats);
            block.add("legs", blockLegs);
            blocks.add(block);
            return;
        }
        for (JsonObject flight : flightsPerLeg.get(leg)) {
            chosen.add(flight);
            combine(section, legs, flightsPerLeg, leg + 1, chosen, passengers, blocks);
            chosen.remove(chosen.size() - 1);
        }
    }

    /**
     * The leg [flight] flies on [date]: its airline as the means of transport and one segment with its airports, times
     * (arrival before departure: the next day), duration in minutes and stopover airports.
     */
    private static JsonObject leg(JsonObject section, JsonObject flight, String date) {
        String airline = flight.get("airline").getAsString();
        JsonObject transport = new JsonObject();
        transport.addProperty("type", "Plane");
        JsonArray names = new JsonArray();
        names.add(section.getAsJsonObject("airlines").get(airline));
        transport.add("names", names);
        transport.addProperty("iconHost", "");
        LocalTime departure = LocalTime.parse(flight.get("departure").getAsString());
        LocalTime arrival = LocalTime.parse(flight.get("arrival").getAsString());
        LocalDate day = LocalDate.parse(date);
        JsonObject segment = new JsonObject();
        segment.addProperty("flightNumber", flight.get("id").getAsString());
        segment.addProperty("airlineCode", airline);
        segment.add("departure", airport(section, flight.get("from").getAsString()));
        segment.add("arrival", airport(section, flight.get("to").getAsString()));
        segment.addProperty("departureTime", day.atTime(departure).toString());
        segment.addProperty("arrivalTime", (arrival.isBefore(departure) ? day.plusDays(1) : day).atTime(arrival).toString());
        long minutes = java.time.Duration.between(departure, arrival).toMinutes();
        segment.addProperty("duration", minutes < 0 ? minutes + 24 * 60 : minutes);
        JsonArray stopovers = new JsonArray();
        if (flight.has("via")) {
            stopovers.add(airport(section, flight.get("via").getAsString()));
        }
        segment.add("stopovers", stopovers);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        JsonObject answer = new JsonObject();
        answer.add("meansOfTransport", transport);
        answer.add("segments", segments);
        return answer;
    }

    /** The airport [code] with its name, city and country from the data. */
    private static JsonObject airport(JsonObject section, String code) {
        JsonObject airport = section.getAsJsonObject("airports").getAsJsonObject(code).deepCopy();
        airport.addProperty("code", code);
        return airport;
    }

    private static int count(JsonObject criteria, String name) {
        JsonElement value = criteria.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
