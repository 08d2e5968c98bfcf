// Stand-in for Simulated.
package dev.simulated_team.simulated.multiloader.inventory;

import net.minecraft.world.item.ItemStack;

public class InventoryLoaderWrapper {
    public final ItemStack[] slots;

    public InventoryLoaderWrapper(ItemStack... slots) { this.slots = slots; }

    public int insertGeneral(ItemInfoWrapper info, int amount, boolean simulate) {
        int left = amount;
        for (int i = 0; i < slots.length; i++) {
            int held = slots[i].getCount(), moved = Math.min(left, 64 - held);
            if (held == 0 || slots[i].item.equals(info.item())) {
                left -= moved;
                if (!simulate)
                    slots[i] = new ItemStack(info.item(), held + moved);
            }
        }
        return amount - left;
    }

    public ItemStack extractAny(int amount, boolean simulate, boolean unused) {
        for (ItemStack stack : slots)
            if (!stack.isEmpty()) {
                ItemStack taken = new ItemStack(stack.item, Math.min(amount, stack.getCount()));
                if (!simulate)
                    stack.shrink(taken.getCount());
                return taken;
            }
        return ItemStack.EMPTY;
    }
}
