/*
 * Declares the item register and its two items: the plushie, built by ReiPlushieItem's
 * constructor, and chocolate milk, a plain food. Both holders stay unbound until ITEMS is hooked
 * to the mod bus and registration runs.
 */
package com.example.reiplushie;

import com.example.reiplushie.item.ReiPlushieItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ReiPlushie.MODID);

    public static final DeferredItem<ReiPlushieItem> REI_PLUSHIE = ITEMS.register("rei_plushie", ReiPlushieItem::new);

    /**
     * alwaysEdible lets the milk be consumed even when the hunger bar is full.
     */
    public static final DeferredItem<Item> CHOCOLATE_MILK = ITEMS.registerSimpleItem("chocolate_milk",
            new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).alwaysEdible().build()));
}
