// Stand-in for Offroad.
package dev.ryanhcode.offroad.content.blocks.borehead_bearing;

import com.simibubi.create.content.contraptions.bearing.MechanicalBearingBlockEntity;
import dev.simulated_team.simulated.multiloader.inventory.InventoryLoaderWrapper;
import net.minecraft.core.BlockPos;

public class BoreheadBearingBlockEntity extends MechanicalBearingBlockEntity {
    public InventoryLoaderWrapper contraption;

    public BoreheadBearingBlockEntity(BlockPos pos) { super(null, pos, null); }
    public void tick() {}
    public boolean isActive() { return contraption != null; }
    public InventoryLoaderWrapper getContraptionWrappedInventory() { return contraption; }
}
