// Stand-in for Simulated.
package dev.simulated_team.simulated.content.blocks.auger_shaft;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import dev.ryanhcode.sable.util.LevelAccelerator;
import dev.simulated_team.simulated.multiloader.inventory.InventoryLoaderWrapper;
import dev.simulated_team.simulated.service.SimInventoryService;
import net.minecraft.core.*;

public class AugerShaftBlockEntity extends KineticBlockEntity {
    public Direction flowDirection = Direction.EAST;
    public AugerInventory inventory = new AugerInventory();
    private LevelAccelerator accelerator;
    public int itemsMoved;

    public AugerShaftBlockEntity(BlockPos pos) { super(null, pos, null); items = inventory; }
    public void handleItemPassed() {}

    public void extract() {
        InventoryLoaderWrapper source = SimInventoryService.INSTANCE.getInventory(level.getBlockEntity(worldPosition.relative(flowDirection.getOpposite())), flowDirection);
        if (source != null && inventory.isEmpty())
            inventory.slot.setStack(source.extractAny(64, false, false));
    }
}
