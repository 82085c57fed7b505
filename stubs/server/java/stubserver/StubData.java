package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * The data the routes compute their answers from: one JSON object, a section per backend.
 * It is read from the file named by the system property {@value #DATA_PROPERTY}, else from the
 * classpath resource {@code stubserver/stub-data.json}, else from {@value #DEFAULT_FILE} under the
 * working directory (the project root when run by Maven), with the sections of each
 * {@code *-data.json} file beside it (one file per app area) added.
 */
public final class StubData {
    public static final String DATA_PROPERTY = "stubserver.data";
    public static final String DEFAULT_FILE = "stubs/server/stub-data.json";
    private static final String RESOURCE = "/stubserver/stub-data.json";

    private final JsonObject root;

    public StubData(JsonObject root) {
        this.root = root;
    }

    public static StubData load() {
        String file = System.getProperty(DATA_PROPERTY);
        if (file != null && !file.isEmpty()) {
            return load(Paths.get(file));
        }
        InputStream resource = StubData.class.getResourceAsStream(RESOURCE);
        if (resource != null) {
            try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
                return new StubData(JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        StubData data = load(Paths.get(DEFAULT_FILE));
        try (DirectoryStream<Path> areas = Files.newDirectoryStream(Paths.get(DEFAULT_FILE).getParent(), "*-data.json")) {
            for (Path area : areas) {
                if (area.endsWith(Paths.get(DEFAULT_FILE).getFileName())) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> section : load(area).root.entrySet()) {
                    data.root.add(section.getKey(), section.getValue());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return data;
    }

    public static StubData load(Path file) {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new StubData(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read stand-in server data " + file.toAbsolutePath(), e);
        }
    }

    /** A top-level section (an empty object when the data has none). */
    public JsonObject section(String name) {
        JsonElement section = root.get(name);
        return section != null && section.isJsonObject() ? section.getAsJsonObject() : new JsonObject();
    }

    /** An object member of a section object (null when absent). */
    public static JsonObject object(JsonObject parent, String name) {
        JsonElement value = parent == null ? null : parent.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /** A copy of base with overrides merged in, object members merged recursively. */
    public static JsonObject merge(JsonObject base, JsonObject overrides) {
        JsonObject merged = base == null ? new JsonObject() : base.deepCopy();
        if (overrides == null) {
            return merged;
        }
        for (Map.Entry<String, JsonElement> entry : overrides.entrySet()) {
            JsonElement current = merged.get(entry.getKey());
            if (current != null && current.isJsonObject() && entry.getValue().isJsonObject()) {
                merged.add(entry.getKey(), merge(current.getAsJsonObject(), entry.getValue().getAsJsonObject()));
            } else {
                merged.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return merged;
    }
}
