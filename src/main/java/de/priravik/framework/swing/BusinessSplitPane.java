package de.priravik.framework.swing;

import de.priravik.framework.common.BusinessView;
import de.priravik.framework.common.exception.WrongAllignmentException;
import de.priravik.framework.common.exception.WrongPositionException;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * SplitPane, die BusinessViews links/rechts oder oben/unten aufnimmt,
 * wahlweise mit Scrollbalken.
 */
public class BusinessSplitPane extends JSplitPane
{
	/**
	 * Alignments are compared with equals, so only these exact strings are accepted; any other
	 * string makes the constructor throw.
	 */
	public static final String OBEN_UNTEN = "oben_unten";
	public static final String LINKS_RECHTS = "links_rechts";
	
	/**
	 * The setters test only for SCROLLBAR_YES; every other int, SCROLLBAR_NO included, places the
	 * view without a scroll pane.
	 */
	public static final int SCROLLBAR_YES = 678;
	public static final int SCROLLBAR_NO = 658;

	protected String ausrichtung;
	
	/**
	 * One scroll pane per position is created up front and reused, so setting a scrolled view
	 * again swaps the view inside the same scroll pane.
	 */
	protected JScrollPane left_sp = new JScrollPane();
	protected JScrollPane right_sp = new JScrollPane();
	protected JScrollPane top_sp = new JScrollPane();
	protected JScrollPane bottom_sp = new JScrollPane();
	
    public BusinessSplitPane() throws WrongAllignmentException
    {
    	// Without an argument the pane splits left/right.
    	this(BusinessSplitPane.LINKS_RECHTS);
    }

	public BusinessSplitPane (String ausrichtung) throws WrongAllignmentException
	{
		this.ausrichtung = ausrichtung;
		
		// A null alignment fails on this equals call with a NullPointerException before any
		// orientation is set.
		if (ausrichtung.equals(BusinessSplitPane.LINKS_RECHTS))
			this.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		else if (ausrichtung.equals(BusinessSplitPane.OBEN_UNTEN))
			this.setOrientation(JSplitPane.VERTICAL_SPLIT);
		else throw new WrongAllignmentException(this,"Ungueltige Ausrichtung: "+ausrichtung);
	}
	
	/**
	 * Einbauen der linken Component ohne Scrollbalken
	 * @param leftView
	 */
	public void setLeftComponent(BusinessView leftView) throws WrongPositionException
	{
		// Delegates with SCROLLBAR_NO, so the view is added directly, without a scroll pane.
		this.setLeftComponent(leftView, SCROLLBAR_NO);				
	}
	
    /**
     * Einbauen der linken Component :)
     * @param leftView BusinessView, zu haengendes Objekt
     * @param scrollYesNo SCROLLBAR_YES oder SCROLLBAR_NO
     */
    public void setLeftComponent(BusinessView leftView, int scrollYesNo) throws WrongPositionException
    {
        // Left and right exist only for LINKS_RECHTS; for OBEN_UNTEN the call throws and the pane
        // stays unchanged.
        if (ausrichtung.equals(BusinessSplitPane.LINKS_RECHTS))
        {
            switch (scrollYesNo)
            {
                case SCROLLBAR_YES:
                    left_sp.getViewport().setView(leftView);
                    // The scroll pane, not the view, becomes the split pane's child; the view sits
                    // in its viewport.
                    super.setLeftComponent(left_sp);
                    break;
                default:
                    super.setLeftComponent(leftView);
            }
	     }
	    else throw new WrongPositionException(this, "Fuer die Ausrichtung "+ausrichtung+" gibt es keine linke Komponente");
    }
    
    /**
     * Einbauen der rechten Component ohne Scrollbalken
     * @param rightView
     */
    public void setRightComponent(BusinessView rightView) throws WrongPositionException
    {
    	this.setRightComponent(rightView,SCROLLBAR_NO);				
    }
    
    /**
     * Einbauen der rechten Component :)
     * @param rightView BusinessView, zu haengendes Objekt
     * @param scrollYesNo SCROLLBAR_YES oder SCROLLBAR_NO
     */
    public void setRightComponent(BusinessView rightView, int scrollYesNo) throws WrongPositionException
    {
        // Same rule as for the left side: only LINKS_RECHTS has a right component.
        if (ausrichtung.equals(BusinessSplitPane.LINKS_RECHTS))
        {
            switch (scrollYesNo)
            {
                case SCROLLBAR_YES:
                    right_sp.getViewport().setView(rightView);
                    super.setRightComponent(right_sp);
                    break;
                default:
                    super.setRightComponent(rightView);
            }
	     }
	    else throw new WrongPositionException(this, "Fuer die Ausrichtung "+ausrichtung+" gibt es keine rechte Komponente");    	
    }
    
	/**
	 * Einbauen der oberen Component ohne Scrollbalken
	 * @param topView
	 */
    public void setTopComponent(BusinessView topView) throws WrongPositionException
    {
    	this.setTopComponent(topView,SCROLLBAR_NO);
    }
    
    /**
     * Einbauen der oberen Component :)
     * @param top_view BusinessView, zu haengendes Objekt
     * @param scrollYesNo SCROLLBAR_YES oder SCROLLBAR_NO
     */
    public void setTopComponent(BusinessView top_view, int scrollYesNo) throws WrongPositionException
    {
        // Top and bottom exist only for OBEN_UNTEN; for LINKS_RECHTS the call throws and the pane
        // stays unchanged.
        if (ausrichtung.equals(BusinessSplitPane.OBEN_UNTEN))
        {
          switch(scrollYesNo)
          {
	         case SCROLLBAR_YES:
	           top_sp.getViewport().setView(top_view);
	           super.setTopComponent(top_sp);
	           break;
	         default:
               super.setTopComponent(top_view);
	      }
        }
	    else throw new WrongPositionException(this, "Fuer die Ausrichtung "+ausrichtung+" gibt es keine obere Komponente");    	
    }
    /**
	 * Einbauen der unteren Component ohne Scrollbalken
     * @param bottom_view
     */
    public void setBottomComponent(BusinessView bottom_view) throws WrongPositionException
    {
    	this.setBottomComponent(bottom_view,SCROLLBAR_NO);    	
    }
    
    /**
	 * Einbauen der unteren Component :)
     * @param bottomView BusinessView, zu haengendes Objekt
     * @param scrollYesNo SCROLLBAR_YES oder SCROLLBAR_NO
     */
    public void setBottomComponent(BusinessView bottomView,int scrollYesNo) throws WrongPositionException
    {
        if (ausrichtung.equals(BusinessSplitPane.OBEN_UNTEN))
        {
          switch(scrollYesNo)
          {
	        case SCROLLBAR_YES:
	          // The view goes into the reused bottom scroll pane, which then becomes the split
	          // pane's child.
	          bottom_sp.getViewport().setView(bottomView);
                super.setBottomComponent(bottom_sp);
	          break;
	        default:
                super.setBottomComponent(bottomView);
	      }
        }
	    else throw new WrongPositionException(this, "Fuer die Ausrichtung "+ausrichtung+" gibt es keine untere Komponente");    	    	
    }
}
