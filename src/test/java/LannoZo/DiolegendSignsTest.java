/*
 * Runs the stub server's main in-process for one scripted player, sign and balance, captures
 * stdout and root-logger output together, and asserts that expected fragments appear. Scenarios
 * cover a missing Vault, a missing shop permission, paying for a sign and VIP-only signs.
 */
package LannoZo;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.junit.Test;

public class DiolegendSignsTest
{
	/**
	 * Args are split on single spaces, so no field may contain one; each part serves as its own
	 * failure message.
	 */
	private static void check(String args, String... parts) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		StreamHandler log = new StreamHandler(out, new SimpleFormatter());
		// Root logger, so any plugin logger's records reach the buffer.
		Logger.getLogger("").addHandler(log);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(args.split(" "));
		System.setOut(stdout);
		// Closing flushes the handler's buffered records into out.
		log.close();
		for (String part : parts)
		{
			assertTrue(part, out.toString("UTF-8").contains(part));
		}
	}

	@Test
	public void withoutVaultThePluginDisablesItself() throws Exception
	{
		check("Alice - shopowner.shop [BuconeroArmi] ak47 Armeria 100$", "Vault non installata !", "Rimosso con successo !", "[sign] [BuconeroArmi] | ak47 | Armeria | 100$");
	}

	@Test
	public void signWithoutTheShopPermissionIsCleared() throws Exception
	{
		// Only '-' skips Vault, so balance 0 still loads it; the cleared sign prints four empty
		// lines.
		check("Bob 0 none [BuconeroArmi] ak47 Armeria 100$", String.format("[sign]  |  |  | %n"), "[ShopOwner] " + ChatColor.AQUA + "L'Utente Bob");
	}

	@Test
	public void armiSignSellsForThePrice() throws Exception
	{
		check("Alice 500 shopowner.shop [BuconeroArmi] ak47 Armeria 100$", "[sign] " + ChatColor.DARK_BLUE + "[BuconeroArmi]", "[ShopOwner]", "[console] shot give Alice ak47", "[balance] 400.0");
		check("Alice 50 shopowner.shop [BuconeroArmi] ak47 Armeria 100$", "Non hai abbastanza soldi", "[balance] 50.0");
		check("Alice 50 shopowner.shop [BuconeroArmi] ak47 Armeria -5$", "[balance] 50.0");
	}

	@Test
	public void vipSignSellsToVipOnly() throws Exception
	{
		check("Alice 500 shopowner.shop [BuconeroVIP] ak47 Armeria 100$", "[sign] " + ChatColor.DARK_GREEN + "[BuconeroVIP]", "Non sei VIP", "[balance] 500.0");
		check("Alice 500 shopowner.shop,shopowner.VIP [BuconeroVIP] ak47 Armeria 100$", "[console] shot give Alice ak47", "[balance] 400.0");
	}
}
