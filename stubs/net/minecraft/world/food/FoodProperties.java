// Minecraft stand-in.
package net.minecraft.world.food;

/** Nothing is eaten. */
public class FoodProperties {
    public static class Builder {
        /**
         * The values are dropped.
         */
        public Builder nutrition(int nutrition) { return this; }
        public Builder saturationModifier(float modifier) { return this; }
        public Builder alwaysEdible() { return this; }
        public FoodProperties build() { return new FoodProperties(); }
    }
}
