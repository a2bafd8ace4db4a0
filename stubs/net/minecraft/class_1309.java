// Stand-in for the game's LivingEntity (class_1309): health that damage lowers, and a stack in hand.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public float health = 20;
    public class_1799 held;

    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public boolean method_5805() { return super.method_5805() && health > 0; }
    public boolean method_33190() { return !invulnerable; }
    public class_1799 method_5998(class_1268 hand) { return held; }
    /**
     * Every hit lands in full here; the game blocks most repeat hits for half a second.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (invulnerable) return false;
        health = Math.max(0, health - amount);
        return true;
    }
}
