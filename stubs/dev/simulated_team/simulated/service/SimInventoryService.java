// Stand-in for Simulated.
package dev.simulated_team.simulated.service;

import dev.simulated_team.simulated.multiloader.inventory.InventoryLoaderWrapper;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SimInventoryService {
    public static final SimInventoryService INSTANCE = new SimInventoryService();

    public InventoryLoaderWrapper getInventory(BlockEntity entity, Direction side) { return entity == null ? null : entity.items; }
}
