/*
 * Registers the mod's content. The entity type is built and registered when this class is first
 * loaded, through its static initializers. The item, the entity's default attributes and the
 * item-group entry are set up in onInitialize. The item and the entity type share the path
 * "renviro" under MOD_ID, but each goes into a different registry. DAIN_NOMOS_ITEM stays null
 * until onInitialize runs, so code that reads it, such as the client tooltip hook, depends on that
 * call having happened first.
 */
package renviro;

import renviro.entity.DainNomosWeaponEntity;
import renviro.item.DainNomosItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DainNomos implements ModInitializer {
	public static final String MOD_ID = "dain-nomos-nuzi52jn";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static class_1792 DAIN_NOMOS_ITEM;
	/**
	 * Declared before DAIN_NOMOS_ENTITY_TYPE because that field's initializer reads it, and static
	 * fields initialize in text order.
	 */
	public static final class_5321<class_1299<?>> DAIN_NOMOS_ENTITY_TYPE_KEY = 
		class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "renviro"));
	/**
	 * The same key goes to the builder's build call and to the registry call, so the built type
	 * and its registry entry use one key.
	 */
	public static final class_1299<DainNomosWeaponEntity> DAIN_NOMOS_ENTITY_TYPE = 
		class_2378.method_39197(class_7923.field_41177, DAIN_NOMOS_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<DainNomosWeaponEntity>create(class_1311.field_17715, DainNomosWeaponEntity::new)
				.dimensions(class_4048.method_18385(0.6f, 1.2f))
				.trackRangeBlocks(8)
				.trackedUpdateRate(10)
				.build(DAIN_NOMOS_ENTITY_TYPE_KEY));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Dain Nomos Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "renviro");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		DAIN_NOMOS_ITEM = registerItem(itemKey, settings -> new DainNomosItem(settings.method_7889(1)), 
			new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		FabricDefaultAttributeRegistry.register(DAIN_NOMOS_ENTITY_TYPE, 
			DainNomosWeaponEntity.createDainNomosWeaponAttributes());

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(DAIN_NOMOS_ITEM);
		});

		LOGGER.info("Dain Nomos Mod initialized successfully!");
	}

	/**
	 * Applies the key to the settings, lets the factory build the item from them, and registers
	 * the result under that same key, returning the registered item typed as T.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, 
		Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
