package renviro.entity.renderer;

import renviro.DainNomos;
import renviro.entity.DainNomosWeaponEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_811;
import net.minecraft.class_897;

/**
 * Renderer for DainNomosWeaponEntity.
 */
@Environment(EnvType.CLIENT)
public class DainNomosWeaponEntityRenderer extends class_897<DainNomosWeaponEntity, class_10017> {
    
    public DainNomosWeaponEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }
    
    /**
     * Creates and returns a new render state object
     */
    @Override
    public class_10017 method_55269() {
        // Uses the plain base state type because the renderer keeps no extra per-entity fields.
        return new class_10017();
    }
    
    /**
     * Updates the render state with data from the entity
     */
    @Override
    public void method_62354(DainNomosWeaponEntity entity, class_10017 state, float tickDelta) {
        // Only fills the base state; nothing specific to this entity is copied, since rendering
        // draws a fixed item and ignores entity data.
        super.method_62354(entity, state, tickDelta);
    }
    
    /**
     * Renders the entity using the render state
     */
    @Override
    public void method_3936(class_10017 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Render the Dain Nomos item as the weapon visual
        matrices.method_22903();
        
        // Scale the weapon
        matrices.method_22905(0.7f, 0.7f, 0.7f);
        
        // Create an ItemStack for rendering
        class_1799 stack = new class_1799(DainNomos.DAIN_NOMOS_ITEM);
        
        // Render the item with the default overlay
        class_310.method_1551().method_1480().method_23178(
            stack,
            class_811.field_4318,
            light,
            class_4608.field_21444,
            matrices,
            vertexConsumers,
            class_310.method_1551().field_1687,
            0
        );
        
        // Pops the matrix pushed at the start of this method, so the 0.7 scale never leaks into
        // later entity rendering; every push here needs exactly one pop.
        matrices.method_22909();
    }
}
