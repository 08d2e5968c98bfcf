// Stand-in for Simulated.
package dev.simulated_team.simulated.content.blocks.auger_shaft;

import dev.simulated_team.simulated.multiloader.inventory.InventoryLoaderWrapper;
import net.minecraft.world.item.ItemStack;

public class AugerInventory extends InventoryLoaderWrapper {
    public final Slot slot = new Slot();

    public AugerInventory() { super(ItemStack.EMPTY); }
    public ItemStack getItem(int index) { return slots[index]; }
    public boolean isEmpty() { return slots[0].isEmpty(); }

    public class Slot {
        public ItemStack getStack() { return slots[0]; }
        public void setStack(ItemStack stack) { slots[0] = stack; }
    }
}
