// Example host: does Forge's and Minecraft's part, loading the mod as Forge would and driving it from typed input.
package host;

import java.nio.file.*;
import java.util.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ExampleHost {
    public static final Vec3 SPAWN = new Vec3(0, 64, 0);
    public final EventBus modBus = FMLJavaModLoadingContext.modEventBus = new EventBus();
    public List<KeyMapping> keyMappings = List.of();
    public CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final ServerLevel level = new ServerLevel();
    public ServerPlayer player = new ServerPlayer(UUID.randomUUID(), SPAWN, level);
    /** Null on a dedicated server. */
    public Minecraft minecraft;

    public static ExampleHost load(Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        MinecraftForge.EVENT_BUS = new EventBus();
        ExampleHost host = new ExampleHost();
        // As from a mod jar: every class beside META-INF/mods.toml, read without being initialised.
        Path root = Path.of(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).resolve("../..").normalize();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replaceAll("\\.class$", "").replace('/', '.');
            classes.add(Class.forName(name, false, ExampleHost.class.getClassLoader()));
        }
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? host.modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        if (dist == Dist.CLIENT) {
            RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
            host.modBus.post(keys);
            host.keyMappings = keys.mappings;
            host.minecraft = new Minecraft(427, 240);
            // Runs the typed command at once on the host's dispatcher as the server player and
            // turns a parse error into a player message; Minecraft's client connection instead
            // sends the command to the server in a packet.
            host.minecraft.player = new LocalPlayer(command -> {
                try {
                    host.dispatcher.execute(command, host.playerSource());
                } catch (CommandSyntaxException e) {
                    host.player.messages.add(Component.literal(e.getMessage()));
                }
            });
        }
        // Posted once at load on either side here; Forge posts it each time the server builds its
        // commands, so also after a reload.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(host.dispatcher));
        host.level.entities.add(host.player);
        host.tick();
        return host;
    }

    /** The current player, at permission level 0 as a player who is not an operator. */
    public CommandSourceStack playerSource() { return new CommandSourceStack(player, 0, player.messages::add); }

    public void tick() {
        for (TickEvent.Phase phase : TickEvent.Phase.values())
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
    }

    /** A new player with the same id at the spawn point takes the old one's place. */
    public void respawn(boolean wasDeath) {
        ServerPlayer old = player;
        player = new ServerPlayer(old.getUUID(), SPAWN, level);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
        level.entities.set(level.entities.indexOf(old), player);
    }

    public void pressKey(int key) {
        keyMappings.stream().filter(k -> k.key == key).forEach(KeyMapping::click);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = load(args.length > 0 && args[0].equals("--server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        say("Loaded as " + FMLEnvironment.dist + "; key mappings: "
                + host.keyMappings.stream().map(k -> k.name + " on " + (char) k.key).toList()
                + "; commands: " + host.dispatcher.root.children.stream().map(c -> c.name).toList());
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            Map<LivingEntity, Vec3> before = new HashMap<>();
            host.level.entities.forEach(e -> before.put(e, e.position()));
            Vec3 from = host.player.position();
            host.level.particles.clear();
            host.level.sounds.clear();
            try {
                host.handle(line, line.split(" +"));
            } catch (Exception e) {
                say("error: " + e.getMessage());
            }
            host.tick();
            host.report(before, from);
        }
    }

    private void handle(String line, String[] w) throws Exception {
        double[] n = w[0].matches("tp|mob|click") ? Arrays.stream(w).skip(1).mapToDouble(Double::parseDouble).toArray() : null;
        if (line.startsWith("/"))
            say("command returned " + dispatcher.execute(line.substring(1), playerSource()));
        else if (w[0].equals("console"))
            say("console command returned " + dispatcher.execute(line.substring(8),
                    new CommandSourceStack(null, 4, m -> say("console got: " + m.getString()))));
        else if (w[0].equals("tp")) player.teleportTo(n[0], n[1], n[2]);
        else if (w[0].equals("mob")) level.entities.add(new LivingEntity(UUID.randomUUID(), new Vec3(n[0], n[1], n[2])));
        else if (w[0].equals("die")) respawn(true);
        else if (minecraft == null && w[0].matches("key|click")) say("no client on a dedicated server");
        // GLFW's code for a letter is its upper-case ASCII code.
        else if (w[0].equals("key")) pressKey(Character.toUpperCase(w[1].charAt(0)));
        else if (w[0].equals("click") && minecraft.screen != null) minecraft.screen.mouseClicked(n[0], n[1], 0);
        else say("unknown input: " + line);
    }

    private static void say(String text) { System.out.println(text); }

    private void report(Map<LivingEntity, Vec3> before, Vec3 from) {
        player.messages.forEach(m -> say("player got: " + m.getString()));
        player.messages.clear();
        // Each particle is counted around the nearer of the player's places before and after the tick.
        Vec3 to = player.position();
        Map<String, Integer> counts = new TreeMap<>();
        for (ServerLevel.Sent p : level.particles)
            counts.merge((p.at().distanceToSqr(from) <= p.at().distanceToSqr(to) ? from : to) + " " + p.what(), 1, Integer::sum);
        counts.forEach((k, c) -> say("particles around " + k + ": " + c));
        level.sounds.forEach(s -> say("sound " + s.what() + " at " + s.at() + " pitch " + s.pitch()));
        before.forEach((e, at) -> {
            if (e.position() != at) say((e instanceof ServerPlayer ? "player" : "mob") + " moved " + at + " -> " + e.position());
        });
        say("player data: " + player.getPersistentData());
        if (minecraft != null && minecraft.screen != null) {
            GuiGraphics gui = new GuiGraphics();
            minecraft.screen.render(gui, 0, 0, 0);
            say("screen " + minecraft.screen.getClass().getSimpleName() + " drew " + gui.drawn);
        }
    }
}
