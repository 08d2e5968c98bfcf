// Stand-in for Sable.
package dev.ryanhcode.sable.sublevel;

import java.util.UUID;
import net.minecraft.world.level.Level;

public class SubLevel extends Level {
    private final UUID id = UUID.randomUUID();

    public UUID getUniqueId() { return id; }
}
