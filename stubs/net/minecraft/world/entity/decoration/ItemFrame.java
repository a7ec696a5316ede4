// Minecraft stand-in.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.item.ItemStack;

public class ItemFrame extends net.minecraft.world.entity.Entity {
    private ItemStack item = ItemStack.EMPTY;
    public ItemFrame(net.minecraft.world.level.Level level) { super(level); }
    public ItemStack getItem() { return item; }
    /**
     * Keeps the given stack as is, unlike Minecraft, which stores a one-item copy.
     */
    public void setItem(ItemStack stack) { item = stack; }
}
