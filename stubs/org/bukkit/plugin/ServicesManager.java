// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager
{
	private Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<>();

	/**
	 * Drops Bukkit's plugin and priority; re-registering replaces.
	 */
	public <T> void register(Class<T> service, T provider)
	{
		providers.put(service, new RegisteredServiceProvider<T>(provider));
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service)
	{
		return (RegisteredServiceProvider<T>) providers.get(service);
	}
}
