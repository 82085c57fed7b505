package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The deals backend, computed from the "deals" section of deals-data.json (cities and routes with
 * their lowest one-way price):
 * <ul>
 * <li>GraphQL BestOffers: the routes from the departure set (and to the arrival set, when given),
 * cheapest first; a set names a city by its code or by one of its airports;</li>
 * <li>GraphQL GeneralInformation and WeatherInformation: a destination's details and its weather
 * month by month;</li>
 * <li>GET /flights/deals/day-offers?departure=&amp;arrival=&amp;month=yyyy-MM: the price of each day of
 * the month on a route. A day costs the route's price plus 0-4 steps of 5%, so the route's price is
 * the lowest day price of every month.</li>
 * </ul>
 */
final class DealsArea {
    static final String DAY_OFFERS_PATH = "/flights/deals/day-offers";

    private DealsArea() {
    }

    static void register(StubServer server, GraphQlRoute graphQl) {
        graphQl.operation("BestOffers", DealsArea::bestOffers);
        graphQl.operation("GeneralInformation", DealsArea::generalInformation);
        graphQl.operation("WeatherInformation", DealsArea::weatherInformation);
        server.route(DAY_OFFERS_PATH, DealsArea::dayOffers);
    }

    private static JsonObject bestOffers(JsonObject variables, StubRequest request, StubData data) {
        JsonObject params = StubData.object(variables, "params");
        if (params == null || !params.has("departureDestinationSet")) {
            throw new IllegalArgumentException("Variable params.departureDestinationSet is required");
        }
        Set<String> departures = codes(params.get("departureDestinationSet"));
        Set<String> arrivals = codes(params.get("arrivalDestinationSet"));
        JsonObject deals = data.section("deals");
        JsonObject cities = StubData.object(deals, "cities");
        List<JsonObject> routes = new ArrayList<>();
        for (JsonElement element : deals.getAsJsonArray("routes")) {
            JsonObject route = element.getAsJsonObject();
            if (named(departures, cities, route.get("departure").getAsString())
                    && (arrivals.isEmpty() || named(arrivals, cities, route.get("arrival").getAsString()))) {
                routes.add(route);
            }
        }
        routes.sort(Comparator.comparingDouble(route -> route.get("price").getAsDouble()));
        JsonArray offers = new JsonArray();
        for (JsonObject route : routes) {
            JsonObject price = new JsonObject();
            double amount = route.get("price").getAsDouble();
            String currency = deals.get("currency").getAsString();
            price.addProperty("format", String.format(Locale.ROOT, "%.0f %s", amount, currency));
            price.addProperty("amount", amount);
            price.addProperty("currency", currency);
            JsonObject offer = new JsonObject();
            offer.add("price", price);
            offer.add("departure", destination(cities, route.get("departure").getAsString(), "fromCityName"));
            JsonObject arrivalCity = StubData.object(cities, route.get("arrival").getAsString());
            offer.add("arrival", destination(cities, route.get("arrival").getAsString(), "toCityName"));
            JsonArray media = new JsonArray();
            if (arrivalCity != null && arrivalCity.has("image")) {
                JsonObject medium = new JsonObject();
                medium.add("url", arrivalCity.get("image"));
                media.add(medium);
            }
            offer.add("media", media);
            offers.add(offer);
        }
        JsonObject echo = new JsonObject();
        echo.add("departureDestinationSet", toArray(departures));
        echo.add("arrivalDestinationSet", toArray(arrivals));
        JsonObject bestOffers = new JsonObject();
        bestOffers.addProperty("totalGroupsCount", 1);
        bestOffers.addProperty("totalOffersCount", offers.size());
        bestOffers.add("request", echo);
        bestOffers.add("offers", offers);
        JsonObject result = new JsonObject();
        result.add("bestOffers", bestOffers);
        return result;
    }

    private static JsonObject generalInformation(JsonObject variables, StubRequest request, StubData data) {
        String code = code(variables);
        JsonObject city = StubData.object(StubData.object(data.section("deals"), "cities"), code);
        JsonObject details = null;
        if (city != null) {
            details = new JsonObject();
            details.add("title", city.get("title"));
            JsonArray facts = new JsonArray();
            if (city.has("facts")) {
                for (JsonElement fact : city.getAsJsonArray("facts")) {
                    JsonObject typed = fact.getAsJsonObject().deepCopy();
                    typed.addProperty("__typename", "Fact");
                    facts.add(typed);
                }
            }
            details.add("facts", facts);
            for (String name : new String[] {"currency", "countryCode", "cityName", "countryName", "officialLanguage", "content", "latitude", "longitude"}) {
                details.add(name, city.get(name));
            }
        }
        JsonObject result = new JsonObject();
        result.add("destinationDetails", details);
        return result;
    }

    private static JsonObject weatherInformation(JsonObject variables, StubRequest request, StubData data) {
        String code = code(variables);
        JsonObject city = StubData.object(StubData.object(data.section("deals"), "cities"), code);
        JsonObject details = null;
        if (city != null) {
            details = new JsonObject();
            details.add("cityName", city.get("cityName"));
            JsonArray months = new JsonArray();
            JsonArray weather = city.has("weather") ? city.getAsJsonArray("weather") : new JsonArray();
            for (int i = 0; i < weather.size(); i++) {
                JsonArray values = weather.get(i).getAsJsonArray();
                JsonObject month = new JsonObject();
                month.addProperty("__typename", "MonthWeather");
                month.addProperty("monthName", java.time.Month.of(i + 1).getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                month.addProperty("airTemperature", values.get(0).getAsDouble());
                month.addProperty("waterTemperature", values.get(1).getAsDouble());
                month.addProperty("rainyDays", values.get(2).getAsDouble());
                months.add(month);
            }
            details.add("monthlyWeather", months);
        }
        JsonObject result = new JsonObject();
        result.add("destinationDetails", details);
        return result;
    }

    private static StubResponse dayOffers(StubRequest request, StubData data) {
        String departure = request.query("departure");
        String arrival = request.query("arrival");
        String month = request.query("month");
        if (departure == null || arrival == null || month == null) {
            return StubResponse.error(400, "departure, arrival and month are required");
        }
        YearMonth yearMonth = YearMonth.parse(month);
        JsonObject deals = data.section("deals");
        JsonArray days = new JsonArray();
        for (JsonElement element : deals.getAsJsonArray("routes")) {
            JsonObject route = element.getAsJsonObject();
            if (!route.get("departure").getAsString().equals(departure) || !route.get("arrival").getAsString().equals(arrival)) {
                continue;
            }
            double base = route.get("price").getAsDouble();
            double step = Math.round(base * 0.05);
            for (int day = 1; day <= yearMonth.lengthOfMonth(); day++) {
                LocalDate date = yearMonth.atDay(day);
                JsonObject offer = new JsonObject();
                offer.addProperty("date", date.toString());
                offer.addProperty("price", dayPrice(base, step, date));
                days.add(offer);
            }
        }
        JsonObject result = new JsonObject();
        result.add("currency", deals.get("currency"));
        result.add("days", days);
        return StubResponse.ok(result);
    }

    static double dayPrice(double base, double step, LocalDate date) {
        return base + ((date.getDayOfMonth() * 7 + date.getMonthValue() * 3) % 5) * step;
    }

    private static JsonObject destination(JsonObject cities, String code, String directionalName) {
        JsonObject city = StubData.object(cities, code);
        if (city == null) {
            throw new IllegalArgumentException("No city " + code + " in the deals data");
        }
        JsonObject destination = new JsonObject();
        destination.addProperty("airportCode", code);
        destination.add("airportName", city.get("airportName"));
        destination.add("countryCode", city.get("countryCode"));
        destination.add("countryName", city.get("countryName"));
        destination.addProperty("cityCode", code);
        destination.add("cityLatitude", city.get("latitude"));
        destination.add("cityLongitude", city.get("longitude"));
        destination.add("cityName", city.get("cityName"));
        destination.add(directionalName, city.get("cityName"));
        destination.add("alternativeCityName", null);
        return destination;
    }

    /** Whether [codes] name the city [cityCode]: by its own code or by one of its airports. */
    private static boolean named(Set<String> codes, JsonObject cities, String cityCode) {
        JsonObject city = StubData.object(cities, cityCode);
        if (codes.contains(cityCode)) {
            return true;
        }
        if (city != null && city.has("airports")) {
            for (JsonElement airport : city.getAsJsonArray("airports")) {
                if (codes.contains(airport.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String code(JsonObject variables) {
        if (!variables.has("code") || variables.get("code").isJsonNull()) {
            throw new IllegalArgumentException("Variable code is required");
        }
        return variables.get("code").getAsString();
    }

    private static Set<String> codes(JsonElement element) {
        Set<String> codes = new HashSet<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement code : element.getAsJsonArray()) {
                codes.add(code.getAsString());
            }
        }
        return codes;
    }

    private static JsonArray toArray(Set<String> codes) {
        JsonArray array = new JsonArray();
        codes.forEach(array::add);
        return array;
    }
}
