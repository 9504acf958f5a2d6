// Bukkit stand-in: keeps the repeating task for the server to run.
package org.bukkit.scheduler

class BukkitScheduler {
    var task: Runnable? = null
    var period = 0L
    fun runTaskTimerAsynchronously(plugin: Any, task: Runnable, delay: Long, period: Long) {
        this.task = task
        this.period = period
    }
}
