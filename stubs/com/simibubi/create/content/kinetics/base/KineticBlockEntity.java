// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntity extends BlockEntity {
    public int updatesSent;

    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(pos); }
    /**
     * Only counts calls, whereas Create's marks the entity changed and sends its data.
     */
    public void notifyUpdate() { updatesSent++; }
}
