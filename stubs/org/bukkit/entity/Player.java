// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	private String[] permissions;

	public Player(String name, String... permissions)
	{
		super(name);
		this.permissions = permissions;
	}

	/**
	 * Exact list match; no Bukkit defaults or op status.
	 */
	public boolean hasPermission(String permission)
	{
		return Arrays.asList(permissions).contains(permission);
	}

	public boolean isOnline()
	{
		return Bukkit.getServer().getPlayer(getName()) == this;
	}
}
