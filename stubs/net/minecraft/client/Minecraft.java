// Minecraft stand-in.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.client.player.LocalPlayer player;
    public net.minecraft.client.multiplayer.ClientLevel level;
    public final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();
    public static Minecraft getInstance() { return INSTANCE; }
    /** Drawn right after a tick. */
    public DeltaTracker getTimer() { return runsNormally -> 0; }
    /**
     * A new fixed-size window each call, unlike Minecraft's single window.
     */
    public com.mojang.blaze3d.platform.Window getWindow() { return new com.mojang.blaze3d.platform.Window(); }
}
