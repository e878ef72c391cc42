// Stand-in for the Paper API.
package io.papermc.paper.plugin.lifecycle.event.types;

public enum LifecycleEvents { COMMANDS }
