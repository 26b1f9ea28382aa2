/*
 * Builds menus and toolbars from property files through a BusinessFrameController and checks the
 * Swing components they produce, including keys, nesting, actions and the errors for malformed or
 * missing files. It also checks that the controller opens a popup only for a popup-trigger mouse
 * event. JUnit creates a new test instance for each test method, so every test gets its own
 * controller, and its frame is disposed after the test. A TemporaryFolder supplies the files with
 * broken or missing content.
 */
package de.priravik.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.priravik.framework.Gui;
import de.priravik.framework.PersonView;
import de.priravik.framework.ZaehlAction;
import de.priravik.framework.common.exception.CreateMenueException;
import de.priravik.framework.common.exception.CreateToolbarException;
import de.priravik.framework.common.exception.MenueParamFormatException;
import de.priravik.framework.controls.FButton;
import de.priravik.framework.controls.FMenu;
import de.priravik.framework.menu.BusinessMenu;
import de.priravik.framework.menu.BusinessPopup;
import de.priravik.framework.toolbar.BusinessToolbar;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MenueToolbarPopupTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The field initializer runs once per test method, so no test sees menus, views or models left
     * behind by another.
     */
    private final BusinessFrameController controller = new BusinessFrameController(FrameworkKonstanten.OHNE);

    @After
    public void schliessen() {
        // Releases the frame the controller created, so windows do not pile up over the test run.
        controller.getBusinessFrame().dispose();
    }

    /**
     * Writes the given text as UTF-8 into a new file in the temporary folder and returns it; the
     * rule deletes the file after the test.
     */
    private File datei(String inhalt) throws Exception {
        File f = tmp.newFile();
        Files.write(f.toPath(), inhalt.getBytes("UTF-8"));
        return f;
    }

    @Test
    public void menueAusDatei() throws Exception {
        BusinessMenu menu = new BusinessMenu(controller, "src/test/resources/testmenu.properties");
        JMenuItem speichern = menu.getMenuEntry("datei.speichern");
        // Mnemonic S and the Ctrl+S accelerator must come from the entry "datei.speichern" in the
        // menu file.
        assertEquals(KeyEvent.VK_S, speichern.getMnemonic());
        assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK), speichern.getAccelerator());
        // Keys are dot-separated paths: "datei.export" is a submenu at index 2 of the first
        // top-level menu, and "datei.export.text" is its first child.
        JMenu export = (JMenu) menu.getMenuEntry("datei.export");
        assertSame(export, menu.getMenu(0).getMenuComponent(2));
        JMenuItem text = menu.getMenuEntry("datei.export.text");
        assertSame(text, export.getMenuComponent(0));
        assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), text.getAccelerator());

        // The counter is static, so it is reset here; otherwise clicks from other tests would
        // change the expected count of 1.
        ZaehlAction.aufrufe = 0;
        text.doClick();
        assertEquals(1, ZaehlAction.aufrufe);
        // Enabling, disabling and hiding by key all act on the same JMenuItem instance fetched
        // above.
        menu.disableMenuEntry("datei.speichern");
        assertFalse(speichern.isEnabled());
        menu.enableMenuEntry("datei.speichern");
        assertTrue(speichern.isEnabled());
        menu.hideMenuEntry("datei.speichern");
        assertFalse(speichern.isVisible());
        // Removing the submenu's only child leaves it with 0 components, and the key is no longer
        // registered.
        menu.removeMenuEntry("datei.export.text");
        assertFalse(menu.existMenuEntry("datei.export.text"));
        assertEquals(0, export.getMenuComponentCount());

        FMenu hilfe = new FMenu("Hilfe");
        // Position 5 is asked for while only one top-level menu exists, yet the menu ends up at
        // index 1. It is then found under the lower-case key "hilfe".
        menu.addMenu(hilfe, 5);
        assertSame(hilfe, menu.getMenuEntry("hilfe"));
        assertSame(hilfe, menu.getMenu(1));
    }

    @Test
    public void fehlerhafteMenuedateien() throws Exception {
        try {
            // The MENU line has only two semicolon-separated fields; the exception message must
            // quote that line.
            new BusinessMenu(controller, datei("TITEL\nMENU;Datei\nENDTITEL\n").getPath());
            fail("falsche Feldanzahl");
        } catch (MenueParamFormatException e) {
            assertTrue(e.getMessage().contains("MENU;Datei"));
        }
        try {
            // A path that does not exist fails with CreateMenueException, not with a format error.
            new BusinessMenu(controller, new File(tmp.getRoot(), "fehlt.properties").getPath());
            fail("fehlende Datei");
        } catch (CreateMenueException e) {
            // erwartet
        }
    }

    @Test
    public void popupNurBeimPopupTrigger() throws Exception {
        PersonView view = new PersonView("person");
        controller.registerView(view);
        ControllerTest.ZaehlModel model = new ControllerTest.ZaehlModel();
        controller.registerModel("person", model);
        controller.showFrame("person");
        Gui.warte();

        // The last constructor argument is popupTrigger=false, and the controller's popup field
        // stays null, so no popup is even built.
        controller.showPopup(view, new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
        assertNull(controller.popup);
        // The same press with popupTrigger=true builds and shows the popup.
        controller.showPopup(view, new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true));
        BusinessPopup popup = controller.getPopup();
        assertTrue(popup.isVisible());
        // The first popup item saves through the model registered under the view's name; the
        // ZaehlModel counts exactly one save.
        JMenuItem speichern = (JMenuItem) popup.getComponent(0);
        assertEquals("Speichern", speichern.getText());
        speichern.doClick();
        assertEquals(1, model.gespeichert);
        popup.setVisible(false);
    }

    @Test
    public void toolbarAusDatei() throws Exception {
        ControllerTest.ZaehlModel model = new ControllerTest.ZaehlModel();
        controller.registerView(new PersonView("person"));
        controller.registerModel("person", model);
        controller.getView("person");
        // Unlike the menu file, the toolbar file is named without a directory.
        BusinessToolbar toolbar = new BusinessToolbar(controller, "defaulttoolbar.properties");
        // Four components: "Laden" at 0, "Speichern" at 1, a separator at 2 and one more at 3.
        assertEquals(4, toolbar.getComponentCount());
        FButton speichern = (FButton) toolbar.getComponent(1);
        assertEquals("Laden", ((FButton) toolbar.getComponent(0)).getText());
        assertEquals("Speichern", speichern.getText());
        assertEquals("Daten speichern", speichern.getToolTipText());
        assertTrue(toolbar.getComponent(2) instanceof JToolBar.Separator);
        speichern.doClick();
        assertEquals(1, model.gespeichert);
        try {
            // A missing toolbar file raises CreateToolbarException.
            new BusinessToolbar(controller, new File(tmp.getRoot(), "fehlt.properties").getPath());
            fail("fehlende Datei");
        } catch (CreateToolbarException e) {
            // erwartet
        }
    }
}
