/*
 * Runs the plugin inside the stub server: run feeds "player command args" lines to Server.main
 * through System.in and returns all it printed, which each test checks by substring or regex.
 */
package com.belmelor.teammemories_rpgpotion;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class teammemories_RPGPotionTest{
	static String run(String lines) throws Exception{
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(null);
		return printed.toString("UTF-8");
	}
	@Test
	public void potionHeals() throws Exception{
		String printed = run("s op\ns hold POTION 3\ns /rplo 5\ns /rpnm &a약\ns health 10\ns interact LEFT_CLICK_AIR\ns interact RIGHT_CLICK_AIR\n"
			+ "s health 18\ns interact RIGHT_CLICK_BLOCK\ns /rplo -30\ns interact RIGHT_CLICK_AIR\nb hold POTION 2\nb interact RIGHT_CLICK_AIR\n");
		String potion = " §a약 [§9회복수치[5]]\ns: health ";
		// Health 10 rises to 15 after one right click, while the left click changes nothing, and
		// 18 is capped at 20; each heal takes one potion.
		assertTrue(printed, printed.contains("10.0, POTION x3" + potion + "10.0, POTION x3" + potion + "15.0, POTION x2" + potion + "18.0, POTION x2" + potion + "20.0, POTION x1"));
		assertTrue(printed, printed.matches("(?s).CONSOLE. .*활성화.*s: health 0.0.*b: health 20.0, POTION x2\n.*비활성화.*"));
	}
	@Test
	public void commandsRefuse() throws Exception{
		String printed = run("a /rplo 5\na op\na /rplo 5\na hold POTION 1\na /rplo x\na /rplo\n");
		// Because the lore text contains 회, the [^회] parts check that no lore is written before
		// the first refusal or after the last usage message.
		assertTrue(printed, printed.matches("(?s)[^회]*게임 내에서만.*들고 있어야.*x1\n.*<체력>.*x1\n.*<체력>[^회]*x1\n.*"));
	}
	@Test
	public void blacklistKicks() throws Exception{
		Path list = Paths.get("plugins/RPGPotion/blacklist.txt");
		Files.createDirectories(list.getParent());
		Files.write(list, "griefer\n".getBytes());
		String printed = run("griefer login\nsteve login\n");
		Files.delete(list);
		// The kick shows as a message to griefer, since the stub kickPlayer only prints it.
		assertTrue(printed, printed.matches("(?s).*griefer. kicked: .*") && !printed.contains("[steve] kicked"));
	}
}
