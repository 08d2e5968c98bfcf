// Stand-in for Minecraft; items stands in for the item handler capability.
package net.minecraft.world.level.block.entity;

import dev.simulated_team.simulated.multiloader.inventory.InventoryLoaderWrapper;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockEntity {
    public Level level;
    public final BlockPos worldPosition;
    public InventoryLoaderWrapper items;
    private boolean removed;

    public BlockEntity(BlockPos pos) { worldPosition = pos; }
    public boolean isRemoved() { return removed; }
    public void setRemoved() { removed = true; }
}
