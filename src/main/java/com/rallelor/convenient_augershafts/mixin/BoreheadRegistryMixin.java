/*
 * Feeds the sub-level borehead registry from the borehead bearing's own tick. At the end of each
 * tick, while swivel extraction is enabled, an active borehead inside a sub-level registers itself
 * under that sub-level's unique id. This repeats every tick, and the registry's set holds each
 * borehead only once. A borehead that becomes inactive is not taken out here, because the registry
 * drops only removed block entities, and only when they are read.
 */
package com.rallelor.convenient_augershafts.mixin;

import com.rallelor.convenient_augershafts.Config;
import com.rallelor.convenient_augershafts.SubLevelBoreheadContraption_Registry;
import com.simibubi.create.content.contraptions.bearing.MechanicalBearingBlockEntity;

import dev.ryanhcode.offroad.content.blocks.borehead_bearing.BoreheadBearingBlockEntity;
import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.sublevel.SubLevel;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

    @Mixin(BoreheadBearingBlockEntity.class)
    public abstract class BoreheadRegistryMixin extends MechanicalBearingBlockEntity {

        @Shadow
        public abstract boolean isActive();

        public BoreheadRegistryMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
            super(type, pos, state);
        }

        @Inject(method = "tick", at = @At("TAIL"))
        private void BoreheadRegistration(CallbackInfo ci) {
            if(!Config.ALLOW_SWIVEL_EXTRACTION.get())
                return;

            // The cast through Object is needed because the compiler sees this as the mixin class.
            // At runtime it is the borehead itself.
            BoreheadBearingBlockEntity self = (BoreheadBearingBlockEntity) (Object) this;

            // Boreheads that are inactive or outside any sub-level are never registered.
            if (this.isActive() && Sable.HELPER.getContaining(self) instanceof SubLevel subLevel) {
                SubLevelBoreheadContraption_Registry.register(subLevel.getUniqueId(), self);
            }
        }
    }
