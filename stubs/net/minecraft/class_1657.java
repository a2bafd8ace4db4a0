// Stand-in for the game's PlayerEntity (class_1657): a named player that keeps the messages sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_2561> messages = new ArrayList<>();
    private final String name;

    public class_1657(class_1937 world, String name) {
        super(new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.6f, 1.8f)), world);
        this.name = name;
    }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    /**
     * The overlay flag is ignored here; the game shows overlay messages above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
