package stubserver;

import com.google.gson.JsonObject;
import java.util.Locale;

/**
 * GET /api/v1.0/formatting/configuration/{currencyCode}?partner={partnerId}: how prices in the
 * currency are written. The data's "formatting" → "currencies" entry of the currency, with the
 * partner's own entry ("partners" → partner → currency) merged in; 404 for a currency the data does
 * not have.
 */
final class FormattingConfigurationRoute implements Route {
    static final String PATH = "/api/v1.0/formatting/configuration";

    @Override
    public StubResponse handle(StubRequest request, StubData data) {
        if (!"GET".equals(request.method)) {
            return StubResponse.error(405, "Formatting configuration is served on GET");
        }
        String currency = request.path.substring(PATH.length()).replaceAll("^/+|/+$", "").toUpperCase(Locale.ROOT);
        if (currency.isEmpty() || currency.contains("/")) {
            return StubResponse.error(400, "Expected " + PATH + "/{currencyCode}");
        }
        JsonObject formatting = data.section("formatting");
        JsonObject base = StubData.object(StubData.object(formatting, "currencies"), currency);
        if (base == null) {
            return StubResponse.error(404, "No formatting configuration for " + currency);
        }
        String partner = request.query("partner");
        JsonObject partnerOverrides = partner == null ? null
                : StubData.object(StubData.object(StubData.object(formatting, "partners"), partner), currency);
        JsonObject configuration = StubData.merge(base, partnerOverrides);
        configuration.addProperty("currencyCode", currency);
        return StubResponse.ok(configuration);
    }
}
