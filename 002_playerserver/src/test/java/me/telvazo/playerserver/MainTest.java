/*
 * Runs the stub server once on a level named nether with a serverinfo line and a playerinfo line.
 * It checks that the default port and player cap are reported and that the output ends with the
 * not-online reply for an absent name.
 */
package me.telvazo.playerserver;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	@Test
	public void serverinfo() throws Exception {
		Files.writeString(Path.of("server.properties"), "level-name=nether");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("serverinfo\nplayerinfo Nobody\n".getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] { "target/classes" });
		assertTrue(out.toString().matches("(?s).*Port: 25565\nMax Players: 20\n.*Nobody is not online!\n"));
	}
}
