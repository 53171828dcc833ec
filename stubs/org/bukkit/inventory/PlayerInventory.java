// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory{
	public ItemStack held = new ItemStack(Material.AIR, 0);
	public void removeItem(ItemStack... items){
		for(ItemStack item : items){
			// Matches by type only, ignoring meta, unlike Bukkit.
			if(item.getType() == held.getType()) held.amount -= item.amount;
		}
	}
}
