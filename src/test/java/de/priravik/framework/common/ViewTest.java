/*
 * Checks how views move data between items and form fields and how they flag mandatory fields. A
 * hand-built PersonView shows mandatory fields in red, copies a Person in and out, and reports an
 * empty mandatory field on validation. A BusinessDynamicView builds its form from a DynamicItem's
 * declared attributes, or from the getters of an Item subclass. DynamicItem's deep copy, equality
 * and type checks are covered as well. meldetFehler installs a validator with no rules of its own,
 * so any message comes from the mandatory-field check alone.
 */
package de.priravik.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.priravik.framework.Person;
import de.priravik.framework.PersonView;
import de.priravik.framework.common.exception.WrongValueTypeException;
import de.priravik.framework.controls.FCheckBox;
import de.priravik.framework.controls.FComboBox;
import de.priravik.framework.controls.FTextField;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ViewTest {

    /** DynamicItem der Tests: name als Mussfeld, alter als Integer. */
    public static class DynPerson extends DynamicItem {
        public DynPerson() {
            // Attributes are declared as "Name" and "Alter" but are read back below as "name" and
            // "alter".
            addAttribute("Name", String.class);
            addAttribute("Alter", Integer.class);
            // Marking Name as MUSSFELD is what gives its form field the red background and makes
            // an empty value a validation error.
            registerAttribute("Name", MUSSFELD);
        }
    }

    /** Validator ohne eigene Regeln; geprueft werden nur die Mussfelder. */
    static class Validator extends ViewItemValidator {
        /**
         * Empty on purpose, so validateView reports only the mandatory-field check.
         */
        public void validate(BusinessView view, MessageList ml) {
        }
    }

    private static boolean meldetFehler(BusinessView view) {
        MessageList ml = new MessageList();
        // Replaces any earlier validator on each call, so repeated checks on one view do not stack
        // validators.
        view.setViewItemValidator(new Validator());
        view.validateView(ml);
        return ml.containsMessage();
    }

    @Test
    public void handgebauteViewZeigtDasItem() throws Exception {
        PersonView view = new PersonView("person");
        FTextField name = (FTextField) view.getKomponente("Name");
        // Name is mandatory in PersonView and is red; Alter is not mandatory and keeps another
        // colour.
        assertEquals(Color.red, name.getBackground());
        assertFalse(Color.red.equals(view.getKomponente("Alter").getBackground()));

        Person p = new Person("1");
        p.setName("Anna");
        view.setData(p);
        assertEquals("Anna", name.getText());
        name.setText("Bert");
        ((FTextField) view.getKomponente("Alter")).setText("42");
        // getData writes the fields back into the item; Alter arrives in the Person as the String
        // "42".
        view.getData(p);
        assertEquals("Bert", p.getName());
        assertEquals("42", p.getAlter());

        // A field holding only a space is reported just like an empty one.
        name.setText(" ");
        assertTrue(meldetFehler(view));
        name.setText("Carla");
        assertFalse(meldetFehler(view));

        // The combo box is added after the view was built, yet clearData still resets it, leaving
        // no selected item.
        FComboBox anrede = new FComboBox(new String[] {"Frau", "Herr"});
        anrede.setName("Anrede");
        anrede.setSelectedItem("Herr");
        view.add(anrede);
        view.clearData();
        assertNull(anrede.getSelectedItem());
    }

    @Test
    public void dynamischeViewErzeugtDasFormularAusDemItem() throws Exception {
        BusinessDynamicView view = new BusinessDynamicView(DynPerson.class);
        DynPerson item = new DynPerson();
        view.init(item);
        // In the generated form the components carry the lower-case attribute names.
        FTextField name = (FTextField) view.getKomponente("name");
        FTextField alter = (FTextField) view.getKomponente("alter");
        assertNotNull(alter);
        // Only declared attributes become fields; a getter such as getAttributeCount produces no
        // component.
        assertNull("keine Bean-Eigenschaften", view.getKomponente("AttributeCount"));
        assertEquals(Color.red, name.getBackground());

        name.setText("Anna");
        alter.setText("42");
        view.getData(item);
        assertEquals("Anna", item.getValue("name"));
        // The text "42" is turned into an Integer because Alter was declared with Integer.class.
        assertEquals(Integer.valueOf(42), item.getValue("alter"));
        assertFalse(meldetFehler(view));
        name.setText("");
        assertTrue(meldetFehler(view));

        // aus einer Item-Subklasse wird das Formular ueber ihre Getter erzeugt
        BusinessDynamicView personView = new BusinessDynamicView(Person.class);
        personView.init(new Person());
        assertEquals(Color.red, personView.getKomponente("Name").getBackground());
    }

    @Test
    public void dynamischeViewZeigtIhrGanzesFormularImFrame() throws Exception {
        DynPerson item = new DynPerson();
        // The Boolean attribute is added before init, so the generated form contains a check box
        // named "aktiv" for it.
        item.addAttribute("Aktiv", Boolean.class);
        BusinessDynamicView view = new BusinessDynamicView(DynPerson.class);
        view.init(item);
        BusinessFrameController controller = new BusinessFrameController();
        controller.registerView(view);
        controller.showFrame(view.getViewName());
        view.setData(item);
        de.priravik.framework.Gui.warte();
        // Aktiv was never given a value, so setData leaves its check box unselected.
        assertFalse(((FCheckBox) view.getKomponente("aktiv")).isSelected());
        // The frame shows the view at its preferred size, so the whole form is visible, including
        // the check box.
        assertEquals(view.getPreferredSize(), view.getSize());
        assertTrue(view.getKomponente("aktiv").isShowing());
        controller.getBusinessFrame().dispose();
    }

    @Test
    public void dynamicItemUeberstehtDeepCopy() throws Exception {
        DynPerson item = new DynPerson();
        item.setValue("name", "Anna");
        item.setValue("alter", Integer.valueOf(7));
        // The copy keeps the DynPerson class, its values and the declared attribute types.
        DynPerson kopie = (DynPerson) item.deepCopy();
        assertEquals("Anna", kopie.getValue("name"));
        assertEquals(Integer.valueOf(7), kopie.getValue("alter"));
        assertEquals(Integer.class, kopie.getTyp("alter"));
        // The HashSet finds the copy, so copy and original are equal and hash alike.
        assertTrue(new HashSet<Item>(Arrays.asList(item)).contains(kopie));
        try {
            // A String for an Integer attribute is refused with WrongValueTypeException, and the
            // old value 7 is kept.
            item.setValue("alter", "sieben");
            fail("Text fuer ein Integer-Attribut");
        } catch (WrongValueTypeException e) {
            assertEquals(Integer.valueOf(7), item.getValue("alter"));
        }
        // Null is accepted. The original still holds 7, so the copy's values are separate, and the
        // mandatory flag carried over.
        kopie.setValue("alter", null);
        assertTrue(kopie.isAttributeMussfeld("name"));
        assertEquals(Integer.valueOf(7), item.getValue("alter"));
    }
}
