/*
 * Holds attributes that are added at runtime, each with a declared class and a value, under a
 * lowercased name. Two collections share this state: a HashMap from name to an inner attribute
 * object that holds the type, the value and a null flag, and a list that keeps the names in
 * insertion order for iteration and counting. An attribute must be created with addAttribute
 * before setValue stores anything for it. Each method that takes a name lowercases it first, so a
 * null name throws NullPointerException.
 */
package de.priravik.framework.common;

import de.priravik.framework.common.exception.WrongValueTypeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/** Abstrakte Basisklasse f&uuml;r Items mit dynamisch hinzugef&uuml;gten, typisierten Attributen.
 *  Attributnamen werden in Kleinschreibung gespeichert.
 */
public abstract class DynamicItem extends Item {

    /**
     * One logger shared by all instances; every method checks isDebugEnabled first, so the string
     * concatenation for debug output is skipped when debugging is off.
     */
    private static Logger logger = Logger.getLogger(DynamicItem.class);

    /**
     * Names in insertion order, each listed once; addAttribute and removeAttribute keep it in step
     * with the map's keys.
     */
    private List attributeNameList;

    /**
     * Maps a lowercased name to its DynamicItemAttribut, which carries the declared class and the
     * current value.
     */
    private HashMap attributes;

    public DynamicItem() {
        super();
        // Every constructor must create both collections, because the methods use them without
        // null checks; 30 is only the starting capacity, and both grow past it.
        attributeNameList = new ArrayList(30);
        attributes = new HashMap(30);

        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor()>  Eintritt.");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor()>  Verlassen.");
        }
    }

    public DynamicItem(String itemID) {
        super(itemID);
        attributeNameList = new ArrayList(30);
        attributes = new HashMap(30);

        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor(" + itemID + ")>  Eintritt.");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor(" + itemID + ")>  Verlassen.");
        }
    }

    public DynamicItem(String itemID, String name) {
        super(itemID, name);
        attributeNameList = new ArrayList(30);
        attributes = new HashMap(30);

        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor(" + itemID + ", " + name + ")>  Eintritt.");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor(" + itemID + ", " + name + ")>  Verlassen.");
        }
    }

    /**
     * The name is lowercased, so "Preis" and "PREIS" are the same attribute. A null name throws
     * NullPointerException. Adding an existing name again replaces its attribute, which drops the
     * stored value; the name stays listed once.
     */
    public void addAttribute(String name, Class typ) {
        if (logger.isDebugEnabled()) {
            logger.debug("<addAttribute(" + name + ", " + typ + ")>  Eintritt.");
        }

        name = name.toLowerCase();
        DynamicItemAttribut dia = new DynamicItemAttribut(name, typ);

        attributes.put(name, dia);
        // The linear contains scan keeps duplicates out of the list, so getAttributeCount matches
        // the number of map entries even after a name is added twice.
        if (!attributeNameList.contains(name)) {
            attributeNameList.add(name);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<addAttribute(" + name + ", " + typ + ")>  Verlassen.");
        }
    }

    /**
     * A name that was never added is ignored without an error; map entry and list entry are
     * removed together.
     */
    public void removeAttribute(String name) {
        if (logger.isDebugEnabled()) {
            logger.debug("<removeAttribute(" + name + ")>  Eintritt.");
        }

        name = name.toLowerCase();
        if (attributes.containsKey(name)) {
            attributes.remove(name);
            // Calls remove(Object), not remove(int), because name is a String. Each name is
            // listed once.
            attributeNameList.remove(name);
        }


        if (logger.isDebugEnabled()) {
            logger.debug("<removeAttribute(" + name + ")>  Eintritt.");
        }
    }

    /**
     * The iterator runs over the live list, not a copy: adding or removing an attribute while
     * iterating can make the next step throw ConcurrentModificationException.
     */
    public Iterator getAttributeNames() {
        if (logger.isDebugEnabled()) {
            logger.debug("<getAttributeNames()>  Eintritt.");
        }

        Iterator result = attributeNameList.iterator();

        if (logger.isDebugEnabled()) {
            logger.debug("<getAttributeNames()>  Verlassen mit Ergebnis: " + result);
        }

        return result;
    }

    public int getAttributeCount() {
        if (logger.isDebugEnabled()) {
            logger.debug("<getAttributeCount()>  Eintritt.");
        }

        // Counts list entries; a name added twice is listed once.
        int result = attributeNameList.size();

        if (logger.isDebugEnabled()) {
            logger.debug("<getAttributeCount()>  Verlassen mit Ergebnis: " + result);
        }

        return result;
    }

    /**
     * Returns the class given to addAttribute, or null when no attribute has that name.
     */
    public Class getTyp(String name) {
        if (logger.isDebugEnabled()) {
            logger.debug("<getTyp(" + name + ")>  Eintritt.");
        }

        Class result = null;
        name = name.toLowerCase();

        if (attributes.containsKey(name)) {
            DynamicItemAttribut dia = (DynamicItemAttribut) attributes.get(name);
            result = dia.getTyp();
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<getTyp(" + name + ")>  Verlassen mit Ergebnis: " + result);
        }

        return result;
    }

    /**
     * Returns null both for an unknown name and for an attribute whose value is null;
     * containsAttribut tells these cases apart.
     */
    public Object getValue(String name) {
        if (logger.isDebugEnabled()) {
            logger.debug("<getValue(" + name + ")>  Eintritt.");
        }

        Object result = null;
        name = name.toLowerCase();

        if (attributes.containsKey(name)) {
            DynamicItemAttribut dia = (DynamicItemAttribut) attributes.get(name);
            result = dia.getValue();
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<getValue(" + name + ")>  Verlassen mit Ergebnis: " + result);
        }

        return result;
    }

    /**
     * A name that was never added is ignored without an exception, so the value is silently
     * dropped. Example with an attribute of type Integer: new Integer(5) is stored, " " is stored
     * as null, and "5" throws WrongValueTypeException.
     */
    public void setValue(String name, Object value) throws WrongValueTypeException {
        if (logger.isDebugEnabled()) {
            logger.debug("<setValue(" + name + ", " + value + ")>  Eintritt.");
        }

        name = name.toLowerCase();
        if (attributes.containsKey(name)) {
            DynamicItemAttribut dia = (DynamicItemAttribut) attributes.get(name);

            // The type check is an exact class match, so a subclass of the declared type is not
            // accepted (for example an Integer for Number). It runs before the blank-string rule.
            // For a String attribute, "  " is stored as given. For any other type, "  " is stored
            // as null, and any other text has the wrong type.
            if (value == null) {
                // Clears the value, whatever the declared type.
                dia.setNull();
            } else if (value.getClass().equals(dia.getTyp())) {
                dia.setValue(value);
            } else if (value instanceof String && ((String) value).trim().length() == 0) { // Test NULL fuer Strings

                if (logger.isInfoEnabled()) {
                    logger.info("<setValue(" + name + ", " + value + ")>  Der Wert ist ein Leerstring und wird als NULL gespeichert.");
                }

                dia.setNull();

            } else {
                // The message names the expected and found classes, for example java.lang.Integer
                // and java.lang.String.
                logger.error("Der neue Wert f\ufffdr das Attribut " + name + " hat den falschen Typ.\nErwartet: " + dia.getTyp().getName() + "\nGefunden: " + value.getClass().getName());

                // The throw comes before any store, so the attribute keeps its previous value.
                throw new WrongValueTypeException("Der neue Wert f\ufffdr das Attribut " + name + " hat den falschen Typ.\nErwartet: " + dia.getTyp().getName() + "\nGefunden: " + value.getClass().getName());
            }

        }



        if (logger.isDebugEnabled()) {
            logger.debug("<setValue(" + name + ", " + value + ")>  Verlassen.");
        }
    }

    /**
     * Checks the name list instead of the map; because both are updated together, the result is
     * the same as a key lookup, found by a linear scan.
     */
    public boolean containsAttribut(String name) {
        if (logger.isDebugEnabled()) {
            logger.debug("<containsAttribut(" + name + ")>  Eintritt.");
        }

        name = name.toLowerCase();

        boolean result = attributeNameList.contains(name);

        if (logger.isDebugEnabled()) {
            logger.debug("<containsAttribut(" + name + ")>  Verlassen mit Ergebnis: " + result);
        }

        return result;
    }


    //******************** Private Innere Klasse *********************************************************

    private static class DynamicItemAttribut implements java.io.Serializable {
        /**
         * Separate logger for the inner class, guarded the same way as the outer one.
         */
        private static Logger logger = Logger.getLogger(DynamicItemAttribut.class);

        /**
         * Already lowercased by addAttribute; read only by toString.
         */
        private String name;

        private Class typ;

        private Object value;

        /**
         * Tracks whether the value is null; setValue and setNull update it.
         */
        private boolean isNull;

        /**
         * The value starts as null, but isNull stays false until setValue or setNull is called.
         */
        public DynamicItemAttribut(String name, Class typ) {
            if (logger.isDebugEnabled()) {
                logger.debug("<Konstruktor(" + name + ", " + typ + ")>  Eintritt.");
            }

            this.name = name;
            this.typ = typ;


            if (logger.isDebugEnabled()) {
                logger.debug("<Konstruktor(" + name + ", " + typ + ")>  Verlassen.");
            }
        }

        /**
         * Sets the flag from the value itself, so passing null marks the attribute as null.
         */
        public void setValue(Object value) {
            if (logger.isDebugEnabled()) {
                logger.debug("<setValue(" + value + ")>  Eintritt.");
            }

            this.value = value;
            isNull = (value == null);

            if (logger.isDebugEnabled()) {
                logger.debug("<setValue(" + value + ")>  Verlassen.");
            }
        }

        public Object getValue() {
            if (logger.isDebugEnabled()) {
                logger.debug("<getValue()>  Eintritt.");
            }



            if (logger.isDebugEnabled()) {
                logger.debug("<getValue()>  Verlassen mit Ergebnis: " + value);
            }

            return value;
        }

        public Class getTyp() {
            if (logger.isDebugEnabled()) {
                logger.debug("<getTyp()>  Eintritt.");
            }



            if (logger.isDebugEnabled()) {
                logger.debug("<getTyp()>  Verlassen mit Ergebnis: " + typ);
            }

            return typ;
        }

        /**
         * Returns the attribute name, not its value.
         */
        public String toString() {
            if (logger.isDebugEnabled()) {
                logger.debug("<toString()>  Eintritt.");
            }



            if (logger.isDebugEnabled()) {
                logger.debug("<toString()>  Verlassen mit Ergebnis: " + name);
            }

            return name;
        }

        /**
         * Clears the value through setValue(null), which leaves isNull true.
         */
        public void setNull() {
            if (logger.isDebugEnabled()) {
                logger.debug("<setNull()>  Eintritt.");
            }

            isNull = true;
            this.setValue(null);

            if (logger.isDebugEnabled()) {
                logger.debug("<setNull()>  Verlassen.");
            }
        }

        /**
         * True after setNull or setValue(null); false for an attribute that was created but never
         * set.
         */
        public boolean isNull() {
            if (logger.isDebugEnabled()) {
                logger.debug("<isNull()>  Eintritt.");
            }


            if (logger.isDebugEnabled()) {
                logger.debug("<isNull()>  Verlassen mit Ergebnis: " + isNull);
            }

            return isNull;
        }
    } //****************************************************************************************************

}
