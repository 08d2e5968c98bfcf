// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
    public boolean isClientSide;
    private final HashMap<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Unlike Minecraft, this skips the block-state check and leaves a replaced entity unremoved.
     */
    public void setBlockEntity(BlockEntity entity) { entity.level = this; blockEntities.put(entity.worldPosition, entity); }
}
