// Stand-in for the Bukkit server, with a console.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server{
	private final PluginManager pluginManager = new PluginManager();
	public PluginManager getPluginManager(){ return pluginManager; }
	public CommandSender getConsoleSender(){ return new CommandSender("CONSOLE"); }
	public BukkitScheduler getScheduler(){ return new BukkitScheduler(); }
	/**
	 * Bukkit's Server is an interface without main; here main loads the class named in plugin.yml,
	 * runs each "player command args" line from standard input against it, and prints that
	 * player's health and held item.
	 */
	public static void main(String[] args) throws Exception{
		Properties yml = new Properties();
		yml.load(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).newInstance();
		plugin.server = new Server();
		plugin.dataFolder = new File("plugins", yml.getProperty("name"));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()){
			String[] words = in.nextLine().trim().split(" +");
			if(words.length < 2) continue;
			Player player = players.computeIfAbsent(words[0], Player::new);
			switch(words[1]){
				case "op": player.setOp(true); break;
				case "health": player.setHealth(Double.parseDouble(words[2])); break;
				case "hold": player.setItemInHand(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]))); break;
				case "interact": plugin.server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2]))); break;
				case "login": plugin.server.pluginManager.callEvent(new PlayerLoginEvent(player)); break;
				default: plugin.onCommand(player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
			System.out.println(player.getName() + ": health " + player.getHealth() + ", " + player.getItemInHand());
		}
		plugin.onDisable();
	}
}
