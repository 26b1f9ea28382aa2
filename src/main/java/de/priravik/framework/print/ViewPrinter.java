package de.priravik.framework.print;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;


public class ViewPrinter extends PrintObject
{
	

	/**
	 * Page with no content; the preview shows only the blank page and its frame.
	 */
	public ViewPrinter(PrinterJob printerJob, PageFormat pageFormat)
	{
		super( printerJob, pageFormat );
	}




	protected void initPrintView(Graphics2D g2D)
	{
	}
}
