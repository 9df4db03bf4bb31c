/*
 * Checks by reflection that two generated R classes agree: every LoadingImageView_ index must pick
 * the matching attr id out of the styleable array, and both classes must hold identical nested
 * types, field names and values.
 */
package com.belnerix.kidsgame.bank.cashier.manager;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class RTest {
    private static final Class<?>[] TABLES = {R.class, com.belnerix.kidsgame.bank.cashier.manager.resources.R.class};
    private static final String PREFIX = "LoadingImageView_";

    @Test
    public void loadingImageViewIndicesSelectTheAttrOfTheSameName() throws Exception {
        for (Class<?> table : TABLES) {
            Class<?> attr = Class.forName(table.getName() + "$attr");
            Class<?> styleable = Class.forName(table.getName() + "$styleable");
            int[] attrs = (int[]) styleable.getField("LoadingImageView").get(null);
            for (Field index : styleable.getFields()) {
                if (index.getName().startsWith(PREFIX)) {
                    // Stripping the prefix maps an index field such as LoadingImageView_x to the
                    // attr field x; a missing attr makes getField throw NoSuchFieldException.
                    int expected = attr.getField(index.getName().substring(PREFIX.length())).getInt(null);
                    assertEquals(table.getName() + " " + index.getName(), expected, attrs[index.getInt(null)]);
                }
            }
        }
    }

    @Test
    public void bothPackagesHoldTheSameTable() throws Exception {
        // Types are keyed by simple name, so the two package names never affect the comparison.
        assertEquals(contents(TABLES[0]), contents(TABLES[1]));
    }

    private static Map<String, Map<String, String>> contents(Class<?> table) throws IllegalAccessException {
        // TreeMaps sort by name so equality ignores reflection's unspecified field order; int
        // arrays become strings because arrays compare by identity.
        Map<String, Map<String, String>> types = new TreeMap<>();
        for (Class<?> type : table.getDeclaredClasses()) {
            Map<String, String> fields = new TreeMap<>();
            for (Field field : type.getDeclaredFields()) {
                Object value = field.get(null);
                fields.put(field.getName(), value instanceof int[] ids ? Arrays.toString(ids) : value.toString());
            }
            types.put(type.getSimpleName(), fields);
        }
        return types;
    }
}
