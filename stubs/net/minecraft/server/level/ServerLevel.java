// Minecraft stand-in.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
    public ServerLevel() { super(false); }
    public <T extends net.minecraft.core.particles.ParticleOptions> int sendParticles(T type, double x, double y, double z,
            int count, double xDist, double yDist, double zDist, double speed) {
        // Sends nothing; Minecraft returns the number of players reached.
        return 1;
    }
}
