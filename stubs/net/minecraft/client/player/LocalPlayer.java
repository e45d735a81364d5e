// Stand-in for Minecraft's LocalPlayer: only its connection, which sends typed commands to the server.
package net.minecraft.client.player;

public class LocalPlayer {
    public interface Connection { void sendCommand(String command); }

    public final Connection connection;

    public LocalPlayer(Connection connection) { this.connection = connection; }
}
