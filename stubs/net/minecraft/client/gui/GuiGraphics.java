// Minecraft stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import standin.Game;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        Game.show(String.format("fill %d,%d %d,%d %08X", minX, minY, maxX, maxY, color) + pose);
    }
    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color, true);
    }
    /**
     * Records the call instead of drawing, and ignores dropShadow.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        Game.show(String.format("text %d,%d %08X %s", x, y, color, text) + pose);
        return x + font.width(text);
    }
    public PoseStack pose() { return pose; }
}
