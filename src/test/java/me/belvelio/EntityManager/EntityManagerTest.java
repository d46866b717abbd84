/*
 * Runs the plug-in end to end on the stub server: run writes config.yml from a test's keys plus an
 * update-check-url for a loopback HTTP server, loads and enables the plug-in, sends console lines,
 * and returns the captured text. Printed and logged text share one static buffer. setUp empties it
 * before each test but not between runs inside one test, so later checks use endsWith or adjacent
 * lines. The HTTP server answers every path with the static published text.
 */
package me.belvelio.EntityManager;

import static org.junit.Assert.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.logging.*;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

import com.sun.net.httpserver.HttpServer;

public class EntityManagerTest
{
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * StreamHandler holds formatted records in its writer, so logged lines reach out only after
	 * flush.
	 */
	private static final StreamHandler log = new StreamHandler(out, new SimpleFormatter());
	// The version file that update-check-url serves; null answers nothing.
	private static String published;
	private static HttpServer web;
	/**
	 * JavaPlugin.load reads plugins/<name>/config.yml, so this path meets it only while plugin.yml
	 * names the plug-in EntityManager.
	 */
	private final Path configFile = Path.of("plugins/EntityManager/config.yml");
	private Server server;
	private JavaPlugin plugin;

	@BeforeClass
	public static void serve() throws Exception
	{
		System.setOut(new PrintStream(out));
		Logger.getLogger("Minecraft").addHandler(log);
		web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		web.createContext("/", exchange ->
		{
			// With published null nothing is sent before close, so the update check receives no
			// version.
			if (published != null)
			{
				exchange.sendResponseHeaders(200, published.length());
				exchange.getResponseBody().write(published.getBytes());
			}
			exchange.close();
		});
		web.start();
	}

	@Before
	public void setUp()
	{
		out.reset();
		published = "1.0 Alpha";
	}

	// Returns all that was printed and logged.
	private String run(String ownerConfig, String... lines) throws Exception
	{
		Files.createDirectories(configFile.getParent());
		Files.writeString(configFile, ownerConfig + "\nupdate-check-url: http://127.0.0.1:" + web.getAddress().getPort());
		server = new Server();
		// Loading through the test's own class loader means the plug-in's classes, EntityManager's
		// static updateIsNeeded among them, are the ones the test reads; load also runs onEnable
		// before any command.
		plugin = JavaPlugin.load(server, getClass().getClassLoader());
		for (String line : lines)
		{
			server.command(line);
		}
		log.flush();
		return out.toString();
	}

	@Test
	public void enableAddsTheMissingDefaultsAndDisableLogs() throws Exception
	{
		run("allow-creeper-spawn: false");
		plugin.onDisable();
		log.flush();
		String written = Files.readString(configFile);
		assertTrue(written.contains("allow-creeper-spawn: false\n") && written.contains("allow-skeleton-spawn: true\n"));
		assertTrue(out.toString().contains("Thanks for using the plugin!"));
	}

	@Test
	public void creeperExplosionLeavesBlocksStandingWhileBlockDamageIsOff() throws Exception
	{
		// Creeper 5 with block damage off ends at 0, then zombie 4 keeps all 4, so the two lines
		// sit together.
		assertTrue(run("allow-creeper-block-damage: false", "explode creeper 5", "explode zombie 4").contains("0 blocks destroyed\n4 "));
		assertTrue(run("", "explode creeper 3").contains("3 blocks destroyed"));
	}

	@Test
	public void creeperAndSkeletonSpawnsAreCancelledWhileTheirKeyIsOff() throws Exception
	{
		assertTrue(run("allow-creeper-spawn: false", "spawn creeper", "spawn skeleton").contains("creeper spawn was cancelled\nskeleton spawned"));
		assertTrue(run("allow-skeleton-spawn: false", "spawn skeleton", "spawn zombie").contains("skeleton spawn was cancelled\nzombie spawned"));
	}

	@Test
	public void skeletonArrowLaunchOffGivesBackOnlyArrowDamage() throws Exception
	{
		for (String launch : new String[] {"false", "true"})
		{
			run("allow-skeleton-arrow-launch: " + launch, "join Alex", "join Sam", "shoot Alex 4");
			var players = server.getOnlinePlayers().iterator();
			var alex = players.next();
			players.next().damage(3);
			alex.setHealth(18);
			// Alex took 4 from the arrow, then was set to 18; with launch off the asserted 20.0 is
			// the maximum, as 18 plus 4 would be 22, and with launch on Alex keeps 18.
			server.command("damage skeleton");
			assertTrue(out.toString().endsWith("Alex health " + (launch.equals("false") ? 20.0 : 18.0) + "\nSam health 17.0\n"));
			alex.setHealth(10);
			// Alex must stay at 10, so the arrow damage comes back at most once, and Sam's custom
			// hit is not given back.
			server.command("damage skeleton");
			assertTrue(out.toString().endsWith("Alex health 10.0\nSam health 17.0\n"));
		}
	}

	@Test
	public void anotherPublishedVersionIsToldToOperatorsAndPermissionHoldersOnJoin() throws Exception
	{
		published = "2.0";
		String printed = run("", "join Op op", "join Mod eem-updatecheck-allow", "join Alex");
		assertTrue(printed.contains("EntityManager is due for an update!"));
		// §3 and §b are the stub's DARK_AQUA and AQUA; Mod qualifies by its exact permission, Op
		// through isOp.
		assertTrue(printed.contains("[Op] \u00a73*****[EliteEntityManager]*****\n[Op] \u00a7b"));
		assertTrue(printed.contains("[Mod] \u00a73*****[EliteEntityManager]*****\n[Mod] \u00a7b"));
		assertFalse(printed.contains("[Alex]"));
	}

	@Test
	public void updateCheckKeepsTheFlagUnlessAnotherVersionIsFetched() throws Exception
	{
		// A matching version clears the static flag, disabled checking leaves it false though 2.0
		// is published, and no answer leaves it true.
		EntityManager.updateIsNeeded = true;
		assertTrue(run("").contains("Done! This plugin is up to date!"));
		assertFalse(EntityManager.updateIsNeeded);
		published = "2.0";
		assertTrue(run("allow-update-checking: false").contains("Update Checking is disabled!"));
		assertFalse(EntityManager.updateIsNeeded);
		EntityManager.updateIsNeeded = true;
		published = null;
		run("");
		assertTrue(EntityManager.updateIsNeeded);
	}
}
