package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The insurance backend, computed from the "insurance" section of insurance-data.json (countries
 * with a daily rate, age factors, product factors):
 * <ul>
 * <li>GraphQL InsuranceCountries: the insurable countries;</li>
 * <li>POST /insurance/pricing {product, destinationCountryCode, startDate, endDate, travellersAges,
 * tripCost}: {amount, currency}. TRAVEL: the sum over travellers of the country's daily rate times
 * the days of the trip (both ends counted) times the traveller's age factor times the product
 * factor. CANCELLATION: the trip cost times the product factor (its share of the cost).</li>
 * <li>GET /insurance/order/{product}?destination=&amp;startDate=&amp;endDate=&amp;travellers=&amp;tripCost=:
 * the order page of that offer (HTML: its fields and its price, computed as above). Its script
 * reports the purchase to the app's web view through the JavaScript interface {@code LorrerioApp}:
 * the buyer's credentials, the booking results (the insured expense, i.e. the trip cost, and the
 * price for the persons, with a booking and payment reference made from the order) and
 * "navigate results" from its back link.</li>
 * </ul>
 */
final class InsuranceArea {
    static final String PRICING_PATH = "/insurance/pricing";
    static final String ORDER_PATH = "/insurance/order/";

    private InsuranceArea() {
    }

    static void register(StubServer server, GraphQlRoute graphQl) {
        graphQl.operation("InsuranceCountries", InsuranceArea::countries);
        server.route(PRICING_PATH, InsuranceArea::pricing);
        server.route(ORDER_PATH, InsuranceArea::order);
    }

    private static JsonObject countries(JsonObject variables, StubRequest request, StubData data) {
        JsonArray countries = new JsonArray();
        for (JsonElement element : data.section("insurance").getAsJsonArray("countries")) {
            JsonObject country = new JsonObject();
            country.add("code", element.getAsJsonObject().get("code"));
            country.add("name", element.getAsJsonObject().get("name"));
            countries.add(country);
        }
        JsonObject result = new JsonObject();
        result.add("insuranceCountries", countries);
        return result;
    }

    private static StubResponse pricing(StubRequest request, StubData data) {
        if (!"POST".equals(request.method)) {
            return StubResponse.error(405, "Pricing is served on POST");
        }
        JsonObject body = request.jsonBody().getAsJsonObject();
        List<Integer> ages = new ArrayList<>();
        if (body.has("travellersAges")) {
            for (JsonElement age : body.getAsJsonArray("travellersAges")) {
                ages.add(age.getAsInt());
            }
        }
        return price(data, string(body, "product"), string(body, "destinationCountryCode"),
                string(body, "startDate"), string(body, "endDate"), ages, string(body, "tripCost"));
    }

    private static StubResponse order(StubRequest request, StubData data) {
        String product = request.path.substring(ORDER_PATH.length()).toUpperCase();
        List<Integer> ages = new ArrayList<>();
        String travellers = request.query("travellers");
        if (travellers != null) {
            for (String age : travellers.split(",")) {
                if (!age.isBlank()) {
                    ages.add(Integer.parseInt(age.trim()));
                }
            }
        }
        String tripCost = request.query("tripCost");
        StubResponse priced = price(data, product, request.query("destination"), request.query("startDate"),
                request.query("endDate"), ages, tripCost);
        if (priced.status != 200) {
            return priced;
        }
        JsonObject price = com.google.gson.JsonParser.parseString(priced.body).getAsJsonObject();
        StringBuilder fields = new StringBuilder();
        for (Map.Entry<String, String> field : new java.util.TreeMap<>(request.query).entrySet()) {
            fields.append("<li>").append(field.getKey()).append(": ").append(field.getValue()).append("</li>");
        }
        String reference = Integer.toHexString((product + request.query).hashCode()).toUpperCase();
        String results = String.format(java.util.Locale.ROOT, "\"%s\", \"%.2f\", \"%s\", \"INS-%s\", \"PAY-%s\"",
                tripCost == null ? "" : tripCost, price.get("amount").getAsDouble(), price.get("currency").getAsString(),
                reference, reference);
        return StubResponse.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + product + " insurance order</title></head>"
                + "<body><h1>" + product + " insurance</h1><ul>" + fields + "</ul>"
                + "<p id=\"price\">" + price.get("amount").getAsString() + " " + price.get("currency").getAsString() + "</p>"
                + "<form id=\"buyer\" onsubmit=\"buy(); return false;\"><input name=\"firstName\"><input name=\"lastName\">"
                + "<input name=\"email\" type=\"email\"><button>Buy</button></form>"
                + "<a href=\"#\" onclick=\"LorrerioApp.navigateResults(); return false;\">Back to the results</a>"
                + "<script>\nfunction buy() {\n"
                + "  var buyer = document.getElementById('buyer');\n"
                + "  LorrerioApp.userCredentialsFilled(buyer.firstName.value, buyer.lastName.value, buyer.email.value);\n"
                + "  LorrerioApp.bookingResults(" + results + ");\n"
                + "  LorrerioApp.bookingCompleted();\n}\n</script></body></html>");
    }

    private static StubResponse price(StubData data, String product, String countryCode, String start, String end,
                                      List<Integer> ages, String tripCost) {
        JsonObject insurance = data.section("insurance");
        JsonObject products = insurance.getAsJsonObject("products");
        if (product == null || !products.has(product)) {
            return StubResponse.error(400, "Unknown product " + product);
        }
        JsonObject country = null;
        for (JsonElement element : insurance.getAsJsonArray("countries")) {
            if (element.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(String.valueOf(countryCode))) {
                country = element.getAsJsonObject();
            }
        }
        if (country == null) {
            return StubResponse.error(400, "No insurance for country " + countryCode);
        }
        if (start == null || end == null || ages.isEmpty()) {
            return StubResponse.error(400, "startDate, endDate and at least one traveller are required");
        }
        long days = ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.parse(end)) + 1;
        if (days < 1) {
            return StubResponse.error(400, "The trip ends before it starts");
        }
        double amount = 0;
        if ("CANCELLATION".equals(product)) {
            double cost = tripCost == null || tripCost.isBlank() ? 0 : Double.parseDouble(tripCost);
            if (cost <= 0) {
                return StubResponse.error(400, "The trip cost is required");
            }
            amount = cost * products.get(product).getAsDouble();
        } else {
            double perTravellerDay = country.get("dailyRate").getAsDouble() * products.get(product).getAsDouble();
            for (int age : ages) {
                amount += perTravellerDay * days * ageFactor(insurance, age);
            }
        }
        JsonObject price = new JsonObject();
        price.addProperty("amount", Math.round(amount * 100) / 100.0);
        price.add("currency", insurance.get("currency"));
        return StubResponse.ok(price);
    }

    private static double ageFactor(JsonObject insurance, int age) {
        for (JsonElement element : insurance.getAsJsonArray("ageFactors")) {
            if (age <= element.getAsJsonObject().get("maxAge").getAsInt()) {
                return element.getAsJsonObject().get("factor").getAsDouble();
            }
        }
        throw new IllegalArgumentException("No age factor for age " + age);
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
