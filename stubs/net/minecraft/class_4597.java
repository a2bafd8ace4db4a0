// Stand-in for the game's VertexConsumerProvider (class_4597).
package net.minecraft;

public interface class_4597 {}
