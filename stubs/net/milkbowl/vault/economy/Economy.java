// Vault API stand-in, with an economy by player name.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/**
 * Vault's Economy is an interface; this stub keeps balances itself, by name.
 */
public class Economy
{
	private Map<String, Double> balances = new HashMap<>();

	public double getBalance(Player player)
	{
		return balances.getOrDefault(player.getName(), 0.0);
	}

	public EconomyResponse depositPlayer(Player player, double amount)
	{
		balances.put(player.getName(), getBalance(player) + amount);
		return new EconomyResponse(true);
	}

	public EconomyResponse withdrawPlayer(Player player, double amount)
	{
		if (getBalance(player) < amount)
		{
			return new EconomyResponse(false);
		}
		return depositPlayer(player, -amount);
	}
}
