// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	public Map<String, JavaPlugin> plugins = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();

	public JavaPlugin getPlugin(String name)
	{
		return plugins.get(name);
	}

	/**
	 * Ignores the permission; Bukkit stores it and throws if the name exists.
	 */
	public void addPermission(Permission permission)
	{
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public void loadPlugin() throws Exception
	{
		Properties yml = new Properties();
		yml.load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugins.put(yml.getProperty("name"), plugin);
		plugin.setEnabled(true);
	}

	/**
	 * Unlike Bukkit, ignores priority and cancellation.
	 */
	public void callEvent(Object event) throws Exception
	{
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(listener, event);
				}
			}
		}
	}
}
