// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin
{
	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public Logger getLogger()
	{
		return Logger.getLogger(getClass().getName());
	}

	/**
	 * Runs the hook even if already in that state.
	 */
	public void setEnabled(boolean enabled)
	{
		if (enabled)
		{
			onEnable();
		}
		else
		{
			onDisable();
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
