// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air", 0);
    public final String item;
    private int count;

    public ItemStack(String item, int count) { this.item = item; this.count = count; }
    /**
     * Count alone decides here, while Minecraft's also treats an air stack as empty.
     */
    public boolean isEmpty() { return count <= 0; }
    public int getCount() { return count; }
    public ItemStack copy() { return new ItemStack(item, count); }
    public void shrink(int amount) { count -= amount; }
}
