// Stand-in for Sable.
package dev.ryanhcode.sable;

import dev.ryanhcode.sable.sublevel.SubLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Sable {
    public static final Sable HELPER = new Sable();

    // Wider than SubLevel, for the mod's Java 17 pattern match.
    public Level getContaining(BlockEntity entity) { return entity.level instanceof SubLevel ? entity.level : null; }
}
