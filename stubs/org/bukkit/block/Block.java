// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block
{
	private Material type;
	private Sign state;

	public Block(Material type, Sign state)
	{
		this.type = type;
		this.state = state;
	}

	public Material getType()
	{
		return type;
	}

	/**
	 * Bukkit returns a BlockState, not a Sign.
	 */
	public Sign getState()
	{
		return state;
	}
}
