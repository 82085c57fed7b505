package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The hotel search, computed from the "hotelSearch" section of hotel-search-data.json:
 * GraphQL HotelSearchByRegion(params: {regionId, ...}) and HotelSearchByRadius(params: {latitude,
 * longitude, radius (km), ...}). Both take checkInDate, checkOutDate, rooms [{adults, childrenAges}],
 * memberPrices, pageNumber (from 1), pageSize, sorting and filters [{groupingKey, values}].
 * <ul>
 * <li>The hotels found are those of the region (or within the radius, nearest first, with their
 * distance); each is priced at its price per night per room times nights times rooms, less its
 * member discount when member prices are asked for.</li>
 * <li>The filter groups come from the hotels found: stars, meal plan and amenities (one option per
 * value, with its hotel count) and the price range. Selected filters then narrow the hotels:
 * any of the chosen stars or meal plans, all chosen amenities, a price within [min, max].</li>
 * <li>sorting: PRICE_ASC, PRICE_DESC, STARS_DESC, RATING_DESC; otherwise the data's order.</li>
 * <li>A stay without a night, a room without an adult, or a child older than 17 is an error.</li>
 * </ul>
 */
final class HotelSearchArea {
    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final int MAX_CHILD_AGE = 17;

    private HotelSearchArea() {
    }

    static void register(StubServer server, GraphQlRoute graphQl) {
        graphQl.operation("HotelSearchByRegion", (variables, request, data) -> result("hotelsSearchByRegion", variables, data));
        graphQl.operation("HotelSearchByRadius", (variables, request, data) -> result("hotelsSearchByRadius", variables, data));
    }

    private static JsonObject result(String field, JsonObject variables, StubData data) {
        JsonObject params = StubData.object(variables, "params");
        if (params == null) {
            throw new IllegalArgumentException("params are missing");
        }
        JsonObject section = data.section("hotelSearch");
        LocalDate checkIn = date(params, "checkInDate");
        LocalDate checkOut = date(params, "checkOutDate");
        long nights = ChronoUnit.DAYS.between(checkIn, checkOut);
        if (nights < 1) {
            throw new IllegalArgumentException("checkOutDate must be after checkInDate");
        }
        JsonArray rooms = params.has("rooms") && params.get("rooms").isJsonArray() ? params.getAsJsonArray("rooms") : new JsonArray();
        if (rooms.size() == 0) {
            throw new IllegalArgumentException("rooms are missing");
        }
        for (JsonElement room : rooms) {
            JsonObject r = room.getAsJsonObject();
            if (!r.has("adults") || r.get("adults").getAsInt() < 1) {
                throw new IllegalArgumentException("every room needs an adult");
            }
            if (r.has("childrenAges")) {
                for (JsonElement age : r.getAsJsonArray("childrenAges")) {
                    if (age.getAsInt() < 0 || age.getAsInt() > MAX_CHILD_AGE) {
                        throw new IllegalArgumentException("a child's age must be 0-" + MAX_CHILD_AGE);
                    }
                }
            }
        }
        boolean memberPrices = params.has("memberPrices") && !params.get("memberPrices").isJsonNull() && params.get("memberPrices").getAsBoolean();
        String currency = params.has("currency") && !params.get("currency").isJsonNull()
                ? params.get("currency").getAsString() : section.get("currency").getAsString();

        List<Found> found = new ArrayList<>();
        for (JsonElement element : section.getAsJsonArray("hotels")) {
            JsonObject hotel = element.getAsJsonObject();
            Double distance = null;
            if (params.has("regionId") && !params.get("regionId").isJsonNull()) {
                if (!params.get("regionId").getAsString().equals(hotel.get("regionId").getAsString())) {
                    continue;
                }
            } else if (params.has("latitude") && params.has("longitude")) {
                JsonObject location = hotel.getAsJsonObject("location");
                distance = kilometres(params.get("latitude").getAsDouble(), params.get("longitude").getAsDouble(),
                        location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble());
                if (params.has("radius") && distance > params.get("radius").getAsDouble()) {
                    continue;
                }
            } else {
                throw new IllegalArgumentException("regionId or latitude/longitude is required");
            }
            double price = hotel.get("pricePerNight").getAsDouble() * nights * rooms.size();
            if (memberPrices && hotel.has("memberDiscount")) {
                price = price * (1 - hotel.get("memberDiscount").getAsDouble());
            }
            found.add(new Found(hotel, Math.round(price * 100) / 100.0, distance));
        }
        if (found.stream().allMatch(f -> f.distance != null) && !found.isEmpty()) {
            found.sort(Comparator.comparingDouble(f -> f.distance));
        }

        JsonArray filters = filterGroups(found, section, currency);
        List<Found> filtered = new ArrayList<>();
        Map<String, List<String>> selected = selectedFilters(params);
        for (Found f : found) {
            if (matches(f, selected)) {
                filtered.add(f);
            }
        }
        String sorting = params.has("sorting") && !params.get("sorting").isJsonNull() ? params.get("sorting").getAsString().toUpperCase(Locale.ROOT) : "";
        switch (sorting) {
            case "PRICE_ASC": filtered.sort(Comparator.comparingDouble(f -> f.price)); break;
            case "PRICE_DESC": filtered.sort(Comparator.comparingDouble((Found f) -> f.price).reversed()); break;
            case "STARS_DESC": filtered.sort(Comparator.comparingInt((Found f) -> f.hotel.get("stars").getAsInt()).reversed()); break;
            case "RATING_DESC": filtered.sort(Comparator.comparingDouble((Found f) -> f.hotel.getAsJsonObject("tripAdvisor").get("score").getAsDouble()).reversed()); break;
            default: break;
        }
        int pageNumber = params.has("pageNumber") && !params.get("pageNumber").isJsonNull() ? Math.max(1, params.get("pageNumber").getAsInt()) : 1;
        int pageSize = params.has("pageSize") && !params.get("pageSize").isJsonNull() ? Math.max(1, params.get("pageSize").getAsInt()) : DEFAULT_PAGE_SIZE;
        JsonArray hotels = new JsonArray();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(filtered.size(), pageNumber * pageSize); i++) {
            hotels.add(hotelItem(filtered.get(i), checkIn, checkOut, nights, currency));
        }
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "HotelSearchResult");
        result.addProperty("totalCount", filtered.size());
        result.add("hotels", hotels);
        result.add("filters", filters);
        JsonObject answer = new JsonObject();
        answer.add(field, result);
        return answer;
    }

    private static final class Found {
        final JsonObject hotel;
        final double price;
        final Double distance;

        Found(JsonObject hotel, double price, Double distance) {
            this.hotel = hotel;
            this.price = price;
            this.distance = distance;
        }

        List<String> values(String key) {
            List<String> values = new ArrayList<>();
            switch (key) {
                case "stars": values.add(hotel.get("stars").getAsString()); break;
                case "mealPlan": values.add(hotel.getAsJsonObject("mealPlan").get("type").getAsString()); break;
                case "amenities": hotel.getAsJsonArray("amenities").forEach(a -> values.add(a.getAsString())); break;
                default: break;
            }
            return values;
        }
    }

    private static Map<String, List<String>> selectedFilters(JsonObject params) {
        Map<String, List<String>> selected = new LinkedHashMap<>();
        if (params.has("filters") && params.get("filters").isJsonArray()) {
            for (JsonElement element : params.getAsJsonArray("filters")) {
                JsonObject filter = element.getAsJsonObject();
                List<String> values = new ArrayList<>();
                filter.getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
                if (!values.isEmpty()) {
                    selected.put(filter.get("groupingKey").getAsString(), values);
                }
            }
        }
        return selected;
    }

    private static boolean matches(Found found, Map<String, List<String>> selected) {
        for (Map.Entry<String, List<String>> filter : selected.entrySet()) {
            List<String> values = filter.getValue();
            switch (filter.getKey()) {
                case "price":
                    double min = Double.parseDouble(values.get(0));
                    double max = values.size() > 1 ? Double.parseDouble(values.get(1)) : Double.MAX_VALUE;
                    if (found.price < min || found.price > max) {
                        return false;
                    }
                    break;
                case "amenities":
                    if (!found.values("amenities").containsAll(values)) {
                        return false;
                    }
                    break;
                default:
                    if (found.values(filter.getKey()).stream().noneMatch(values::contains)) {
                        return false;
                    }
                    break;
            }
        }
        return true;
    }

    private static JsonArray filterGroups(List<Found> found, JsonObject section, String currency) {
        JsonArray groups = new JsonArray();
        if (found.isEmpty()) {
            return groups;
        }
        TreeMap<String, Integer> stars = new TreeMap<>(Comparator.reverseOrder());
        Map<String, Integer> mealPlans = new LinkedHashMap<>();
        Map<String, String> mealPlanNames = new LinkedHashMap<>();
        Map<String, Integer> amenities = new TreeMap<>();
        double min = Double.MAX_VALUE;
        double max = 0;
        for (Found f : found) {
            f.values("stars").forEach(v -> stars.merge(v, 1, Integer::sum));
            f.values("mealPlan").forEach(v -> mealPlans.merge(v, 1, Integer::sum));
            mealPlanNames.put(f.hotel.getAsJsonObject("mealPlan").get("type").getAsString(), f.hotel.getAsJsonObject("mealPlan").get("name").getAsString());
            f.values("amenities").forEach(v -> amenities.merge(v, 1, Integer::sum));
            min = Math.min(min, f.price);
            max = Math.max(max, f.price);
        }
        JsonObject starsGroup = group("MultiSelectFilterGroup", "Stars", "stars", true);
        JsonArray starOptions = new JsonArray();
        stars.forEach((value, count) -> {
            JsonObject option = option("StarFilterOption", value, count);
            option.addProperty("maxStars", 5);
            option.addProperty("selectedStars", Integer.parseInt(value));
            starOptions.add(option);
        });
        starsGroup.add("options", starOptions);
        groups.add(starsGroup);

        JsonObject price = group("SliderFilterGroup", "Price", "price", true);
        price.addProperty("step", 1);
        price.addProperty("unit", currency);
        price.addProperty("min", Math.floor(min));
        price.addProperty("max", Math.ceil(max));
        groups.add(price);

        JsonObject mealGroup = group("MultiSelectFilterGroup", "Meal plan", "mealPlan", false);
        JsonArray mealOptions = new JsonArray();
        mealPlans.forEach((value, count) -> mealOptions.add(textOption(value, mealPlanNames.get(value), count)));
        mealGroup.add("options", mealOptions);
        groups.add(mealGroup);

        JsonObject amenityNames = section.getAsJsonObject("amenities");
        JsonObject amenityGroup = group("MultiSelectFilterGroup", "Amenities", "amenities", false);
        JsonArray amenityOptions = new JsonArray();
        amenities.forEach((value, count) -> amenityOptions.add(textOption(value,
                amenityNames.has(value) ? amenityNames.get(value).getAsString() : value, count)));
        amenityGroup.add("options", amenityOptions);
        groups.add(amenityGroup);
        return groups;
    }

    private static JsonObject group(String typename, String displayName, String key, boolean expanded) {
        JsonObject group = new JsonObject();
        group.addProperty("__typename", typename);
        group.addProperty("displayName", displayName);
        group.addProperty("groupName", key);
        group.addProperty("groupingKey", key);
        group.addProperty("expandFilters", expanded);
        group.addProperty("type", typename.equals("SliderFilterGroup") ? "RANGE" : "MULTI_SELECT");
        group.add("description", null);
        return group;
    }

    private static JsonObject option(String typename, String id, int count) {
        JsonObject option = new JsonObject();
        option.addProperty("__typename", typename);
        option.addProperty("id", id);
        option.addProperty("count", count);
        option.addProperty("type", typename.equals("StarFilterOption") ? "STARS" : "TEXT");
        return option;
    }

    private static JsonObject textOption(String id, String name, int count) {
        JsonObject option = option("TextFilterOption", id, count);
        option.addProperty("displayName", name);
        option.add("description", null);
        return option;
    }

    private static JsonObject hotelItem(Found found, LocalDate checkIn, LocalDate checkOut, long nights, String currency) {
        JsonObject source = found.hotel;
        JsonObject priceObject = new JsonObject();
        priceObject.addProperty("amount", found.price);
        priceObject.addProperty("format", String.format(Locale.ROOT, "%.2f %s", found.price, currency));
        priceObject.addProperty("currency", currency);
        JsonObject priceConditions = new JsonObject();
        priceConditions.add("price", priceObject);
        priceConditions.addProperty("isPricePerPax", false);

        JsonObject details = new JsonObject();
        details.addProperty("name", source.get("name").getAsString());
        if (found.distance != null) {
            JsonObject distance = new JsonObject();
            distance.addProperty("formatted", String.format(Locale.ROOT, "%.1f km", found.distance));
            details.add("distance", distance);
        } else {
            details.add("distance", null);
        }
        details.addProperty("imageSrc", source.get("imageSrc").getAsString());
        details.add("tripAdvisorRating", source.getAsJsonObject("tripAdvisor").deepCopy());
        details.addProperty("category", source.get("stars").getAsDouble());
        details.addProperty("type", source.get("type").getAsString());

        JsonObject location = source.getAsJsonObject("location");
        JsonObject coordinates = new JsonObject();
        coordinates.add("latitude", location.get("latitude"));
        coordinates.add("longitude", location.get("longitude"));
        JsonObject hotelLocation = new JsonObject();
        hotelLocation.add("coordinates", coordinates);
        for (String name : new String[] {"cityCode", "cityName", "countryCode", "countryName", "street"}) {
            hotelLocation.add(name, location.get(name));
        }

        JsonObject hotel = new JsonObject();
        hotel.add("metaCode", source.get("metaCode"));
        hotel.add("hotelCode", source.get("hotelCode"));
        hotel.add("details", details);
        hotel.add("mealPlan", source.getAsJsonObject("mealPlan").deepCopy());
        hotel.add("freeCancellation", source.get("freeCancellation"));
        hotel.add("paymentType", source.getAsJsonArray("paymentTypes").get(0));
        hotel.add("availablePaymentTypes", source.getAsJsonArray("paymentTypes").deepCopy());
        hotel.add("location", hotelLocation);

        JsonObject item = new JsonObject();
        item.addProperty("__typename", "HotelItem");
        item.add("priceConditions", priceConditions);
        item.add("hotel", hotel);
        item.addProperty("startDate", checkIn.toString());
        item.addProperty("endDate", checkOut.toString());
        item.addProperty("nightsCount", nights);
        return item;
    }

    private static LocalDate date(JsonObject params, String name) {
        if (!params.has(name) || params.get(name).isJsonNull()) {
            throw new IllegalArgumentException(name + " is missing");
        }
        String value = params.get(name).getAsString();
        return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
    }

    private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
