/*
 * Checks that ModLoader finds exactly two ModifyConstant handlers, and that each maps -100 to 80,
 * 20 and -100 as its second argument grows from 0 to 10 to 30.
 */
package com.rennefen.endringsreborn.mixin;

import static org.junit.Assert.assertEquals;

import loader.ModLoader;
import org.junit.Test;

public class DoffsTest {
    @Test
    public void bothMixinsClampDoffsByDistance() throws Exception {
        var handlers = ModLoader.handlers();
        assertEquals(2, handlers.size());
        for (var handler : handlers) {
            // Invoking with a null receiver works only for static handlers; an instance method
            // would throw here.
            assertEquals(80F, handler.invoke(null, -100F, 0, 0));
            assertEquals(20F, handler.invoke(null, -100F, 10, 0));
            assertEquals(-100F, handler.invoke(null, -100F, 30, 0));
        }
    }
}
