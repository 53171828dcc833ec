// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler{
	public void runTask(JavaPlugin plugin, Runnable task){ task.run(); }
}
