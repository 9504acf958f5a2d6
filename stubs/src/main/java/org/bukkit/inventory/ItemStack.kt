// Bukkit stand-in: an item stack.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

/**
 * Unlike Bukkit, itemMeta is never null for AIR and is not copied on read.
 */
class ItemStack(val type: Material, var itemMeta: ItemMeta = ItemMeta())
