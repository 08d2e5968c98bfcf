/*
 * Extends the auger shaft block entity in two ways, each turned on or off by its own config flag.
 * After an item passes, the shaft pushes its held stack into the inventory one block ahead along
 * its flow direction, keeps whatever did not fit, adds the moved count to its items-moved counter
 * and notifies clients when anything moved. When the shaft extracts from a swivel bearing, the
 * inventory lookup is swapped for the first borehead on that bearing's sub-level whose contraption
 * inventory yields an item, taken from the registry the borehead mixin fills. In every other case
 * the normal lookup runs.
 */
package com.rallelor.convenient_augershafts.mixin;

import com.rallelor.convenient_augershafts.Config;
import com.rallelor.convenient_augershafts.SubLevelBoreheadContraption_Registry;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import dev.ryanhcode.offroad.content.blocks.borehead_bearing.BoreheadBearingBlockEntity;
import dev.ryanhcode.sable.util.LevelAccelerator;
import dev.simulated_team.simulated.content.blocks.auger_shaft.AugerInventory;
import dev.simulated_team.simulated.content.blocks.auger_shaft.AugerShaftBlockEntity;
import dev.simulated_team.simulated.content.blocks.swivel_bearing.SwivelBearingBlockEntity;
import dev.simulated_team.simulated.multiloader.inventory.InventoryLoaderWrapper;
import dev.simulated_team.simulated.multiloader.inventory.ItemInfoWrapper;
import dev.simulated_team.simulated.service.SimInventoryService;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AugerShaftBlockEntity.class)
public abstract class AugerShaftMixin extends KineticBlockEntity {

    /**
     * These shadowed fields alias the shaft's own state: the flow direction picks the deposit
     * target, the inventory holds the stack in slot 0, and itemsMoved is the counter this mixin
     * adds to.
     */
    @Shadow
    public Direction flowDirection;

    @Shadow
    public AugerInventory inventory;

    @Shadow private LevelAccelerator accelerator;

    @Shadow private int itemsMoved;

    public AugerShaftMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Runs at the end of handleItemPassed, so the shaft's own handling has finished before any
     * remaining stack is deposited.
     */
    @Inject(method = "handleItemPassed", at = @At(value = "TAIL"))
    private void injectAugerDepositLogic(CallbackInfo ci){

        if(!Config.ALLOW_ITEM_DEPOSIT.get())
            return;

        if (this.inventory.isEmpty()) //safety Check
            return;

        // Java assertions are off unless the JVM enables them, so this line states the server-side
        // precondition rather than enforcing it.
        assert this.level != null && !this.level.isClientSide;
        // The target is the block directly ahead along the flow. For example, a shaft at (0,64,0)
        // flowing EAST looks at (1,64,0).
        BlockEntity targetBlockEntity = this.level.getBlockEntity(this.worldPosition.relative(this.flowDirection));
        if(targetBlockEntity instanceof AugerShaftBlockEntity)
            return; //don't deposit into another auger shaft

        // The flow direction is passed as the side. A null result returns early and leaves the
        // stack in the shaft.
        InventoryLoaderWrapper wrapped = SimInventoryService.INSTANCE.getInventory(targetBlockEntity, this.flowDirection);
        if(wrapped==null)
            return; //target doesn't have an accessible inventory, safety return

        ItemStack toDeposit = this.inventory.getItem(0);
        if(toDeposit.isEmpty())
            return; //shouldn't happen

        ItemInfoWrapper itemInfo = ItemInfoWrapper.generateFromStack(toDeposit);

        // The returned count is taken as the number of items the target accepted.
        int insertedAmount = wrapped.insertGeneral(itemInfo, toDeposit.getCount(), false);

        // The remainder is written as a shrunk copy, so the original stack keeps its count. For
        // example, if 64 are held and 40 are accepted, 24 stay in the slot.
        ItemStack copied = toDeposit.copy();
        copied.shrink(insertedAmount);
        this.inventory.slot.setStack(copied);

        // The moved amount is measured against the slot after the write. With 64 before and 24
        // now, 40 is added. This works because toDeposit still holds the original count.
        int totalMoved = toDeposit.getCount() - this.inventory.slot.getStack().getCount();
        this.itemsMoved += totalMoved;
        if(totalMoved != 0) // case 1: 0 items moved, no update needed
            this.notifyUpdate(); //case 2: some items moved, just notify clients right away
    }




    /**
     * Every matching getInventory call inside extract passes through here, with the service
     * instance and the call's original arguments.
     */
    @Redirect(
            method = "extract",
            at = @At(
                    value = "INVOKE",
                    target = "Ldev/simulated_team/simulated/service/SimInventoryService;getInventory(Lnet/minecraft/world/level/block/entity/BlockEntity;Lnet/minecraft/core/Direction;)Ldev/simulated_team/simulated/multiloader/inventory/InventoryLoaderWrapper;",
                    remap = false // We use Simulated Project's "SimInventoryService"
            )
    )
    private InventoryLoaderWrapper redirectSwivelToBoreheadsLogic(SimInventoryService instance, BlockEntity targetBE, Direction dir) {
        // With the flag off, the call is forwarded unchanged, which gives the plain lookup.
        if(!Config.ALLOW_SWIVEL_EXTRACTION.get())
            return instance.getInventory(targetBE, dir);

        if (targetBE instanceof SwivelBearingBlockEntity swivel) {
            UUID swivelSubLevel_ID = swivel.getSubLevelID();

            // A swivel without a sub-level id has no boreheads to look up, so it falls through to
            // the normal lookup.
            if (swivelSubLevel_ID != null) {
                // The registry drops removed boreheads during this read. Several may remain, and
                // the set's iteration order decides which one is tried first.
                Set<BoreheadBearingBlockEntity> activeBoreheads = SubLevelBoreheadContraption_Registry.getBoreheads(swivelSubLevel_ID);
                for (BoreheadBearingBlockEntity borehead : activeBoreheads) {
                    InventoryLoaderWrapper wrapper = borehead.getContraptionWrappedInventory();

                    // A one-item probe picks the first borehead whose inventory returns something.
                    // Empty ones are skipped, and if none returns anything, the swivel's own
                    // inventory is used.
                    if (wrapper != null && !wrapper.extractAny(1, true, false).isEmpty()) {
                        return wrapper;
                    }
                }
            }
        }

        // Fallback to standard SimInventoryService behavior for normal inventories
        return instance.getInventory(targetBE, dir);
    }
}
