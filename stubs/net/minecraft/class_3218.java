// Stand-in for the game's ServerWorld (class_3218). Nothing draws here, so particles are only counted.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }
    /**
     * Returns count here; the game returns how many players were sent the particles.
     */
    public int method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
}
