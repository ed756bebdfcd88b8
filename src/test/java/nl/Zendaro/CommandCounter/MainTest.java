package nl.Zendaro.CommandCounter;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private String start(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Server server = new Server(folder.getRoot());
			for(String line : lines) {
				server.run(line);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
	
	private String log() throws Exception {
		return Files.readString(folder.getRoot().toPath().resolve("plugins/CommandCounter/Log.yml"));
	}
	
	@Test
	public void enableCreatesFilesAndKeepsCounts() throws Exception {
		assertTrue(start("/spawn").startsWith("[CL] Created Log.yml\n[CL] Created Settings.yml\n[CL] Loaded Log.yml\n[CL] Loaded Settings.yml\n"));
		// The second start finds the first run's files, so only loading is expected, and the count
		// must already be on disk because start never calls onDisable.
		assertTrue(start("/spawn").startsWith("[CL] Loaded Log.yml\n"));
		assertEquals("spawn: 2\n", log());
	}
	
	@Test
	public void countsWholeLinesSkipsExcludedAndLists() throws Exception {
		String printed = start("/spawn", "/spawn", "/minecraft:give me 1", "/login secret", "/spawn.old", "commandcounter list");
		assertTrue(log().contains("minecraft;give me 1: 1"));
		// The log is expected to keep whole lines with their arguments, with ':' and '.' appearing
		// as ';' and ','; a dot would otherwise split the path in FileConfiguration.set.
		assertTrue(printed.contains("\n - /spawn : 2\n - /minecraft;give me 1 : 1\n - /spawn,old : 1\n---"));
		assertFalse(log().contains("login"));
	}
	
	@Test
	public void topShowsTenMostUsedFirst() throws Exception {
		String printed = start("/a", "/b", "/c", "/d", "/e", "/f", "/g", "/h", "/i", "/j", "/k", "/k", "commandcounter top");
		assertTrue(printed.contains("Counter ------\n - /k : 2\n"));
		// Eleven distinct commands are run, so this checks the list is cut to ten: ten entries
		// split the text into eleven pieces.
		assertEquals(10, printed.split(" - /").length - 1);
	}
	
	@Test
	public void commandcounterAnswersVersionHelpAndUsage() throws Exception {
		String printed = start("/commandcounter", "commandcounter", "commandcounter foo");
		assertTrue(printed.contains("\nVersion 1.0 is enabled.\n"));
		assertTrue(printed.contains("\n/commandcounter top : Shows the top 10 used commands.\n"));
		// The expected last line is a usage line, which Command.execute sends when onCommand
		// returns false.
		assertTrue(printed.endsWith("\n/commandcounter [top|list]\n"));
	}
}
