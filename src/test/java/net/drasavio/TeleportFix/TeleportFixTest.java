/*
 * Checks the mod end to end through the host: which side registers the key and the command, how
 * the theme command validates and stores a choice, what a jump sends and which nearby entities it
 * carries, whether the theme survives a clone, what the selection screen does, and the packet's
 * bytes. Each test builds its own host with ExampleHost.load, which also replaces the static
 * distribution and global event bus, so the tests rely on running one at a time.
 */
package net.drasavio.TeleportFix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import host.ExampleHost;
import io.netty.buffer.*;
import net.drasavio.TeleportFix.client.ColorSelectionScreen;
import net.drasavio.TeleportFix.network.PacketSendSelectedTheme;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import org.junit.jupiter.api.Test;

/** Every test loads the mod through the example host, as Forge would, and drives it as the host does. */
class TeleportFixTest {
    private static final int U = org.lwjgl.glfw.GLFW.GLFW_KEY_U;
    private ExampleHost host;

    /**
     * Runs the line as the current player at permission level 0; a line that does not parse throws
     * CommandSyntaxException instead of returning.
     */
    private int command(String line) throws CommandSyntaxException {
        return host.dispatcher.execute(line, host.playerSource());
    }

    private LivingEntity mob(double x, double z) {
        LivingEntity mob = new LivingEntity(UUID.randomUUID(), new Vec3(x, 64, z));
        host.level.entities.add(mob);
        return mob;
    }

    /**
     * Teleports first and ticks after, so that tick sees the player already at the new spot;
     * returns that spot, for example (0, 64, 20) for jump(20) from spawn.
     */
    private Vec3 jump(double z) {
        host.player.teleportTo(0, 64, z);
        host.tick();
        return host.player.position();
    }

    @Test
    void loadsTheKeyMappingOnTheClientOnlyAndTheCommandOnBothSides() throws Exception {
        host = ExampleHost.load(Dist.CLIENT);
        assertEquals("key.teleportfix.open_menu", host.keyMappings.get(0).name);
        assertEquals(U, host.keyMappings.get(0).key);
        assertEquals("teleportfix_theme", host.dispatcher.root.children.get(0).name);
        host = ExampleHost.load(Dist.DEDICATED_SERVER);
        assertEquals("teleportfix_theme", host.dispatcher.root.children.get(0).name);
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        host.modBus.post(keys);
        // A fresh key event posted to the server host's mod bus stays empty, so no key handler was
        // registered on that side.
        assertTrue(keys.mappings.isEmpty());
    }

    @Test
    void themeCommandStoresAPlayersChoiceAndRejectsTheConsoleAndOutOfRange() throws Exception {
        host = ExampleHost.load(Dist.DEDICATED_SERVER);
        assertEquals(1, command("teleportfix_theme 3"));
        assertEquals("TeleportFX theme set to 3", host.player.messages.get(0).getString());
        List<Component> toConsole = new ArrayList<>();
        assertEquals(0, host.dispatcher.execute("teleportfix_theme 4", new CommandSourceStack(null, 4, toConsole::add)));
        assertTrue(toConsole.isEmpty());
        // 100 fails in argument parsing before the command runs, so the stored theme stays 3 as
        // checked below.
        assertThrows(CommandSyntaxException.class, () -> command("teleportfix_theme 100"));
        assertEquals(3, PlayerEffectSettings.getColorTheme(host.player));
    }

    @Test
    void jumpCarriesEntitiesAtTheDepartureSpotAndPlaysTheThemeAtBothEnds() throws Exception {
        host = ExampleHost.load(Dist.DEDICATED_SERVER);
        command("teleportfix_theme 0");
        LivingEntity near = mob(0.3, -0.2), away = mob(2, 0);
        Vec3 to = jump(20);
        for (Vec3 end : List.of(ExampleHost.SPAWN, to)) {
            // Keeps particles at squared distance under 25, that is within 5 blocks of this end;
            // the ends are 20 apart, so no particle counts for both.
            Map<String, Long> sent = host.level.particles.stream().filter(p -> p.at().distanceToSqr(end) < 25)
                    .collect(Collectors.groupingBy(p -> p.what().toString(), Collectors.counting()));
            assertEquals(Set.of("dust", "flame", "lava"), sent.keySet());
            assertEquals(600, sent.get("dust"));
            assertEquals(360, sent.get("flame") + sent.get("lava"));
        }
        assertEquals(List.of(SoundEvents.FIRECHARGE_USE, SoundEvents.FIRECHARGE_USE),
                host.level.sounds.stream().map(s -> s.what()).toList());
        // The first sound is at pitch 0.9 and the second, which is at the arrival point as checked
        // next, at 1.1.
        assertEquals(List.of(0.9f, 1.1f), host.level.sounds.stream().map(s -> s.pitch()).toList());
        assertEquals(0, host.level.sounds.get(1).at().distanceToSqr(to));
        // The near mob keeps its offset from the player: x stays 0.3 and z goes from -0.2 to -0.2
        // + 20 = 19.8, compared with a small tolerance for rounding.
        assertEquals(0, near.position().distanceToSqr(new Vec3(0.3, 64, 19.8)), 1e-9);
        assertEquals(0, away.position().distanceToSqr(new Vec3(2, 64, 0)));
    }

    @Test
    void firstTickAndAMoveOfExactlyFiveBlocksSendNothing() throws Exception {
        host = ExampleHost.load(Dist.DEDICATED_SERVER);
        // A move of exactly 5 blocks sends nothing, so a jump has to be longer than 5.
        jump(5);
        // A new player object at x 100 is ticked for the first time; though it is 100 blocks from
        // the previous player's spot, nothing is sent.
        host.player = new ServerPlayer(UUID.randomUUID(), new Vec3(100, 64, 0), host.level);
        host.tick();
        assertTrue(host.level.particles.isEmpty() && host.level.sounds.isEmpty());
    }

    @Test
    void noneThemeIsSilentButCarriesEntitiesAndAStoredThemeOutsideTheTablePlaysTheFirst() throws Exception {
        host = ExampleHost.load(Dist.DEDICATED_SERVER);
        command("teleportfix_theme 4");
        LivingEntity near = mob(0, 0);
        jump(20);
        assertTrue(host.level.particles.isEmpty() && host.level.sounds.isEmpty());
        assertEquals(20, near.getZ());
        // 50 passes the command's bounds though 100 did not, and the None jump sent no sound, so
        // sound 0 below comes from this jump and is entry 0's.
        command("teleportfix_theme 50");
        jump(0);
        assertEquals(SoundEvents.FIRECHARGE_USE, host.level.sounds.get(0).what());
    }

    @Test
    void deathRespawnAndReturnFromTheEndKeepTheTheme() throws Exception {
        host = ExampleHost.load(Dist.DEDICATED_SERVER);
        command("teleportfix_theme 6");
        host.respawn(true);
        assertEquals(6, PlayerEffectSettings.getColorTheme(host.player));
        host.respawn(false);
        assertEquals(6, PlayerEffectSettings.getColorTheme(host.player));
    }

    @Test
    void aPlayerWhoNeverChoseLeavesTheCloneWithoutATheme() throws Exception {
        host = ExampleHost.load(Dist.DEDICATED_SERVER);
        host.respawn(true);
        assertFalse(host.player.getPersistentData().contains("TeleportFXTheme"));
    }

    @Test
    void keyUOpensTheScreenForAPlayerAndItsButtonsSendTheCommandAndClose() throws Exception {
        host = ExampleHost.load(Dist.CLIENT);
        host.pressKey(U);
        ColorSelectionScreen screen = assertInstanceOf(ColorSelectionScreen.class, host.minecraft.screen);
        // Nine buttons, as many as the theme table has entries, set out in three rows.
        assertEquals(9, screen.renderables.size());
        assertEquals(3, screen.renderables.stream().map(b -> b.y).distinct().count());
        // One pixel in from button 5's top-left corner hits it, since isMouseOver counts the left
        // and top edges; the press stores theme 5 and closes the screen.
        screen.mouseClicked(screen.renderables.get(5).x + 1, screen.renderables.get(5).y + 1, 0);
        assertEquals(5, PlayerEffectSettings.getColorTheme(host.player));
        assertNull(host.minecraft.screen);
        host.minecraft.player = null;
        host.pressKey(U);
        assertNull(host.minecraft.screen);
    }

    @Test
    void packetWritesItsIndexAsAVarInt() {
        for (int index : new int[] {5, 300}) {
            ByteBuf buffer = Unpooled.buffer();
            PacketSendSelectedTheme.STREAM_CODEC.encode(buffer, new PacketSendSelectedTheme(index));
            // 5 fits in seven bits, so it is one byte 05; 300 has low seven bits 0x2C, sent as
            // 0xAC with the more-bytes flag, then 300 >>> 7 = 2, sent as 02.
            assertEquals(index == 5 ? "05" : "ac02", ByteBufUtil.hexDump(buffer));
            assertEquals(index, PacketSendSelectedTheme.STREAM_CODEC.decode(buffer).index());
        }
    }
}
