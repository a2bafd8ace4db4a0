// Stand-in for the game's EntityType (class_1299): how a kind of entity is made, its spawn group and size.
package net.minecraft;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_1311 group, class_4048 size) {
    public class_1311 method_5891() { return group; }

    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
