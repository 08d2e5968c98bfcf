package com.rallelor.convenient_augershafts;

import static org.junit.jupiter.api.Assertions.*;

import dev.ryanhcode.offroad.content.blocks.borehead_bearing.BoreheadBearingBlockEntity;
import dev.ryanhcode.sable.sublevel.SubLevel;
import dev.simulated_team.simulated.content.blocks.auger_shaft.AugerShaftBlockEntity;
import dev.simulated_team.simulated.content.blocks.swivel_bearing.SwivelBearingBlockEntity;
import dev.simulated_team.simulated.multiloader.inventory.*;
import net.createmod.catnip.config.ui.BaseConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class ConvenientAugerShaftsModTest {
    final Level level = new Level();
    final BlockPos east = new BlockPos(1, 0, 0);
    // Flowing east, the auger deposits east and extracts from the west.
    final AugerShaftBlockEntity auger = new AugerShaftBlockEntity(new BlockPos(0, 0, 0));

    // Builds the mod as NeoForge does on the given side.
    ModContainer load(Dist dist) {
        FMLEnvironment.dist = dist;
        ModContainer mod = new ModContainer();
        new ConvenientAugerShaftsMod(mod);
        return mod;
    }

    @Test
    void registersTheConfigAndOnTheClientItsScreen() {
        ModContainer client = load(Dist.CLIENT);
        assertSame(Config.SPEC, client.configs.get(ModConfig.Type.COMMON));
        Screen modList = new Screen() {};
        assertEquals(new BaseConfigScreen(modList, "convenient_augershafts"), ((IConfigScreenFactory) client.extensions.get(IConfigScreenFactory.class)).createScreen(client, modList));
        assertNull(load(Dist.DEDICATED_SERVER).extensions.get(IConfigScreenFactory.class));
    }

    @Test
    void augerDepositsWhatFitsIntoTheInventoryItFlowsInto() throws Exception {
        BlockEntity chest = new BlockEntity(east);
        chest.items = new InventoryLoaderWrapper(2);
        chest.items.insertGeneral(new ItemInfoWrapper("dirt"), 88, false);
        level.setBlockEntity(chest);
        level.setBlockEntity(auger);
        auger.inventory.slot.setStack(new ItemStack("dirt", 64));
        auger.handleItemPassed();
        var itemsMoved = AugerShaftBlockEntity.class.getDeclaredField("itemsMoved");
        itemsMoved.setAccessible(true);
        assertEquals(40, itemsMoved.getInt(auger));
        assertEquals(24, auger.inventory.getItem(0).getCount());
        assertEquals(64, chest.items.slots[1].getCount());
        assertEquals(1, auger.updatesSent);
    }

    @Test
    void augerExtractsFromTheRecordedBoreheadOfTheSwivelsSubLevel() {
        SubLevel subLevel = new SubLevel();
        SwivelBearingBlockEntity swivel = new SwivelBearingBlockEntity(new BlockPos(-1, 0, 0));
        swivel.subLevelID = subLevel.getUniqueId();
        level.setBlockEntity(swivel);
        level.setBlockEntity(auger);
        BoreheadBearingBlockEntity borehead = new BoreheadBearingBlockEntity(east);
        borehead.contraption = new InventoryLoaderWrapper(1);
        borehead.contraption.insertGeneral(new ItemInfoWrapper("stone"), 10, false);
        subLevel.setBlockEntity(borehead);
        borehead.tick();
        borehead.tick();
        assertEquals(1, SubLevelBoreheadContraption_Registry.getBoreheads(subLevel.getUniqueId()).size());
        auger.extract();
        assertEquals(10, auger.inventory.getItem(0).getCount());
    }
}
