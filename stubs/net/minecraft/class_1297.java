// Stand-in for the game's Entity (class_1297): a position, a velocity and a size from its type, in one
// world. It has no gravity, so setNoGravity changes nothing.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public int field_6012;
    public boolean field_6007;
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0), velocity = pos;
    private float yaw;
    private class_2561 customName;
    private boolean removed;
    boolean invulnerable;

    protected class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    /**
     * Each tick here moves the entity by its velocity, unlike the game's base entity tick, which
     * leaves moving to subclasses.
     */
    public void method_5773() { field_6012++; pos = pos.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350); }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public class_238 method_5829() {
        double r = type.size().width() / 2;
        return new class_238(pos.field_1352 - r, pos.field_1351, pos.field_1350 - r, pos.field_1352 + r, pos.field_1351 + type.size().height(), pos.field_1350 + r);
    }
    public float method_5739(class_1297 other) { return (float) other.pos.method_1020(pos).method_1033(); }
    public class_1937 method_37908() { return world; }
    public class_1299<?> method_5864() { return type; }
    public UUID method_5667() { return uuid; }
    /**
     * Without a custom name this gives the Java class's simple name, where the game gives the
     * entity type's name.
     */
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43470(getClass().getSimpleName()); }
    public void method_5665(class_2561 name) { customName = name; }
    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }
    public void method_31472() { removed = true; world.entities.remove(this); }
    public void method_5875(boolean noGravity) {}
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean method_5722(class_1297 other) { return false; }
    public class_8109 method_48923() { return new class_8109(); }
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}
    protected boolean method_5860(class_1297 vehicle) { return true; }
    public boolean method_5810() { return true; }
}
