// Bukkit stand-in: the parts of the API and of a server that the plugin uses.
package org.bukkit

import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.BukkitScheduler
import org.yaml.snakeyaml.Yaml
import kotlin.math.floor
import kotlin.math.sqrt

object ChatColor {
    /**
     * Replaces every code character, unlike Bukkit, which only replaces one followed by a valid
     * color code.
     */
    @JvmStatic fun translateAlternateColorCodes(code: Char, text: String) = text.replace(code, '§')
}

enum class Material { AIR, COMPASS }

data class World(val name: String) {
    val spawnLocation get() = Location(this, 0.0, 64.0, 0.0)
}

data class Location(val world: World, val x: Double, val y: Double, val z: Double) {
    val blockY get() = floor(y).toInt()
    /**
     * Ignores the worlds, unlike Bukkit, which throws when they differ.
     */
    fun distanceSquared(o: Location) = (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z)
    fun distance(o: Location) = sqrt(distanceSquared(o))
}

class Server {
    val onlinePlayers = mutableListOf<Player>()
    val scheduler = BukkitScheduler()
}

fun main(args: Array<String>) {
    val server = Server()
    for (arg in args) {
        val f = arg.split(',')
        val location = Location(World(f[1]), f[2].toDouble(), f[3].toDouble(), f[4].toDouble())
        server.onlinePlayers += Player(f[0], location, ItemStack(Material.valueOf(f[5])), f.getOrNull(6))
    }
    val main = Server::class.java.getResourceAsStream("/plugin.yml").use { Yaml().load<Map<String, Any>>(it)["main"] }
    val plugin = Class.forName(main as String).getDeclaredConstructor().newInstance() as JavaPlugin
    plugin.server = server
    plugin.onEnable()
    println("task every ${server.scheduler.period} ticks")
    server.scheduler.task?.run()
    for (p in server.onlinePlayers) println("${p.name}: ${p.compassTarget} ${p.itemInHand.itemMeta.displayName}")
}
