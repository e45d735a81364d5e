/*
 * Client screen showing one button per particle theme in a grid three wide; clicking one sends the
 * teleportfix_theme command with that theme's index to the server and closes the screen.
 */
package net.drasavio.TeleportFix.client;

import net.drasavio.TeleportFix.ParticleTheme;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ColorSelectionScreen extends Screen
{
    private final LocalPlayer player;

    /* ---------- ctor / init / render ---------- */
    public ColorSelectionScreen(LocalPlayer player)
    {
        super(Component.literal("Select Color Theme"));
        this.player = player;
    }

    @Override
    protected void init()
    {
        int bw = 100, bh = 20, m = 5;
        // Centers three 100-wide buttons with 5-pixel gaps, 310 pixels in all: a 480-wide screen
        // gives sx = 85.
        int sx = (width - ((bw * 3) + (m * 2))) / 2;
        int sy = height / 2 - 50;

        for (int i = 0; i < ParticleTheme.THEMES.length; i++)
        {
            // A per-iteration copy so each button's handler keeps its own index.
            int themeIndex = i;
            addRenderableWidget(
                Button.builder(
                    Component.literal(ParticleTheme.THEMES[i].name()),
                    b -> {
                        Minecraft mc = Minecraft.getInstance();
                        if (mc.player != null)
                            mc.player.connection.sendCommand("teleportfix_theme " + themeIndex);
                        mc.setScreen(null);
                    })
                    .bounds(sx + (i % 3) * (bw + m),
                            sy + (i / 3) * (bh + m),
                            bw, bh)
                    .build());
        }
    }

    @Override
    public void render(GuiGraphics gui, int mx, int my, float pt)
    {
        // Background first, then the title at y 30, then super.render draws the buttons over them.
        renderBackground(gui, mx, my, pt);
        gui.drawCenteredString(font, title, width / 2, 30, 0xFFFFFF);
        super.render(gui, mx, my, pt);
    }
}
