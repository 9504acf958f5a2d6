/*
 * Drives the stub server's main with four players while capturing standard output, then checks one
 * run of the scheduled task: the printed period, then each player's compass target and the display
 * name of the item in hand.
 */
package com.zendavel.compass;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.ServerKt;
import org.junit.Test;

public class CompassToPlayerTest {
    @Test
    public void pointsAndNamesCompassesEveryPeriod() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // UTF-8 on both ends keeps the § sign intact in the captured text.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            ServerKt.main(new String[] {"Ann,world,0,64,0,COMPASS", "Eve,world,1,64,0,AIR,compasstoplayer.ignore",
                "Bob,world,3,65.9,4,AIR", "Cid,nether,5,70,5,COMPASS"});
        } finally {
            System.setOut(console);
        }
        // The world spawn, which is also Ann's own position.
        String ann = "Location(world=World(name=world), x=0.0, y=64.0, z=0.0)";
        assertEquals("task every 60 ticks\n"
            + "Ann: Location(world=World(name=world), x=3.0, y=65.9, z=4.0) \u00a7aBob 5.3 -1.0\n"
            + "Eve: " + ann + " null\nBob: " + ann + " null\n"
            + "Cid: Location(world=World(name=nether), x=0.0, y=64.0, z=0.0) \u00a7aNo one! 0.0 0.0\n", out.toString("UTF-8"));
    }
}
