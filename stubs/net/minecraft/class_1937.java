// Stand-in for the game's World (class_1937): it holds its entities and finds them by class, box, test or
// UUID. No one listens here, so a sound plays to nobody.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) { field_9236 = isClient; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> test) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().method_994(box) && test.test(e)).toList();
    }
    public class_1297 method_66347(UUID uuid) { return entities.stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null); }
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public void method_60511(class_1657 player, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {}
}
