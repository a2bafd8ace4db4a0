// Stand-in for the game's MatrixStack (class_4587): a stack of scales, the top one current.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class class_4587 {
    public final Deque<float[]> entries = new ArrayDeque<>(List.of(new float[] {1, 1, 1}));

    public void method_22903() { entries.push(entries.peek().clone()); }
    public void method_22905(float x, float y, float z) { float[] top = entries.peek(); top[0] *= x; top[1] *= y; top[2] *= z; }
    public void method_22909() { entries.pop(); }
}
