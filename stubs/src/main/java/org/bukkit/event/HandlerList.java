/* Stand-in for the Minecraft server's API (Bukkit/Spigot): only what Gungame and its tests call. */
package org.bukkit.event;

/** An event type's handler list; here PluginManager keeps the handlers, so it holds nothing. */
public class HandlerList {
}
