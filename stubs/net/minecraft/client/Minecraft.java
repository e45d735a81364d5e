// Stand-in for Minecraft's client: the local player, the open screen and the window's scaled size.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    private final int width, height;
    public LocalPlayer player;
    public Screen screen;

    public Minecraft(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    /** A new screen gets the window's size and is initialised; null closes the open one. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(width, height);
    }
}
