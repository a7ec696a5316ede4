// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public abstract class RenderGuiEvent extends net.neoforged.bus.api.Event {
    private final GuiGraphics guiGraphics = new GuiGraphics();
    public GuiGraphics getGuiGraphics() { return guiGraphics; }
    public static class Post extends RenderGuiEvent {}
}
