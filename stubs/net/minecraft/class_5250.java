// Stand-in for the game's MutableText (class_5250): the text with what is appended to it, and its formatting.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    public final List<class_124> formatting = new ArrayList<>();
    private final StringBuilder text;

    class_5250(String text) { this.text = new StringBuilder(text); }
    public class_5250 method_27661() { class_5250 copy = new class_5250(toString()); copy.formatting.addAll(formatting); return copy; }
    public class_5250 method_27693(String more) { text.append(more); return this; }
    /**
     * Appended text loses its formatting here; the game keeps it as a styled sibling.
     */
    public class_5250 method_10852(class_2561 more) { text.append(more); return this; }
    public class_5250 method_27692(class_124 format) { formatting.add(format); return this; }
    public class_5250 method_27695(class_124... formats) { formatting.addAll(List.of(formats)); return this; }
    public String toString() { return text.toString(); }

    static String translate(String key) {
        // The key's second part picks one lang file; the game searches every loaded one.
        String namespace = key.replaceAll("^[^.]*\\.([^.]*).*", "$1");
        try (InputStream in = class_5250.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            JsonElement value = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get(key);
            return value == null ? key : value.getAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
