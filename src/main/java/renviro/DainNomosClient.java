/*
 * Client-side setup: registers the renderer used to draw the weapon entity and adds a tooltip hook
 * that extends the tooltip of the mod's item. The hook compares each stack against
 * DainNomos.DAIN_NOMOS_ITEM, so it relies on the common initializer having assigned that field
 * before any tooltip is built.
 */
package renviro;

import renviro.entity.renderer.DainNomosWeaponEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class DainNomosClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(DainNomos.DAIN_NOMOS_ENTITY_TYPE, 
										DainNomosWeaponEntityRenderer::new);

		ItemTooltipCallback.EVENT.register((stack, tooltipContext, tooltipType, lines) -> {
			if (stack.method_31574(DainNomos.DAIN_NOMOS_ITEM)) {
				// The result of class_437.method_25442() picks the branch: when true, the full
				// list of literal lines is added; otherwise a single hint built from a translation
				// key is added.
				if (class_437.method_25442()) {
					// A blank line separates the added lines from those already in the tooltip.
					lines.add(class_2561.method_43470(""));
					lines.add(class_2561.method_43470("═══ ").method_27692(class_124.field_1064)
						.method_10852(class_2561.method_43470("ENHANCED MODE").method_27695(class_124.field_1076, class_124.field_1067))
						.method_10852(class_2561.method_43470(" ═══").method_27692(class_124.field_1064)));
					lines.add(class_2561.method_43470("⚡ Weapons deal splash damage").method_27692(class_124.field_1054));
					lines.add(class_2561.method_43470("✨ Enchantment particles indicate activity").method_27692(class_124.field_1054));
					lines.add(class_2561.method_43470("🛡 Weapons are invulnerable").method_27692(class_124.field_1054));
					lines.add(class_2561.method_43470("🔄 Automatic respawn if destroyed").method_27692(class_124.field_1054));
				} else {
					lines.add(class_2561.method_43470(""));
					lines.add(class_2561.method_43471("tooltip.dain-nomos-nuzi52jn.hold_shift")
						.method_27695(class_124.field_1063, class_124.field_1056));
				}
			}
		});

		DainNomos.LOGGER.info("Dain Nomos Mod Client Initializer loaded.");
	}
}
