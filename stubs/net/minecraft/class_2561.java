// Stand-in for the game's Text (class_2561): a text reads as its string, a translatable one as its en_us
// value from the lang file of the key's namespace, or as the key where none has it.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String text) { return new class_5250(text); }
    /**
     * Translated once, at creation, from en_us only; the game translates at display time in the
     * player's language.
     */
    static class_5250 method_43471(String key) { return new class_5250(class_5250.translate(key)); }
    class_5250 method_27661();
}
