/*
 * Points each online player's compass at the nearest other player in the same world, or at the
 * world spawn when there is none, using a repeating scheduler task. onEnable reads the config
 * before it schedules the task, because the task period comes from the interval. On each run, a
 * player holding a compass also has that item renamed from the configured template, with the
 * target's name, distance and height difference filled in.
 */
package com.zendavel.compass;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class CompassToPlayer extends JavaPlugin {

    int updateInterval;
    String name;

    @Override
    public void onEnable() {
        // Must run first, since the timer period below uses updateInterval.
        loadConf();
        // The period is in ticks at 20 per second, so the default of 2 gives 40 ticks. The first
        // run happens at once.
        getServer().getScheduler().runTaskTimer(this, new Runnable()
        {
            @Override
            public void run()
            {
                for (Player p : getServer().getOnlinePlayers())
                {
                    Player closest = getClosestPlayer(p);
                    if (closest != null) p.setCompassTarget(closest.getLocation());
                    else p.setCompassTarget(p.getWorld().getSpawnLocation());

                    // Only the item in hand is renamed. Other compasses keep their old name.
                    if (p.getItemInHand() != null && p.getItemInHand().getType().equals(Material.COMPASS))
                    {
                        String pName = (closest == null) ? "No one!" : closest.getName();
                        double distance = (closest == null) ? 0 : closest.getLocation().distance(p.getLocation());
                        // This is the block-Y difference, positive when the holder is higher. At Y
                        // 70 with the target at Y 64, it is 6.
                        double deltaH = (closest == null) ? 0 : p.getLocation().getBlockY() - closest.getLocation().getBlockY();
                        String compassName = name.replace("{NAME}", pName).replace("{DISTANCE}", oneDp(distance)).replace("{HEIGHT}", oneDp(deltaH));
                        ItemMeta meta = p.getItemInHand().getItemMeta();
                        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', compassName));

                        p.getItemInHand().setItemMeta(meta);
                    }
                }
            }
        }, 0, (updateInterval * 20));
    }

    private String oneDp(double d){
        // Rounds to one decimal: 3.46 becomes 34.6, rounds to 35, then becomes 3.5.
        d = Math.round(d * 10);
        d = d / 10;
        return Double.toString(d);
    }
    private Player getClosestPlayer(Player p)
    {
        // Holds squared distances, which avoids square roots. Because the test is strict, the
        // first player found wins a tie.
        double distance = Float.MAX_VALUE;
        Player close = null;

        for (Player test : getServer().getOnlinePlayers())
        {
            if (!test.equals(p) && test.getWorld().equals(p.getWorld()))
            {
                // Players with this permission are never chosen as a target, but their own compass
                // is still updated.
                if (!test.hasPermission("compasstoplayer.ignore"))
                {
                    double testDistance = p.getLocation().distanceSquared(test.getLocation());
                    if (testDistance < distance)
                    {
                        distance = testDistance;
                        close = test;
                    }
                }
            }
        }
        return close;
    }

    private void loadConf()
    {
        // Writes the bundled default config only if none exists, then reloads it from disk.
        saveDefaultConfig();
        reloadConfig();
        updateInterval = getConfig().getInt("update-interval", 2);
        name = getConfig().getString("compass-name", "&f&lClosest Player: &r&e{NAME}   &f&lDistance: &r&e{DISTANCE}   &f&lHeight: &r&e{HEIGHT}");
    }
}
