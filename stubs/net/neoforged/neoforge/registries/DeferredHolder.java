// NeoForge stand-in.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> {
    final net.minecraft.resources.ResourceLocation id;
    final java.util.function.Supplier<? extends T> supplier;
    T value;
    DeferredHolder(net.minecraft.resources.ResourceLocation id, java.util.function.Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }
    public T get() {
        // Throws IllegalStateException before registration, where NeoForge's holder throws
        // NullPointerException for an unbound value.
        if (value == null) throw new IllegalStateException(id + " is read before it is registered");
        return value;
    }
}
