package de.priravik.framework.swing;

import de.priravik.framework.common.BusinessView;

import javax.swing.JTabbedPane;

/**
 * Tabbed Pane
 * Als Name des Tabs wird der Titel der View verwendet (siehe BusinessView)
 */
public class BusinessTabbedPane extends JTabbedPane
{

    /***************************************************************************
     * Einfuegen eines Tabs am Ende. 
     * Es wird als Titel des Tabs der Titel der View uebergeben.
     * @param tab		View, deren Titel als Titel des Tabs verwendet wird
     **************************************************************************/
    public void addTab(BusinessView tab)
    {
       // The title is read once at insertion; a later change of the view's title does not update
       // the tab text.
       addTab(tab.getTitel(), tab);
    }
}
