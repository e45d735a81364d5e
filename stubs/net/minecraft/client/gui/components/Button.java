// Stand-in for Minecraft's Button: a labelled box that runs its action when pressed; it is its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
    public final Component message;
    private final Consumer<Button> onPress;
    public int x, y, width, height;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button build() { return this; }

    /**
     * Only the bounds count here; Minecraft's widget also has to be active and visible.
     */
    public boolean isMouseOver(double mx, double my) { return mx >= x && mx < x + width && my >= y && my < y + height; }

    public void onPress() { onPress.accept(this); }
}
