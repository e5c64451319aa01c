/*
 * Reflects over R's nested classes, requiring each field id to have top byte 0x7f, one shared
 * upper 16 bits per class, and no repeats overall.
 */
package com.belletix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageOneTypePerClassAndNeverRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> types = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Shifting right by 16 keeps the top two bytes, so 0x7f020001 gives 0x7f02.
                types.add(id >>> 16);
                // seen spans every class, so an id repeated across two types also fails.
                assertTrue(field.getName() + " repeats", seen.add(id));
            }
            assertEquals(type.getSimpleName(), 1, types.size());
        }
    }
}
