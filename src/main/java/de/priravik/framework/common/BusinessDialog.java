package de.priravik.framework.common;

import de.priravik.framework.controls.FDialog;
import de.priravik.framework.controls.FPanel;
import de.priravik.framework.menu.BusinessMenu;
import de.priravik.framework.toolbar.BusinessToolbar;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

/**
 * Grunds&auml;tzlicher <code>Dialog</code> im Anwendungsframework.
 * Ein Dialog im Anwendungssystem enth&auml;t immer eine <code>View</code>
 * und einen <code>Controller</code>.<br>
 * Zus&auml;tzlich besteht die M&ouml;glichkeit eine
 * {@link de.priravik.framework.toolbar.BusinessToolbar BusinessToolbar},
 * {@link de.priravik.framework.menu.BusinessMenu BusinessMenu} und
 * eine {@link de.priravik.framework.common.DefaultStatusZeile
 * DefaultStatusZeile} in den Dialog einzubinden.
 *
 * Der Action f&uuml;r das WINDOW_CLOSING-Event wird auf die Klasse
 * <code>de.priravik.framework.common.actions.CloseDialogAction</code> gesetzt.
 *
 * @see BusinessView
 * @see BusinessDialogController
 * @see de.priravik.framework.toolbar.BusinessToolbar
 * @see de.priravik.framework.menu.BusinessMenu
 */
public class BusinessDialog extends FDialog
{
    /** Logger der Klasse. */
    private Logger logger = Logger.getLogger("de.priravik.framework.common.BusinessDialog");

    /** {@link BusinessDialogController} der View. */
    protected BusinessDialogController controller;

    /** {@link BusinessView} der Instanz. */
    protected BusinessView view;

    /** Linke {@link BusinessView} des Dialoges. */
    protected BusinessView leftView;

    /** Rechte {@link BusinessView} des Dialoges. */
    protected BusinessView rightView;

    /** Panel zur Darstellung der View. */
    private FPanel anzeigePanel;

    /**
     * <code>BusinessToolbar</code> für den View.
     */
    private BusinessToolbar toolbar;

    /**
     * Statuszeile, die in diesem View dargestellt werden soll.
     */
    private DefaultStatusZeile statusArea;

// -----------------------------------------------------------------------
// Konstruktor
// -----------------------------------------------------------------------
    public BusinessDialog(BusinessFrame owner) 
    {
        // This must come first. The logger field is assigned only after this call returns, so code
        // run by the FDialog constructor cannot use it.
        super(owner);

        if(logger.isDebugEnabled()) logger.debug("<Konstruktor()>" +
            owner + ")  Eintritt.");

        // ?ber erbende Klassen versenden
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        // Anzeigepanel
        anzeigePanel = new FPanel();
        // The regions are fixed: CENTER holds the main view, WEST the left view, EAST the right
        // view, NORTH the toolbar and SOUTH the status line. Every setter relies on this layout.
        anzeigePanel.setLayout(new BorderLayout());
        // All parts live in this one panel. The menu bar is set on the dialog itself, so it stays
        // outside calcAndSetSize.
        getContentPane().add(anzeigePanel);

        // Action f?r das CloseDialog-Event setzen
        setActionClassForWindow(
            "de.priravik.framework.common.actions.CloseDialogAction");

        if(logger.isDebugEnabled()) logger.debug("<Konstruktor()>" +
            owner + ")  Verlassen.");
    }

// -----------------------------------------------------------------------
// Zugriff
// -----------------------------------------------------------------------    
    /**
     * Liefert den {@link BusinessDialogController} f&uuml;r diese Instanz.
     *
     * @return {@link BusinessDialogController} der Instanz.
     */
    public BusinessDialogController getController()
    {
        if(logger.isDebugEnabled()) logger.debug("<getController()>  " +
            "Eintritt.");

        if(logger.isDebugEnabled()) logger.debug("<getController()>  " +
            "Verlassen mit Ergebnis: " + controller);
        return controller;
    }

    /**
     * Setzt den {@link BusinessDialogController} f&uuml;r diese View.
     *
     * @param controller {@link BusinessDialogController} der Instanz.
     */
    public void setController(BusinessDialogController controller)
    {
        if(logger.isDebugEnabled()) logger.debug("<setController(" +
            controller + ">  Eintritt.");

        this.controller = controller;

        if(logger.isDebugEnabled()) logger.debug("<setController(" +
            controller + ">  Verlassen.");
    }
    
    /**
     * Setzt einen neuen <code>BusinessView</code> f&uuml;r diesen Dialog.
     * Der bestehende wird ersetzt.
     *
     * @param view <code>BusinessView</code>, der im Dialog angezeigt
     *      		werden soll.
     */
    public void setBusinessView(BusinessView view)
    {
        if(logger.isDebugEnabled()) logger.debug("<setBusinessView(" +
            view + ")>  Eintritt.");
            
        // Only the old main view is removed. The other regions keep their components.
        if(this.view != null)
            anzeigePanel.remove(this.view);
        
        this.view = view;
        // view must not be null, because adding null to a container and calling view.isModal()
        // both throw.
        anzeigePanel.add(view, BorderLayout.CENTER);
        // Modality, title and resizability are taken from the view on every replacement, so a new
        // view can change all three.
        setModal(view.isModal());
        setTitle(view.getTitel());
        setResizable(view.isResizable());
        // Resize only after the view is in place, so that its current size counts.
        calcAndSetSize();

        if(logger.isDebugEnabled()) logger.debug("<setBusinessView(" +
            view + ")>  Verlassen.");
    }
    
    /**
     * Liefert den {@link BusinessView} des Dialogs.
     *
     * @return {@link BusinessView} des Dialogs.
     */
    public BusinessView getBusinessView()
    {
        if(logger.isDebugEnabled()) logger.debug("<getBusinessView()>  Eintritt.");
        
        if(logger.isDebugEnabled()) logger.debug("<getBusinessView()>  Verlassen " +
            "mit Ergebnis: " + view);
        return view;
    }

    /**
     * Setzt die rechte {@link BusinessView} des Dialogs.
     * Ein evtl. bereits bestehender View wird dabei ersetzt.
     *
     * @param newRightView {@link BusinessView} der rechten View.
     */
    public void setRightBusinessView(BusinessView newRightView)
    {
        if(logger.isDebugEnabled()) logger.debug("<setRightBusinessView(" +
            newRightView + ")>  Eintritt.");

        // The old right view is removed first. null leaves the east region empty.
        if(rightView != null)
            anzeigePanel.remove(rightView);
        rightView = newRightView;
        if(rightView != null)
            anzeigePanel.add(rightView, BorderLayout.EAST);
        calcAndSetSize();

        if(logger.isDebugEnabled()) logger.debug("<setRightBusinessView(" +
            newRightView + ")>  Verlassen.");
    }

    /**
     * Liefert die rechte {@link BusinessView} des Dialogs.
     *
     * @return {@link BusinessView} der rechten View.
     */
    public BusinessView getRightBusinessView()
    {
        if(logger.isDebugEnabled()) logger.debug("<getRightBusinessView()>" +
            "  Eintritt.");
            
        if(logger.isDebugEnabled()) logger.debug("<getRightBusinessView()>" +
            "  Verlassen mit Ergebnis: " + rightView);
        return rightView;
    }    

    /**
     * Setzt die linke {@link BusinessView} des Dialogs. Eine evtl. bestehender
     * <code>BusinessView</code> an dieser Position wird ersetzt.
     *
     * @param newLeftView <code>BusinessView</code>, der links im Dialog
     *      		angezeigt werden soll.
     */
    public void setLeftBusinessView(BusinessView newLeftView)
    {
        if(logger.isDebugEnabled()) logger.debug("<setLeftBusinessView(" +
            newLeftView + ")>  Eintritt.");

        // The same rule applies as for the right view: the old left view is removed first, and
        // null leaves the west region empty.
        if(leftView != null)
            anzeigePanel.remove(leftView);
        leftView = newLeftView;
        if(leftView != null)
            anzeigePanel.add(leftView, BorderLayout.WEST);
        calcAndSetSize();

        if(logger.isDebugEnabled()) logger.debug("<setLeftBusinessView(" +
            newLeftView + ")>  Verlassen.");
    }
    
    /**
     * Liefert die linke {@link BusinessView} des Dialogs.
     *
     * @return {@link BusinessView}, die links im Dialog angezeigt wird.
     */
    public BusinessView getLeftBusinessView()
    {
        if(logger.isDebugEnabled()) logger.debug("<getLeftBusinessView()>  " +
            "Eintritt.");

        if(logger.isDebugEnabled()) logger.debug("<getLeftBusinessView()>  " +
            "Verlassen mit Ergebnis: " + leftView);
        return leftView;
    }  
    
    /**
     * Setzt das Menue f&uuml;r diese Dialog-Instanz.
     *
     * @param menue Menue, das im Dialog dargestellt werden soll.
     */
    public void setMenue(BusinessMenu menue)
    {
        if(logger.isDebugEnabled()) logger.debug("<setMenue(" +
        	menue + ">  Eintritt");
        super.setJMenuBar(menue);
        if(logger.isDebugEnabled()) logger.debug("<setMenue(" +
            menue + ">  Eintritt");
    }
    
    /**
     * Liefert das {@link BusinessMenu} des Dialogs.
     *
     * @return {@link BusinessMenu} des Dialogs.
     */
    public BusinessMenu getMenue()  
    {
        if(logger.isDebugEnabled()) logger.debug("<getMenue()>  Eintritt.");
        
        // The cast throws ClassCastException if a menu bar other than a BusinessMenu was set
        // through setJMenuBar directly. With no menu bar it returns null.
        BusinessMenu result = (BusinessMenu)getJMenuBar();
        if(logger.isDebugEnabled()) logger.debug("<getMenue()>  " +
            "Verlassen mit Ergebnis: " + result);
        return result;
    }  
    
    /**
     * Setzt eine <code>BusinessToolbar</code> f&uuml;r den Dialog.
     * Die bestehende <code>BusinessToolbar</code> wird dabei ersetzt.
     *
     * @param toolbar <code>BusinessToolbar</code>, die im Dialog
     * 			angezeigt werden soll.
     */
    public void setToolbar(BusinessToolbar toolbar)
    {
        if(logger.isDebugEnabled()) logger.debug("<setToolbar(" +
            toolbar + ")>  Eintritt.");

        this.toolbar = toolbar;
        // In the NORTH region the toolbar only adds height. calcAndSetSize adds its current height
        // to the dialog.
        anzeigePanel.add(toolbar, BorderLayout.NORTH);
        calcAndSetSize();

        if(logger.isDebugEnabled()) logger.debug("<setToolbar(" +
            toolbar + ")>  Verlassen.");
    }

    /**
     * Liefert die, im Dialog angezeigte {@link BusinessToolbar}.
     *
     * @return Angezeigte <code>BusinessToolbar</code>.
     */
    public BusinessToolbar getToolbar()
    {
        if(logger.isDebugEnabled()) logger.debug("<getToolbar()>  Eintritt.");
        
        if(logger.isDebugEnabled()) logger.debug("<getToolbar()>  Verlassen" +
            " mit Ergebnis: " + toolbar);
        return toolbar;
    }

    /** Entfernt eine bestehende {@link BusinessToolbar}.*/
    public void removeToolbar()
    {
        if(logger.isDebugEnabled()) logger.debug("<removeToolbar()>" +
            "  Eintritt.");

        anzeigePanel.remove(toolbar);
        toolbar = null;
        calcAndSetSize();

        if(logger.isDebugEnabled()) logger.debug("<removeToolbar()>" +
            "  Verlassen.");
    }

    /**
     * Setzt eine <code>StatusZeile</code> f&uuml;r den Dialog.
     * Die bestehende <code>StatusZeile</code> wird dabei ersetzt.
     *
     * @param statusArea <code>StatusZeile</code>, die im View
     * 			angezeigt werden soll.
     */
    public void setStatusArea(DefaultStatusZeile statusArea)
    {
        if(logger.isDebugEnabled()) logger.debug("<setStatusArea(" +
            statusArea + ")>  Eintritt.");

        this.statusArea = statusArea;
        // In the SOUTH region the status line likewise only adds height to the dialog.
        anzeigePanel.add(statusArea, BorderLayout.SOUTH);
        calcAndSetSize();

        if(logger.isDebugEnabled()) logger.debug("<setStatusArea(" +
            statusArea + ")>  Verlassen.");
    }

    /**
     * Liefert die Statuszeile, die in diesem Dialog angezeigt wird.
     *
     * @return Statuszeile, die in diesem Dialog angezeigt wird.
     */
    public DefaultStatusZeile getStatusArea()
    {
        if(logger.isDebugEnabled()) logger.debug("<getStatusArea()>  " +
            "Eintritt.");

        if(logger.isDebugEnabled()) logger.debug("<getStatusArea()>  " +
            "Verlassen mit Ergebnis: " + statusArea);
        return statusArea;
    }

    /** Entfernt eine bestehende <code>StatusZeile</code> aus dem View. */
    public void removeStatusArea()
    {
        if(logger.isDebugEnabled()) logger.debug("<removeStatusArea()>" +
            "  Eintritt.");

        anzeigePanel.remove(statusArea);
        statusArea = null;
        calcAndSetSize();

        if(logger.isDebugEnabled()) logger.debug("<removeStatusArea()>" +
            "  Verlassen.");
    }    

// -----------------------------------------------------------------------
// Dialog zentrieren
// -----------------------------------------------------------------------
    public void zentrieren()
    {
        if(logger.isDebugEnabled()) logger.debug("<zentrieren()>  " +
            "Eintritt.");

        // This centres on the default toolkit's screen using the current size, so call it after
        // the size is final. For example, a 1280x1024 screen and a 400x300 dialog give location
        // (440, 362). A dialog larger than the screen gets negative coordinates.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension panelSize = this.getSize();
        this.setLocation((screenSize.width - panelSize.width) / 2,
                        (screenSize.height - panelSize.height) / 2);

        if(logger.isDebugEnabled()) logger.debug("<zentrieren()>  " +
            "Verlassen.");
    }

// -----------------------------------------------------------------------
// Sonstiges
// -----------------------------------------------------------------------
    /**
     * Berechnet die neue Gr&ouml;sse des Dialoges, um den View und alle
     * die bestehenden Extras anzuzeigen.
     */
    private void calcAndSetSize()
    {
        if(logger.isDebugEnabled()) logger.debug("<calcAndSetSize>  Eintritt.");

        // Width is the sum of the three views side by side. Height is the tallest of them, plus
        // the toolbar above and the status line below. The views count with getSize. For example,
        // view 300x200, left 100x250, right 50x100, toolbar 30 high and status 20 high give a
        // content of 450x300.
        int width = 0;
        int height = 0;

        if(view != null)
        {
            width = view.getSize().width;
            height = view.getSize().height;
        }
        
        if(leftView != null)
        {
            width += leftView.getSize().width;
            if(height < leftView.getSize().height)
                height = leftView.getSize().height;
        }

        if(rightView != null)
        {
            width += rightView.getSize().width;
            if(height < rightView.getSize().height)
                height = rightView.getSize().height;
        }

        // Toolbar and status line stack vertically, so only their heights are added. They count
        // only while they are on the panel, with their preferred heights, since they have no size
        // before the first layout.
        if(toolbar != null && toolbar.getParent() == anzeigePanel)
            height += toolbar.getPreferredSize().height;

        if(statusArea != null && statusArea.getParent() == anzeigePanel)
            height += statusArea.getPreferredSize().height;
        
        // The size applies to the content; pack adds the menu bar, border and title area.
        getContentPane().setPreferredSize(new Dimension(width, height));
        // Erst mit einer View wird gepackt und damit das Fenster erzeugt: ein vorher erzeugtes,
        // verstecktes Fenster meldet unter X sonst gelegentlich spaeter seine alte Groesse.
        if(view != null)
            pack();
        
        if(logger.isDebugEnabled()) logger.debug("<calcAndSetSize>  " +
            "Verlassen.");
    }
}
