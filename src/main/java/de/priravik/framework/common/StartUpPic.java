/*
 * Shows a borderless start-up window with a picture, a status line and a percentage bar while at
 * least one IProgressSender is registered. addProgressSender shows the window when the list gets
 * its first entry and cancels any pending hide. removeProgressSender starts a two-second one-shot
 * timer once the list is empty. actionPerformed hides the window when that timer fires, but only
 * if the list is still empty. The picture, text and progress setters change the display only for
 * senders currently in the list and bring the window to the front.
 */
package de.priravik.framework.common;

import de.priravik.framework.controls.FLabel;
import de.priravik.framework.controls.FPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.Timer;

import org.apache.log4j.Logger;

/**
 * The window is its own timer listener, so actionPerformed here is driven only by the hide timer.
 */
public class StartUpPic 
    extends JWindow 
        implements ActionListener
{ 

    private Logger logger        = Logger.getLogger(StartUpPic.class);
    protected JProgressBar progressBar;
    /**
     * Raw list that allows duplicates, so a sender added twice must be removed twice before the
     * hide timer starts.
     */
    protected List senderList;
    protected FLabel  statusText;
    protected FPanel  picturePanel;    
    private Timer  timer;
    

    public StartUpPic() {
        super();
        if (logger.isDebugEnabled())
            logger.debug("<Konstruktor()>  Eintritt.");
        progressBar  = new JProgressBar();
        statusText   = new FLabel();
        picturePanel = new FPanel(new BorderLayout());
        senderList   = new ArrayList(10);

        getContentPane().setLayout(new BorderLayout());

        // init runs before setSize, and zentrieren reads the current size, so centring is only
        // correct because setSize(400,400) comes first.
        init();

        setSize(400,400);
        // On a 1920x1080 screen this places the window at (760, 340), half of 1920-400 and half of
        // 1080-400.
        zentrieren();

        initTimer();
        if (logger.isDebugEnabled())
            logger.debug("<Konstruktor()>  Verlassen.");
    }//StartUpPic
    
    private void initTimer() {
        if (logger.isDebugEnabled())
            logger.debug("<initTimer()>  Eintritt.");
        // With repeats off, each restart schedules a single actionPerformed call 2000 ms later.
        // The timer stays idle until the first restart.
        timer = new Timer(2000, this);
        timer.setRepeats(false);
        timer.stop();
        if (logger.isDebugEnabled())
            logger.debug("<initTimer()>  Verlassen.");
    }//initTimer

    /**
     * Protected so a subclass can change the layout. It uses the components created in the
     * constructor, which must exist before it runs. The status line shows its placeholder text
     * until the first setStatusText.
     */
    protected void init() {
        if (logger.isDebugEnabled())
            logger.debug("<init()>  Eintritt.");
        FPanel anzeigePanel = new FPanel(new BorderLayout());


        statusText.setFont(new Font("DialogInput", Font.BOLD, 12));
        statusText.setForeground(Color.blue);

        statusText.setText("statusText");

        progressBar.setBackground(Color.white);
        progressBar.setForeground(Color.blue);
        progressBar.setStringPainted(true);

        anzeigePanel.add(progressBar,BorderLayout.SOUTH);
        anzeigePanel.add(statusText,  BorderLayout.NORTH);

        getContentPane().add(picturePanel,BorderLayout.CENTER);
        getContentPane().add(anzeigePanel,BorderLayout.SOUTH);

        if (logger.isDebugEnabled())
            logger.debug("<init()>  Verlassen.");
    }//init

    
    public void addProgressSender(IProgressSender sender) {
        if (logger.isDebugEnabled())
            logger.debug("<addProgressSender(" + sender + ")>  Eintritt.");
        senderList.add(sender);
        // existieren bisher keine IProgressSender,
        // so ist der StartUpPic noch nicht sichtbar
        // und muss sichtbar werden
        if (senderList.size() == 1) {
            this.setVisible(true);
            this.toFront();
        }//if
        // Stopping the timer keeps the window visible when a new sender arrives during the
        // two-second delay after the last one left.
        timer.stop();
        if (logger.isDebugEnabled())
            logger.debug("<addProgressSender(" + sender + ")>  Verlassen.");
    }//addProgressSender

    public void removeProgressSender(IProgressSender sender) {
        if (logger.isDebugEnabled())
            logger.debug("<removeProgressSender(" + sender + ")>  Eintritt.");
        // remove drops only the first occurrence and ignores an unknown sender. Whenever the list
        // ends up empty, even if it already was, restart resets any running delay to the full two
        // seconds.
        senderList.remove(sender);
        // existieren keine IProgressSender mehr,
        // so soll der StartUpPic geschlossen werden
        // falls nicht schon geschehen
        if (senderList.size() == 0)
            timer.restart();
        if (logger.isDebugEnabled())
            logger.debug("<removeProgressSender(" + sender + ")>  Verlassen.");
    }//removeProgressSender

    
    
    public void setPicture(IProgressSender sender,
                    ImageIcon pic) {
        if (logger.isDebugEnabled())
            logger.debug("<setPicture(" + sender + ", " + pic + ")>  Eintritt.");
        // Calls from senders not in the list are dropped silently. readImage, setStatusText and
        // the String setProgressProcent use the same guard.
        if (senderList.contains(sender)) {
            FLabel picLabel = new FLabel(pic);
            // The earlier picture is removed first, so the new one takes its place instead of
            // being painted over by it.
            picturePanel.removeAll();
            picturePanel.add(picLabel,BorderLayout.CENTER);
            this.toFront();
            // validate lays the window out again so the new label gets its size in the centre
            // area.
            this.validate();
        }// if
        if (logger.isDebugEnabled())
            logger.debug("<setPicture(" + sender + ", " + pic + ")>  Verlassen.");
    }//setPicture

    public void readImage(IProgressSender sender,
                          String iconName) {
        if (logger.isDebugEnabled())
            logger.debug("<readImage(" + sender + ", " + iconName + ")>  Eintritt.");
        if (senderList.contains(sender)) {
            // ImageIcon treats iconName as a file name. The sender guard is checked here and again
            // inside setPicture.
            ImageIcon icon = new ImageIcon(iconName);
            setPicture(sender,icon);
        }// if
        if (logger.isDebugEnabled())
            logger.debug("<readImage(" + sender + ", " + iconName + ")>  Verlassen.");
    }//readImage
    
    public void setStatusText(IProgressSender sender,String s) {
        if (logger.isDebugEnabled())
            logger.debug("<setStatusText(" + sender + ", " + s + ")>  Eintritt.");
        if (senderList.contains(sender)) {
            statusText.setText(s);
            this.validate();
            this.toFront();
        }// if
        if (logger.isDebugEnabled())
            logger.debug("<setStatusText(" + sender + ", " + s + ")>  Verlassen.");
    }//setStatusText

    
    public void setProgressProcent(IProgressSender sender,int procent) {
        if (logger.isDebugEnabled())
            logger.debug("<setProgressProcent(" + sender + ", " + procent + ")>  Eintritt.");
        // Turns the number into its decimal text, so 42 becomes "42" and the bar shows exactly
        // that string.
        setProgressProcent(sender,new String(procent + ""));
        if (logger.isDebugEnabled())
            logger.debug("<setProgressProcent(" + sender + ", " + procent + ")>  Verlassen.");
    }//setProgressProcent

    public void setProgressProcent(IProgressSender sender,String procent) {
        if (logger.isDebugEnabled())
            logger.debug("<setProgressProcent(" + sender + ", " + procent + ")>  Eintritt.");
        if (senderList.contains(sender)) {
            progressBar.setString(procent);
            // The text must parse as an int, or the Integer constructor throws
            // NumberFormatException.
            progressBar.setValue(new Integer(procent).intValue());
            this.validate();
            this.toFront();
        }// if
        if (logger.isDebugEnabled())
            logger.debug("<setProgressProcent(" + sender + ", " + procent + ")>  Verlassen.");
    }//setProgressProcent

    /**
     * zentrieren Hilfsmethode zum zentrieren des StartUpPics.
     *
     */
    protected void zentrieren() {
        if (logger.isDebugEnabled())
            logger.debug("<zentrieren()>  Eintritt.");
        // Bildschirmdimension
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Panielgröße
        Dimension panelSize = this.getSize();
        // Position
        setLocation((screenSize.width - panelSize.width) / 2,
                    (screenSize.height - panelSize.height) / 2);
        if (logger.isDebugEnabled())
            logger.debug("<zentrieren()>  Verlassen.");
    }//zentrieren


    /**
     * Blendet den StartUpPic nach Ablauf des Timers aus,
     * wenn keine IProgressSender mehr existieren.
     *
     * @param ae ActionEvent
     */
    public void actionPerformed(ActionEvent ae) {
        if (logger.isDebugEnabled())
            logger.debug("<actionPerformed(" + ae + ")>  Eintritt.");
        // The list is checked again so that a sender registered after the timer started keeps the
        // window open.
        if (senderList.size() == 0)
            this.setVisible(false);
        if (logger.isDebugEnabled())
            logger.debug("<actionPerformed(" + ae + ")>  Verlassen.");
    } //actionPerformed

    
} // StartUpPic
