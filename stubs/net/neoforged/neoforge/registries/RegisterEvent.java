// NeoForge stand-in.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
    public final java.util.Map<net.minecraft.resources.ResourceLocation, Object> registered = new java.util.HashMap<>();
}
