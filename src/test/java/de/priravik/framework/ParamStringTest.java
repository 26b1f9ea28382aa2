/*
 * Checks that a menu line is split into trimmed fields, that the named accessors read them, that a
 * lone SEPARATOR is recognised, and that a line with too few fields is rejected with the line
 * quoted in the message.
 */
package de.priravik.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.priravik.framework.common.exception.MenueParamFormatException;
import de.priravik.framework.menu.MenuParamString;

import org.junit.Test;

public class ParamStringTest {

    @Test
    public void menuZeileWirdInFelderZerlegt() {
        MenuParamString zeile = new MenuParamString();
        // Five semicolons give six fields, with the trailing one empty, so the count is 6 and the
        // spaces around ITEM are trimmed away.
        zeile.init("ITEM ; Speichern;de.priravik.framework.common.actions.SaveAction;S;STRG+S;");
        assertEquals(6, zeile.getCount());
        assertEquals("ITEM", zeile.getCommand());
        assertEquals("Speichern", zeile.getMenueName());
        assertEquals("STRG+S", zeile.getShortcut());
        assertEquals("", zeile.getPictureName());
        zeile.init("SEPARATOR");
        assertTrue(zeile.isSeparator());
        try {
            zeile.init("ITEM;Speichern");
            fail("falsche Feldanzahl");
        } catch (MenueParamFormatException e) {
            assertTrue(e.getMessage().contains("ITEM;Speichern"));
        }
    }
}
