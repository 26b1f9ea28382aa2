/*
 * Print preview panel for a Book whose pages are PrintObjects. A button bar lets the user choose a
 * printer, change the page layout, print the whole book, step through pages and zoom. The current
 * page is shown in a scroll pane at the slider's zoom. Until setBook has loaded pages, the buttons
 * and the slider have no effect, and layout changes are written back into the book so that
 * printing uses them.
 */
package de.priravik.framework.print;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Book;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Vorschau extends JPanel
	implements ActionListener, ChangeListener
{
	private JScrollPane sp = new JScrollPane();
	private JPanel headerPanel = new JPanel();
	private JButton seitenLayout = new JButton( "Seiteneinstellung" );
	private JButton drucker = new JButton( "Druckerauswahl" );
	private JButton printButton = new JButton( "Drucken" );
	private JButton vorButton = new JButton( ">" );
	private JButton zurueckButton = new JButton( "<" );
	/**
	 * Zoom in percent, from 0 to 200; initGui sets it to 50, a factor of 0.5.
	 */
	private JSlider zoom = new JSlider( JSlider.HORIZONTAL, 0, 200, 10 );

	protected Book book;
	/**
	 * Index of the shown page, kept between 0 and anz_seiten - 1 by the navigation buttons.
	 */
	protected int akt_seite = 0;
	protected int anz_seiten = 0;
	protected PrintObject printObject;




	public Vorschau() 
	{
		this.initGui();
	}




	protected void initGui()
	{
		this.setLayout( new BorderLayout() );

		{
			this.drucker.setToolTipText( "Auswahl des Druckers" );
			this.drucker.addActionListener( this );
			this.drucker.setActionCommand( "drucker" );
			this.headerPanel.add( this.drucker );

			this.seitenLayout.setToolTipText( "Einstellungen der aktuellen Seite" );
			this.seitenLayout.addActionListener( this );
			this.seitenLayout.setActionCommand( "layout" );
			this.headerPanel.add( this.seitenLayout );
		}

		this.printButton.setToolTipText( "Druckt alle Seiten" );
		this.printButton.addActionListener( this );
		this.printButton.setActionCommand( "print" );
		this.headerPanel.add( this.printButton );

		this.zurueckButton.setFont( new Font("Courier", Font.BOLD, 15) );
		this.zurueckButton.setToolTipText( "Eine Seite zur\ufffdck" );
		this.zurueckButton.addActionListener( this );
		this.zurueckButton.setActionCommand( "zurueck" );
		this.headerPanel.add( this.zurueckButton );

		this.vorButton.setFont( new Font("Courier", Font.BOLD, 15) );
		this.vorButton.setToolTipText( "Eine Seite nach vorne" );
		this.vorButton.addActionListener( this );
		this.vorButton.setActionCommand( "vor" );
		this.headerPanel.add( this.vorButton );

		this.zoom.setToolTipText( "Ansicht verkleinern/vergr\ufffd\ufffdern" );
		this.zoom.setValue( 50 );
		this.zoom.setMajorTickSpacing(50);
		this.zoom.setMinorTickSpacing(0);
		this.zoom.setPaintTicks(true);
		this.zoom.setPaintLabels(true);
		this.zoom.setBorder( BorderFactory.createEmptyBorder(0,0,10,0) );
		this.zoom.addChangeListener( this );
		this.headerPanel.add( this.zoom );

		this.sp.setPreferredSize( new Dimension( 320, 410 ) );

		this.add( this.headerPanel, BorderLayout.NORTH );
		this.add( this.sp, BorderLayout.CENTER );
	}




	public void setBook( Book book )
	{
		if ( book == null )
			throw new IllegalArgumentException( "Das uebergebene BOOK darf nicht NULL sein." );

		this.book = book;

		// Returns to the first page and clears the old view before the new book is loaded.
		this.akt_seite = 0;
		this.anz_seiten = 0;
		this.printObject = null;
		this.sp.getViewport().setView(null);

		this.initBook();
	}




	protected void initBook()
	{
		this.anz_seiten = this.book.getNumberOfPages();
		// An empty book leaves printObject null and the scroll pane empty; each page is cast to
		// PrintObject, so any other Printable fails here with a ClassCastException.
		if ( this.anz_seiten > 0 )
			this.printObject = (PrintObject)this.book.getPrintable(this.akt_seite);

		if (this.printObject != null )
		{
			this.printObject.setZoomfaktor(this.zoom.getValue()/100.0);
			this.sp.getViewport().setView(this.printObject);
		}
	}




	/**
	 * Expects akt_seite to be a valid index; actionPerformed checks the bounds before calling it.
	 */
	protected void aktualisiereSeite()
	{
		this.printObject = (PrintObject)this.book.getPrintable(this.akt_seite);

		double zoomfaktor = this.zoom.getValue() / 100.0;
		this.printObject.setZoomfaktor(zoomfaktor);
		// Setting the view again makes the scroll pane use the new preferred size.
		this.sp.getViewport().setView(this.printObject);
	}




	public void actionPerformed(ActionEvent ae)
	{
		String cmd = ae.getActionCommand();


		if ( cmd.equals("drucker") )
			this.showPrinterDialog();

		else if ( cmd.equals("layout") )
			this.showPageLayoutDialog();

		// Ohne Seite gibt es nichts zu drucken
		else if ( cmd.equals("print") && this.printObject != null )
		{
			// The shown page's printer job prints every page of the book, each with its own stored
			// format.
			this.printObject.getPrinterJob().setPageable(this.book);
			try
			{
				this.printObject.getPrinterJob().print();
			}
			catch (Exception e)
			{
				JOptionPane.showMessageDialog( null, 
					"Fehler beim Drucken: \n" + e.getMessage(),
						"Fehlermeldung", JOptionPane.ERROR_MESSAGE);
			}
		}

		else if ( cmd.equals("vor") )
		{
			// Stops at the last page; with 3 pages akt_seite can reach 2 at most.
			if ( this.akt_seite < this.anz_seiten -1 )
			{
				this.akt_seite++;
				this.aktualisiereSeite();
			}
		}

		else if ( cmd.equals("zurueck") )
		{
			if ( this.akt_seite > 0 )
			{
				this.akt_seite--;
				this.aktualisiereSeite();
			}
		}
	}




	protected void showPageLayoutDialog()
	{
		PageFormat pf;

		if ( this.printObject != null )
		{
			this.printObject.showPageLayoutDialog();
			pf = this.printObject.getPageFormat();
			// Stores the changed format for the current page only; the other pages keep their
			// formats.
			this.book.setPage(akt_seite, this.printObject, pf );
		}
	}




	private void showPrinterDialog()
	{
		PageFormat pf;
		
		if (this.printObject != null )
		{
			this.printObject.showPrinterDialog();
			pf = this.printObject.getPageFormat();
			this.book.setPage(akt_seite, this.printObject, pf );
		}
	}




	public void stateChanged(ChangeEvent ce)
	{
		// A slider value of 75 becomes a zoom of 0.75, and 0 shrinks the preview to nothing.
		double zoomfaktor = this.zoom.getValue() / 100.0;
		if ( this.printObject != null )
		{
			this.printObject.setZoomfaktor(zoomfaktor);
			this.sp.getViewport().setView(this.printObject);
		}
	}
}
