// Bukkit stand-in: keeps the repeating task for the server to run on its main thread.
package org.bukkit.scheduler

class BukkitScheduler {
    var task: Runnable? = null
    var period = 0L
    /**
     * Ignores delay and keeps only the latest task, unlike Bukkit, which schedules each one.
     */
    fun runTaskTimer(plugin: Any, task: Runnable, delay: Long, period: Long) {
        this.task = task
        this.period = period
    }
}
