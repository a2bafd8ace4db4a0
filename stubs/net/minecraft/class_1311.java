// Stand-in for the game's SpawnGroup (class_1311).
package net.minecraft;

public enum class_1311 {
    field_17715(true), field_6302(false), field_6294(true);

    private final boolean peaceful;

    class_1311(boolean peaceful) { this.peaceful = peaceful; }
    public boolean method_6136() { return peaceful; }
}
