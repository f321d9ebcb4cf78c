/*
 * Boots the stub server in-process for each run, with target/classes loaded as the plugin. Console
 * lines are fed through System.in and System.out is captured. Each run is a fresh server, so only
 * config.yml under plugins/PlayerServer carries state from one run to the next.
 */
package me.telvazo.playerserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	static final Path CONFIG = Path.of("plugins/PlayerServer/config.yml");

	static String run(String lines) throws Exception {
		Files.writeString(Path.of("server.properties"), "level-name=nether");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] { "target/classes" });
		return out.toString();
	}

	@Test
	public void serverinfo() throws Exception {
		// The ban and op lines each add one name, giving the counts of one in the pattern. The
		// time is matched loosely because it depends on how many ticks have passed.
		assertTrue(run("ban Griefer\nop Admin\n/ServerInfo\n").matches("(?s)Server Name: Unknown Server\nTime: \\d+/24000\n.*Port: 25565\nMax Players: 20\n.*Players: 1\nNumber Of Ops: 1\n.*"));
	}

	@Test
	public void mostPlayers() throws Exception {
		Files.deleteIfExists(CONFIG);
		run("");
		assertEquals("MostPlayers: 0\n", Files.readString(CONFIG));
		run("join A\njoin B\n");
		assertEquals("MostPlayers: 2\n", Files.readString(CONFIG));
		// A fresh server has only C online, which is one player and below the stored record of
		// two, so the file keeps 2.
		assertTrue(run("join C\nserverinfo\n").endsWith("On Server2\n"));
		assertEquals("MostPlayers: 2\n", Files.readString(CONFIG));
	}

	@Test
	public void playerinfo() throws Exception {
		// alex finds Alex because names are compared ignoring case, and the bare playerinfo prints
		// the usage line.
		assertEquals("Player Name: Steve\nWorld: nether\nOp: true\nPlayer Name: Alex\nWorld: nether\nOp: false\nNobody is not online!\n/playerinfo <player>\n",
				run("join Steve\njoin Alex\nop Steve\nplayerinfo Steve\nplayerinfo alex\nplayerinfo Nobody\nplayerinfo\n"));
	}
}
