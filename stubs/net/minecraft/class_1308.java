// Stand-in for the game's MobEntity (class_1308): its constructor sets up its goals once the selectors exist.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    public class_1309 target;
    private boolean persistent;

    /**
     * Goals are set up on client worlds too here; the game sets them up only on the server.
     */
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); method_5959(); }
    protected void method_5959() {}
    public void method_5971() { persistent = true; }
    public boolean method_17326() { return persistent; }
    public class_1309 method_5968() { return target; }
    public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }
}
