/*
 * Entry point the loader builds with the mod bus; it hooks both registers to that bus so their
 * entries get registered.
 */
package com.example.reiplushie;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(ReiPlushie.MODID)
public class ReiPlushie {
    public static final String MODID = "reiplushie";

    public ReiPlushie(IEventBus modEventBus) {
        ModItems.ITEMS.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
    }
}
