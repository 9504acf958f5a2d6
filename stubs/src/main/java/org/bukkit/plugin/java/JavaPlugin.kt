// Bukkit stand-in: a plugin's main class, with its server and config.yml read from its class path.
package org.bukkit.plugin.java

import org.bukkit.Server
import org.bukkit.configuration.file.FileConfiguration
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin {
    lateinit var server: Server
    var config = FileConfiguration(mapOf())
    open fun onEnable() {}
    /**
     * Writes nothing, unlike Bukkit, which copies config.yml into the data folder.
     */
    fun saveDefaultConfig() {}
    fun reloadConfig() {
        config = FileConfiguration(javaClass.getResourceAsStream("/config.yml").use { Yaml().load(it) })
    }
}
