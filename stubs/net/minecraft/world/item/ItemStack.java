// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private final java.util.HashMap<DataComponentType<?>, Object> components = new java.util.HashMap<>();
    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        // Only food is copied in as a default component; Minecraft gives a stack all of its item's
        // defaults.
        if (this.item.food != null) components.put(net.minecraft.core.component.DataComponents.FOOD, this.item.food);
    }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public boolean is(Item other) { return getItem() == other; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
}
