package de.priravik.framework.swing;

import de.priravik.framework.common.BusinessView;
import de.priravik.framework.common.exception.ItemInstantiateException;

import java.awt.Graphics;

/**
 * Diese Klasse stellt eine View dar, in die gezeichnet werden kann.
 */
public class BusinessPaintView extends BusinessView
{
    /**
     * Erzeugt die View
     * 
     */
    public BusinessPaintView() throws ItemInstantiateException
    {
    }

    /**
     * Erzeugt die Benutzeroberflaeche 
     * 
     */
    protected void initGui()
    {
    }

    /**
     * Erzeugt die Komponenten der Benutzeroberflaeche
     * 
     */
    protected void initGuiElements()
    {
    }

    /**
     * Setzt die Namen der Komponenten
     *
     */
    protected void initGuiElementNames()
    {
    }

    /**
     * Liefert den Namen der View
     * 
     * @return  Name der View
     * @see de.priravik.framework.common.BusinessView#getViewName()
     */
    public String getViewName()
    {
        // Every instance reports the same fixed name; a subclass that needs its own name has to
        // override this method.
        return "PaintView";
    }

    public void paintComponent(Graphics g)
    {
        // The superclass painting runs first, so anything drawn after this call lands on top of
        // the standard background.
        super.paintComponent(g);
        
        
    }
}
