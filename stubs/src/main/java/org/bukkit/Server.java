// Stand-in for the Paper API.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

// The server, which is its own plug-in manager and scheduler. Ticks pass only through tick().
public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    private long currentTick;

    public Server getPluginManager() { return this; }

    public Server getScheduler() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    // Runs every @EventHandler method whose one parameter accepts the event; a failing handler is logged, as the server does.
    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
                    }
                }
            }
        }
    }

    public void runTask(JavaPlugin plugin, Runnable task) { schedule(task, 1); }

    public void schedule(Runnable task, long delay) { tasks.computeIfAbsent(currentTick + Math.max(1, delay), t -> new ArrayList<>()).add(task); }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            List<Runnable> due = tasks.remove(++currentTick);
            if (due != null) due.forEach(Runnable::run);
        }
    }
}
