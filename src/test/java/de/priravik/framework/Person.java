/*
 * Test item with two string attributes, both starting empty. Both constructors register only Name
 * as MUSSFELD, and the second one also hands an item id to Item, which models use to match items.
 */
package de.priravik.framework;

import de.priravik.framework.common.Item;

/** Item der Tests: Name ist Mussfeld, Alter wird als Text gefuehrt. */
public class Person extends Item {

    private String name = "";
    private String alter = "";

    public Person() {
        registerAttribute("Name", MUSSFELD);
    }

    public Person(String itemId) {
        super(itemId);
        registerAttribute("Name", MUSSFELD);
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAlter() { return alter; }

    public void setAlter(String alter) { this.alter = alter; }
}
