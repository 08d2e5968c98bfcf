// Stand-in for Simulated.
package dev.simulated_team.simulated.multiloader.inventory;

import net.minecraft.world.item.ItemStack;

public record ItemInfoWrapper(String item) {
    public static ItemInfoWrapper generateFromStack(ItemStack stack) { return new ItemInfoWrapper(stack.item); }
}
