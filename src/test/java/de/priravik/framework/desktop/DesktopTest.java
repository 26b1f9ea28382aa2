/*
 * Drives a desktop frame controller that hosts internal frames, with a task bar and a "Fenster"
 * menu that lists them. Before each test, three internal frames are added at staggered bounds to
 * an 800x600 desktop; after each test the desktop is disposed. The tests check that selecting a
 * frame through a task bar button or a menu item updates both lists. They also cover the arrange
 * actions, restoring an iconified frame, closing a frame, dragging, and switching the toolbar and
 * status line on and off.
 */
package de.priravik.framework.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.priravik.framework.Gui;
import de.priravik.framework.PersonView;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DesktopTest {

    /** Desktop mit einem Menue "Fenster", das die Desktop-Actions enthaelt. */
    static class Desktop extends BusinessDesktopFrameController {
        /**
         * Loads the menu from a test file, so that a "fenster" menu with the desktop actions
         * exists for the tests.
         */
        protected void createDefaultMenu() {
            menu = createMenu("src/test/resources/desktopmenu.properties");
        }
    }

    private Desktop controller;
    private BusinessDesktopFrame desktop;
    private BusinessInternalFrame[] frames = new BusinessInternalFrame[3];

    @Before
    public void oeffnen() throws Exception {
        controller = new Desktop();
        controller.registerView(new PersonView("desktop"));
        controller.showFrame("desktop");
        desktop = controller.getDesktop();
        // A fixed desktop size makes the frame positions after arranging predictable.
        desktop.setSize(800, 600);
        for (int i = 0; i < 3; i++) {
            frames[i] = new BusinessInternalFrame("Fenster " + (i + 1));
            frames[i].getContentPane().add(new PersonView("v" + i));
            // Frames start at (0,0), (10,10) and (20,20), each 200x150, so before arranging every
            // frame has its own x and y.
            frames[i].setBounds(10 * i, 10 * i, 200, 150);
            // The frame added last ends up selected; after this loop that is frames[2].
            controller.addInternalFrame(frames[i]);
        }
        desktop.validate();
        Gui.warte();
    }

    @After
    public void schliessen() {
        desktop.dispose();
    }

    /**
     * Every task bar component is a frame button, so each one is cast without a check.
     */
    private List<BusinessDesktopTaskleisteButton> buttons() {
        List<BusinessDesktopTaskleisteButton> l = new ArrayList<>();
        for (Component c : desktop.getTaskleiste().getComponents())
            l.add((BusinessDesktopTaskleisteButton) c);
        return l;
    }

    /**
     * The menu also holds the action entries, so only the per-frame items are kept, in menu order.
     */
    private List<BusinessDesktopMenuItem> eintraege() {
        List<BusinessDesktopMenuItem> l = new ArrayList<>();
        for (Component c : ((JMenu) desktop.getMenue().getMenuEntry("fenster")).getMenuComponents())
            if (c instanceof BusinessDesktopMenuItem)
                l.add((BusinessDesktopMenuItem) c);
        return l;
    }

    private void waehle(String eintrag) throws Exception {
        // Action entries are keyed "fenster." plus the action name; validating and waiting lets
        // the new bounds settle before they are read.
        desktop.getMenue().getMenuEntry("fenster." + eintrag).doClick();
        desktop.validate();
        Gui.warte();
    }

    @Test
    public void framesErscheinenMitTaskleisteUndFenstermenue() {
        assertEquals(3, controller.getInternalFrameCount());
        assertEquals(3, buttons().size());
        assertEquals(3, eintraege().size());
        assertSame(frames[2], controller.getSelectedFrame());

        // Selecting through the task bar must also update the menu: button 0 and menu item 0
        // become selected, and those of frame 2 do not.
        buttons().get(0).doClick();
        assertSame(frames[0], controller.getSelectedFrame());
        assertTrue(buttons().get(0).isSelected());
        assertFalse(buttons().get(2).isSelected());
        assertTrue(eintraege().get(0).isSelected());
        assertFalse(eintraege().get(2).isSelected());

        // Selecting through the menu must update the task bar in the same way.
        eintraege().get(1).doClick();
        assertSame(frames[1], controller.getSelectedFrame());
        assertTrue(buttons().get(1).isSelected());
        assertFalse(eintraege().get(0).isSelected());
    }

    /** Anzahl der verschiedenen x- und y-Positionen der Frames. */
    private String spaltenUndZeilen() {
        // Sets drop repeated values, so the result counts distinct x and y positions, e.g. "2 2"
        // for a two-by-two grid.
        java.util.Set<Integer> x = new java.util.HashSet<>(), y = new java.util.HashSet<>();
        for (BusinessInternalFrame f : frames) {
            x.add(f.getX());
            y.add(f.getY());
        }
        return x.size() + " " + y.size();
    }

    @Test
    public void desktopActionsOrdnenDieFramesAn() throws Exception {
        // die Reihenfolge im Gitter folgt der Z-Ordnung der Frames
        waehle("kacheln");
        // Three frames are tiled as a 2x2 grid with one cell empty, giving 2 distinct x and 2
        // distinct y values.
        assertEquals("2 Spalten, 2 Zeilen", "2 2", spaltenUndZeilen());
        waehle("horizontal");
        // Horizontal stacks the frames: one column with three rows.
        assertEquals("1 3", spaltenUndZeilen());
        waehle("vertikal");
        // Vertical places them side by side: three columns in one row.
        assertEquals("3 1", spaltenUndZeilen());

        waehle("kaskade");
        // After cascading, a frame can still be moved to any position.
        frames[1].setLocation(33, 44);
        desktop.validate();
        assertEquals(33, frames[1].getX());

        // The full-screen action works on the active frame, so frame 1 is activated first.
        controller.activateFrame(frames[1]);
        waehle("vollbild");
        assertTrue(frames[1].isMaximum());
    }

    @Test
    public void vollbildUndWiederherstellenGibtDieAlteGroesse() throws Exception {
        frames[1].setBounds(70, 80, 320, 160);
        controller.activateFrame(frames[1]);
        waehle("vollbild");
        // Leaving full screen must restore exactly the bounds set before: (70, 80, 320, 160).
        frames[1].setMaximum(false);
        assertEquals(new java.awt.Rectangle(70, 80, 320, 160), frames[1].getBounds());
    }

    @Test
    public void iconKommtUeberTaskleisteUndFenstermenueZurueck() throws Exception {
        // The first pass restores the frame through its task bar button, the second through its
        // menu item.
        for (int weg = 0; weg < 2; weg++) {
            frames[0].setIcon(true);
            Gui.warte();
            assertFalse(frames[0].isShowing());
            if (weg == 0)
                buttons().get(0).doClick();
            else
                eintraege().get(0).doClick();
            Gui.warte();
            assertFalse(frames[0].isIcon());
            assertTrue(frames[0].isShowing());
            assertSame(frames[0], controller.getSelectedFrame());
        }
    }

    @Test
    public void geschlossenesFrameVerschwindetUndDieAnderenBleibenErreichbar() throws Exception {
        // Closing the middle frame removes its button and menu item; the rest shift, so index 1
        // now belongs to "Fenster 3".
        frames[1].doDefaultCloseAction();
        Gui.warte();
        assertEquals(2, controller.getInternalFrameCount());
        assertEquals(2, buttons().size());
        assertEquals(2, eintraege().size());
        assertEquals("Fenster 1", buttons().get(0).getText());
        assertEquals("Fenster 3", buttons().get(1).getText());

        buttons().get(0).doClick();
        assertSame(frames[0], controller.getSelectedFrame());
        buttons().get(1).doClick();
        assertSame(frames[2], controller.getSelectedFrame());
        eintraege().get(0).doClick();
        assertSame(frames[0], controller.getSelectedFrame());
    }

    @Test
    public void ziehenMarkiertDasFrameUndZeichnetNachGefahrNeu() {
        // beginDraggingFrame sets the dragging flag, dragFrame moves the frame to (40, 50), and
        // endDraggingFrame clears both the dragging and the danger flag.
        controller.beginDraggingFrame(frames[0]);
        assertTrue(frames[0].isDragging());
        controller.dragFrame(frames[0], 40, 50);
        frames[0].setDanger(true);
        controller.endDraggingFrame(frames[0]);
        assertFalse(frames[0].isDragging());
        assertFalse(frames[0].isDanger());
        assertEquals(40, frames[0].getX());
    }

    @Test
    public void toolbarUndStatuszeileSchaltenUm() {
        // The toolbar sits directly in the content pane. One toggle takes toolbar and status line
        // out (parent null), and a second puts them back without changing the frame's width.
        assertSame(desktop.getContentPane(), desktop.getToolbar().getParent());
        int breite = desktop.getWidth();
        controller.toggleToolbar();
        controller.toggleStatusArea();
        assertNull(desktop.getToolbar().getParent());
        assertNull(desktop.getStatusArea().getParent());
        controller.toggleToolbar();
        controller.toggleStatusArea();
        assertSame(desktop.getContentPane(), desktop.getToolbar().getParent());
        assertTrue(desktop.getStatusArea().isShowing());
        assertEquals(breite, desktop.getWidth());
    }
}
