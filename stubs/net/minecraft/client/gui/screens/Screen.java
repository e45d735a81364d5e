// Stand-in for Minecraft's Screen: a titled screen of buttons.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public abstract class Screen {
    static { // absent on a dedicated server
        if (FMLEnvironment.dist != Dist.CLIENT) throw new NoClassDefFoundError(Screen.class.getName());
    }
    protected final Component title;
    protected final Font font = new Font();
    public int width, height;
    public final List<Button> renderables = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        renderables.clear();
        init();
    }

    protected void init() {}

    protected <T extends Button> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void renderBackground(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {}

    public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(b -> gui.drawButton(b.message, b.x, b.y, b.width, b.height));
    }

    /** Presses the button under the point, if there is one. */
    public void mouseClicked(double mouseX, double mouseY, int button) {
        // Any mouse button presses here; in Minecraft a button reacts only to the left one and
        // plays a click sound.
        renderables.stream().filter(b -> b.isMouseOver(mouseX, mouseY)).findFirst().ifPresent(Button::onPress);
    }
}
