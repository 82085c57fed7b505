package stubserver;

import com.google.gson.JsonObject;
import java.util.Locale;

/**
 * query BizonConfiguration($locale: String!) { bizonConfiguration(locale: $locale) }
 *
 * <p>The configuration of a locale is the data's "default" configuration, with the overrides of the
 * locale's language ("locales" → "pl") and then of the full locale ("locales" → "pl-PL") merged in;
 * its "locale" member is the locale asked for.
 */
final class BizonConfigurationOperation implements GraphQlRoute.Operation {

    @Override
    public JsonObject data(JsonObject variables, StubRequest request, StubData data) {
        if (!variables.has("locale") || variables.get("locale").isJsonNull()) {
            throw new IllegalArgumentException("Variable locale is required");
        }
        String localeTag = variables.get("locale").getAsString();
        Locale locale = Locale.forLanguageTag(localeTag);
        JsonObject bizon = data.section("bizonConfiguration");
        JsonObject locales = StubData.object(bizon, "locales");
        JsonObject configuration = StubData.merge(StubData.object(bizon, "default"), StubData.object(locales, locale.getLanguage()));
        configuration = StubData.merge(configuration, StubData.object(locales, locale.toLanguageTag()));
        configuration.addProperty("locale", locale.toLanguageTag());
        JsonObject result = new JsonObject();
        result.add("bizonConfiguration", configuration);
        return result;
    }
}
