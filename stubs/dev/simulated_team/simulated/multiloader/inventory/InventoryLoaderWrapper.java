// Stand-in for Simulated's InventoryLoaderWrapper.
package dev.simulated_team.simulated.multiloader.inventory;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class InventoryLoaderWrapper {
    public final ItemStack[] slots;

    public InventoryLoaderWrapper(int size) {
        slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    public int insertGeneral(ItemInfoWrapper info, int amount, boolean simulate) {
        int left = amount;
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < slots.length; i++) {
                int held = slots[i].getCount(), moved = Math.min(left, 64 - held);
                if (pass == 0 ? held > 0 && slots[i].item.equals(info.item()) : held == 0) {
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
