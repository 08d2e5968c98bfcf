/*
 * Checks the mod against stub worlds: loading registers Config.SPEC as the common config and, on
 * the client only, a config screen factory; an auger deposits into the inventory east of it unless
 * that is another auger or deposit is switched off; and an auger pulls from the swivel bearing
 * behind it or from a borehead in the swivel's sub-level, without the borehead registry keeping
 * unreachable boreheads alive. JUnit makes a fresh instance per test, but the Config flags are
 * static, so each test turns them back on right after the call that needs them off.
 */
package com.rallelor.convenient_augershafts;

import static host.Launcher.load;
import static org.junit.jupiter.api.Assertions.*;

import dev.ryanhcode.offroad.content.blocks.borehead_bearing.BoreheadBearingBlockEntity;
import dev.ryanhcode.sable.sublevel.SubLevel;
import dev.simulated_team.simulated.content.blocks.auger_shaft.AugerShaftBlockEntity;
import dev.simulated_team.simulated.content.blocks.swivel_bearing.SwivelBearingBlockEntity;
import dev.simulated_team.simulated.multiloader.inventory.*;
import net.createmod.catnip.config.ui.BaseConfigScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class ConvenientAugerShaftsModTest {
    final Level level = new Level();
    final SubLevel subLevel = new SubLevel();
    final BlockPos east = new BlockPos(1, 0, 0);
    final AugerShaftBlockEntity auger = new AugerShaftBlockEntity(new BlockPos(0, 0, 0));

    {
        level.setBlockEntity(auger);
    }

    @Test
    void registersTheConfigAndOnTheClientItsScreen() {
        ModContainer client = load(Dist.CLIENT);
        assertSame(Config.SPEC, client.configs.get(ModConfig.Type.COMMON));
        var modList = new BaseConfigScreen(null, "mods");
        // Equality works because BaseConfigScreen is a record here, so the screen must have the
        // mod list as its parent and the mod's id.
        assertEquals(new BaseConfigScreen(modList, "convenient_augershafts"), ((IConfigScreenFactory) client.extensions.get(IConfigScreenFactory.class)).createScreen(client, modList));
        assertNull(load(Dist.DEDICATED_SERVER).extensions.get(IConfigScreenFactory.class));
    }

    InventoryLoaderWrapper holding(int dirt) {
        return new InventoryLoaderWrapper(new ItemStack("dirt", dirt));
    }

    @Test
    void augerDepositsWhatFitsOnlyIntoAnInventoryThatIsNoAuger() {
        auger.inventory.slot.setStack(new ItemStack("dirt", 64));
        auger.handleItemPassed();
        level.setBlockEntity(new AugerShaftBlockEntity(east));
        auger.handleItemPassed();
        BlockEntity chest = new BlockEntity(east);
        chest.items = holding(24);
        level.setBlockEntity(chest);
        // Together these two calls fill the chest from 24 to 64, moving 40 and leaving 24 in the
        // auger.
        auger.handleItemPassed();
        auger.handleItemPassed();
        assertEquals(64, chest.items.slots[0].getCount());
        chest.items = holding(0);
        Config.ALLOW_ITEM_DEPOSIT.set(false);
        auger.handleItemPassed();
        Config.ALLOW_ITEM_DEPOSIT.set(true);
        assertEquals(40, auger.itemsMoved);
        assertEquals(24, auger.inventory.getItem(0).getCount());
        // Five calls give one update, so calls that move nothing must not send one.
        assertEquals(1, auger.updatesSent);
    }

    int placed;

    BoreheadBearingBlockEntity tickedBorehead(Level in, InventoryLoaderWrapper contraption) {
        // Level keys entities by position, so each borehead gets its own height instead of
        // replacing the last one placed.
        BoreheadBearingBlockEntity borehead = new BoreheadBearingBlockEntity(new BlockPos(0, ++placed, 0));
        borehead.contraption = contraption;
        in.setBlockEntity(borehead);
        borehead.tick();
        borehead.tick();
        return borehead;
    }

    @Test
    void augerExtractsFromTheFirstLoadedBoreheadWithItemsInTheSwivelsSubLevel() {
        // extract() reads the block at the origin moved toward EAST.getOpposite(), which is WEST,
        // giving (-1,0,0).
        SwivelBearingBlockEntity swivel = new SwivelBearingBlockEntity(new BlockPos(-1, 0, 0));
        swivel.subLevelID = subLevel.getUniqueId();
        swivel.items = holding(7);
        level.setBlockEntity(swivel);
        tickedBorehead(subLevel, null);
        tickedBorehead(level, holding(10));
        tickedBorehead(subLevel, holding(10)).contraption = null;
        tickedBorehead(subLevel, holding(10)).setRemoved();
        tickedBorehead(subLevel, holding(0));
        // No borehead qualifies (inactive, main level, contraption dropped, removed, empty), so
        // the 7 come from the swivel itself.
        auger.extract();
        assertEquals(7, auger.inventory.getItem(0).getCount());
        auger.inventory.slot.setStack(ItemStack.EMPTY);
        tickedBorehead(subLevel, holding(5));
        Config.ALLOW_SWIVEL_EXTRACTION.set(false);
        tickedBorehead(subLevel, holding(10));
        auger.extract();
        Config.ALLOW_SWIVEL_EXTRACTION.set(true);
        assertTrue(auger.inventory.isEmpty());
        auger.extract();
        // The result is 5, not 10, because the earlier-placed holding(5) borehead wins.
        assertEquals(5, auger.inventory.getItem(0).getCount());
        // Three subLevel boreheads remain active and not removed: the last three placed there,
        // holding 0, 5 and 10.
        assertEquals(3, SubLevelBoreheadContraption_Registry.getBoreheads(subLevel.getUniqueId()).size());
        var unloaded = new java.lang.ref.WeakReference<>(tickedBorehead(new SubLevel(), holding(1)));
        System.gc();
        assertNull(unloaded.get());
    }
}
