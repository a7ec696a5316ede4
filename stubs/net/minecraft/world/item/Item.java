// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    final FoodProperties food;
    public Item(Properties properties) { food = properties.food; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Always passes, even for food, where Minecraft starts eating when the player can.
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }
    public void appendHoverText(ItemStack stack, TooltipContext context, java.util.List<net.minecraft.network.chat.Component> lines, TooltipFlag flag) {}
    public void inventoryTick(ItemStack stack, Level level, net.minecraft.world.entity.Entity entity, int slotId, boolean isSelected) {}

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        private FoodProperties food;
        /**
         * The size is ignored.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
