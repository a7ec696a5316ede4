// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties()), CAKE = new Item(new Item.Properties()),
            BREAD = food(), COOKIE = food(), SWEET_BERRIES = food(), PUMPKIN_PIE = food(), HONEY_BOTTLE = food(),
            BEEF = food(), CHICKEN = food(), MUTTON = food(), PORKCHOP = food(), RABBIT = food(), COD = food(),
            SALMON = food(), ROTTEN_FLESH = food(), SPIDER_EYE = food(), POISONOUS_POTATO = food();
    /**
     * Gives every food the same blank properties, where Minecraft's foods set their own nutrition
     * and saturation.
     */
    private static Item food() { return new Item(new Item.Properties().food(new net.minecraft.world.food.FoodProperties())); }
}
