// Stand-in for the game's ToolMaterial (class_9886).
package net.minecraft;

public class class_9886 {
    public static final class_9886 field_52590 = new class_9886();
}
