// Stand-in for the Fabric loader and the game: it loads the mod from its fabric.mod.json entrypoints as the
// loader does, then plays the game's part in each of the mod's jobs and prints what the mod's code did.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import renviro.DainNomos;
import renviro.entity.DainNomosWeaponEntity;

public class Launcher {
    /** A plain mob; its type's spawn group makes it hostile or peaceful. */
    public static class Mob extends class_1308 {
        public Mob(class_1299<Mob> type, class_1937 world) { super(type, world); }
    }

    public static final class_1299<Mob> ZOMBIE = new class_1299<>(Mob::new, class_1311.field_6302, class_4048.method_18385(0.6f, 1.95f));
    public static final class_1299<Mob> PIG = new class_1299<>(Mob::new, class_1311.field_6294, class_4048.method_18385(0.9f, 0.9f));
    private static boolean loaded;

    /** Creates each main entrypoint and then each client one, once a run, as the loader does on a client. */
    public static synchronized void load() throws ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Ticks each entity of the world once a game tick, as the server does. */
    public static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            for (class_1297 entity : List.copyOf(world.entities)) if (!entity.method_31481()) entity.method_5773();
        }
    }

    public static <T extends class_1297> T spawn(class_1937 world, T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    public static List<DainNomosWeaponEntity> weapons(class_1937 world) {
        return world.entities.stream().filter(DainNomosWeaponEntity.class::isInstance).map(DainNomosWeaponEntity.class::cast).toList();
    }

    /** Makes a weapon from saved data as the game does on load: through its type's factory, then reading the data. */
    public static DainNomosWeaponEntity loadWeapon(class_1937 world, class_2487 nbt) {
        // The type is fixed to the weapon's here, where the game reads it from the id saved in the
        // data; so this data needs no id.
        DainNomosWeaponEntity weapon = DainNomos.DAIN_NOMOS_ENTITY_TYPE.factory().create(DainNomos.DAIN_NOMOS_ENTITY_TYPE, world);
        weapon.method_5749(nbt);
        return weapon;
    }

    /** Builds a stack's tooltip as the game does: its name, the item's own lines, then Fabric's listeners. */
    public static List<class_2561> tooltip(class_1799 stack, class_1836 type) {
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471(stack.item.translationKey)));
        stack.item.method_67187(stack, null, new class_10712(), lines::add, type);
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, type, lines);
        return lines;
    }

    /** Draws an entity through the renderer registered for its type, as the game's render dispatcher does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void render(class_1297 entity, class_4587 matrices) {
        class_897 renderer = EntityRendererRegistry.RENDERERS.get(entity.method_5864()).create(new class_5617.class_5618());
        class_10017 state = renderer.method_55269();
        renderer.method_62354(entity, state, 0);
        renderer.method_3936(state, matrices, null, 0xF000F0);
    }

    private static String where(class_1297 entity) {
        return String.format("(%.1f, %.1f, %.1f)", entity.method_23317(), entity.method_23318(), entity.method_23321());
    }

    public static void main(String[] args) throws Exception {
        load();
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        System.out.println("Combat tab: " + combat.items.stream().map(i -> class_2561.method_43471(i.translationKey)).toList());

        class_3218 world = new class_3218();
        class_1657 player = spawn(world, new class_1657(world, "Steve"), 0, 64, 0);
        Mob zombie = spawn(world, new Mob(ZOMBIE, world), 12, 64, 0), pig = spawn(world, new Mob(PIG, world), -4, 64, 3);
        class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655("dain-nomos-nuzi52jn", "renviro"));
        player.held = new class_1799(item);
        for (int use = 1; use <= 2; use++) {
            class_1269 result = item.method_7836(world, player, class_1268.field_5808);
            System.out.println("Use " + use + ": " + (result == class_1269.field_5812 ? "SUCCESS" : "FAIL") + ", \""
                    + player.messages.get(player.messages.size() - 1) + "\", weapons in the world: "
                    + weapons(world).size());
        }
        tick(world, 100);
        System.out.println("After 100 ticks (5 seconds), Steve at " + where(player) + ":");
        for (DainNomosWeaponEntity e : weapons(world)) {
            System.out.printf("  %s at %s, %.1f blocks from Steve%n", e.method_5477(), where(e), e.method_5739(player));
        }
        System.out.println("  hostile mob at " + where(zombie) + ": health " + zombie.health + (zombie.method_5805() ? "" : ", dead"));
        System.out.println("  peaceful mob at " + where(pig) + ": health " + pig.health);

        class_1799 stack = new class_1799(item);
        System.out.println("Tooltip, basic, without Shift:");
        tooltip(stack, class_1836.field_41070).forEach(line -> System.out.println("  " + line));
        class_437.shiftDown = true;
        System.out.println("Tooltip, advanced, with Shift held:");
        tooltip(stack, class_1836.field_41071).forEach(line -> System.out.println("  " + line));

        class_1937 clientWorld = new class_1937(true) {};
        class_310.method_1551().field_1687 = clientWorld;
        class_4587 matrices = new class_4587();
        render(new DainNomosWeaponEntity(clientWorld, player), matrices);
        class_918 drawn = class_310.method_1551().method_1480();
        System.out.println("Render: the item renderer drew " + class_2561.method_43471(drawn.stack.item.translationKey) + " in "
                + (drawn.context == class_811.field_4318 ? "GROUND" : drawn.context) + " at scale " + drawn.scale
                + "; matrix stack depth after: " + matrices.entries.size());

        class_2487 nbt = new class_2487();
        weapons(world).get(0).method_5652(nbt);
        System.out.println("Saved weapon: " + nbt + " (Steve's UUID is " + player.method_5667() + ")");
        DainNomosWeaponEntity loaded = loadWeapon(world, nbt);
        class_2487 again = new class_2487();
        loaded.method_5652(again);
        System.out.println("Loaded weapon: " + again + ", its owner: " + loaded.getOwner().method_5477());
    }
}
