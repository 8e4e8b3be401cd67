/*
 * Tests Main against the stubs: start resets config.yml and the plug-in registry, optionally
 * registers Essentials and enables a fresh Main, and nick sends the name command while steve
 * records each message he is sent.
 */
package uk.PribeNo.NicknamePlus;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.earth2me.essentials.Essentials;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest{
	File config = new File("plugins/NicknamePlus/config.yml");
	List<String> said = new ArrayList<>();
	Player steve = new Player("Steve"){
		@Override
		public void sendMessage(String message){
			said.add(message);
		}
	};

	Main start(boolean essentials){
		config.delete();
		// The registry is static and config.yml stays on disk, so both are reset before every
		// test.
		Bukkit.getPluginManager().plugins.clear();
		if(essentials){
			Bukkit.getPluginManager().plugins.put("Essentials", new Essentials());
		}
		Main main = new Main();
		// Set before onEnable, as the server stub does, so a disablePlugin call from onEnable is
		// seen as false.
		main.enabled = true;
		main.onEnable();
		steve.op = true;
		return main;
	}

	boolean nick(Main main, CommandSender sender, String... args){
		return main.onCommand(sender, new Command("name"), "name", args);
	}

	@Test
	public void startWritesConfigAndReadsPrefixAtNextStart() throws Exception{
		assertEquals("\u00a76[Nickname+] ", start(true).prefix);
		assertTrue(config.exists());
		Files.writeString(config.toPath(), "PREFIX: '&a[N+]'");
		// A new Main already reads the rewritten file without onEnable: '&a' becomes a color code
		// and a space is appended.
		assertEquals("\u00a7a[N+] ", new Main().prefix);
	}

	@Test
	public void startWithoutEssentialsDisablesAndWritesNoConfig(){
		assertFalse(start(false).enabled);
		assertFalse(config.exists());
	}

	@Test
	public void nickSetsColoredNameAndTellsIt(){
		Main main = start(true);
		assertTrue(nick(main, steve, "cyan"));
		assertEquals("\u00a73Steve", main.ess.getUser(steve).getNickname());
		assertEquals(main.prefix + "\u00a7cYour new Nickname is \u00a73Steve", said.get(0));
	}

	@Test
	public void refusals(){
		Main main = start(true);
		assertTrue(nick(main, steve, "DARK_GRAY"));
		assertEquals(main.prefix + "\u00a7cThis color is Disabled.", said.get(0));
		assertNull(main.ess.getUser(steve).getNickname());
		assertFalse(nick(main, steve, "BLACK"));
		assertFalse(nick(main, steve));
		assertEquals(main.prefix + "\u00a7cARGUMENT 1 INVALID. " + main.colors, said.get(2));
		// The messages in said are DARK_GRAY's refusal, then BLACK's, then the no-argument one,
		// and the last two match.
		assertEquals(said.get(1), said.get(2));
		assertFalse(nick(main, new CommandSender()));
		steve.op = false;
		assertFalse(nick(main, steve, "RED"));
		// The console prints to standard output instead of said, and the non-operator gets no
		// message, so the count stays three.
		assertEquals(3, said.size());
	}
}
