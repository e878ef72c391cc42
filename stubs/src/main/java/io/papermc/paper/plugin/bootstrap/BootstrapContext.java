// Stand-in for the Paper API.
package io.papermc.paper.plugin.bootstrap;

import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;

/**
 * Offers only the lifecycle manager, while Paper's context also gives the plug-in's configuration,
 * data directory and logger.
 */
public class BootstrapContext {
    private final LifecycleEventManager<BootstrapContext> manager = new LifecycleEventManager<>();

    public LifecycleEventManager<BootstrapContext> getLifecycleManager() { return manager; }
}
