// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.damagesource.DamageSources;

public abstract class Level {
    private final boolean clientSide;
    /** Set by the `time` command. */
    public boolean night;
    protected Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public void playSound(net.minecraft.world.entity.player.Player except, net.minecraft.core.BlockPos pos,
                          net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {
        standin.Game.show("sound " + sound.location());
    }
    public DamageSources damageSources() { return new DamageSources(); }
    /**
     * A plain flag here; Minecraft derives night from the day cycle.
     */
    public boolean isNight() { return night; }
}
