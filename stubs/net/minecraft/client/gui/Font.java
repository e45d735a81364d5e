// Stand-in for Minecraft's Font: nothing of it is read here.
package net.minecraft.client.gui;

public class Font {}
