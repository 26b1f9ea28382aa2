/*
 * Collects message strings in a list and mirrors each one as a line in a read-only text area
 * inside a modal dialog that the constructor builds once. Both addMessage variants append to the
 * list and the area, and clearMessages empties both, so the two stay in step. containsMessage
 * reads only the list, while the user sees only the area. showMessageDialog opens the dialog, and
 * the Schliessen button, wired to this object as its ActionListener, hides it again through
 * actionPerformed.
 */
package de.priravik.framework.common;

import de.priravik.framework.controls.FButton;
import de.priravik.framework.controls.FDialog;
import de.priravik.framework.controls.FPanel;
import de.priravik.framework.controls.FTextArea;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * 
 * <p>
 * Ueberschrift:
 * </p>
 * Klasse um Nachrichten zu verwalten und diese dem Nutzer anzuzeigen.
 * </p>
 * <p>
 * Beschreibung: Klasse um Nachrichten zu verwalten und diese dem Nutzer
 * anzuzeigen.
 * </p>
 * 
 * 
 */

public class MessageList implements ActionListener

{

    private Logger logger = Logger.getLogger(MessageList.class);
    /** Beinhaltet die Liste der abgespeicherten Nachrichten. */
    private List messageList;

    /**
     * Created once and reused on every showing, so messages accumulate in it until clearMessages
     * is called.
     */
    private FDialog dialog;

    private FTextArea messageArea;

    private JScrollPane sp;

    private FButton button;

    /**
     * Konstruktor.
     */
    public MessageList() {
        // containsMessage counts this list; the text area shows the same text but is never read
        // back.
        messageList = new ArrayList(20);

        dialog = new FDialog();
        messageArea = new FTextArea(10, 50);
        sp = new JScrollPane(messageArea);
        button = new FButton("Schliessen");
        
        if(logger.isDebugEnabled()) {
            logger.debug("<Konstruktor()>  Eintritt.");
        }
        Container contentPane = dialog.getContentPane();
        contentPane.setLayout(new BorderLayout());
        FPanel buttonPanel = new FPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(button);

        contentPane.add(sp, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        // Setzen der gewuenschten Eigenschaften.
        button.addActionListener(this);
        // Must match the string compared in actionPerformed, otherwise clicking the button would
        // not close the dialog.
        button.setActionCommand("schliessen");

        // Disabled so the user cannot type into the shown messages and make the area differ from
        // the list.
        messageArea.setEnabled(false);

        // Modal means setVisible(true) in showMessageDialog blocks the caller until the dialog is
        // hidden again.
        dialog.setModal(true);
        dialog.setTitle("Programmeldungen");

        // Erst packen, damit die Dialoggroesse fuer die Zentrierung bekannt ist.
        dialog.pack();

        // Ermittel der Schirm-Groesse.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension panelSize = dialog.getSize();

        // Centres the packed dialog on the screen, e.g. screen 1920x1080 and dialog 600x300 give
        // the location (660, 390); this happens once, so adding messages later neither resizes nor
        // re-centres it.
        dialog.setLocation((screenSize.width - panelSize.width) / 2, (screenSize.height - panelSize.height) / 2);

        if(logger.isDebugEnabled()) {
            logger.debug("<Konstruktor()>  Verlassen.");
        }
    }


    /**
     * Replaces the default title "Programmeldungen" set in the constructor.
     */
    public void setTitle(String title) {
        if(logger.isDebugEnabled()) {
            logger.debug("<setTitle("+title+")>  Eintritt.");
        }
        dialog.setTitle(title);
        if(logger.isDebugEnabled()) {
            logger.debug("<setTitle("+title+")>  Verlassen.");
        }
    }

    /**
     * Fuegt eine Nachricht zur Messageliste hinzu
     * 
     * @param message
     *            Die hinzuzufuegende Nachricht.
     */
    public void addMessage(String message) {
        if(logger.isDebugEnabled()) {
            logger.debug("<addMessage("+message+")>  Eintritt.");
        }
        messageList.add(message);
        // Each message becomes its own line, because the newline is appended right after it.
        messageArea.append(message);
        messageArea.append("\n");
        if(logger.isDebugEnabled()) {
            logger.debug("<addMessage("+message+")>  Verlassen.");
        }
    }

    /**
     * Copies the other list's messages in their order; each element is shown via String.valueOf,
     * and the other list is not changed.
     */
    public void addMessage(MessageList messages) {
        if(logger.isDebugEnabled()) {
            logger.debug("<addMessage("+messages+")>  Eintritt.");
        }
        messageList.addAll(messages.messageList);
        for (int i = 0; i < messages.messageList.size(); i++) {
            messageArea.append(String.valueOf(messages.messageList.get(i)));
            messageArea.append("\n");
        }
        if(logger.isDebugEnabled()) {
            logger.debug("<addMessage("+messages+")>  Verlassen.");
        }
    }

    /**
     * Zeigt alle Meldungen in einem modalen Dialog an.
     */
    public void showMessageDialog(JComponent parent) {
        // parent is only logged; the dialog keeps the screen-centred position from the constructor
        // and this call returns once the button hides it.
        if(logger.isDebugEnabled()) {
            logger.debug("<showMessageDialog("+parent+")>  Eintritt.");
        }
        dialog.setVisible(true);
        if(logger.isDebugEnabled()) {
            logger.debug("<showMessageDialog("+parent+")>  Verlassen.");
        }
    }

    /**
     * Prueft auf enthaltene Messages.
     * 
     * @return boolean <code>true</code> wenn Nachrichten enthalten <code>false</code> wenn
     *         keine Nachrichten enthalten.
     */
    public boolean containsMessage() {
        if(logger.isDebugEnabled()) {
            logger.debug("<containsMessage()>  Eintritt.");
        }
        // True after any addMessage since the last clearMessages, even if only an empty string was
        // added.
        boolean result = messageList.size() > 0; 
        if(logger.isDebugEnabled()) {
            logger.debug("<containsMessage()>  Verlassen mit Ergebnis: "+result);
        }
        return result;
    }

    /**
     * Entfernt alle Nachrichten.
     */
    public void clearMessages() {
        if(logger.isDebugEnabled()) {
            logger.debug("<clearMessages()>  Eintritt.");
        }
        messageList.clear();
        messageArea.setText("");
        if(logger.isDebugEnabled()) {
            logger.debug("<clearMessages()>  Verlassen.");
        }
    }

    /**
     * Schliesst den Dialog beim Kommando "schliessen".
     * 
     * @param ae
     */
    public void actionPerformed(ActionEvent ae) {
        if(logger.isDebugEnabled()) {
            logger.debug("<actionPerformed("+ae+")>  Eintritt.");
        }
        String cmd = ae.getActionCommand();
        // Any other action command is ignored, leaving the dialog open.
        if (cmd.equals("schliessen")) {
            if(logger.isDebugEnabled()) {
                logger.debug("<actionPerformed("+ae+")>  Kommando zum schliessen empfangen.");
            }
            dialog.setVisible(false);
        }
        if(logger.isDebugEnabled()) {
            logger.debug("<actionPerformed("+ae+")>  Verlassen.");
        }
    }
}
