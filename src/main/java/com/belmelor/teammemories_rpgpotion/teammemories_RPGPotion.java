/*
 * Lets permitted players tag the item in hand with a heal amount or a display name by command, and
 * makes right-clicking a tagged item heal the player and use up one of it. The heal lore line
 * written by onCommand is the exact text onPlayerInteract later parses after stripping color
 * codes. onEnable calls MCBlacklist.init, then registers this class as its own event listener, and
 * logins are passed to MCBlacklist.check.
 */
package com.belmelor.teammemories_rpgpotion;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class teammemories_RPGPotion extends JavaPlugin implements Listener{
	/**
	 * Put in front of every console line and every chat reply except the usage text.
	 */
	private String prefix = "§9[RPGPotion v1.1]§r ";
	public void onDisable(){
		sendCMD("플러그인이 비활성화 되었습니다.");
	}
	public void onEnable(){
		MCBlacklist.init(this);
		getServer().getPluginManager().registerEvents(this, this);
		sendCMD("플러그인이 활성화 되었습니다.");
	}
	public void sendCMD(String msg){
		getServer().getConsoleSender().sendMessage(this.prefix + msg);
	}
	/**
	 * Any exception, such as a missing argument or a non-numeric heal amount, falls through to the
	 * catch block, which prints usage lines and returns false.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		try{
			if(label.equals("포션체력설정") || label.equals("rplo")){
				if (!sender.hasPermission("rp.lore") && !sender.isOp()) {
					sender.sendMessage(this.prefix + "§c게임 내에서만 가능한 명령어 입니다.");
					return false;
				}
				if(!(sender instanceof Player)){
					sender.sendMessage(this.prefix + "§c게임 내에서만 가능한 명령어 입니다.");
					return false;
				}else{
					Player player = (Player)sender;
					// For example "/rplo 4" gives 4, while "/rplo x" throws NumberFormatException
					// and shows the usage text.
					int health = Integer.parseInt(args[0]);
					
						// The clone is edited and written back with setItemInHand so the change
						// lands in the held slot.
						ItemStack item = player.getItemInHand().clone();
						if(item == null || item.getType().equals(Material.AIR)){
							sender.sendMessage(this.prefix + "§c손에 아이템을 들고 있어야 합니다.");
							return false;
						}else{
							ItemMeta itemM = item.getItemMeta();						
							List<String> lores = new ArrayList<String>();
							if(itemM.hasLore()){
								lores = itemM.getLore();
							}
							// Existing lore is kept and the tag is appended, so running the
							// command twice leaves two heal lines.
							lores.add("§9회복수치[" + health + "]");
							itemM.setLore(lores);
							item.setItemMeta(itemM);
							player.setItemInHand(item);
							sender.sendMessage(this.prefix + "§a아이템의 체력 회복 양이 §e" + health +"§a로 설정되었습니다.");
							return true;
						}
					
				}
			}else if(label.equals("포션이름설정") || label.equals("rpnm")){
				if (!sender.hasPermission("rp.name") && !sender.isOp()) {
					sender.sendMessage(this.prefix + "§c게임 내에서만 가능한 명령어 입니다.");
					return false;
				}
				if(!(sender instanceof Player)){
					sender.sendMessage(this.prefix + "§c게임 내에서만 가능한 명령어 입니다.");
					return false;
				}else{
					Player player = (Player)sender;
					// Turns typed & codes into section-sign color codes, so "&aHeal" shows as
					// green "Heal".
					String name = args[0].replace("&", "§");
					
						ItemStack item = player.getItemInHand().clone();
						if(item == null || item.getType().equals(Material.AIR)){
							sender.sendMessage(this.prefix + "§c손에 아이템을 들고 있어야 합니다.");
							return false;
						}else{
							ItemMeta itemM = item.getItemMeta();						
							itemM.setDisplayName(name);
							item.setItemMeta(itemM);
							player.setItemInHand(item);
							sender.sendMessage(this.prefix + "§a아이템의 이름이 §e" + name +"§a로 설정되었습니다.");
							return true;
						}
					
				}
			}
		}catch(Exception e){
			sender.sendMessage("/포션체력설정 <체력> - 아이템의 체력을 설정합니다.");
			sender.sendMessage("/포션이름설정 <이름> - 아이템의 이름을 설정합니다.");
			sender.sendMessage("§aPlugin Made By Example Author With Example Team");
			return false;
		}
		return false;
		
	}
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		// Only right clicks, on air or on a block, can use a heal item.
		if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK) || event.getAction().equals(Action.RIGHT_CLICK_AIR)){
			Player player = event.getPlayer();
			ItemStack item = player.getItemInHand().clone();
			if(item == null || item.getType().equals(Material.AIR)){
				return;
			}else{
				if(item.hasItemMeta()){
					ItemMeta itemM = item.getItemMeta();
					if(!itemM.hasLore()){
						return;
					}else{
						List<String> lores = itemM.getLore();
						// Every matching lore line is applied, so an item with two heal tags heals
						// twice.
						for(String lore : lores){
							String plore = lore;
							// strip color and format codes before looking for the heal tag
							for(int i = 0; i < 10; i++){
								plore = plore.replaceAll("§" + i, "");
							}
							for(char c : new char[]{ 'a', 'b', 'c', 'd', 'e', 'f', 'l', 'm', 'n', 'o', 'r' }){
								plore = plore.replaceAll("§" + c, "");
							}
							if(plore.contains("회복수치[")){
								// Cancelling stops the normal use of the item from also happening.
								event.setCancelled(true);
								// "§9회복수치[4]" becomes "회복수치[4]" after stripping, then "4]" after
								// removing the tag text, and splitting on "]" leaves "4".
								String shealth = plore.replace("회복수치[", "").split("]")[0];
								int health = Integer.parseInt(shealth);
								// The result is capped at max health, and a negative tag cannot go
								// below zero: with health 20 and a tag of -25, the sum is -5 and
								// health becomes 0.
								if(player.getHealth() + health <= player.getMaxHealth()){
									player.setHealth(Math.max(0, player.getHealth() + health));
								}else{
									player.setHealth(player.getMaxHealth());
								}
								// Setting the amount to 1 makes removeItem take only one matching
								// item from the inventory, not the whole held stack.
								item.setAmount(1);
								player.getInventory().removeItem(item);
							}
						}
					}
				}
			}
		}
	}
	@EventHandler
	public void onPlayerLogin(final PlayerLoginEvent event){
		// Runs for every player as they log in.
		MCBlacklist.check(event.getPlayer());
	}
}
