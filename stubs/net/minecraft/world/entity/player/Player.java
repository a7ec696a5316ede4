// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public abstract class Player extends net.minecraft.world.entity.Entity {
    /** Main, off: the client and server players share them. */
    private final ItemStack[] hands;
    private float health = 20;
    private final net.minecraft.world.item.ItemCooldowns cooldowns = new net.minecraft.world.item.ItemCooldowns();
    protected Player(net.minecraft.world.level.Level level, ItemStack[] hands) {
        super(level);
        this.hands = hands;
    }
    public ItemStack getMainHandItem() { return hands[0]; }
    public ItemStack getOffhandItem() { return hands[1]; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public float getHealth() { return health; }
    public float getMaxHealth() { return 20; }
    public void heal(float amount) { health = Math.min(20, health + amount); }
    /**
     * Always takes the damage and returns true; Minecraft's hurt can refuse it, for example when
     * the player is invulnerable, and then returns false.
     */
    public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }
    public net.minecraft.world.item.ItemCooldowns getCooldowns() { return cooldowns; }
    public void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar) {
        standin.Game.show((actionBar ? "action bar: " : "chat: ") + message.getString().replaceAll("§.", ""));
    }
    public net.minecraft.sounds.SoundSource getSoundSource() { return net.minecraft.sounds.SoundSource.PLAYERS; }
}
