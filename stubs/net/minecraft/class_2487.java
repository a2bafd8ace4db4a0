// Stand-in for the game's NbtCompound (class_2487): named values whose getters answer empty for a missing
// key or one of another kind.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_10549(String key, double value) { values.put(key, value); }
    public Optional<String> method_10558(String key) { return values.get(key) instanceof String s ? Optional.of(s) : Optional.empty(); }
    public Optional<Double> method_10574(String key) { return values.get(key) instanceof Double d ? Optional.of(d) : Optional.empty(); }
    public String toString() { return values.toString(); }
}
