// Bukkit API stand-in, not Minecraft; main plays the README's example.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private Map<String, Player> players = new HashMap<>();
	private PluginManager pluginManager = new PluginManager();
	private ServicesManager servicesManager = new ServicesManager();

	public Server()
	{
		Bukkit.server = this;
	}

	public Player getPlayer(String name)
	{
		return players.get(name);
	}

	public void broadcastMessage(String message)
	{
		for (Player player : players.values())
		{
			player.sendMessage(message);
		}
	}

	/**
	 * Bukkit runs the command; here the sender just prints it.
	 */
	public void dispatchCommand(CommandSender sender, String commandLine)
	{
		sender.sendMessage(commandLine);
	}

	public CommandSender getConsoleSender()
	{
		return new CommandSender("console");
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public ServicesManager getServicesManager()
	{
		return servicesManager;
	}

	/**
	 * Not in Bukkit: args are player name, balance or - for no Vault, comma-separated permissions
	 * and four sign lines; it fires a sign change, then a right-click, and prints the balance.
	 */
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Player player = new Player(args[0], args[2].split(","));
		server.players.put(args[0], player);
		server.players.put("ShopOwner", new Player("ShopOwner"));
		Economy economy = new Economy();
		if (!args[1].equals("-"))
		{
			server.pluginManager.plugins.put("Vault", new JavaPlugin()
			{
			});
			server.servicesManager.register(Economy.class, economy);
			economy.depositPlayer(player, Double.parseDouble(args[1]));
		}
		server.pluginManager.loadPlugin();
		String[] lines = Arrays.copyOfRange(args, 3, 7);
		Block block = new Block(Material.WALL_SIGN, new Sign(lines));
		server.pluginManager.callEvent(new SignChangeEvent(player, lines));
		System.out.println("[sign] " + String.join(" | ", lines));
		server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
		System.out.println("[balance] " + economy.getBalance(player));
	}
}
