// Stand-in for the game's Screen (class_437): whether Shift is held is set by the host.
package net.minecraft;

public class class_437 {
    public static boolean shiftDown;

    public static boolean method_25442() { return shiftDown; }
}
