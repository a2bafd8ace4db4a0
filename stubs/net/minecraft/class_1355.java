// Stand-in for the game's GoalSelector (class_1355): the stand-in runs no AI, so it holds no goals to clear.
package net.minecraft;

import java.util.function.Predicate;

public class class_1355 {
    public void method_35113(Predicate<Object> filter) {}
}
