/*
 * Prints a single Swing panel as one page by painting it into the printer graphics. initPrint
 * stores the panel in the field that the print callback reads, then shows the print dialog and
 * prints only if the user confirms.
 */
package de.priravik.framework.print;

import de.priravik.framework.common.BusinessView;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JPanel;
import javax.swing.RepaintManager;

public class Printer implements Printable
{
	private JPanel c;




	public Printer()
	{
		super();
	}




	public void print(PrintComponent c) throws PrinterException
	{
		this.initPrint(c);
	}




	public void print(BusinessView c) throws PrinterException
	{
		this.initPrint(c);
	}




	private void initPrint( JPanel c) throws PrinterException
	{
		this.c=c;

		try
		{
			PrinterJob pj = PrinterJob.getPrinterJob();
			pj.setPrintable(this);
			if (pj.printDialog())
				pj.print();
		}
		finally
		{
			// Runs even when the dialog is cancelled or printing throws, so double buffering is
			// always switched back on.
			this.enableDoubleBuffering(c);
		}
	}




	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Only index 0 exists, so the panel is printed as exactly one page.
		if ( pageIndex > 0 )
			return NO_SUCH_PAGE;

		Graphics2D g2d = (Graphics2D) g;
		// Moves the origin so the panel's 0,0 lands at the top-left of the printable area.
		g2d.translate(pf.getImageableX(), pf.getImageableY());

		this.disableDoubleBuffering(this.c);
		this.c.paint(g2d);
		this.enableDoubleBuffering(this.c);

		return PAGE_EXISTS;
	}




	private void disableDoubleBuffering( Component c )
	{
		RepaintManager cm = RepaintManager.currentManager(c);
		cm.setDoubleBufferingEnabled(false);
   }




	private void enableDoubleBuffering(Component c)
	{
		RepaintManager cm = RepaintManager.currentManager(c);
		cm.setDoubleBufferingEnabled(true);
	}
}
