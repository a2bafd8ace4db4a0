// Stand-in for the game's DamageSource (class_1282).
package net.minecraft;

public record class_1282(class_1297 attacker) {}
