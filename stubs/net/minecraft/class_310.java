// Stand-in for the game's MinecraftClient (class_310): the client's world and its item renderer.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1937 field_1687;
    private final class_918 itemRenderer = new class_918();

    public static class_310 method_1551() { return INSTANCE; }
    public class_918 method_1480() { return itemRenderer; }
}
