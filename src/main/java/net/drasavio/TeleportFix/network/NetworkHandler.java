/*
 * Registers the teleportfix_theme chat command, which lets a player choose a teleport effect
 * colour theme by number and saves that choice with PlayerEffectSettings.setColorTheme. Because
 * the class subscribes to the Forge event bus with static methods, Forge calls onRegisterCommands
 * itself when commands are registered. init has no body.
 */
package net.drasavio.TeleportFix.network;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.drasavio.TeleportFix.PlayerEffectSettings;
import net.drasavio.TeleportFix.TeleportEffectsMod;

@Mod.EventBusSubscriber(modid = TeleportEffectsMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NetworkHandler {
    public static void init() {
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // The command tree is literal, then a required index argument, then the handler, so typing
        // the bare command without a number does not run it.
        event.getDispatcher().register(
                Commands.literal("teleportfix_theme")
                        .requires(src -> src.hasPermission(0))
                        .then(
                                Commands.argument("index", IntegerArgumentType.integer(0, 99))
                                        .executes(ctx -> {
                                            CommandSourceStack src = ctx.getSource();
                                            ServerPlayer player = src.getPlayer();
                                            // The source has no player when the command comes from
                                            // the server console, so it returns 0 without storing
                                            // anything.
                                            if (player == null) return 0;
                                            // Brigadier has already rejected values outside 0 to
                                            // 99, so for example "/teleportfix_theme 3" reaches
                                            // here with 3.
                                            int index = IntegerArgumentType.getInteger(ctx, "index");
                                            PlayerEffectSettings.setColorTheme(player, index);
                                            // The true flag also broadcasts the message to server
                                            // operators.
                                            src.sendSuccess(
                                                    () -> Component.literal("TeleportFX theme set to " + index), true);
                                            return 1;
                                        })
                        )
        );
    }
}
