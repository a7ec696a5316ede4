/*
 * Shows a client-side stats panel for a held Rei plushie, drawn on the right edge of the screen
 * after the normal GUI. A client tick handler picks the held plushie (main hand before off hand),
 * copies its hunger, love, sleepiness, heal amount and mood into static caches, and hides the
 * panel when no plushie is held. The render handler reads those caches and the live item cooldown
 * to draw a header, a mood row, three stat bars and a heal line with its bar. Visibility and the
 * cooldown length are static state that the item class changes through toggle and
 * petCooldownStarted.
 */
package com.example.reiplushie.client;

import com.example.reiplushie.item.ReiPlushieItem;
import com.example.reiplushie.util.PlushieData;
import com.example.reiplushie.util.PlushieMood;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * In-game stats panel toggled by shift+right-clicking with a plushie.
 * The panel hides itself once no plushie is held in either hand.
 */
@EventBusSubscriber(modid = "reiplushie", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class PlushieHudOverlay {

    /**
     * Client-only flag flipped by toggle; both the tick and render handlers clear it whenever
     * neither hand holds a plushie, so after dropping one the panel stays hidden until the next
     * toggle.
     */
    private static boolean hudVisible = false;

    /**
     * Snapshot written by updateStats each client tick and read by onRenderGui; cachedCooldownMax
     * is the full length in ticks of whichever cooldown is running and starts at 600.
     */
    private static int           cachedHunger=0, cachedLove=0, cachedSleepiness=0, cachedCooldownMax=600;
    private static float         cachedHealHearts=0f;
    private static PlushieMood   cachedMood = PlushieMood.NEUTRAL;

    /** Called from ReiPlushieItem on shift+right-click. */
    public static void toggle() { hudVisible = !hudVisible; }

    /**
     * Reports the current value of the same flag that toggle flips.
     */
    public static boolean isVisible() { return hudVisible; }

    /**
     * Clears the flag unconditionally; the caller decides that no plushie is held.
     */
    public static void hideIfNotHeld() { hudVisible = false; }

    /** Called from ReiPlushieItem when a pet starts the cooldown. */
    public static void petCooldownStarted(int ticks) { cachedCooldownMax = ticks; }

    /**
     * Converts the heal amount from health points to hearts by halving, so a heal amount of 7 is
     * shown as 3.5.
     */
    public static void updateStats(ItemStack stack, PlushieMood mood) {
        cachedHunger     = PlushieData.getHunger(stack);
        cachedLove       = PlushieData.getLove(stack);
        cachedSleepiness = PlushieData.getSleepiness(stack);
        cachedHealHearts = PlushieData.getHealAmount(stack) / 2.0f;
        // A running cooldown keeps its length, the heal's or the pet's.
        if (!Minecraft.getInstance().player.getCooldowns().isOnCooldown(stack.getItem()))
            cachedCooldownMax = PlushieData.getHealCooldownTicks(stack);
        // The mood is computed by the caller, so this method only stores it.
        cachedMood       = mood;
    }

    /** Each client tick, the held plushie's stats, main hand first as in the panel. */
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        ItemStack stack = mc.player.getMainHandItem().getItem() instanceof ReiPlushieItem
                ? mc.player.getMainHandItem() : mc.player.getOffhandItem();
        // Neither hand holds a plushie here, because the off hand is only chosen when the main
        // hand is not one.
        if (!(stack.getItem() instanceof ReiPlushieItem)) {
            hideIfNotHeld();
            return;
        }
        // Mood depends on the three stats, whether the level is at night and whether the plushie
        // item is cooling down.
        updateStats(stack, PlushieMood.compute(PlushieData.getHunger(stack), PlushieData.getLove(stack),
                PlushieData.getSleepiness(stack), mc.level.isNight(), mc.player.getCooldowns().isOnCooldown(stack.getItem())));
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        // Nothing is drawn until toggle has turned the panel on.
        if (!hudVisible) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        // Only show when holding a plushie
        ItemStack plushieStack = ItemStack.EMPTY;
        if (mc.player.getMainHandItem().getItem() instanceof ReiPlushieItem) {
            plushieStack = mc.player.getMainHandItem();
        } else if (mc.player.getOffhandItem().getItem() instanceof ReiPlushieItem) {
            plushieStack = mc.player.getOffhandItem();
        }
        if (plushieStack.isEmpty()) { hudVisible = false; return; }

        // Cooldown progress (1.0 = just used, 0.0 = ready)
        float cdFraction = mc.player.getCooldowns().getCooldownPercent(
                plushieStack.getItem(),
                mc.getTimer().getGameTimeDeltaPartialTick(true));
        // Any fraction above zero means a cooldown is running, whether it came from a pet or a
        // heal.
        boolean onCooldown = cdFraction > 0f;

        GuiGraphics gfx = event.getGuiGraphics();
        int screenWidth  = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();

        // Panel dimensions
        int panelWidth = 165, pad = 8, barHeight = 6, lineH = 10;
        // The bars fill the panel width minus padding on both sides: 165 - 2 * 8 = 149 px.
        int barWidth = panelWidth - pad * 2;
        int moodRowH = 16;
        // This must be kept in step with the y advances below. The sum is 146 px.
        int panelHeight = pad + lineH + 4 + 4 + moodRowH + 6 + lineH + 2 + barHeight + 6
                        + lineH + 2 + barHeight + 6 + lineH + 2 + barHeight + 6
                        + lineH + 2 + barHeight + pad;

        // The panel sits 10 px in from the right edge and is centred vertically; with a scaled
        // height of 300 it starts at y = (300 - 146) / 2 = 77.
        int panelX = screenWidth - panelWidth - 10;
        int panelY = (screenHeight - panelHeight) / 2;

        // Mood-tinted border color
        int moodRGB = cachedMood.rgbColor;
        // Splits the mood's 0xRRGGBB colour into channels so the border, divider and text can use
        // it at different alphas.
        int bR = (moodRGB >> 16) & 0xFF, bG = (moodRGB >> 8) & 0xFF, bB = moodRGB & 0xFF;

        // Drop shadow
        gfx.fill(panelX + 2, panelY + 2, panelX + panelWidth + 2, panelY + panelHeight + 2, argb(0, 0, 0, 80));
        // Panel fill
        gfx.fill(panelX, panelY, panelX + panelWidth, panelY + panelHeight, argb(15, 5, 10, 215));
        // 1px mood-tinted border
        int bc = argb(bR, bG, bB, 200);
        // The four fills draw the top, bottom, left and right edges, each 1 px thick.
        gfx.fill(panelX, panelY, panelX + panelWidth, panelY + 1, bc);
        gfx.fill(panelX, panelY + panelHeight - 1, panelX + panelWidth, panelY + panelHeight, bc);
        gfx.fill(panelX, panelY, panelX + 1, panelY + panelHeight, bc);
        gfx.fill(panelX + panelWidth - 1, panelY, panelX + panelWidth, panelY + panelHeight, bc);

        // y is the running cursor; every row below advances it by the same amounts that
        // panelHeight adds up.
        int y = panelY + pad;

        // ── Header ────────────────────────────────────────────────────────────
        gfx.drawCenteredString(mc.font, "Rei Plushie",
                panelX + panelWidth / 2, y, argb(255, 200, 220, 255));
        y += lineH + 4;

        gfx.fill(panelX + pad, y, panelX + panelWidth - pad, y + 1, argb(bR, bG, bB, 150));
        y += 4;

        // ── Mood emoticon (scaled) + tooltip ────────────────────────────────
        gfx.pose().pushPose();
        // The translate and 1.5x scale apply only between pushPose and popPose, so later text is
        // drawn at normal size.
        gfx.pose().translate(panelX + pad, y, 0);
        gfx.pose().scale(1.5f, 1.5f, 1.0f);
        gfx.drawString(mc.font, cachedMood.emoticon, 0, 0, argb(bR, bG, bB, 255), false);
        gfx.pose().popPose();

        // The tooltip starts after the emoticon's scaled width plus a 4 px gap.
        int emotScaledW = (int)(mc.font.width(cachedMood.emoticon) * 1.5f) + 4;
        gfx.drawString(mc.font, cachedMood.tooltip,
                panelX + pad + emotScaledW, y + 3, argb(bR, bG, bB, 210), false);
        y += moodRowH + 6;

        // ── Bars ──────────────────────────────────────────────────────────────

        // Hunger
        gfx.drawString(mc.font, "Hunger  " + cachedHunger + "/100", panelX + pad, y, argb(255, 195, 70, 255), false);
        y += lineH + 2;
        drawBar(gfx, panelX + pad, y, barWidth, barHeight, cachedHunger, 100,
                argb(220, 150, 15, 255), argb(255, 200, 80, 255), argb(50, 35, 5, 255));
        y += barHeight + 6;

        // Love
        gfx.drawString(mc.font, "Love  " + cachedLove + "/100", panelX + pad, y, argb(255, 130, 160, 255), false);
        y += lineH + 2;
        drawBar(gfx, panelX + pad, y, barWidth, barHeight, cachedLove, 100,
                argb(195, 45, 85, 255), argb(240, 90, 130, 255), argb(70, 15, 25, 255));
        y += barHeight + 6;

        // Sleepiness
        gfx.drawString(mc.font, "Sleepiness  " + cachedSleepiness + "/100", panelX + pad, y, argb(160, 130, 230, 255), false);
        y += lineH + 2;
        drawBar(gfx, panelX + pad, y, barWidth, barHeight, cachedSleepiness, 100,
                argb(110, 80, 200, 255), argb(170, 140, 255, 255), argb(30, 20, 60, 255));
        y += barHeight + 6;

        // ── Heal ──────────────────────────────────────────────────────────────
        String healLabel;
        int healLabelColor;
        if (onCooldown) {
            // Seconds left are the remaining fraction of the cached full length; with cdFraction
            // 0.5 and 600 ticks, 0.5 * 600 / 20 = 15 s, rounded up so the label never reads 0
            // while the bar still shows.
            int secsLeft = (int) Math.ceil(cdFraction * cachedCooldownMax / 20.0f);
            healLabel      = String.format("Heal  %.1fh  (ready in %ds)", cachedHealHearts, secsLeft);
            healLabelColor = argb(180, 180, 180, 255);
        } else {
            healLabel      = String.format("Heal  %.1f hearts  [READY]", cachedHealHearts);
            healLabelColor = argb(110, 230, 130, 255);
        }
        gfx.drawString(mc.font, healLabel, panelX + pad, y, healLabelColor, false);
        y += lineH + 2;

        if (onCooldown) {
            // cdFraction: 1.0 = just used → 0.0 = ready; the bar drains as the cooldown expires
            drawBarFloat(gfx, panelX + pad, y, barWidth, barHeight, cdFraction,
                    argb(100, 100, 110, 255), argb(140, 140, 155, 255), argb(30, 30, 35, 255));
        } else {
            // A value of 1 out of 1 draws a full green bar while the heal is ready.
            drawBar(gfx, panelX + pad, y, barWidth, barHeight, 1, 1,
                    argb(60, 180, 80, 255), argb(90, 230, 110, 255), argb(15, 40, 20, 255));
        }
    }

    // ── Bar helpers ───────────────────────────────────────────────────────────

    private static void drawBar(GuiGraphics gfx, int x, int y, int w, int h,
                                 int value, int max, int fDark, int fBright, int bgColor) {
        gfx.fill(x, y, x + w, y + h, bgColor);
        // Fill width is value / max of the bar width, rounded; 37 hunger on a 149 px bar gives
        // 55.13, so 55 px, and a width of 0 draws only the background.
        int fw = Math.max(0, Math.round((float) value / max * w));
        if (fw > 0) {
            gfx.fill(x, y, x + fw, y + h, fDark);
            gfx.fill(x, y, x + fw, y + 1, fBright);
        }
    }

    /** Bar driven by a 0.0–1.0 float fraction rather than integer value/max. */
    private static void drawBarFloat(GuiGraphics gfx, int x, int y, int w, int h,
                                      float fraction, int fDark, int fBright, int bgColor) {
        gfx.fill(x, y, x + w, y + h, bgColor);
        // Same fill as drawBar but from a fraction, so 0.5 on a 149 px bar rounds 74.5 up to 75
        // px.
        int fw = Math.max(0, Math.round(fraction * w));
        if (fw > 0) {
            gfx.fill(x, y, x + fw, y + h, fDark);
            gfx.fill(x, y, x + fw, y + 1, fBright);
        }
    }

    /**
     * Takes alpha last but packs it into the top byte: argb(0, 0, 0, 80) gives 0x50000000.
     */
    private static int argb(int r, int g, int b, int a) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
