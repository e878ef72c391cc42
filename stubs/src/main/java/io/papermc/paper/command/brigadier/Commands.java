// Stand-in for the Paper API.
package io.papermc.paper.command.brigadier;

import java.util.HashMap;
import java.util.Map;

public class Commands {
    private final Map<String, BasicCommand> commands = new HashMap<>();

    // The COMMANDS lifecycle event hands out its registrar: here the registrar is the event itself.
    public Commands registrar() { return this; }

    public void register(String label, String description, BasicCommand command) { commands.put(label, command); }

    public BasicCommand get(String label) { return commands.get(label); }
}
