// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta{
	private String name;
	private List<String> lore;
	public void setDisplayName(String name){ this.name = name; }
	/**
	 * True even for an empty lore list, unlike Bukkit.
	 */
	public boolean hasLore(){ return lore != null; }
	public List<String> getLore(){ return lore; }
	public void setLore(List<String> lore){ this.lore = lore; }
	public String toString(){ return (name == null ? "" : " " + name) + (lore == null ? "" : " " + lore); }
}
