/*
 * Base for one printable page that serves as both a Swing preview and a Printable. It caches the
 * full page size and imageable rectangle of its PageFormat; paintComponent and print both move the
 * origin to the imageable corner and clip to it before calling the subclass's initPrintView. The
 * printString, printImage and printTabelle helpers return the next free y so content can be
 * stacked. The page and printer dialogs replace the PageFormat and then recompute the cached
 * values and the preview size.
 */
package de.priravik.framework.print;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JPanel;
import javax.swing.RepaintManager;



public abstract class PrintObject extends JPanel implements Printable
{
	public static final int CENTER = 0;
	public static final int LEFT = 1;
	public static final int RIGHT = 2;

	protected PrinterJob printerJob;
	protected PageFormat pageFormat;

	/**
	 * Whole page size, then the imageable rectangle, in page units; refreshed only by the
	 * constructor and reinitializePage.
	 */
	protected double pw, ph;
	protected double dx, dy, dw, dh;

	/**
	 * Margin in page units drawn around the page in the preview, before zooming.
	 */
	protected int seitenrand = 10;
	protected double zoomfaktor = 0.5;




	public PrintObject( PrinterJob printerJob, PageFormat pageFormat)
	{
		this.printerJob = printerJob;
		this.pageFormat = pageFormat;
		setBackground( Color.darkGray );

		this.pw = this.pageFormat.getWidth();
		this.ph = this.pageFormat.getHeight();
		this.dx = this.pageFormat.getImageableX();
		this.dy = this.pageFormat.getImageableY();
		this.dw = this.pageFormat.getImageableWidth();
		this.dh  = this.pageFormat.getImageableHeight();

		// Page plus margins on both sides, scaled; e.g. a 612-wide page gives (612 + 20) * 0.5 =
		// 316.
		this.setPreferredSize( new Dimension(
			(int)((this.pw+2*this.seitenrand)*this.zoomfaktor),
			(int)((this.ph+2*this.seitenrand)*this.zoomfaktor) ) );
	}




	protected void paintComponent( Graphics g)
	{
		super.paintComponent(g);

		Graphics2D g2d = (Graphics2D) g;

		g2d.scale(this.zoomfaktor, this.zoomfaktor);

		g2d.translate(this.seitenrand, this.seitenrand);

		g2d.setPaint( Color.white );
		g2d.fillRect( 0, 0, (int) this.pw, (int) this.ph );
		
		g2d.setPaint( Color.blue );
		// Blue guides lie one unit outside each edge of the imageable area, marking where content
		// may go.
		g2d.drawLine( 0, (int)this.dy-1, (int)this.pw, (int)this.dy-1 );
		g2d.drawLine( 0, (int)(this.dy+this.dh+1), (int)this.pw, (int)(this.dy+this.dh+1) );
		g2d.drawLine( (int)this.dx-1, 0, (int)this.dx-1, (int)this.ph );
		g2d.drawLine( (int)(this.dx+this.dw+1), 0, (int)(this.dx+this.dw+1), (int)this.ph );

		g2d.translate(this.dx, this.dy);
		g2d.setClip( 0, 0, (int)this.dw, (int)this.dh );

		g2d.setPaint( Color.black );

		this.initPrintView(g2d);
	}




	protected abstract void initPrintView(Graphics2D g2D);




	public int print( Graphics g, PageFormat pageFormat, int pageIndex ) 
		throws PrinterException
	{
		// Swing double buffering is off while drawing to the printer graphics and switched back on
		// afterwards.
		this.disableDoubleBuffering();

		Graphics2D g2d = (Graphics2D) g;
		
		// Uses the cached rectangle, not the pageFormat argument, so reinitializePage must have
		// run after any format change.
		g2d.translate( this.dx, this.dy );
		g2d.setClip( 0, 0, (int)this.dw, (int)this.dh );
		
		this.initPrintView(g2d);

		this.enableDoubleBuffering();

		// Returns PAGE_EXISTS for every pageIndex, so the page count has to come from a Pageable
		// such as the Book in Vorschau.
		return Printable.PAGE_EXISTS;
	}




	protected int printString(String text, Font font, Color color,
			Graphics2D g2d, PageFormat pf, int posy, int orientation)
	{
		return this.printString(text, font, color, g2d, pf, 0, posy, orientation);
	}




	protected int printString(String text, Font font, Color color,
			Graphics2D g2d, PageFormat pf, int posx, int posy, int orientation)
	{
		// Empty text draws nothing and returns posy unchanged.
		if (text.length() == 0)
			return posy;

		g2d.setFont(font);

		FontMetrics fm = g2d.getFontMetrics( font );
		int fontHoehe = fm.getHeight();
		int fontBreite = fm.stringWidth( text );

		g2d.setPaint(color);

		int dh = (int) pf.getImageableHeight();
		int dw = (int) pf.getImageableWidth();

		if ( posx < 0 ) posx = 0;

		// CENTER and RIGHT replace posx; e.g. dw 450 and a 100-wide string give x 175 centered and
		// 350 right-aligned.
		switch (orientation)
		{
		case PrintObject.CENTER:
			posx = ((dw / 2) - (fontBreite/ 2));
			break;
		case PrintObject.RIGHT:
			posx = (dw - fontBreite);
			break;
		}

		// posy is the line's top and the baseline lies one font height lower; that baseline is
		// returned, so calls can be chained.
		g2d.drawString( text, posx, posy+fontHoehe );
		
		return posy + fontHoehe;
	}




	protected int printImage( Image bild, Graphics g2d, PageFormat pf, int posy,
							   int imgWidth, int imgHeight, int orientation)
	{
		return this.printImage(bild, g2d, pf, 0, posy, imgWidth, imgHeight, orientation);
	}




	protected int printImage( Image bild, Graphics g2d, PageFormat pf, int posx, int posy,
							   int imgWidth, int imgHeight, int orientation )
	{
		// Waits until the image is fully loaded so that drawImage does not draw only part of it;
		// an interrupt just ends the wait.
		MediaTracker mt = new MediaTracker( this );		
		mt.addImage( bild, 0 );

		try
		{
			mt.waitForAll();
		}
		catch (InterruptedException ie)
		{}

		int dh = (int) pf.getImageableHeight();
		int dw = (int) pf.getImageableWidth();

		if ( posx < 0 ) posx = 0;

		switch (orientation)
		{
		case PrintObject.CENTER:
			posx = (dw / 2) - (imgWidth/ 2);
			break;
		case PrintObject.RIGHT:
			posx = dw - imgWidth;
			break;
		}

		g2d.drawImage(bild, posx, posy, imgWidth, imgHeight, this);

		return posy + imgHeight;
	}




	protected int printTabelle(Object[][] data, Font font, Color color,
			Graphics2D g2d, PageFormat pf, int posy, int orientation) 
	{
		return this.printTabelle(data, font, color, g2d, pf, 0, posy, orientation);
	}




	protected int printTabelle(Object[][] data, Font font, Color color,
			Graphics2D g2d, PageFormat pf, int posx, int posy, int orientation) 
	{

		// data is indexed [row][column]; it needs at least one row, and each cell is converted
		// with toString, so none may be null.
		int y = data.length;
		int x = data[0].length;
		int rand = 10;

		g2d.setFont(font);
		g2d.setPaint(color);
		FontMetrics fm = g2d.getFontMetrics(font);

		int[] spaltenBreite = new int[x];
		for(int i=0;i<x;i++)
		{
			spaltenBreite[i]=0;
			int breite=0;

			for(int j=0;j<y;j++)
			{
				breite=fm.stringWidth(data[j][i].toString());
				if(spaltenBreite[i] < breite)
					spaltenBreite[i]=breite;
			}
		}

		// Each row is one font height plus 10 padding above and below; e.g. font height 12 gives
		// 32, so 3 rows need h 96.
		int spaltenHoehe = 2 * rand + fm.getHeight();
		int h = y * spaltenHoehe;
		int b = 0;

		for (int i=0 ; i<x ; i++)
			b += spaltenBreite[i] + 2*rand;

		int dh = (int) pf.getImageableHeight();
		int dw = (int) pf.getImageableWidth();

		if ( posx < 0 ) posx = 0;

		switch (orientation)
		{
		case PrintObject.CENTER:
			posx = (dw / 2) - (b/ 2);
			break;
		case PrintObject.RIGHT:
			posx = dw - b;
			break;
		}


		g2d.drawRect( posx, posy, b, h );

		int rel_posy = posy;

		for(int i=1;i<y;i++)
		{
			rel_posy += spaltenHoehe;
			g2d.drawLine( posx, rel_posy, posx+b, rel_posy );
		}

		int rel_posx = posx;

		// vertical separators between adjacent columns
		for(int i=0;i<(x-1);i++)
		{
			rel_posx += spaltenBreite[i] + 2*rand;
			g2d.drawLine( rel_posx, posy, rel_posx, posy + h);
		}

		rel_posy = posy;

		for (int ys = 0; ys < y; ys++)
		{
			rel_posx = posx;
			rel_posy += spaltenHoehe;

			for (int xs = 0; xs < x; xs++)
			{
				String text = data[ys][xs].toString();
				if (text.length() > 0)
					g2d.drawString(text, rel_posx + rand, rel_posy - rand );

				rel_posx += spaltenBreite[xs]+ 2*rand;
			}
		}	

		return posy + h;
	}




	public void showPageLayoutDialog()
	{
		// PrinterJob.pageDialog returns the original format when cancelled, so the cached values
		// then stay as they were.
		this.pageFormat = this.printerJob.pageDialog( this.pageFormat );
		this.reinitializePage();
	}




	public void showPrinterDialog()
	{
		// The format is revalidated only when the user confirms the print dialog.
		if ( this.printerJob.printDialog() )
		{
			this.pageFormat = this.printerJob.validatePage( this.pageFormat );
			this.reinitializePage();
		}
	}




	private void reinitializePage()
	{


		this.pw = this.pageFormat.getWidth();
		this.ph = this.pageFormat.getHeight();

		this.dx = this.pageFormat.getImageableX();
		this.dy = this.pageFormat.getImageableY();
		this.dw = this.pageFormat.getImageableWidth();
		this.dh = this.pageFormat.getImageableHeight();

		this.setPreferredSize( new Dimension(
			(int)((this.pw+2*this.seitenrand)*this.zoomfaktor),
			(int)((this.ph+2*this.seitenrand)*this.zoomfaktor) ) );
		this.repaint();
	}




	public void setZoomfaktor(double slideZoom)
	{
		// Negative factors are ignored, while 0 gives a preferred size of 0 by 0; there is no
		// repaint here, so callers refresh the view, as Vorschau does.
		if ( slideZoom >= 0 )
		{
			this.zoomfaktor = slideZoom;

			this.setPreferredSize( new Dimension(
				(int)((this.pw+2*this.seitenrand)*this.zoomfaktor),
				(int)((this.ph+2*this.seitenrand)*this.zoomfaktor) ) );
		}
	}




	public double getZoomfaktor()
	  {return this.zoomfaktor;}
	public PrinterJob getPrinterJob()
	  {return this.printerJob;}
	public PageFormat getPageFormat()
	  {return this.pageFormat;}


	private void disableDoubleBuffering()
	{
		RepaintManager cm = RepaintManager.currentManager(this);
		cm.setDoubleBufferingEnabled(false);
	}

	private void enableDoubleBuffering()
	{
		RepaintManager cm = RepaintManager.currentManager(this);
		cm.setDoubleBufferingEnabled(true);
	}
}
