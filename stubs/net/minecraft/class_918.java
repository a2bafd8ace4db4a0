// Stand-in for the game's ItemRenderer (class_918): it draws nothing, and keeps what it was last asked to draw
// and the matrix scale at that moment.
package net.minecraft;

public class class_918 {
    public class_1799 stack;
    public class_811 context;
    public float scale;

    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        this.stack = stack;
        this.context = context;
        scale = matrices.entries.peek()[0];
    }
}
