package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hotel details, ratings, rooms and booking, computed from the hotels of the "hotelSearch" section
 * (hotel-search-data.json) and the "hotelDetails" section (hotel-details-data.json):
 * <ul>
 * <li>GET /hotels/details?hotelId=: the hotel's name, stars, address, place, description, photos,
 * amenities (by their names), check-in hours and important information.</li>
 * <li>GET /hotels/tripadvisor-ratings?hotelId=: the hotel's score and review count, and a score per
 * category (the score plus the hotel's offset for it, kept within 1-5).</li>
 * <li>GraphQL HotelVariantsByParams(params: {hotelCode, checkInDate, checkOutDate, rooms, currency}):
 * one group per room type of the hotel that holds every asked room's adults and children, with one
 * room per asked room; its options are each meal plan (room only and the hotel's own) times each
 * payment type of the hotel. An option costs the room's price per night (the hotel's price times
 * the room type's factor) times nights times rooms, plus the meal plan's price per person and night
 * times guests times nights, plus the pay-at-hotel surcharge when paid at the hotel. Paying at a
 * hotel that offers free cancellation cancels free until some days before check-in.</li>
 * <li>POST /hotels/booking/url {offerId, hotelId, variantId}: {"url"} of the booking page below.</li>
 * <li>GET /hotels/booking?offerId=&hotelId=&variantId=: the booking summary of that option.</li>
 * </ul>
 */
final class HotelDetailsArea {
    private HotelDetailsArea() {
    }

    static void register(StubServer server, GraphQlRoute graphQl) {
        server.route("/hotels/details", (request, data) -> StubResponse.ok(details(hotel(data, request.query("hotelId")), data)));
        server.route("/hotels/tripadvisor-ratings", (request, data) -> StubResponse.ok(ratings(hotel(data, request.query("hotelId")), data)));
        server.route("/hotels/booking/url", (request, data) -> bookingUrl(request, data));
        server.route("/hotels/booking", (request, data) -> booking(request, data));
        graphQl.operation("HotelVariantsByParams", (variables, request, data) -> variants(variables, data));
    }

    private static JsonObject hotel(StubData data, String hotelId) {
        if (hotelId == null) {
            throw new IllegalArgumentException("hotelId is missing");
        }
        for (JsonElement element : data.section("hotelSearch").getAsJsonArray("hotels")) {
            if (element.getAsJsonObject().get("hotelCode").getAsString().equals(hotelId)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no hotel " + hotelId);
    }

    private static JsonObject extra(StubData data, JsonObject hotel) {
        JsonObject hotels = data.section("hotelDetails").getAsJsonObject("hotels");
        String code = hotel.get("hotelCode").getAsString();
        return hotels.has(code) ? hotels.getAsJsonObject(code) : new JsonObject();
    }

    private static JsonObject details(JsonObject hotel, StubData data) {
        JsonObject section = data.section("hotelDetails");
        JsonObject extra = extra(data, hotel);
        JsonObject location = hotel.getAsJsonObject("location");
        JsonObject amenityNames = data.section("hotelSearch").getAsJsonObject("amenities");
        JsonObject result = new JsonObject();
        result.addProperty("id", hotel.get("hotelCode").getAsString());
        result.addProperty("name", hotel.get("name").getAsString());
        result.addProperty("category", hotel.get("stars").getAsInt());
        result.addProperty("address", location.get("street").getAsString() + ", " + location.get("cityName").getAsString());
        result.addProperty("description", extra.has("description") ? extra.get("description").getAsString() : hotel.get("name").getAsString());
        result.addProperty("latitude", location.get("latitude").getAsDouble());
        result.addProperty("longitude", location.get("longitude").getAsDouble());
        JsonArray photos = new JsonArray();
        photos.add(hotel.get("imageSrc").getAsString());
        if (extra.has("photos")) {
            for (JsonElement photo : extra.getAsJsonArray("photos")) {
                if (!photo.getAsString().equals(hotel.get("imageSrc").getAsString())) {
                    photos.add(photo);
                }
            }
        }
        result.add("photos", photos);
        JsonArray amenities = new JsonArray();
        for (JsonElement amenity : hotel.getAsJsonArray("amenities")) {
            String key = amenity.getAsString();
            amenities.add(amenityNames.has(key) ? amenityNames.get(key).getAsString() : key);
        }
        result.add("amenities", amenities);
        result.addProperty("checkInFrom", section.get("checkInFrom").getAsString());
        result.addProperty("checkOutTo", section.get("checkOutTo").getAsString());
        result.add("importantInformation", extra.has("importantInformation") ? extra.getAsJsonArray("importantInformation") : new JsonArray());
        result.add("nearby", nearby(location, section));
        return result;
    }

    /** The points of interest within the radius of the hotel, grouped by kind, nearest first. */
    private static JsonArray nearby(JsonObject location, JsonObject section) {
        double radius = section.get("nearbyRadiusKm").getAsDouble();
        java.util.Map<String, java.util.List<Object[]>> byKind = new java.util.LinkedHashMap<>();
        for (JsonElement element : section.getAsJsonArray("pointsOfInterest")) {
            JsonObject place = element.getAsJsonObject();
            double km = distanceKm(location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble(),
                    place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
            if (km <= radius) {
                byKind.computeIfAbsent(place.get("kind").getAsString(), k -> new java.util.ArrayList<>())
                        .add(new Object[]{place.get("name").getAsString(), Math.round(km * 10) / 10.0});
            }
        }
        JsonArray groups = new JsonArray();
        byKind.forEach((kind, places) -> {
            places.sort(java.util.Comparator.comparingDouble(p -> (Double) p[1]));
            JsonArray items = new JsonArray();
            for (Object[] p : places) {
                JsonObject item = new JsonObject();
                item.addProperty("name", (String) p[0]);
                item.addProperty("distanceKm", (Double) p[1]);
                items.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", kind);
            group.add("places", items);
            groups.add(group);
        });
        return groups;
    }

    /** Great-circle distance between two points, in kilometres. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject ratings(JsonObject hotel, StubData data) {
        JsonObject tripAdvisor = hotel.getAsJsonObject("tripAdvisor");
        double score = tripAdvisor.get("score").getAsDouble();
        JsonObject extra = extra(data, hotel);
        JsonArray names = data.section("hotelDetails").getAsJsonArray("ratingCategories");
        JsonArray categories = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            double offset = extra.has("ratingOffsets") && i < extra.getAsJsonArray("ratingOffsets").size()
                    ? extra.getAsJsonArray("ratingOffsets").get(i).getAsDouble() : 0;
            JsonObject category = new JsonObject();
            category.addProperty("name", names.get(i).getAsString());
            category.addProperty("rating", Math.max(1, Math.min(5, score + offset)));
            categories.add(category);
        }
        JsonObject result = new JsonObject();
        result.addProperty("hotelId", hotel.get("hotelCode").getAsString());
        result.addProperty("rating", score);
        result.addProperty("reviewsCount", tripAdvisor.get("opinions").getAsInt());
        result.add("categories", categories);
        return result;
    }

    private static JsonObject variants(JsonObject variables, StubData data) {
        JsonObject params = StubData.object(variables, "params");
        if (params == null) {
            throw new IllegalArgumentException("params are missing");
        }
        JsonObject hotel = hotel(data, params.get("hotelCode").getAsString());
        LocalDate checkIn = LocalDate.parse(params.get("checkInDate").getAsString());
        LocalDate checkOut = LocalDate.parse(params.get("checkOutDate").getAsString());
        long nights = ChronoUnit.DAYS.between(checkIn, checkOut);
        if (nights < 1) {
            throw new IllegalArgumentException("checkOutDate must be after checkInDate");
        }
        JsonArray rooms = params.getAsJsonArray("rooms");
        if (rooms == null || rooms.size() == 0) {
            throw new IllegalArgumentException("rooms are missing");
        }
        int maxAdults = 0;
        int maxChildren = 0;
        int guests = 0;
        for (JsonElement room : rooms) {
            JsonObject r = room.getAsJsonObject();
            int adults = r.get("adults").getAsInt();
            int children = r.has("childrenAges") ? r.getAsJsonArray("childrenAges").size() : 0;
            if (adults < 1) {
                throw new IllegalArgumentException("every room needs an adult");
            }
            maxAdults = Math.max(maxAdults, adults);
            maxChildren = Math.max(maxChildren, children);
            guests += adults + children;
        }
        String currency = params.has("currency") && !params.get("currency").isJsonNull()
                ? params.get("currency").getAsString() : data.section("hotelSearch").get("currency").getAsString();
        JsonObject section = data.section("hotelDetails");
        JsonObject extra = extra(data, hotel);
        List<String> mealTypes = new ArrayList<>();
        mealTypes.add("ROOM_ONLY");
        String ownMeal = hotel.getAsJsonObject("mealPlan").get("type").getAsString();
        if (!mealTypes.contains(ownMeal)) {
            mealTypes.add(ownMeal);
        }
        boolean freeCancellation = hotel.get("freeCancellation").getAsBoolean();
        String code = hotel.get("hotelCode").getAsString();

        JsonArray grouped = new JsonArray();
        for (JsonElement typeElement : section.getAsJsonArray("roomTypes")) {
            JsonObject type = typeElement.getAsJsonObject();
            String typeCode = type.get("code").getAsString();
            if (extra.has("roomTypes") && !contains(extra.getAsJsonArray("roomTypes"), typeCode)) {
                continue;
            }
            if (type.get("maxAdults").getAsInt() < maxAdults || type.get("maxChildren").getAsInt() < maxChildren) {
                continue;
            }
            JsonArray groupRooms = new JsonArray();
            for (int i = 0; i < rooms.size(); i++) {
                groupRooms.add(room(code, type, i));
            }
            double roomPrice = hotel.get("pricePerNight").getAsDouble() * type.get("priceFactor").getAsDouble() * nights * rooms.size();
            JsonArray options = new JsonArray();
            for (String mealType : mealTypes) {
                JsonObject meal = section.getAsJsonObject("mealPlans").getAsJsonObject(mealType);
                double mealPrice = meal.get("perPersonPerNight").getAsDouble() * guests * nights;
                for (JsonElement payment : hotel.getAsJsonArray("paymentTypes")) {
                    String paymentType = payment.getAsString();
                    boolean atHotel = paymentType.equals("AT_HOTEL");
                    double amount = (roomPrice + mealPrice) * (atHotel ? 1 + section.get("payAtHotelSurcharge").getAsDouble() : 1);
                    String id = String.join("-", code, typeCode, mealType, paymentType);
                    JsonObject option = new JsonObject();
                    option.addProperty("id", id);
                    option.addProperty("hasFreeCancellation", freeCancellation && atHotel);
                    option.addProperty("isPricePerPax", false);
                    if (freeCancellation && atHotel) {
                        option.addProperty("freeCancellationDate", checkIn.minusDays(section.get("freeCancellationDaysBefore").getAsLong()).toString());
                    }
                    option.addProperty("bookingLocator", id + "/" + checkIn + "/" + checkOut);
                    JsonObject price = new JsonObject();
                    String rounded = String.format(Locale.ROOT, "%.2f", amount);
                    price.addProperty("amount", rounded);
                    price.addProperty("currency", currency);
                    price.addProperty("format", rounded + " " + currency);
                    option.add("price", price);
                    option.add("mealPlan", named(mealType, meal.get("name").getAsString()));
                    option.add("paymentType", named(paymentType, section.getAsJsonObject("paymentTypes").get(paymentType).getAsString()));
                    options.add(option);
                }
            }
            JsonObject group = new JsonObject();
            group.add("rooms", groupRooms);
            group.add("options", options);
            grouped.add(group);
        }
        JsonObject hotelVariants = new JsonObject();
        hotelVariants.add("groupedVariants", grouped);
        JsonObject result = new JsonObject();
        result.add("hotelVariants", hotelVariants);
        return result;
    }

    private static JsonObject room(String hotelCode, JsonObject type, int index) {
        JsonObject room = new JsonObject();
        room.addProperty("id", hotelCode + "-" + type.get("code").getAsString() + "-" + (index + 1));
        room.addProperty("name", type.get("name").getAsString());
        room.addProperty("displayName", type.get("name").getAsString());
        room.addProperty("maxAdults", type.get("maxAdults").getAsInt());
        room.addProperty("maxChildren", type.get("maxChildren").getAsInt());
        room.addProperty("bedType", type.get("bedType").getAsString());
        JsonObject medium = new JsonObject();
        medium.addProperty("src", "/images/hotels/" + hotelCode + "-" + type.get("code").getAsString().toLowerCase(Locale.ROOT) + ".jpg");
        medium.addProperty("width", 640);
        medium.addProperty("height", 480);
        JsonObject photo = new JsonObject();
        photo.add("medium", medium);
        JsonArray photos = new JsonArray();
        photos.add(photo);
        room.add("photos", photos);
        return room;
    }

    private static StubResponse bookingUrl(StubRequest request, StubData data) {
        JsonObject body = request.jsonBody().getAsJsonObject();
        String offerId = body.get("offerId").getAsString();
        String hotelId = body.get("hotelId").getAsString();
        String variantId = body.get("variantId").getAsString();
        hotel(data, hotelId);
        String host = request.header("Host");
        JsonObject result = new JsonObject();
        result.addProperty("url", "http://" + host + "/hotels/booking?offerId=" + offerId + "&hotelId=" + hotelId + "&variantId=" + variantId);
        return StubResponse.ok(result);
    }

    private static StubResponse booking(StubRequest request, StubData data) {
        JsonObject hotel = hotel(data, request.query("hotelId"));
        String variantId = request.query("variantId");
        String[] parts = variantId == null ? new String[0] : variantId.split("-");
        if (parts.length != 4 || !parts[0].equals(hotel.get("hotelCode").getAsString())) {
            return StubResponse.error(404, "no variant " + variantId + " of hotel " + request.query("hotelId"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("offerId", request.query("offerId"));
        result.addProperty("hotel", hotel.get("name").getAsString());
        result.addProperty("roomType", parts[1]);
        result.addProperty("mealPlan", parts[2]);
        result.addProperty("paymentType", parts[3]);
        return StubResponse.ok(result);
    }

    private static JsonObject named(String type, String name) {
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        object.addProperty("name", name);
        return object;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
