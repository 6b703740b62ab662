/*
 * Checks that the thread returned by Example.newServerThread ends at priority 8.
 */
package net.dormelin.stutterfix.mixin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntegratedServerMixinTest {
    @Test
    public void eightCoresGivePriorityEight() {
        assertEquals(8, Example.newServerThread().getPriority());
    }
}
