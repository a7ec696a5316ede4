// Minecraft stand-in.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    public LocalPlayer(net.minecraft.world.item.ItemStack[] hands) { super(new net.minecraft.client.multiplayer.ClientLevel(), hands); }
}
