// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender{
	private double health = 20;
	private final PlayerInventory inventory = new PlayerInventory();
	public Player(String name){ super(name); }
	public double getHealth(){ return health; }
	public double getMaxHealth(){ return 20; }
	public void setHealth(double health){ this.health = health; }
	public PlayerInventory getInventory(){ return inventory; }
	public ItemStack getItemInHand(){ return inventory.held; }
	public void setItemInHand(ItemStack item){ inventory.held = item; }
	/**
	 * Only prints the message; unlike Bukkit, the player is not disconnected.
	 */
	public void kickPlayer(String message){ sendMessage("kicked: " + message); }
}
