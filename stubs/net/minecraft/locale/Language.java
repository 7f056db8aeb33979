// Stand-in: the game's Language: en_us text by key, from the lang files that the loader reads.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> storage = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public static void loadFromJson(InputStream in) {
        JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(e -> INSTANCE.storage.put(e.getKey(), e.getValue().getAsString()));
    }

    public String getOrDefault(String key) { return storage.getOrDefault(key, key); }
}
