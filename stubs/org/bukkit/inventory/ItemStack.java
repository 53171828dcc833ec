// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	private final Material type;
	int amount;
	private ItemMeta meta;
	public ItemStack(Material type, int amount){ this.type = type; this.amount = amount; }
	public Material getType(){ return amount > 0 ? type : Material.AIR; }
	public void setAmount(int amount){ this.amount = amount; }
	public boolean hasItemMeta(){ return meta != null; }
	/**
	 * Hands out the stored meta, not a copy as Bukkit does.
	 */
	public ItemMeta getItemMeta(){ return meta == null ? new ItemMeta() : meta; }
	public void setItemMeta(ItemMeta meta){ this.meta = meta; }
	public ItemStack clone(){
		ItemStack copy = new ItemStack(type, amount);
		copy.meta = meta;
		return copy;
	}
	public String toString(){ return getType() + " x" + amount + (meta == null ? "" : meta); }
}
