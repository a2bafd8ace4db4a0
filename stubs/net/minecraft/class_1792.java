// Stand-in for the game's Item (class_1792): what an item does unless it overrides it, and its settings.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    public final int maxCount;
    public final String translationKey;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        translationKey = "item." + settings.key.id().namespace() + "." + settings.key.id().path();
    }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1799 method_7854() { return new class_1799(this); }
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> text, class_1836 type) {}

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;

        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        // A sword wears down, and an item that wears down stacks to one.
        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) { return method_7889(1); }
    }

    public interface class_9635 {}
}
