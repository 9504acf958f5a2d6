// Bukkit stand-in: the top-level values of a YAML file.
package org.bukkit.configuration.file

class FileConfiguration(private val values: Map<String, Any>) {
    fun getInt(path: String, def: Int) = (values[path] as? Number)?.toInt() ?: def
    fun getString(path: String, def: String?) = values[path] as? String ?: def
}
