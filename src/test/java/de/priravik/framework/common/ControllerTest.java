/*
 * Exercises the controller's action manager, view and model registry and error path against a
 * controller built with OHNE. Its exceptionInAction override stores the reported exception in a
 * field the tests read. The ZaehlAction counter is static and shared, so tests reset it before
 * counting. After each test the controller's frame is disposed.
 */
package de.priravik.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.priravik.framework.KnopfView;
import de.priravik.framework.Person;
import de.priravik.framework.ZaehlAction;
import de.priravik.framework.common.action.AbstractAction;
import de.priravik.framework.common.action.beans.VetoableChangeAction;
import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.common.exception.ViewAlreadyExistsException;
import de.priravik.framework.common.exception.ViewNotFoundException;
import de.priravik.framework.controls.FButton;
import de.priravik.framework.controls.FInternalFrame;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import org.junit.After;
import org.junit.Test;

public class ControllerTest {

    /** Model der Tests, das Laden und Speichern nur zaehlt. */
    static class ZaehlModel extends BusinessModel {
        /**
         * Incremented by the overridden load and save instead of any saver, so a test can see
         * which model the controller called.
         */
        int geladen, gespeichert;

        ZaehlModel() {
            super(Person.class);
        }

        public void load() {
            geladen++;
        }

        public void save() {
            gespeichert++;
        }
    }

    /** Action der Tests, die jede Aenderung ablehnt. */
    public static class VetoAction extends VetoableChangeAction {
        /**
         * Always vetoes, so every vetoable change on a component bound to this action is rejected.
         */
        public void doVetoableChange(PropertyChangeEvent pce) throws Exception {
            throw new PropertyVetoException("abgelehnt", pce);
        }
    }

    private Exception gemeldet;

    private final BusinessFrameController controller = new BusinessFrameController(FrameworkKonstanten.OHNE) {
        public void exceptionInAction(AbstractAction action, Exception exception) {
            gemeldet = exception;
        }
    };

    @After
    public void schliessen() {
        controller.getBusinessFrame().dispose();
    }

    /**
     * Returns the ZaehlAction among the button's listeners, or null once it has been removed;
     * tests use it to compare action identity across buttons.
     */
    private static Object zaehlAction(FButton b) {
        for (ActionListener l : b.getActionListeners())
            if (l instanceof ZaehlAction)
                return l;
        return null;
    }

    @Test
    public void actionsWerdenUeberIhrenNamenGebunden() throws Exception {
        KnopfView v1 = new KnopfView("v1");
        KnopfView v2 = new KnopfView("v2");
        controller.registerView(v1);
        controller.registerView(v2);
        ZaehlAction.aufrufe = 0;
        v1.a.doClick();
        assertEquals(1, ZaehlAction.aufrufe);
        assertSame(v1.a, ZaehlAction.quelle);
        // Within one view, the same action class yields one shared instance; each view gets its
        // own.
        assertSame(zaehlAction(v1.a), zaehlAction(v1.b));
        assertNotSame(zaehlAction(v1.a), zaehlAction(v2.a));

        String name = ZaehlAction.class.getName();
        // Disabling by class name is expected to disable the bound buttons in every view, and a
        // click on a disabled button does not count.
        controller.getActionManager().disableAction(name);
        assertFalse(v2.b.isEnabled());
        v1.a.doClick();
        assertEquals(1, ZaehlAction.aufrufe);
        controller.getActionManager().enableAction(name);
        v2.b.doClick();
        assertEquals(2, ZaehlAction.aufrufe);

        // After removal the listener is gone from the buttons, so clicks no longer count.
        controller.getActionManager().removeAction(name);
        v1.a.doClick();
        assertEquals(2, ZaehlAction.aufrufe);
        assertEquals(null, zaehlAction(v2.a));

        try {
            // An unknown class name fails with CreateActionException, which carries the
            // ClassNotFoundException as its cause.
            controller.getActionManager().addAction("de.priravik.gibt.es.nicht", new FButton());
            fail("unbekannte Klasse");
        } catch (CreateActionException e) {
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
    }

    @Test
    public void vetoEinerActionVerhindertDieAenderung() throws Exception {
        FInternalFrame frame = new FInternalFrame("Fenster", true, true);
        // With the veto action bound, setClosed throws and the frame stays open.
        controller.getActionManager().addAction(VetoAction.class.getName(), frame);
        try {
            frame.setClosed(true);
            fail("Veto erwartet");
        } catch (PropertyVetoException e) {
            assertFalse(frame.isClosed());
        }
    }

    @Test
    public void fehlerInEinerActionErreichtDenController() throws Exception {
        KnopfView v = new KnopfView("v");
        controller.registerView(v);
        // The action's IllegalStateException does not leave doClick; it reaches exceptionInAction
        // and also puts a message into the controller's list.
        v.fehler.doClick();
        assertEquals("kaputt", gemeldet.getMessage());
        assertTrue(controller.getMessageList().containsMessage());
    }

    @Test
    public void controllerVerwaltetViewsUndModels() throws Exception {
        KnopfView v1 = new KnopfView("v1");
        controller.registerView(v1);
        try {
            // View names must be unique: a second v1 raises ViewAlreadyExistsException, and an
            // unknown name raises ViewNotFoundException.
            controller.registerView(new KnopfView("v1"));
            fail("doppelter Name");
        } catch (ViewAlreadyExistsException e) {
            // erwartet
        }
        try {
            controller.getView("unbekannt");
            fail("unbekannte View");
        } catch (ViewNotFoundException e) {
            // erwartet
        }
        controller.registerView(new KnopfView("v2"));
        ZaehlModel m1 = new ZaehlModel();
        ZaehlModel m2 = new ZaehlModel();
        controller.registerModel("v1", m1);
        controller.registerModel("v2", m2);
        assertSame(v1, controller.getView("v1"));
        // save and load are expected to reach only m1, the model of v1, and to leave m2 untouched.
        controller.save();
        controller.load();
        assertEquals(1, m1.gespeichert);
        assertEquals(1, m1.geladen);
        assertEquals(0, m2.gespeichert + m2.geladen);
    }

    @Test
    public void modelVerwaltetSeineItems() throws Exception {
        BusinessModel model = new BusinessModel(Person.class);
        Person a = (Person) model.createNewItem("a");
        a.setName("Anna");
        Person b = (Person) model.createNewItem();
        // Adding a again does not duplicate it: three addItem calls leave two items.
        model.addItem(a);
        model.addItem(b);
        model.addItem(a);
        assertEquals(2, model.getItemCount());

        // a2 carries the same id a as the stored item, so updateItem is expected to replace it in
        // place at index 0.
        Person a2 = new Person("a");
        a2.setName("Anja");
        model.updateItem(a2);
        assertSame(a2, model.getItem(0));
        model.removeItem(b);
        assertEquals(1, model.getItemCount());
        // The combo box and list box models follow the item list and show the single remaining
        // item.
        assertEquals(a2, model.getItemComboBox().getElementAt(0));
        assertEquals(1, model.getItemListBox().getSize());
    }
}
