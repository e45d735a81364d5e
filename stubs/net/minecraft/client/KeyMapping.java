// Stand-in for Minecraft's KeyMapping: a named key that counts its presses.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    public final int key;
    private int clicks;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public void click() { clicks++; }

    /** Uses up one press, if any is left. */
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
}
