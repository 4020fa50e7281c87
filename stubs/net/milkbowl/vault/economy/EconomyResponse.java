// Vault API stand-in.
package net.milkbowl.vault.economy;

public class EconomyResponse
{
	private boolean success;

	/**
	 * Vault's constructor also takes amount, balance, type and error message.
	 */
	public EconomyResponse(boolean success)
	{
		this.success = success;
	}

	public boolean transactionSuccess()
	{
		return success;
	}
}
