/*
 * Kicks players whose exact name, case included, appears as a line of blacklist.txt in the
 * plugin's data folder; init must run first, as check uses the list and plugin it stores.
 */
package com.belmelor.teammemories_rpgpotion;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MCBlacklist{
	private static JavaPlugin plugin;
	private static List<String> names;
	public static void init(JavaPlugin plugin){
		MCBlacklist.plugin = plugin;
		try{
			// one player name a line
			names = Files.readAllLines(new File(plugin.getDataFolder(), "blacklist.txt").toPath());
		}catch(Exception e){
			// Any read failure, such as a missing file, gives an empty list, so no one is kicked.
			names = new ArrayList<String>();
		}
	}
	public static void check(final Player player){
		if(names.contains(player.getName())){
			// A player still logging in can't be kicked yet.
			plugin.getServer().getScheduler().runTask(plugin, () -> player.kickPlayer("§c블랙리스트에 등록된 플레이어입니다."));
		}
	}
}
