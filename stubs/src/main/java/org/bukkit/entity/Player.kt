// Bukkit stand-in: an online player.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.inventory.ItemStack

class Player(val name: String, val location: Location, val itemInHand: ItemStack, val permission: String?) {
    val world get() = location.world
    var compassTarget: Location? = null
    /**
     * Only matches the one stored name, unlike Bukkit.
     */
    fun hasPermission(name: String) = name == permission
}
