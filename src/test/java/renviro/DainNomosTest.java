/*
 * Exercises the mod end to end through the stubbed loader and game, checking the world state each
 * call leaves behind. Launcher.load fills static registries and events a single time per run, so
 * every test shares them. Each test gets its own world and owner, spawns entities with
 * Launcher.spawn, and advances them with Launcher.tick. The calls go into the registered item,
 * entity type, tooltip listener and renderer. The Shift state is the one static value a test
 * changes, and it is always put back to false.
 */
package renviro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.Launcher;
import net.fabricmc.loader.Launcher.Mob;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renviro.entity.DainNomosWeaponEntity;

/** Drives the mod as its fabric.mod.json loads it, one test a job. */
class DainNomosTest {
    /**
     * A fresh world for each test, since JUnit makes a new test instance per test method, so
     * entities from one test never meet another's.
     */
    private final class_3218 world = new class_3218();
    /**
     * The owner stands at x = 0, z = 0, y = 64, so the orbit checks below take hypot(x, z) as the
     * horizontal distance from him and expect y = 64 + 1.5 = 65.5.
     */
    private final class_1657 owner = Launcher.spawn(world, new class_1657(world, "Alex"), 0, 64, 0);

    /**
     * Runs before the tests; load returns at once after its first call, so the registries it fills
     * are shared and never rebuilt.
     */
    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /**
     * Each weapon made here belongs to this test's owner and is added to the world list, which is
     * what Launcher.tick walks.
     */
    private DainNomosWeaponEntity weapon(double x, double y, double z) {
        return Launcher.spawn(world, new DainNomosWeaponEntity(world, owner), x, y, z);
    }

    /**
     * Mobs stand at the owner's height, so the distances set in the tests are horizontal.
     */
    private Mob mob(class_1299<Mob> type, double x, double z) {
        return Launcher.spawn(world, new Mob(type, world), x, 64, z);
    }

    @Test
    void loadRegistersItemWeaponTypeTabAndRenderer() {
        // The item and the entity type are both looked up under this one id, each in its own
        // registry.
        class_2960 id = class_2960.method_60655("dain-nomos-nuzi52jn", "renviro");
        class_1792 item = class_7923.field_41178.entries.get(id);
        assertSame(DainNomos.DAIN_NOMOS_ITEM, item);
        assertEquals(1, item.maxCount);
        assertSame(DainNomos.DAIN_NOMOS_ENTITY_TYPE, class_7923.field_41177.entries.get(id));
        assertEquals(30.0, FabricDefaultAttributeRegistry.ATTRIBUTES.get(DainNomos.DAIN_NOMOS_ENTITY_TYPE).values.get(class_5134.field_23721));
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        // Invoking the tab's event on an empty entries object collects exactly what the mod's
        // listeners add, so the list must be this one item and nothing else.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        assertEquals(List.of(item), combat.items);
        assertTrue(EntityRendererRegistry.RENDERERS.containsKey(DainNomos.DAIN_NOMOS_ENTITY_TYPE));
    }

    @Test
    void summonMakesSevenOwnedWeaponsOnceAndNoneOnTheClient() {
        // A first use on the server world answers SUCCESS (field_5812), leaves seven weapons in
        // the world and sends the owner one message.
        assertEquals(class_1269.field_5812, DainNomos.DAIN_NOMOS_ITEM.method_7836(world, owner, class_1268.field_5808));
        assertEquals(7, Launcher.weapons(world).size());
        for (DainNomosWeaponEntity weapon : Launcher.weapons(world)) {
            assertSame(owner, weapon.getOwner());
            // Each weapon starts 3 blocks from the owner across x and z and 1.5 above him, at
            // 65.5.
            assertEquals(3.0, Math.hypot(weapon.method_23317(), weapon.method_23321()), 1e-9);
            assertEquals(65.5, weapon.method_23318(), 1e-9);
        }
        assertEquals("Your weapons have been summoned!", owner.messages.get(0).toString());
        // A second use while the seven exist answers FAIL (field_5814), adds no weapon and sends a
        // second message.
        assertEquals(class_1269.field_5814, DainNomos.DAIN_NOMOS_ITEM.method_7836(world, owner, class_1268.field_5808));
        assertEquals(7, Launcher.weapons(world).size());
        assertEquals("Your weapons are already summoned!", owner.messages.get(1).toString());

        // An anonymous world with isClient set to true; use still answers SUCCESS here, yet spawns
        // nothing, so only the server side creates weapons.
        class_1937 client = new class_1937(true) {};
        assertEquals(class_1269.field_5812, DainNomos.DAIN_NOMOS_ITEM.method_7836(client, new class_1657(client, "Alex"), class_1268.field_5808));
        assertEquals(List.of(), Launcher.weapons(client));
    }

    @Test
    void summonedWeaponsKillHostilesWithin16BlocksAndSpareTheRest() {
        // The mobs are placed by their distance from the owner: a zombie at 12 (inside the
        // 16-block range), a zombie at 40 (outside it), a pig at about 2.8, and a second pig at 8
        // whose target is set to the owner.
        Mob hostile = mob(Launcher.ZOMBIE, 12, 0);
        Mob distant = mob(Launcher.ZOMBIE, -40, 0);
        Mob peaceful = mob(Launcher.PIG, -2, 2);
        Mob hunter = mob(Launcher.PIG, 0, -8);
        hunter.target = owner;
        DainNomos.DAIN_NOMOS_ITEM.method_7836(world, owner, class_1268.field_5808);
        // At 20 ticks a second, 100 ticks is five seconds, which covers more than one 40-tick
        // cooldown.
        Launcher.tick(world, 100);
        // A zombie starts at 20 health, and one 30-damage strike clamps it to 0, which makes
        // method_5805 false.
        assertEquals(0, hostile.health);
        assertFalse(hostile.method_5805());
        assertTrue(hunter.health < 20, "a peaceful mob that targets the owner is fought");
        assertEquals(20, peaceful.health);
        assertEquals(20, distant.health);
        // No weapon struck its owner, the pig near him that does not target him, or the zombie
        // beyond range.
        assertEquals(20, owner.health);
    }

    @Test
    void weaponStrikesFor30AndAgainOnlyAfterItsCooldown() {
        // The mob is one block from a single weapon and has 100 health, so each 30-point strike
        // shows as a step: 100, 70, 40.
        Mob hostile = mob(Launcher.ZOMBIE, 1, 0);
        hostile.health = 100;
        weapon(0, 64.5, 0);
        // The very first tick already strikes: 100 - 30 = 70.
        Launcher.tick(world, 1);
        assertEquals(70, hostile.health);
        // Ticks 2 to 40 bring no strike and tick 41 does, so the weapon waits 40 ticks (2 seconds)
        // between strikes.
        Launcher.tick(world, 39);
        assertEquals(70, hostile.health);
        Launcher.tick(world, 1);
        assertEquals(40, hostile.health);
    }

    @Test
    void weaponOrbitsItsOwnerAndLeavesWhenTheOwnerIsGoneOrFar() {
        // The weapon spawns about 11.3 blocks out (hypot(8, 8)); after 80 ticks it must sit on the
        // 3-block orbit at height 65.5, to within 0.4.
        DainNomosWeaponEntity orbiting = weapon(8, 64, 8);
        Launcher.tick(world, 80);
        assertEquals(3.0, Math.hypot(orbiting.method_23317(), orbiting.method_23321()), 0.4);
        assertEquals(65.5, orbiting.method_23318(), 0.4);
        // Moving the owner 60 blocks along x leaves the weapon roughly 57 to 63 blocks away, past
        // the 50-block follow range the tooltip names, so it removes itself on the next tick.
        owner.method_5814(60, 64, 0);
        Launcher.tick(world, 1);
        assertTrue(orbiting.method_31481());

        class_1657 other = Launcher.spawn(world, new class_1657(world, "Sam"), 0, 64, 0);
        DainNomosWeaponEntity orphan = Launcher.spawn(world, new DainNomosWeaponEntity(world, other), 0, 65, 3);
        // Discarding the owner takes him off the world list, so the weapon can no longer find him
        // and removes itself on the next tick.
        other.method_31472();
        Launcher.tick(world, 1);
        assertTrue(orphan.method_31481());
    }

    @Test
    void saveAndLoadKeepOwnerAndOrbitAngle() {
        DainNomosWeaponEntity saved = weapon(3, 65.5, 0);
        // The angle is set directly so that the round trip below can check it comes back as 1.25.
        saved.setOrbitAngle(1.25);
        class_2487 nbt = new class_2487();
        saved.method_5652(nbt);
        DainNomosWeaponEntity loaded = Launcher.loadWeapon(world, nbt);
        assertSame(owner, loaded.getOwner());
        class_2487 again = new class_2487();
        loaded.method_5652(again);
        // Writing the loaded weapon out again must give exactly these two keys, owner UUID and
        // angle, with nothing added.
        assertEquals("{OwnerUUID=" + owner.method_5667() + ", OrbitAngle=1.25}", again.toString());

        class_2487 malformed = new class_2487();
        // Text that does not parse as a UUID must not make loading throw; the weapon is still
        // built, then removes itself on its first tick because it has no owner.
        malformed.method_10582("OwnerUUID", "not-a-uuid");
        DainNomosWeaponEntity broken = Launcher.spawn(world, Launcher.loadWeapon(world, malformed), 0, 65, 3);
        Launcher.tick(world, 1);
        assertTrue(broken.method_31481());
    }

    @Test
    void tooltipsReadTheirWordsAndShowShiftLinesOrTheHint() {
        class_1799 stack = new class_1799(DainNomos.DAIN_NOMOS_ITEM);
        List<String> ranges = List.of("Entity Range: 16 blocks", "Weapon Follow Range: 50 blocks", "Attack Cooldown: 2 seconds");
        // Shift is a static flag, so it is set explicitly before each tooltip is built.
        class_437.shiftDown = false;
        // The basic tooltip has the name first, no raw key text, none of the three stat lines, and
        // the Shift hint last.
        List<String> basic = Launcher.tooltip(stack, class_1836.field_41070).stream().map(Object::toString).toList();
        assertEquals("Dain Nomos", basic.get(0));
        assertTrue(basic.stream().noneMatch(line -> line.contains("dain-nomos")), basic::toString);
        assertTrue(basic.stream().noneMatch(ranges::contains));
        assertEquals("Hold Shift for more", basic.get(basic.size() - 1));

        class_437.shiftDown = true;
        List<String> advanced = Launcher.tooltip(stack, class_1836.field_41071).stream().map(Object::toString).toList();
        // The flag is reset before the asserts, so a failing check cannot leave Shift held for
        // later tests.
        class_437.shiftDown = false;
        assertTrue(advanced.containsAll(ranges));
        assertTrue(advanced.contains("═══ ENHANCED MODE ═══"));
        // With Shift held and advanced mode on, the stat lines and the enhanced-mode header
        // appear, and the respawn line closes the list.
        assertEquals("🔄 Automatic respawn if destroyed", advanced.get(advanced.size() - 1));

        // A plain item in another namespace; the mod's tooltip listener must leave its line list
        // empty.
        class_1792 stick = new class_1792(new class_1792.class_1793().method_63686(
                class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "stick"))));
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(stick), null, class_1836.field_41070, lines);
        assertEquals(List.of(), lines);
    }

    @Test
    void rendererDrawsTheItemOnTheGroundAtSmallerScale() {
        class_1937 client = new class_1937(true) {};
        class_310.method_1551().field_1687 = client;
        class_4587 matrices = new class_4587();
        Launcher.render(new DainNomosWeaponEntity(client, new class_1657(client, "Alex")), matrices);
        // The item renderer keeps the stack, display mode and scale it drew with, so they can be
        // checked after the call.
        class_918 drawn = class_310.method_1551().method_1480();
        assertTrue(drawn.stack.method_31574(DainNomos.DAIN_NOMOS_ITEM));
        assertEquals(class_811.field_4318, drawn.context);
        // 0.7 is the reduced scale the item is drawn at.
        assertEquals(0.7f, drawn.scale, 1e-6);
        assertEquals(1, matrices.entries.size());
        assertEquals(1f, matrices.entries.peek()[0]);
    }
}
