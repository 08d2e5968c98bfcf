// Stand-in for Simulated.
package dev.simulated_team.simulated.content.blocks.swivel_bearing;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SwivelBearingBlockEntity extends BlockEntity {
    public UUID subLevelID;

    public SwivelBearingBlockEntity(BlockPos pos) { super(pos); }
    public UUID getSubLevelID() { return subLevelID; }
}
