// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DeferredRegister<T> {
    private final String namespace;
    private final java.util.List<DeferredHolder<T, T>> holders = new java.util.ArrayList<>();
    DeferredRegister(String namespace) { this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<T>> key,
                                                 String namespace) {
        // The registry key is dropped; NeoForge uses it to pick which registry the entries join.
        return new DeferredRegister<>(namespace);
    }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return add(new DeferredHolder<>(id(name), supplier));
    }
    @SuppressWarnings("unchecked")
    <H extends DeferredHolder<T, ?>> H add(H holder) {
        holders.add((DeferredHolder<T, T>) holder);
        return holder;
    }
    ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(namespace, name); }
    public void register(net.neoforged.bus.api.IEventBus modBus) {
        // One event takes every holder; NeoForge posts RegisterEvent once per registry.
        modBus.addListener(RegisterEvent.class, event -> holders.forEach(holder -> event.registered.put(holder.id, holder.value = holder.supplier.get())));
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(namespace); }
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
            return add(new DeferredItem<>(id(name), supplier));
        }
        public DeferredItem<Item> registerSimpleItem(String name, Item.Properties properties) { return register(name, () -> new Item(properties)); }
    }
}
