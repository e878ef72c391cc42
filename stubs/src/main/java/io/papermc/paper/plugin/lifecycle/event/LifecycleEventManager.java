// Stand-in for the Paper API.
package io.papermc.paper.plugin.lifecycle.event;

import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LifecycleEventManager<O> {
    private final List<Consumer<Commands>> handlers = new ArrayList<>();

    public void registerEventHandler(LifecycleEvents event, Consumer<Commands> handler) { handlers.add(handler); }

    // The server fires COMMANDS once the bootstrappers have run.
    public void fireCommands(Commands commands) { handlers.forEach(handler -> handler.accept(commands)); }
}
