// Stand-in for Brigadier's CommandDispatcher: holds the command tree and runs typed lines through it.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    public final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    /** Walks the tree word by word, past nodes the source may not use, and runs the last node's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S> next = node.children.stream().filter(c -> c.requirement.test(source)
                    && (c.type != null || c.name.equals(word))).findFirst()
                    .orElseThrow(() -> new CommandSyntaxException("Unknown command or argument: " + word));
            if (next.type != null) arguments.put(next.name, next.type.parse(word));
            node = next;
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
