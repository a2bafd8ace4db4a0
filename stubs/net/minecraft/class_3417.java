// Stand-in for the game's SoundEvents (class_3417).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14706 = new class_3414();
    public static final class_6880<class_3414> field_15001 = new class_6880<>();
}
