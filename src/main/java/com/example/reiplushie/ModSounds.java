/*
 * Declares the mod's four sound events in a register that ReiPlushie hooks to the mod bus, each
 * with an id such as reiplushie:rei_pet.
 */
package com.example.reiplushie;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, ReiPlushie.MODID);

    /**
     * SOUNDS must stay declared above these: static fields initialise in order, and register()
     * would otherwise find it null.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> REI_FEED = register("rei_feed"), REI_PET = register("rei_pet"),
            REI_HEAL = register("rei_heal"), REI_DIES = register("rei_dies");

    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(ReiPlushie.MODID, name)));
    }
}
