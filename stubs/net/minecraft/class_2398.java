// Stand-in for the game's ParticleTypes (class_2398), named by what the mod shows with them.
package net.minecraft;

public class class_2398 {
    /**
     * Plain strings here; the game's particle types are objects.
     */
    public static final String field_11215 = "enchant", field_11227 = "attack";
}
