package de.priravik.framework.common;

import de.priravik.framework.controls.FLabel;
import de.priravik.framework.controls.FPanel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 *  Einfache Statuszeile mit einem linksbuendigen Text.
 */
public class DefaultStatusZeile extends FPanel
{
	protected FLabel status;
	
	// **************************************************************
	// * Konstruktoren
	// **************************************************************
	
	/**
	 *  Im Konstruktor wird einfach die GUI initialisiert
	 */
	public DefaultStatusZeile()
	{
		if(logger.isDebugEnabled())
			logger.debug("<Konstruktor()>  Eintritt.");
		
		// initGui() must run first because it creates the label that setStatusText() writes to.
		initGui();
		setStatusText("Ready.");
		
		if(logger.isDebugEnabled())
			logger.debug("<Konstruktor()>  Verlassen.");
	}
	
	// **************************************************************
	// * protected Methoden
	// **************************************************************
	
	/**
	 *  Initalisiert die GUI
	 */
	protected void initGui()
	{
		if(logger.isDebugEnabled())
			logger.debug("<initGui()>  Eintritt.");
		
		this.setLayout( new BorderLayout() );
		// The label starts empty. The constructor sets the initial text right after initGui().
		status = new FLabel( "" );
		status.setHorizontalAlignment( SwingConstants.LEFT );
		this.setBorder( BorderFactory.createEtchedBorder() );
		// In the WEST region the label keeps its preferred width at the left edge of the panel.
		this.add( status, BorderLayout.WEST );
		
		if(logger.isDebugEnabled())
			logger.debug("<initGui()>  Verlassen.");
		
	}
	
	// **************************************************************
	// * public Methoden
	// **************************************************************
	
	/**
	 *  setzt den Text, der in der Status-Leiste stehen soll
	 *
	 * @param  statusText    Der Text, der in der Statuszeile angezeigt werden soll
	 */
	public void setStatusText( String statusText )
	{
		if(logger.isDebugEnabled())
			logger.debug("<setStatusText(" + statusText + ")>  Eintritt.");
		
		status.setText( statusText );
		
		if(logger.isDebugEnabled())
			logger.debug("<setStatusText(" + statusText + ")>  Verlassen.");
	}

	// Same logger setup as in the model. It runs before the constructor body, so the
	// constructor can log.
	private Logger logger = Logger.getLogger(DefaultStatusZeile.class);

	
}
