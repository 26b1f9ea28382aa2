package de.priravik.framework.common;

import de.priravik.framework.common.exception.DeepCopyException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * <p>
 * Ueberschrift:
 * </p>
 * Dies ist ein Item und die Basis fuer alle weiteren Elemente, wie z.B. Kunde.
 * Dieses Item ist serialisierbar und kann mit der
 * <i>deepCopy()</i> Methode geklont werden. Dabei ist jedoch zu beachten,
 * dass alle Objekte die weiteren Objekte enthalten bzw. referenzieren
 * ebenfalls serialisierbar sein muessen.
 * </p>
 * <p>
 * Beschreibung: Dies ist ein Item und die Basis fuer alle weiteren Elemente,
 * wie z.B. Kunde
 * </p>
 * 
 */

public abstract class Item implements Serializable {

    /**
     * Static fields are never serialized, so the logger does not travel with a deepCopy; transient
     * adds nothing here.
     */
    private static transient Logger logger = Logger.getLogger(Item.class);

    // Bitset.get(pos), 0 = sichtbar, 1 = edierbar, 2 = mussfeld, true/ON false/OFF
    public static final BitSet STANDARD = new BitSet(3);
    /**
     * Each constant uses the positions SICHTBAR, EDITIERBAR and MUSS. init writes their bits on
     * every Item construction, so all six are empty until the first Item exists. Example:
     * DISABLE_MUSSFELD ends as {0, 2}, meaning visible, not editable and required.
     */
    public static final BitSet DISABLE = new BitSet(3);
    public static final BitSet INVISIBLE = new BitSet(3);
    public static final BitSet MUSSFELD = new BitSet(3);
    public static final BitSet DISABLE_MUSSFELD = new BitSet(3);
    public static final BitSet INVISIBLE_MUSSFELD = new BitSet(3);

    /**
     * These positions must match the order in the comment above the constants. registerAttribute
     * reads them.
     */
    private static final int SICHTBAR = 0;

    private static final int EDITIERBAR = 1;

    private static final int MUSS = 2;

    /**
     * The three lists hold lower-cased names. A name is listed only where it deviates from the
     * defaults: editable, visible, not required.
     */
    private List notEditableAttribute = new ArrayList(30);

    private List mussAttribute = new ArrayList(30);

    private List notVisibleAttribute = new ArrayList(30);

    private String name = "";

    private String itemID;



    /**
     * Item Konstruktor, erzeugt eine eindeutige ID.
     */
    public Item() {
        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor()>  Eintritt.");
        }
        // A generated ID is always set here, so equals() never meets a null itemID on items built
        // this way.
        this.init(true);

        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor()>  Verlassen.");
        }
    }

    /**
     * Item Konstruktor.
     * 
     * @param itemID
     *            Die ID in diesem Item.
     */
    public Item(String itemID) {
        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor(" + itemID + ")>  Eintritt.");
        }
        // init runs before validation, so the shared BitSets are rewritten even when the ID is
        // then rejected.
        this.init(false);

        if (itemID == null) {
            logger.error("Die ID eines Items darf nicht NULL sein.");
            throw new IllegalArgumentException("Die ID eines Items darf nicht NULL sein.");
        }
        // Whitespace-only IDs count as empty, but an accepted ID is stored untrimmed.
        if (itemID.trim().equals("")) {
            logger.error("Die ID eines Items darf nicht leer sein.");
            throw new IllegalArgumentException("Die ID eines Items darf nicht leer sein.");
        }

        this.itemID = itemID;
        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor(" + itemID + ")>  Verlassen.");
        }
    }



    /**
     * Item Konstruktor.
     * 
     * @param itemID
     *            Die ID in diesem Items.
     * @param name
     *            Der Name des Items.
     */
    public Item(String itemID, String name) {
        // The name is stored as given. A null name is accepted and is then returned by getName and
        // toString.
        this(itemID);
        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor(" + itemID + ", " + name + ")>  Eintritt.");
        }
        this.setName(name);
        if (logger.isDebugEnabled()) {
            logger.debug("<Konstruktor(" + itemID + ", " + name + ")>  Verlassen.");
        }
    }

    /**
     * Setzt die Eigenschafts-BitSets und erzeugt bei Bedarf eine eindeutige ID.
     * 
     * @param withID
     *            <code>true</code>, wenn eine ID erzeugt werden soll.
     */
    private void init(boolean withID) {
        if (logger.isDebugEnabled()) {
            logger.debug("<init(" + withID + ")>  Eintritt.");
        }

        // This rewrites public static constants on every construction, so any caller that changed
        // one of them gets it reset here.
        STANDARD.set(SICHTBAR);
        STANDARD.set(EDITIERBAR);
        STANDARD.clear(MUSS);

        DISABLE.set(SICHTBAR);
        DISABLE.clear(EDITIERBAR);
        DISABLE.clear(MUSS);

        INVISIBLE.clear(SICHTBAR);
        INVISIBLE.clear(EDITIERBAR);
        INVISIBLE.clear(MUSS);

        MUSSFELD.set(SICHTBAR);
        MUSSFELD.set(EDITIERBAR);
        MUSSFELD.set(MUSS);

        DISABLE_MUSSFELD.set(SICHTBAR);
        DISABLE_MUSSFELD.clear(EDITIERBAR);
        DISABLE_MUSSFELD.set(MUSS);

        INVISIBLE_MUSSFELD.clear(SICHTBAR);
        INVISIBLE_MUSSFELD.clear(EDITIERBAR);
        INVISIBLE_MUSSFELD.set(MUSS);

        if (withID) {
            if (logger.isDebugEnabled()) {
                logger.debug("<init(" + withID + ")>  Eine eindeutige ID wird erzeugt und gesetzt.");
            }
            this.createAndSetUniqueID();
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<init(" + withID + ")>  Verlassen.");
        }
    }

    /**
     * Setzt den Namen des Items.
     * 
     * @param name
     *            Der neue Name des Items.
     */
    public void setName(String name) {
        if (logger.isDebugEnabled()) {
            logger.debug("<setName(" + name + ")>  Eintritt.");
        }
        this.name = name;
        if (logger.isDebugEnabled()) {
            logger.debug("<setName(" + name + ")>  Verlassen.");
        }
    }

    /**
     * Liefert den Namen des Items.
     * 
     * @return Der Name des Items.
     */
    public String getName() {
        if (logger.isDebugEnabled()) {
            logger.debug("<getName()>  Eintritt.");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<getName()>  Verlassen mit Ergebnis: " + this.name);
        }
        return this.name;
    }

    /**
     * Liefert die global eindeutige ID dieses Items.
     * 
     * @return Die ID dieses Items.
     */
    public String getItemID() {
        if (logger.isDebugEnabled()) {
            logger.debug("<getItemID()>  Eintritt.");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<getItemID()>  Verlassen mit Ergebnis: " + this.itemID);
        }
        return this.itemID;
    }

    /**
     * Registriert ein Attribut mit den angegebenen Eigenschaften.
     * 
     * @param attribName
     *            Der Name des Attributs.
     * @param property
     *            Die Eigenschaften (sichtbar, editierbar, Mussfeld).
     */
    public void registerAttribute(String attribName, BitSet property) {
        if (logger.isDebugEnabled()) {
            logger.debug("<registerAttribute(" + attribName + "," + property + ")>  Eintritt.");
        }
        // Lower-casing here and in the isAttribute methods makes lookups case-insensitive. A null
        // name throws NullPointerException. Registering a name again appends a duplicate and never
        // removes an earlier entry, so a field once marked not editable stays that way.
        attribName = attribName.toLowerCase();

        if (property.get(EDITIERBAR) == false) {
            this.notEditableAttribute.add(attribName);
        }

        if (property.get(SICHTBAR) == false) {
            this.notVisibleAttribute.add(attribName);
        }

        if (property.get(MUSS) == true) {
            this.mussAttribute.add(attribName);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<registerAttribute(" + attribName + "," + property + ")>  Verlassen.");
        }
    }

    /**
     * Prueft, ob das Attribut editierbar ist.
     * 
     * @param attribName
     *            Der Name des Attributs.
     * @return boolean
     */
    public boolean isAttributeEditable(String attribName) {
        if (logger.isDebugEnabled()) {
            logger.debug("<isAttributeEditable(" + attribName + ")>  Eintritt.");
        }
        // Names that were never registered count as editable.
        boolean result = true;
        attribName = attribName.toLowerCase();
        if (this.notEditableAttribute.contains(attribName)) {
            result = false;
        }
        
        if(logger.isDebugEnabled()) {
            logger.debug("<isAttributeEditable("+attribName+")>  Verlassen mit Ergebnis: "+result);
        }
        return result;
    }

    /**
     * Prueft, ob das Attribut ein Mussfeld ist.
     * 
     * @param attribName
     *            Der Name des Attributs.
     * @return boolean
     */
    public boolean isAttributeMussfeld(String attribName) {
        if (logger.isDebugEnabled()) {
            logger.debug("<isAttributeMussfeld(" + attribName + ")>  Eintritt.");
        }
        // Names that were never registered count as not required.
        boolean result = false;
        attribName = attribName.toLowerCase();
        if (this.mussAttribute.contains(attribName)) {
            result = true;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<isAttributeMussfeld(" + attribName + ")>  Verlassen mit Ergebnis: " + result);
        }
        return result;
    }

    /**
     * Prueft, ob das Attribut sichtbar ist.
     * 
     * @param attribName
     *            Der Name des Attributs.
     * @return boolean
     */
    public boolean isAttributeVisible(String attribName) {
        if (logger.isDebugEnabled()) {
            logger.debug("<isAttributeVisible(" + attribName + ")>  Eintritt.");
        }
        // Names that were never registered count as visible.
        boolean result = true;
        attribName = attribName.toLowerCase();
        if (this.notVisibleAttribute.contains(attribName)) {
            result = false;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<isAttributeVisible(" + attribName + ")>  Verlassen mit Ergebnis: " + result);
        }
        return result;
    }

    /**
     * Erzeugt mit der {@link RandomID}Klasse eine eindeutige ID fuer dieses Item und setzt sie ab
     * dann privaten Membervariabel <i>itemID<i>.
     */
    private void createAndSetUniqueID() {
        if (logger.isDebugEnabled()) {
            logger.debug("<createAndSetUniqueID()>  Eintritt.");
        }
        // All items share the RandomID singleton. A host or MD5 failure there surfaces as a
        // RuntimeException from the constructor.
        this.itemID = RandomID.getInstance().getID();
        if (logger.isDebugEnabled()) {
            logger.debug("<createAndSetUniqueID()>  Erzeugte ID: " + this.itemID);
            logger.debug("<createAndSetUniqueID()>  Verlassen.");
        }
    }

    /**
     * Vergleicht die itemID mit der itemID des uebergebenen Objekts.
     * 
     * @param obj
     *            Das Objekt das mit diesem verglichen wird.
     * @return boolean Das Ergebnis, ob das Objekt gleich ist oder nicht. <code>true</code><br>
     *         <code>false</code>: <i>obj</i> entspricht nicht diesem Item.
     */
    public boolean equals(Object obj) {
        if (logger.isDebugEnabled()) {
            logger.debug("<equals(" + obj + ")>  Eintritt.");
        }
        boolean result = false;
        // Equality rests on itemID alone. A deepCopy therefore equals its original, and items of
        // different subclasses with the same ID compare equal. The name and attribute lists are
        // ignored.
        if (obj instanceof Item) {
            result = this.getItemID().equals(((Item) obj).getItemID());
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<equals(" + obj + ")>  Verlassen mit Ergebnis: " + result);
        }
        return result;
    }

    /**
     * Passend zu equals aus der itemID gebildet, damit gleiche Items in Hash-Sammlungen
     * zusammenfallen.
     * 
     * @return int Der Hashcode der itemID.
     */
    public int hashCode() {
        return this.getItemID().hashCode();
    }

    /**
     * Returnt en String Representation von diesem Item.
     * 
     * @return String Die String-Repraesentation von diesem Item.
     */
    public String toString() {
        if (logger.isDebugEnabled()) {
            logger.debug("<toString()>  Eintritt.");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<toString()>  Verlassen mit Ergebnis: " + name);
        }
        // Items built without a name return the empty string.
        return name;
    }

    /**
     * Erzeugt eine Kopie dieses Items und gibt diese zurueck. Beachte: Soll eine Kopie dieses Items
     * gemacht werden, muessen <b> alle</b> Membervariablen dieses Items serialisierbar sein. Auch
     * alle weiteren Elemente, wie evtl. Vater- oder Kindereintrage.
     * 
     * @throws DeepCopyException
     *             Wird geworfen, wenn beim kopieren ein Fehler aufgetreten ist.
     * @return Item Die Kopie dieses Items.
     */
    public Item deepCopy() throws DeepCopyException {
        if (logger.isDebugEnabled()) {
            logger.debug("<deepCopy()>  Eintritt.");
        }
        Item result = null;
        ObjectOutputStream oos = null;
        ObjectInputStream ois = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            // This writes the whole object graph reachable from this item. A non-serializable
            // member raises NotSerializableException, which is reported as DeepCopyException. The
            // copy keeps the same itemID but gets its own attribute lists.
            oos.writeObject(this);

            byte[] buffer = baos.toByteArray();
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ois = new ObjectInputStream(bais);
            result = (Item) ois.readObject();
        } catch (IOException ioe) {
            logger.error("IO-Fehler beim kopieren des Items.", ioe);
            throw new DeepCopyException("IO-Fehler beim kopieren des Items.", ioe);
        } catch (ClassNotFoundException cnfe) {
            logger.error("Die Itemklasse wurde nicht gefunden.", cnfe);
            throw new DeepCopyException("Die Itemklasse wurde nicht gefunden.", cnfe);
        } catch (Exception e) {
            logger.error("Beim kopieren ist ein Fehler aufgetretens.", e);
            throw new DeepCopyException("Beim kopieren ist ein Fehler aufgetretens.", e);
        } finally {
            // ois stays null if writing failed. An error while closing also throws
            // DeepCopyException, even after the copy itself succeeded.
            try {
                if (oos != null) {
                    oos.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                logger.error("Fehler beim schliessen der Streams.", e);
                throw new DeepCopyException("Fehler beim schliessen der Streams.", e);
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<deepCopy()>  Verlassen mit Ergebnis: " + result);
        }
        return result;
    }
}
