// Minecraft stand-in.
package net.minecraft.world.item;

public class ItemCooldowns {
    private final java.util.HashMap<Item, int[]> cooldowns = new java.util.HashMap<>();
    private int tickCount;
    /** The client the server tells of its cooldowns. */
    public ItemCooldowns syncedTo;
    public boolean isOnCooldown(Item item) { return getCooldownPercent(item, 0) > 0; }
    public float getCooldownPercent(Item item, float partialTick) {
        int[] span = cooldowns.get(item);
        return span == null ? 0 : Math.max(0, (span[1] - tickCount - partialTick) / (span[1] - span[0]));
    }
    public void addCooldown(Item item, int ticks) {
        cooldowns.put(item, new int[] {tickCount, tickCount + ticks});
        if (syncedTo != null) syncedTo.addCooldown(item, ticks);
    }
    /**
     * Only counts ticks; Minecraft's tick also drops cooldowns that have ended.
     */
    public void tick() { tickCount++; }
}
