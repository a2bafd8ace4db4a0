/*
 * Makes an item that surrounds its user with seven owned DainNomosWeaponEntity instances when
 * used, and describes itself in a layered tooltip. Use does its spawning only when
 * world.field_9236 is false: it counts that user's weapons within 50 blocks, refuses at seven or
 * more, and otherwise places seven new ones on a ring and gives each its starting angle. The
 * tooltip mixes translation keys with literal lines that appear only for advanced tooltip types.
 */
package renviro.item;

import renviro.entity.DainNomosWeaponEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class DainNomosItem extends class_1792 {
    /**
     * Read only by the constructor, where both values are passed with class_9886.field_52590 into
     * the settings before super receives them.
     */
    private static final float EXTRA_DAMAGE = 30.0f;
    private static final float ATTACK_SPEED = -2.4f;

    public DainNomosItem(class_1792.class_1793 settings) {
        super(settings
                .method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_5998(hand);

        // Owner matching uses ==, so only the very same user object counts, and the search box is
        // the user's bounding box grown by 50 in every direction.
        if (!world.field_9236) {
            // Check if there are already 7 weapons orbiting
            long existingWeapons = world.method_8390(
                DainNomosWeaponEntity.class,
                user.method_5829().method_1014(50.0),
                weapon -> weapon.getOwner() == user
            ).size();

            // The check blocks only at seven or more, so with three nearby weapons the loop still
            // adds seven, leaving ten.
            if (existingWeapons >= 7) {
                user.method_7353(class_2561.method_43470("Your weapons are already summoned!"), true);
                return class_1269.field_5814;
            }

            // Spawn 7 weapons in circular formation
            for (int i = 0; i < 7; i++) {
                // The angles split a full turn into seven equal steps. At i=0 the angle is 0 rad,
                // so the weapon sits 3 blocks along +x. At i=1 it is about 0.898 rad, giving
                // offsets of about 1.870 in x and 2.345 in z.
                double angle = (2 * Math.PI * i) / 7;
                double radius = 3.0;

                class_243 playerPos = user.method_19538();
                double x = playerPos.field_1352 + Math.cos(angle) * radius;
                double y = playerPos.field_1351 + 1.5; // Start 1.5 blocks above the player
                double z = playerPos.field_1350 + Math.sin(angle) * radius;

                DainNomosWeaponEntity weapon = new DainNomosWeaponEntity(world, user);
                weapon.method_5814(x, y, z);
                // The entity gets the same angle that set its position, so its stored angle
                // matches where it spawns.
                weapon.setOrbitAngle(angle);

                // Position and angle are both set before the entity is added to the world.
                world.method_8649(weapon);
            }

            // Play summon sound
            world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_15001, class_3419.field_15248, 1.0F, 0.8F);

            user.method_7353(class_2561.method_43470("Your weapons have been summoned!"), true);
        }

        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
        // Title
        textConsumer.accept(class_2561.method_43471("item.dain-nomos-nuzi52jn.renviro.tooltip.main")
                .method_27695(class_124.field_1065, class_124.field_1056));

        // Usage instructions
        textConsumer.accept(class_2561.method_43471("item.dain-nomos-nuzi52jn.renviro.tooltip.usage")
                .method_27692(class_124.field_1075));

        textConsumer.accept(class_2561.method_43470(""));

        // Combat info
        textConsumer.accept(class_2561.method_43471("item.dain-nomos-nuzi52jn.renviro.tooltip.damage")
                .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.dain-nomos-nuzi52jn.renviro.tooltip.weapons")
                .method_27692(class_124.field_1054));

        textConsumer.accept(class_2561.method_43470(""));

        // Detailed info
        textConsumer.accept(class_2561.method_43471("item.dain-nomos-nuzi52jn.renviro.tooltip.detail.header")
                .method_27695(class_124.field_1064, class_124.field_1073));
        textConsumer.accept(class_2561.method_43471("item.dain-nomos-nuzi52jn.renviro.tooltip.detail.orbit")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.dain-nomos-nuzi52jn.renviro.tooltip.detail.combat")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.dain-nomos-nuzi52jn.renviro.tooltip.detail.range")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.dain-nomos-nuzi52jn.renviro.tooltip.detail.cooldown")
                .method_27692(class_124.field_1080));

        // Advanced tooltip info
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Entity Range: 16 blocks")
                    .method_27692(class_124.field_1062));
            textConsumer.accept(class_2561.method_43470("Weapon Follow Range: 50 blocks")
                    .method_27692(class_124.field_1062));
            textConsumer.accept(class_2561.method_43470("Attack Cooldown: 2 seconds")
                    .method_27692(class_124.field_1062));
        }
    }
}
