/*
 * Keeps a plushie's hunger, love, sleepiness and trait as keys in its stack's custom data, and
 * works out heal size and heal cooldown from them. Reads work on a copy of the tag and fall back
 * to a default when a key is absent. Writes go through CustomData.update, which sets an edited
 * copy back on the stack.
 */
package com.example.reiplushie.util;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

/** A plushie's stats, in its stack's custom data. */
public final class PlushieData {

    public static int getHunger(ItemStack stack)     { return get(stack, "Hunger", 50); }
    public static int getLove(ItemStack stack)       { return get(stack, "Love", 50); }
    public static int getSleepiness(ItemStack stack) { return get(stack, "Sleepiness", 0); }

    public static void setHunger(ItemStack stack, int value)     { set(stack, "Hunger", value); }
    public static void setLove(ItemStack stack, int value)       { set(stack, "Love", value); }
    public static void setSleepiness(ItemStack stack, int value) { set(stack, "Sleepiness", value); }

    /** In health points, so love 75 gives 5. */
    public static float getHealAmount(ItemStack stack) {
        // Healer adds 2 more, so love 75 as a Healer gives 7 points, 3.5 hearts. The float
        // division keeps fractions, so love 60 gives 4.4.
        return 2 + getLove(stack) / 25f + (getTrait(stack) == PlushieTrait.HEALER ? 2 : 0);
    }

    public static int getHealCooldownTicks(ItemStack stack) {
        // In ticks, sleepiness 0 to 100 spans 600 to 1200, and Energetic takes 100 off; for
        // example, sleepiness 10 gives 560.
        return 600 + getSleepiness(stack) * 6 - (getTrait(stack) == PlushieTrait.ENERGETIC ? 100 : 0);
    }

    /** Null when there is none, or its name is unknown. */
    public static PlushieTrait getTrait(ItemStack stack) {
        String name = tag(stack).getString("Trait");
        for (PlushieTrait trait : PlushieTrait.values()) {
            // The match is exact and case-sensitive on the constant name, so "healer" gives null.
            if (trait.name().equals(name)) return trait;
        }
        return null;
    }

    public static void setTrait(ItemStack stack, PlushieTrait trait) {
        // trait must not be null, since name() is called on it.
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putString("Trait", trait.name()));
    }

    private static CompoundTag tag(ItemStack stack) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
    }

    private static int get(ItemStack stack, String key, int fallback) {
        CompoundTag tag = tag(stack);
        return tag.contains(key) ? tag.getInt(key) : fallback;
    }

    /** Each stat shows as N/100, so it is kept to 0..100. */
    private static void set(ItemStack stack, String key, int value) {
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putInt(key, Math.max(0, Math.min(100, value))));
    }
}
