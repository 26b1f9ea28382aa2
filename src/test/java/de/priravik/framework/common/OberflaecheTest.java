/*
 * Exercises several visible parts of the framework: an applet showing its view inside a JFrame,
 * the frame controller's status line, the start picture's progress, text and image per registered
 * sender, the message list dialog, the error dialog, and switching the look and feel at runtime.
 * Dialogs are answered by a thread that Gui.antworte starts before the dialog is opened. The test
 * joins that thread afterwards, so the assertions see what it recorded.
 */
package de.priravik.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.priravik.framework.Gui;
import de.priravik.framework.PersonView;
import de.priravik.framework.applet.BusinessApplet;
import de.priravik.framework.applet.BusinessAppletController;
import de.priravik.framework.controls.FTextArea;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

public class OberflaecheTest {

    /** Applet der Tests: zeigt eine Maske. */
    public static class PersonApplet extends BusinessApplet {
        /**
         * Set by start and cleared by stop, so the test can tell that the lifecycle call was made.
         */
        boolean gestartet;

        public void init() {
            // The controller is set first, because the following lines fetch it through
            // getAppletController to register the view.
            setAppletController(new BusinessAppletController(FrameworkKonstanten.OHNE));
            try {
                PersonView view = new PersonView("applet");
                getAppletController().registerView(view);
                setView(view);
            } catch (Exception e) {
                // init declares no checked exceptions, so any failure while building the view is
                // rethrown unchecked and fails the test.
                throw new RuntimeException(e);
            }
        }

        public void start() {
            gestartet = true;
        }

        public void stop() {
            gestartet = false;
        }
    }

    @Test
    public void appletZeigtSeineView() throws Exception {
        // init and start are called by hand; adding the applet to a packed, visible JFrame is what
        // makes its view able to be showing.
        PersonApplet applet = new PersonApplet();
        applet.init();
        applet.start();
        JFrame frame = new JFrame();
        frame.add(applet);
        frame.pack();
        frame.setVisible(true);
        Gui.warte();
        assertTrue(applet.gestartet);
        assertTrue(applet.getAppletController().getView("applet").isShowing());
        frame.dispose();
    }

    @Test
    public void statuszeileStartbildUndMeldungen() throws Exception {
        BusinessFrameController controller = new BusinessFrameController(FrameworkKonstanten.OHNE);
        controller.setStatusText("Bereit");
        // The text set on the controller must land in the status component of its status area.
        assertEquals("Bereit", controller.getStatusArea().status.getText());
        controller.getBusinessFrame().dispose();

        StartUpPic bild = new StartUpPic();
        // An anonymous instance with an empty body serves only as an identity; only senders added
        // with addProgressSender change the display.
        IProgressSender angemeldet = new IProgressSender() { };
        bild.addProgressSender(angemeldet);
        bild.setProgressProcent(angemeldet, 40);
        bild.setStatusText(angemeldet, "Laden...");
        // This sender was never added, so its 90 percent is ignored and the bar stays at 40.
        bild.setProgressProcent(new IProgressSender() { }, 90);
        assertEquals(40, bild.progressBar.getValue());
        assertEquals("Laden...", bild.statusText.getText());
        ImageIcon zweites = new ImageIcon(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB));
        // The second setPicture replaces the first picture instead of adding one: the panel keeps
        // a single label showing the 2x2 icon.
        bild.setPicture(angemeldet, new ImageIcon(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB)));
        bild.setPicture(angemeldet, zweites);
        assertEquals(1, bild.picturePanel.getComponentCount());
        assertEquals(zweites, ((JLabel) bild.picturePanel.getComponent(0)).getIcon());
        bild.removeProgressSender(angemeldet);
        bild.dispose();

        MessageList ml = new MessageList();
        // Every message is followed by a newline, the last one too, giving "Erste Meldung\nZweite
        // Meldung\n".
        ml.addMessage("Erste Meldung");
        ml.addMessage("Zweite Meldung");
        StringBuilder angezeigt = new StringBuilder();
        // Records the dialog's text, then closes it with the "Schliessen" button of the window
        // that holds the text area.
        Thread t = Gui.antworte(FTextArea.class, text -> {
            angezeigt.append(text.getText());
            Gui.finde(SwingUtilities.getWindowAncestor(text), JButton.class, b -> "Schliessen".equals(b.getText())).doClick();
        });
        ml.showMessageDialog(null);
        t.join();
        assertEquals("Erste Meldung\nZweite Meldung\n", angezeigt.toString());

        StringBuilder fehler = new StringBuilder();
        // Records the pane's message and type, then clicks the first button found, since the
        // predicate accepts any button.
        t = Gui.antworte(JOptionPane.class, pane -> {
            fehler.append(pane.getMessage()).append('|').append(pane.getMessageType());
            Gui.finde(pane, JButton.class, b -> true).doClick();
        });
        new Systemdialoge().showErrorMessage("Datei fehlt", "Fehler");
        t.join();
        assertEquals("Datei fehlt|" + JOptionPane.ERROR_MESSAGE, fehler.toString());
    }

    @Test
    public void lookAndFeelWirdGewechselt() throws Exception {
        BusinessFrameController controller = new BusinessFrameController(FrameworkKonstanten.OHNE);
        PersonView view = new PersonView("laf");
        controller.registerView(view);
        controller.showFrame("laf");
        // Switching to Metal must also update the UI delegates of components that already exist,
        // such as the Name field.
        controller.changeLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
        assertTrue(view.getKomponente("Name").getUI().getClass().getName().startsWith("javax.swing.plaf.metal"));
        // After switching to the framework's own look and feel, the field's UI class is expected
        // from the com.incors.plaf.kunststoff package.
        controller.changeLookAndFeel(FrameworkKonstanten.FRAMEWORK_LAF);
        assertTrue(view.getKomponente("Name").getUI().getClass().getName().startsWith("com.incors.plaf.kunststoff"));
        // A class name that cannot be loaded throws nothing to the caller; the look and feel stays
        // at FRAMEWORK_LAF and the field keeps its non-Metal UI.
        controller.changeLookAndFeel("de.gibt.es.nicht.LookAndFeel");
        assertEquals(FrameworkKonstanten.FRAMEWORK_LAF, UIManager.getLookAndFeel().getClass().getName());
        assertFalse(view.getKomponente("Name").getUI().getClass().getName().startsWith("javax.swing.plaf.metal"));
        controller.getBusinessFrame().dispose();
    }
}
