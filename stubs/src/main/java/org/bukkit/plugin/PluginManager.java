/* Stand-in for the Minecraft server's API (Bukkit/Spigot): only what Gungame and its tests call. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Method> methods = new ArrayList<Method>();

    /**
     * Registers each @EventHandler method of the listener for the event type it takes. As on a real
     * server, that type or a superclass below Event must have a static getHandlerList().
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // The plugin is ignored; Bukkit refuses listeners of a plugin that is not enabled.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                requireHandlerList(method.getParameterTypes()[0]);
                method.setAccessible(true);
                listeners.add(listener);
                methods.add(method);
            }
        }
    }

    private static void requireHandlerList(Class<?> type) {
        for (Class<?> c = type; c != null && c != Event.class; c = c.getSuperclass()) {
            try {
                if (Modifier.isStatic(c.getDeclaredMethod("getHandlerList").getModifiers())) {
                    return;
                }
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No static getHandlerList() for the event " + type.getName());
    }

    /** Hands the event to every handler of its type; a handler's failure is printed and the rest still run. */
    public void callEvent(Event event) {
        // Handlers run in registration order; Bukkit orders them by priority.
        for (int i = 0; i < methods.size(); i++) {
            if (methods.get(i).getParameterTypes()[0].isInstance(event)) {
                try {
                    methods.get(i).invoke(listeners.get(i), event);
                } catch (InvocationTargetException e) {
                    e.getCause().printStackTrace();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
