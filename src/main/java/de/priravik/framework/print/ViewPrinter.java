package de.priravik.framework.print;

import de.priravik.framework.common.BusinessView;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;


/**
 * Page showing a BusinessView as it is painted on screen, scaled down to the page width when the
 * view is wider.
 */
public class ViewPrinter extends PrintObject
{
	private BusinessView view;


	public ViewPrinter(PrinterJob printerJob, PageFormat pageFormat)
	{
		super( printerJob, pageFormat );
	}




	/**
	 * Must be called before the page is painted or printed; without a view the page stays empty.
	 */
	public void setView( BusinessView view )
	{
		this.view = view;
	}




	protected void initPrintView(Graphics2D g2D)
	{
		if (this.view == null)
			return;

		if (this.view.getWidth() > this.dw)
		{
			double faktor = this.dw / this.view.getWidth();
			g2D.scale(faktor, faktor);
		}
		this.view.print(g2D);
	}
}
