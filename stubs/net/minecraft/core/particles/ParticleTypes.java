// Minecraft stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType HEART = new SimpleParticleType("heart");
}
