/*
 * Plugin entry point that enables only when Vault and a registered economy service exist,
 * otherwise disabling itself; it then adds the shop and VIP permissions and registers the sign
 * listener, which charges purchases through econ.
 */
package LannoZo;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class LannoZo_2 extends JavaPlugin
{
	/**
	 * Stays null until onEnable finds a provider; the listener is registered only after it is set.
	 */
	public Economy econ = null;

	public void onEnable()
	{
		PluginManager Manager = getServer().getPluginManager();

        //Checking if Vault exists..
	    if (Manager.getPlugin("Vault")==null)
	    {
	        getLogger().info("Vault non installata !"); //If not , Shutdown the plugin.
	        setEnabled(false);
	        return;
	    }
	    // Vault alone is not enough; with no Economy service registered, the plugin disables.
	    RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
	    if (rsp == null)
	    {
	        setEnabled(false);
	        return;
	    }
	    econ = rsp.getProvider();

        //Default Permission
		Manager.addPermission(new Permission("shopowner.shop"));
		Manager.addPermission(new Permission("shopowner.VIP"));

        Manager.registerEvents(new DiolegendSigns(this), this); //Register the sign listener

	}

	public void onDisable()
	{
	    getLogger().info("Rimosso con successo !");
	}
}
