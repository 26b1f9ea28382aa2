/*
 * Drives BusinessFrame and BusinessDialog through their controllers. The tests cover visibility,
 * toggling of menu, toolbar and status area, size stability, closing, the variants chosen by
 * FrameworkKonstanten, and saving and loading through the Datei menu, where Gui.antworte answers a
 * real file chooser. Each test stores its controller in the field, so schliessen disposes that
 * frame afterwards. Files go into a TemporaryFolder that JUnit removes after the test.
 */
package de.priravik.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.priravik.framework.Gui;
import de.priravik.framework.Person;
import de.priravik.framework.PersonView;
import de.priravik.framework.common.saver.SerializedSaver;
import de.priravik.framework.toolbar.BusinessToolbar;

import java.awt.Container;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FrameUndDialogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BusinessFrameController controller;

    @After
    public void schliessen() {
        // Guards against a test that fails before it assigns a controller.
        if (controller != null)
            controller.getBusinessFrame().dispose();
    }

    private static boolean enthaelt(Container c, java.awt.Component k) {
        // Searches the container tree for this exact instance, with its class as the filter; null
        // never counts as contained, so a toolbar whose getter returns null after removal also
        // counts as absent.
        return k != null && Gui.finde(c, k.getClass(), x -> x == k) != null;
    }

    /** Setzt den Controller der Tests und zeigt die View in seinem Frame. */
    private BusinessFrame zeige(BusinessFrameController c, PersonView view) throws Exception {
        // The field is set first, so the frame is disposed after the test even if registering or
        // showing fails.
        controller = c;
        controller.registerView(view);
        controller.showFrame(view.getViewName());
        return controller.getBusinessFrame();
    }

    @Test
    public void frameZeigtMenueToolbarUndStatuszeileUndSchaltetSieUm() throws Exception {
        PersonView view = new PersonView("person");
        BusinessFrame frame = zeige(new BusinessFrameController(), view);
        Gui.warte();
        assertTrue(frame.isVisible());
        // das Fenster ist so gross, dass die View neben Menue, Toolbar und Statuszeile ihre Groesse behaelt
        assertEquals(new java.awt.Dimension(300, 80), view.getSize());
        assertEquals("Datei", frame.getMenue().getMenu(0).getText());
        assertTrue(enthaelt(frame, frame.getToolbar()));
        assertTrue(enthaelt(frame, frame.getStatusArea()));

        // Both toggles hide their parts. The Ansicht menu entries are then expected to bring them
        // back, so menu entries and controller toggles act on the same state.
        controller.toggleToolbar();
        controller.toggleStatusArea();
        assertFalse(enthaelt(frame, frame.getToolbar()));
        assertFalse(enthaelt(frame, frame.getStatusArea()));
        // ueber das Menue Ansicht wieder einschalten
        frame.getMenue().getMenuEntry("ansicht.toolbar").doClick();
        frame.getMenue().getMenuEntry("ansicht.statuszeile").doClick();
        assertTrue(enthaelt(frame, frame.getToolbar()));
        assertTrue(enthaelt(frame, frame.getStatusArea()));
    }

    @Test
    public void frameUndDialogBehaltenBeimUmschaltenIhreGroesse() throws Exception {
        PersonView view = new PersonView("person");
        BusinessFrame frame = zeige(new BusinessFrameController(), view);
        java.awt.Dimension groesse = frame.getSize();
        BusinessDialogController dc = new BusinessDialogController(controller);
        PersonView dialogView = new PersonView("dialog");
        dc.registerView(dialogView);
        dc.showDialog("dialog");
        BusinessDialog dialog = dc.getBusinessDialog();
        java.awt.Dimension dialogGroesse = dialog.getSize();
        // The loop runs 16 times over these four toggles, so each one runs four times and its part
        // is hidden and shown twice, ending visible again; frame, dialog and both views must then
        // be back at their first sizes.
        Runnable[] umschalten = {controller::toggleToolbar, controller::toggleStatusArea, dc::toggleToolbar, dc::toggleStatusArea};
        for (int i = 0; i < 16; i++) {
            // in Benutzertempo: das Fenstersystem meldet Groessen verzoegert
            Thread.sleep(100);
            Gui.warte();
            umschalten[i % 4].run();
        }
        Gui.warte();
        assertEquals(groesse, frame.getSize());
        assertEquals(new java.awt.Dimension(300, 80), view.getSize());
        assertEquals(dialogGroesse, dialog.getSize());
        assertEquals(new java.awt.Dimension(300, 80), dialogView.getSize());
        dialog.dispose();
    }

    @Test
    public void abgelehntesBeendenLaesstDasFrameOffen() throws Exception {
        BusinessFrame frame = zeige(new BusinessFrameController() {
            public boolean canExit() {
                return false;
            }
        }, new PersonView("person"));
        // Sends the closing event the window system would send; because canExit returns false, the
        // frame must stay showing.
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        Gui.warte();
        assertTrue(frame.isShowing());
    }

    @Test
    public void auspraegungBestimmtMenueUndToolbar() {
        controller = new BusinessFrameController(FrameworkKonstanten.ONLY_MENU);
        assertNotNull(controller.getBusinessFrame().getMenue());
        assertNull(controller.getBusinessFrame().getToolbar());
        // ohne Toolbar fuegt das erste Umschalten sie hinzu
        controller.toggleToolbar();
        assertTrue(enthaelt(controller.getBusinessFrame(), controller.getBusinessFrame().getToolbar()));
        // The first frame is disposed here, because the field is overwritten next and schliessen
        // only reaches the second controller.
        controller.getBusinessFrame().dispose();

        controller = new BusinessFrameController(FrameworkKonstanten.OHNE);
        assertNull(controller.getBusinessFrame().getMenue());
        assertNull(controller.getBusinessFrame().getToolbar());
        assertNotNull(controller.getBusinessFrame().getStatusArea());
    }

    @Test
    public void speichernUndLadenUeberDasMenue() throws Exception {
        controller = new BusinessFrameController();
        PersonView view = new PersonView("person");
        controller.registerView(view);
        BusinessModel model = new BusinessModel(Person.class);
        model.setSaver(new SerializedSaver());
        controller.registerModel("person", model);
        controller.showFrame("person");
        Person p = new Person("1");
        p.setName("Anna");
        model.addItem(p);
        File datei = new File(tmp.getRoot(), "personen.ser");

        // The answering thread starts before the click because the file chooser is modal and
        // doClick blocks until it closes; the thread selects the target file and approves.
        Thread dialog = Gui.antworte(JFileChooser.class, fc -> {
            fc.setSelectedFile(datei);
            fc.approveSelection();
        });
        JMenuItem speichern = controller.getBusinessFrame().getMenue().getMenuEntry("datei.speichern");
        speichern.doClick();
        // join waits for the answering thread, which gives up after 20 seconds if no dialog shows.
        dialog.join();
        assertTrue(datei.exists());

        // Empties the model so that the load below must restore Anna from the file and not from
        // memory.
        model.removeAllItems();
        dialog = Gui.antworte(JFileChooser.class, fc -> {
            fc.setSelectedFile(datei);
            fc.approveSelection();
        });
        controller.getBusinessFrame().getMenue().getMenuEntry("datei.laden").doClick();
        dialog.join();
        assertEquals(1, model.getItemCount());
        assertEquals("Anna", ((Person) model.getItem(0)).getName());
    }

    @Test
    public void dialogZeigtViewsUndVerbirgtSichBeimSchliessen() throws Exception {
        controller = new BusinessFrameController();
        BusinessDialogController dc = new BusinessDialogController(controller);
        dc.registerView(new PersonView("dialog"));
        dc.showDialog("dialog");
        BusinessDialog dialog = dc.getBusinessDialog();
        assertTrue(dialog.isVisible());
        // The dialog is owned by the frame of the controller passed to BusinessDialogController.
        assertSame(controller.getBusinessFrame(), dialog.getOwner());
        assertTrue(enthaelt(dialog, dialog.getToolbar()));
        assertNotNull(dialog.getMenue());
        dc.toggleToolbar();
        assertFalse(enthaelt(dialog, dialog.getToolbar()));
        // Toggling is expected to remove the dialog's toolbar, and below its status area,
        // entirely, so the getters return null.
        assertNull(dialog.getToolbar());
        dc.toggleStatusArea();
        assertNull(dialog.getStatusArea());

        PersonView links = new PersonView("links");
        dc.setLeftView(links);
        assertTrue(enthaelt(dialog, links));
        // Removing both side views, including the right one that was never set, must take the left
        // view out of the dialog's tree.
        dc.removeLeftView();
        dc.removeRightView();
        assertFalse(enthaelt(dialog, links));

        // Closing only hides the dialog, so dispose is still called to release it.
        dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        assertFalse(dialog.isVisible());
        dialog.dispose();
    }
}
