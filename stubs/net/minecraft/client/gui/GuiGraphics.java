// Stand-in for Minecraft's GuiGraphics: records what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawn.add(String.format("\"%s\" centred at %d,%d", text.getString(), x, y));
    }

    /** A button's label and bounds. */
    public void drawButton(Component label, int x, int y, int width, int height) {
        drawn.add(String.format("button \"%s\" at %d,%d %dx%d", label.getString(), x, y, width, height));
    }
}
