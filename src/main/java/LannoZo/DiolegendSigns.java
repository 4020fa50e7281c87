package LannoZo;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Listens for shop sign creation and right-clicks on wall signs. The colored first line set at
 * creation is what marks a sign as a working shop.
 */
public class DiolegendSigns implements Listener
{
	private LannoZo_2 plugin;  // reference to the main class

	public DiolegendSigns(LannoZo_2 plugin)
	{
		this.plugin = plugin;
	}


	@EventHandler
	public void onSign (SignChangeEvent event) // This Method Manges the sign creation
	{
		Player player = event.getPlayer();
		String firstLine = event.getLine(0); //Gets the first line of the Signs

		if (firstLine.contains("[BuconeroArmi]") && player.hasPermission("shopowner.shop")) //If [BuconeroArmi] is written on the sign (and the player has the shop permission) then it changes the color to dark blue
		{
		    event.setLine(0, ChatColor.DARK_BLUE + "[BuconeroArmi]");
		}
		else if (firstLine.contains("[BuconeroVIP]") && player.hasPermission("shopowner.shop")) //If [BuconeroVIP] is written on the sign (and the player has the shop permission) then it changes the color to dark green
		{
		     event.setLine(0, ChatColor.DARK_GREEN + "[BuconeroVIP]");
		}
		else if(firstLine.contains("[BuconeroVIP]") || firstLine.contains("[BuconeroArmi]")) //If [BuconeroVIP] or [BuconeroArmi] is written on the sign (and the player has no shop permission) then a message is sent to the owner
		{
		    //Remove Lines
		    event.setLine(0, "");
		    // All four lines are blanked, so a player without permission cannot leave a sign
		    // showing the tag.
		    event.setLine(1, "");
		    event.setLine(2, "");
		    event.setLine(3, "");

			// The notice goes only to the player named exactly "ShopOwner", and only if that
			// player is online.
			Player Diolegend = Bukkit.getServer().getPlayer("ShopOwner");

			if(Diolegend != null && Diolegend.isOnline())
			{

			    Diolegend.sendMessage(ChatColor.AQUA + "L'Utente " + player.getName() + " Sta provando a creare uno shop Shot!");
			}
		}
    }

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) //It first detects the click then responds to it
	{
		Player player = event.getPlayer();
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK) //If right click is pressed...
		{
		    Block block = event.getClickedBlock();
		    // Only wall signs are checked, so standing signs never act as shops.
		    if (block.getType() == Material.WALL_SIGN) //And the block was a wall sign...
		    {
		        // This cast holds because the block type was checked just above.
		        Sign sign = (Sign)block.getState();
				String line0 = sign.getLine(0);
				String line1 = sign.getLine(1);
				String line3 = sign.getLine(3);

				if (line0.equals(ChatColor.DARK_BLUE + "[BuconeroArmi]")) //That block had [BuconeroArmi] written on it.
				{
				    // Only "$" is removed, so "$150" becomes 150.0. Any other text makes parsing
				    // fail and the click is ignored with no message.
				    String price = line3.replace("$", ""); //Get only the money on line3
					double money;
					try
					{
						money = Double.parseDouble(price); //Transform that into a number(double)
					}
					catch (NumberFormatException e)
					{
						return;
					}
					// "NaN" and "Infinity" parse without error, so they are rejected here. Zero
					// passes, so a "$0" sign hands out the item for free.
					if (Double.isNaN(money) || Double.isInfinite(money) || money < 0)
					{
					    return;
					}

					 //Withdraw the price from the user
					EconomyResponse r = plugin.econ.withdrawPlayer(player, money);

					// The give command runs only after the withdrawal succeeds, so a failed
					// payment gives nothing.
					if(r.transactionSuccess()) //If the user have enough money...
				  {
				   player.sendMessage(ChatColor.GREEN + "Complimenti , Hai acquistato un fucile pagando " +  line3); //Send message to the user
				    Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&0&l[&4&lBuconero&2&lArmeria&0&l] &c"+player.getName() + " &6Ha appena acquistato un'arma !! pagando &c&l" + line3)); //Send to all player's info about the user's purchase
				    // The second line of the sign is passed unchanged as the last argument of
				    // "shot give <player> <line1>".
				    Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "shot give " + player.getName() + " " + line1); //Give the user the purchased product

				  } else {
				    	player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&0&l[&4&lBuconero&2&lArmeria&0&l] &cNon hai abbastanza soldi per comprarlo, fai /warp lavori per guadagnare soldi!!(Consiglio di ShopOwner)"));
					}
				}
				else if (line0.equals(ChatColor.DARK_GREEN + "[BuconeroVIP]")) //That block had [BuconeroVIP] written on it.
				{

				    // The VIP check comes before the price is parsed, so players who are not VIP
				    // are never charged.
				    if(!player.hasPermission("shopowner.VIP")) //Checking if user is vip or not
				    {

				    	player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&0&l[&4&lBuconero&2&lArmeria&0&l] &cNon sei VIP, Questo store e' solo per i VIP, se vuoi farne parte, dona su store.shop.example")); //Not VIP message
					    return;
				    }

				    String price = line3.replace("$", ""); //Get only the money on line3
				    double money;
				    try
				    {
				        money = Double.parseDouble(price); //Transform that into a number(double)
				    }
				    catch (NumberFormatException e)
				    {
				        return;
				    }
				    if (Double.isNaN(money) || Double.isInfinite(money) || money < 0)
				    {
				        return;
				    }

		  		    //Withdraw the price from the user
		  			EconomyResponse r = plugin.econ.withdrawPlayer(player, money);

					if(r.transactionSuccess()) //If the user have enough money...
					{
				    	player.sendMessage(ChatColor.GREEN + "Complimenti , Hai acquistato un fucile pagando " +  line3);
				    	Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&0&l[&4&lBuconero&2&lArmeria&0&l] &c"+player.getName() + " &6Ha appena acquistato un'arma &6&lVIP !! pagando &c&l" + line3)); //Send to all player's info about the user's purchase
				    	Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "shot give " + player.getName() + " " + line1); //Give the user the purchased product

					} else {
				    		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&0&l[&4&lBuconero&2&lArmeria&0&l] &cNon hai abbastanza soldi per comprarlo, fai /warp lavori per guadagnare soldi!!(Consiglio di ShopOwner)"));
					}
				}
		    }
		}
	}
}
