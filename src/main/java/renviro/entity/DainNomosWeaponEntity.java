/*
 * Companion weapon entity bound to one player. Outside the client, each tick it checks its owner,
 * counts down two cooldowns, periodically searches for a target, and then either flies at and
 * strikes that target or orbits the owner. currentTarget, the cooldowns and orbitAngle carry this
 * state between ticks. The owner is kept both as a UUID, which is saved to NBT, and as a cached
 * player that getOwner refills from the server world. The goal selectors are emptied, so all
 * movement comes from velocities set in orbitAroundPlayer and attackTarget.
 */
package renviro.entity;

import renviro.DainNomos;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class DainNomosWeaponEntity extends class_1308 {
    /**
     * Persistent link to the owner. cachedOwner is not saved, so after loading it is rebuilt from
     * this UUID.
     */
    private UUID ownerUuid;
    private class_1657 cachedOwner;
    
    private double orbitAngle = 0.0;
    private int attackCooldown = 0;
    private int idleAnimation = 0;
    private class_1309 currentTarget;
    private int targetCooldown = 0;
    
    public DainNomosWeaponEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(true);
        this.method_5684(true); // Make weapon invulnerable
        this.method_5971();
    }
    
    /**
     * Spawns a weapon tied to a player: sets both owner fields and names the entity with the
     * owner's name followed by "'s Weapon".
     */
    public DainNomosWeaponEntity(class_1937 world, class_1657 owner) {
        this(DainNomos.DAIN_NOMOS_ENTITY_TYPE, world);
        this.ownerUuid = owner.method_5667();
        this.cachedOwner = owner;
        this.method_5665(owner.method_5477().method_27661().method_27693("'s Weapon"));
    }
    
    public static class_5132.class_5133 createDainNomosWeaponAttributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 20.0) // Not used since it's invulnerable
            .method_26868(class_5134.field_23719, 0.8)
            .method_26868(class_5134.field_23721, 30.0)
            .method_26868(class_5134.field_23717, 32.0)
            .method_26868(class_5134.field_23720, 0.8);
    }
    
    @Override
    protected void method_5959() {
        // No goals - we want manual control
        this.field_6201.method_35113((goal) -> true);
        this.field_6185.method_35113((goal) -> true);
    }
    
    /**
     * Returns the cached player while it is set and not flagged by method_31481. Otherwise, and
     * only in a class_3218 world, it looks the UUID up and caches a class_1657 result. With no
     * usable cache elsewhere, it returns null.
     */
    public class_1657 getOwner() {
        if (this.cachedOwner != null && !this.cachedOwner.method_31481()) {
            return this.cachedOwner;
        } else if (this.ownerUuid != null && this.method_37908() instanceof class_3218) {
            class_1297 entity = ((class_3218)this.method_37908()).method_66347(this.ownerUuid);
            if (entity instanceof class_1657) {
                this.cachedOwner = (class_1657)entity;
                return this.cachedOwner;
            }
        }
        return null;
    }
    
    public void setOrbitAngle(double angle) {
        this.orbitAngle = angle;
    }
    
    @Override
    public void method_5773() {
        super.method_5773();
        
        // Moving, targeting and damaging all run only in this branch, where field_9236 is false.
        // The idle counter below runs on both sides.
        if (!this.method_37908().field_9236) {
            class_1657 owner = this.getOwner();
            
            // When the owner is missing, removed or more than 50 away, the entity calls
            // method_31472 on itself and stops this tick.
            if (owner == null || owner.method_31481() || this.method_5739(owner) > 50.0F) {
                this.method_31472();
                return;
            }
            
            // Update cooldowns
            if (this.attackCooldown > 0) {
                this.attackCooldown--;
            }
            if (this.targetCooldown > 0) {
                this.targetCooldown--;
            }
            
            // Look for enemies
            if (targetCooldown <= 0) {
                findAndAttackEnemies(owner);
                targetCooldown = 10; // Check for targets every 0.5 seconds
            }
            
            // If we have a target, attack it
            if (currentTarget != null && currentTarget.method_5805() && this.method_5739(currentTarget) <= 16.0F) {
                attackTarget();
            } else {
                // No target, orbit around player
                orbitAroundPlayer(owner);
                currentTarget = null;
            }
            
            // Enchantment particles on regular intervals
            if (this.field_6012 % 5 == 0) {
                ((class_3218)this.method_37908()).method_65096(
                    class_2398.field_11215,
                    this.method_23317(), this.method_23318() + 0.5, this.method_23321(),
                    2, 0.2D, 0.2D, 0.2D, 0.05D
                );
            }
        }
        
        // Idle bobbing animation
        this.idleAnimation++;
        if (this.idleAnimation >= 60) {
            this.idleAnimation = 0;
        }
    }
    
    private void findAndAttackEnemies(class_1657 owner) {
        // The filter keeps living entities other than this one and the owner that pass
        // method_33190 and fail method_5722 with the owner. The parentheses make those checks
        // apply to both sides of the final or, which accepts a class_1308 whose method_5968 is the
        // owner, or any entity whose type's method_5891 gives false from method_6136.
        List<class_1309> nearbyEnemies = this.method_37908().method_8390(
            class_1309.class,
            class_238.method_30048(this.method_19538(), 32.0D, 32.0D, 32.0D),
            entity -> entity != this && 
                     entity != owner && 
                     entity.method_5805() && 
                     entity.method_33190() &&
                     !entity.method_5722(owner) &&
                     (entity instanceof class_1308 && ((class_1308)entity).method_5968() == owner || 
                      !entity.method_5864().method_5891().method_6136())
        );
        
        // An empty result leaves currentTarget unchanged; only the tick method or attackTarget
        // clears it.
        if (!nearbyEnemies.isEmpty()) {
            // Find the closest enemy
            class_1309 closestEnemy = nearbyEnemies.get(0);
            double closestDistance = this.method_5739(closestEnemy);
            
            for (class_1309 enemy : nearbyEnemies) {
                double distance = this.method_5739(enemy);
                if (distance < closestDistance) {
                    closestEnemy = enemy;
                    closestDistance = distance;
                }
            }
            
            currentTarget = closestEnemy;
        }
    }
    
    private void orbitAroundPlayer(class_1657 owner) {
        // Advance the orbit angle
        this.orbitAngle += 0.05;
        if (this.orbitAngle > Math.PI * 2) {
            this.orbitAngle -= Math.PI * 2;
        }
        
        double radius = 3.0D;
        double targetX = owner.method_23317() + Math.cos(this.orbitAngle) * radius;
        // The height swings between 1.2 and 1.8 above the owner, since the sine term spans ±0.3.
        double targetY = owner.method_23318() + 1.5D + Math.sin(this.field_6012 * 0.1) * 0.3D; // Bobbing effect
        double targetZ = owner.method_23321() + Math.sin(this.orbitAngle) * radius;
        
        class_243 currentPos = this.method_19538();
        class_243 targetPos = new class_243(targetX, targetY, targetZ);
        // Velocity is a tenth of the remaining gap, so motion slows near the point: 5 blocks away
        // gives 0.5 per tick, and 1 block gives 0.1.
        class_243 direction = targetPos.method_1020(currentPos).method_1021(0.1);
        
        this.method_18799(direction);
        this.field_6007 = true;
        
        // Face the owner
        class_243 lookDirection = owner.method_19538().method_1020(this.method_19538()).method_1029();
        // Yaw comes from the horizontal direction. For an owner straight along +Z, atan2(1, 0) =
        // 90°, minus 90 gives a yaw of 0.
        this.method_36456((float)(Math.atan2(lookDirection.field_1350, lookDirection.field_1352) * 180.0D / Math.PI) - 90.0F);
    }
    
    private void attackTarget() {
        if (currentTarget == null || !currentTarget.method_5805()) {
            currentTarget = null;
            return;
        }
        
        class_243 targetPos = currentTarget.method_19538().method_1031(0.0, 1.0, 0.0);
        class_243 currentPos = this.method_19538();
        class_243 direction = targetPos.method_1020(currentPos);
        
        // Move towards target
        if (direction.method_1033() > 2.0D) { // Move until within 2 blocks
            direction = direction.method_1029().method_1021(0.3D);
            this.method_18799(direction);
            this.field_6007 = true;
        } else {
            // In range, attack
            if (attackCooldown <= 0) {
                class_1282 damageSource = this.method_48923().method_48812(this);
                
                boolean attacked = currentTarget.method_64397(
                    currentTarget.method_37908() instanceof class_3218 ? (class_3218)currentTarget.method_37908() : null, 
                    damageSource, 
                    30.0F
                );
                
                // The cooldown, sound and particles happen only when the damage call returns true.
                // Otherwise attackCooldown stays at zero and the hit is tried again on the next
                // tick.
                if (attacked) {
                    this.method_37908().method_43128(
                        null, 
                        this.method_23317(), this.method_23318(), this.method_23321(), 
                        class_3417.field_14706, 
                        class_3419.field_15251, 
                        0.7F, 1.2F
                    );
                    
                    // Add attack particles
                    if (this.method_37908() instanceof class_3218) {
                        ((class_3218)this.method_37908()).method_65096(
                            class_2398.field_11227,
                            currentTarget.method_23317(), currentTarget.method_23318() + 1.0, currentTarget.method_23321(),
                            3, 0.5D, 0.5D, 0.5D, 0.1D
                        );
                    }
                    
                    this.attackCooldown = 40; // 2 second cooldown
                }
            }
        }
        
        // Face target
        class_243 lookDirection = currentTarget.method_19538().method_1020(this.method_19538()).method_1029();
        this.method_36456((float)(Math.atan2(lookDirection.field_1350, lookDirection.field_1352) * 180.0D / Math.PI) - 90.0F);
    }

    @Override
    public boolean method_17326() {
        return true;
    }

    @Override
    protected boolean method_5860(class_1297 passenger) {
        return false;
    }

    @Override
    public boolean method_5810() {
        return false;
    }
    
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (this.ownerUuid != null) {
            nbt.method_10582("OwnerUUID", this.ownerUuid.toString());
        }
        nbt.method_10549("OrbitAngle", this.orbitAngle);
    }
    
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key or an empty string leaves ownerUuid unchanged, and a malformed one sets it
        // to null. With no owner, the next server tick discards the entity.
        if (nbt.method_10545("OwnerUUID")) {
            try {
                String uuidString = nbt.method_10558("OwnerUUID").orElse("");
                if (!uuidString.isEmpty()) {
                    this.ownerUuid = UUID.fromString(uuidString);
                }
            } catch (IllegalArgumentException e) {
                this.ownerUuid = null;
            }
        }
        this.orbitAngle = nbt.method_10574("OrbitAngle").orElse(0.0);
    }
}
