package me.belvelio.EntityManager;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.logging.Logger;

import me.belvelio.EventListeners.CreeperExplosionEvent;
import me.belvelio.EventListeners.SkeletonLaunchArrowEvent;
import me.belvelio.EventListeners.Managers.CreeperSpawnManager;
import me.belvelio.EventListeners.Managers.SkeletonSpawnManager;
import me.belvelio.EventListeners.UpdateListener.UpdateCheckEvent;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point: registers the five listeners, writes the config, then runs the update check
 * once per enable.
 */
public class EntityManager extends JavaPlugin
{
	Logger logger = Logger.getLogger("Minecraft");
	PluginDescriptionFile pdfFile = this.getDescription();
	/**
	 * Static so UpdateCheckEvent can read it without a plugin reference; set only by updateCheck.
	 */
	public static boolean updateIsNeeded = false;	
	 public void onEnable()
	 {
		 PluginManager pm = getServer().getPluginManager();
	
		 logger.info("[EntityManager] EntityManager has been enabled!");
		 
		 pm.registerEvents(new UpdateCheckEvent(this), this);
		 pm.registerEvents(new CreeperExplosionEvent(this), this);
		 pm.registerEvents(new CreeperSpawnManager(this), this);
		 pm.registerEvents(new SkeletonSpawnManager(this), this);
		 pm.registerEvents(new SkeletonLaunchArrowEvent(this), this);
		 
		 // Writes any keys missing from the file using the bundled defaults, so updateCheck reads
		 // allow-update-checking with defaults in place.
		 this.getConfig().options().copyDefaults(true);
		 this.saveConfig();
		 
		 updateCheck();
	 }
	
	 @Override
	 public void onDisable()
	 {
		logger.info("[EntityManager] EntityManager has been Disabled!");
		logger.info("[EntityManager] EntityManager has been Disabled! Thanks for using the plugin!");
	 }
	 /**
	  * Fetches the published version over the network on the thread that calls onEnable.
	  */
	 private void updateCheck()
	 {
		 if (this.getConfig().getBoolean("allow-update-checking"))
		 {
			 String thisVersion =  "1.0 Alpha";//Version string compared against the latest version published online
			 		
			 try
			 {
				 URL url = new URL (this.getConfig().getString("update-check-url"));//Create a grab "bag" for the URL we are about to target and assign the target to a variable
				 Scanner stream = new Scanner (url.openStream());//Every URL.openStream can have a scanner added to it to allow for access of the information in the said URL
				 String latestVersion = stream.nextLine();//Assign the next line in our URL to a variable
				 
				 logger.info("[EntityManager] Checking for updates!!!");
				 
				 // Exact string match, so any difference, not only a newer version, sets the flag.
				 if (!thisVersion.equals(latestVersion))//If the line in the url doesn't match what we have set thisVersion variable to, we know there is a new version
				 {
					 updateIsNeeded=true;
					 logger.info("**********[EntityManager Update]**********");
					 logger.info("[EntityManager] EntityManager is due for an update!");
					 logger.info("[EntityManager] Download the update at: http://plugins.example/eliteentitymanager/files/");
					 
					 stream.close();
				 }
				 else
				 {
					 updateIsNeeded = false;
					 
					 logger.info("[EntityManager] Done! This plugin is up to date!");
					 
					 stream.close();
				 }
			 }
			 catch (IOException e)
			 {
				 // On failure the flag keeps its previous value and nothing is logged through the
				 // plugin logger.
				 e.printStackTrace();
			 }
		 }
		 else
		 {
			 logger.info("Update Checking is disabled!");
		 }
	 }
}
