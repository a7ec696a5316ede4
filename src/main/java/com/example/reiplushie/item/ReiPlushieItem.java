/*
 * Defines the Rei plushie item: a single-stack item whose hunger, love, sleepiness, heal values
 * and trait are read and written on its stack through PlushieData. Right-click either toggles the
 * client stats panel (with shift), feeds it the food in the other hand, or pets it and starts a
 * 600-tick item cooldown, and the client side tells the panel the pet cooldown length. A server
 * heal entry point spends 8 hunger for a heal, starts the heal cooldown and then runs the death
 * check, which removes the plushie and hurts the player once hunger or love is zero or below.
 * Server-side ticks give an untraited plushie a random trait and let a plushie in an item frame
 * lose sleepiness.
 */
package com.example.reiplushie.item;

import com.example.reiplushie.ModItems;
import com.example.reiplushie.ModSounds;
import com.example.reiplushie.client.PlushieHudOverlay;
import com.example.reiplushie.util.PlushieData;
import com.example.reiplushie.util.PlushieMood;
import com.example.reiplushie.util.PlushieTrait;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "reiplushie")
public class ReiPlushieItem extends Item {

    /**
     * Pet cooldown in ticks, 30 seconds at 20 ticks per second; the client also hands it to the
     * panel.
     */
    private static final int PET_COOLDOWN = 600;

    public ReiPlushieItem() {
        // One per stack, so each plushie carries its own stats on its own stack.
        super(new Properties().stacksTo(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Shift+RClick → toggle HUD
        if (player.isShiftKeyDown()) {
            // The panel only exists on the client, so the server just reports success.
            if (level.isClientSide()) {
                PlushieHudOverlay.toggle();
            }
            return InteractionResultHolder.success(stack);
        }

        // Feed if the other hand holds food
        InteractionHand otherHand = (hand == InteractionHand.MAIN_HAND)
                ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        ItemStack otherStack = player.getItemInHand(otherHand);

        // Any stack with a food component counts, including items on neither preference list.
        if (!otherStack.isEmpty() && otherStack.has(DataComponents.FOOD)) {
            if (!level.isClientSide()) {
                feed(stack, otherStack, player);
            }
            // Stats change only on the server; the client returns success so the hand swings.
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }

        // Pet: increases love, then starts the pet cooldown
        if (!player.getCooldowns().isOnCooldown(this)) {
            if (!level.isClientSide()) {
                pet(stack, player);
            } else {
                PlushieHudOverlay.petCooldownStarted(PET_COOLDOWN);
            }
            // Runs on both sides, so client and server agree the plushie is cooling down and the
            // next click falls through to fail.
            player.getCooldowns().addCooldown(this, PET_COOLDOWN);
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }

        // On cooldown — no reaction
        return InteractionResultHolder.fail(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context,
                                List<Component> lines, TooltipFlag flag) {
        int hunger     = PlushieData.getHunger(stack);
        int love       = PlushieData.getLove(stack);
        int sleepiness = PlushieData.getSleepiness(stack);
        float healHearts  = PlushieData.getHealAmount(stack) / 2.0f;
        // Integer division drops partial seconds, so 610 ticks shows as 30 s.
        int cooldownSec   = PlushieData.getHealCooldownTicks(stack) / 20;

        // Night and cooldown are fixed to false here, so the tooltip mood follows only the three
        // stats.
        PlushieMood mood = PlushieMood.compute(hunger, love, sleepiness, false, false);

        lines.add(Component.literal("§7" + mood.emoticon + " " + mood.tooltip));
        PlushieTrait trait = PlushieData.getTrait(stack);
        // A plushie that has not yet ticked in a player's inventory has no trait and shows no
        // trait line.
        if (trait != null) {
            lines.add(Component.literal("§e[" + trait.displayName + "] §7" + trait.description));
        }
        lines.add(Component.literal("§6Hunger: §f" + hunger + "/100"));
        lines.add(Component.literal("§dLove: §f" + love + "/100"));
        lines.add(Component.literal("§bSleepiness: §f" + sleepiness + "/100"));
        lines.add(Component.literal(String.format("§aHeal: §f%.1f hearts §7(cost: 8 hunger, cd: %ds)", healHearts, cooldownSec)));
        lines.add(Component.literal("§8Shift+RClick to toggle stats"));
        lines.add(Component.literal("§8Place in item frame to rest"));
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // A plushie without a trait gets a random one the first time it ticks in a player's
        // inventory on the server.
        if (!level.isClientSide() && entity instanceof Player && PlushieData.getTrait(stack) == null) {
            PlushieTrait[] traits = PlushieTrait.values();
            // Each trait constant has the same chance of being picked.
            PlushieData.setTrait(stack, traits[ThreadLocalRandom.current().nextInt(traits.length)]);
        }
    }

    /** On the server, a plushie resting in an item frame loses a point of sleepiness every 20 ticks. */
    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        // Runs only on the server and only on ticks whose count is a multiple of 20.
        if (event.getEntity() instanceof ItemFrame frame && !frame.level().isClientSide() && frame.tickCount % 20 == 0
                && frame.getItem().getItem() instanceof ReiPlushieItem) {
            // The frame's own stack is passed to the setter, so any change lands on the plushie
            // shown in the frame.
            PlushieData.setSleepiness(frame.getItem(), PlushieData.getSleepiness(frame.getItem()) - 1);
        }
    }

    // ── Food preferences ──────────────────────────────────────────────────────

    private static final Set<Item> FAVOURITE_FOODS = Set.of(
            Items.CAKE, Items.COOKIE, Items.SWEET_BERRIES, Items.PUMPKIN_PIE, Items.HONEY_BOTTLE);

    private static final Set<Item> DISLIKED_FOODS = Set.of(
            Items.BEEF, Items.CHICKEN, Items.MUTTON, Items.PORKCHOP, Items.RABBIT,
            Items.COD, Items.SALMON, Items.ROTTEN_FLESH, Items.SPIDER_EYE, Items.POISONOUS_POTATO);

    private static void feed(ItemStack plushie, ItemStack food, Player player) {
        Item foodItem = food.getItem();
        // Chocolate milk is tested first, so it wins over both preference lists.
        boolean isChocolateMilk = food.is(ModItems.CHOCOLATE_MILK.get());
        boolean isFavourite = FAVOURITE_FOODS.contains(foodItem);
        boolean isDisliked  = DISLIKED_FOODS.contains(foodItem);

        if (isChocolateMilk) {
            PlushieData.setHunger(plushie, PlushieData.getHunger(plushie) + 15);
            PlushieData.setSleepiness(plushie, PlushieData.getSleepiness(plushie) + 15);
            player.displayClientMessage(Component.literal("§bRei loved the chocolate milk! (+15 hunger, +15 sleepiness)"), true);
        } else if (isFavourite) {
            PlushieTrait trait = PlushieData.getTrait(plushie);
            // The love bonus is 8 plus the trait's extra; without a trait it is exactly 8.
            int loveBonus = 8 + (trait != null ? trait.favouriteFoodLoveBonus() : 0);
            PlushieData.setHunger(plushie, PlushieData.getHunger(plushie) + 10);
            PlushieData.setLove(plushie, PlushieData.getLove(plushie) + loveBonus);
            player.displayClientMessage(Component.literal("§dRei's favourite! (+10 hunger, +" + loveBonus + " love)"), true);
        } else if (isDisliked) {
            PlushieData.setHunger(plushie, PlushieData.getHunger(plushie) + 3);
            PlushieData.setLove(plushie, PlushieData.getLove(plushie) - 5);
            player.displayClientMessage(Component.literal("§cRei didn't like that... (+3 hunger, -5 love)"), true);
        } else {
            PlushieData.setHunger(plushie, PlushieData.getHunger(plushie) + 5);
        }
        // Every branch uses up one item from the other hand.
        food.shrink(1);
        // A null player argument means the sound is not excluded for anyone nearby, the feeding
        // player included.
        player.level().playSound(null, player.blockPosition(), ModSounds.REI_FEED.get(), player.getSoundSource(), 1.0f, 1.0f);
    }

    private static void pet(ItemStack plushie, Player player) {
        // Each pet adds 10 love; the cooldown is started by the caller, not here.
        PlushieData.setLove(plushie, PlushieData.getLove(plushie) + 10);
        player.level().playSound(null, player.blockPosition(), ModSounds.REI_PET.get(), player.getSoundSource(), 1.0f, 1.0f);
    }

    // ── Server-side heal logic ────────────────────────────────────────────────

    public static void handleHeal(ServerPlayer player, InteractionHand hand) {
        // Reads whichever hand the caller names, and returns quietly if that hand holds no
        // plushie.
        ItemStack stack = player.getItemInHand(hand);
        if (!(stack.getItem() instanceof ReiPlushieItem item)) return;

        int hunger = PlushieData.getHunger(stack);
        // Below 8 hunger the heal is refused before any change, so hunger never drops below zero
        // here.
        if (hunger < 8) {
            player.displayClientMessage(Component.literal("§cRei is too hungry to heal you! Feed her first."), true);
            return;
        }
        // At full health nothing is spent and no cooldown starts.
        if (player.getHealth() >= player.getMaxHealth()) {
            player.displayClientMessage(Component.literal("§eYou're already at full health!"), true);
            return;
        }

        float healAmount = PlushieData.getHealAmount(stack);
        player.heal(healAmount);
        PlushieData.setHunger(stack, hunger - 8);

        // Set item cooldown
        int cooldownTicks = PlushieData.getHealCooldownTicks(stack);
        // The heal uses the same item cooldown as petting, with the stack's own length, which the
        // panel shows as ready-in seconds.
        player.getCooldowns().addCooldown(item, cooldownTicks);

        player.level().playSound(null, player.blockPosition(), ModSounds.REI_HEAL.get(), player.getSoundSource(), 1.0f, 1.0f);

        // Heart particles above player's head
        if (player.level() instanceof ServerLevel serverLevel) {
            // Sends six heart particles at head height, spread 0.3 blocks on each axis.
            serverLevel.sendParticles(
                    ParticleTypes.HEART,
                    player.getX(), player.getY() + 1.5, player.getZ(),
                    6, 0.3, 0.3, 0.3, 0.05);
        }

        // Death check: the plushie disappears once hunger or love has run out
        checkAndHandleDeath(stack, player, hand);
    }

    /**
     * Public, so it can be called after any change to hunger or love, not only after a heal.
     */
    public static void checkAndHandleDeath(ItemStack stack, ServerPlayer player, InteractionHand hand) {
        int hunger = PlushieData.getHunger(stack);
        int love   = PlushieData.getLove(stack);

        if (hunger <= 0 || love <= 0) {
            player.level().playSound(null, player.blockPosition(), ModSounds.REI_DIES.get(), player.getSoundSource(), 1.0f, 1.0f);
            // When both stats have run out, starvation is named.
            String reason = (hunger <= 0) ? "starved" : "felt unloved";
            // Sent to chat rather than the action bar, unlike the other messages.
            player.displayClientMessage(Component.literal("§4Rei " + reason + " and disappeared... §c(-2 hearts)"), false);
            // 4 health points is two hearts, as the message says.
            player.hurt(player.level().damageSources().generic(), 4.0f);
            // Replaces the plushie in the given hand with an empty stack, so its stats are lost
            // with it.
            player.setItemInHand(hand, ItemStack.EMPTY);
        }
    }
}
