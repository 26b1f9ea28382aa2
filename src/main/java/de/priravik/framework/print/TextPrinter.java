package de.priravik.framework.print;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;



/**
 * Page with a text: its lines are drawn from the top of the page in the code font.
 */
public class TextPrinter extends PrintObject
{
	private String text = "";
	private Font font_code = new Font("monospaced", Font.PLAIN, 10 );




	public TextPrinter( PrinterJob printerJob, PageFormat pageFormat)
	{
		super( printerJob, pageFormat );
	}




	/**
	 * Sets the text to print; its lines are separated by line feeds.
	 */
	public void setText( String text )
	{
		this.text = text;
	}




	protected void initPrintView(Graphics2D g2D)
	{
		g2D.setFont(this.font_code);
		int h_font_code = g2D.getFontMetrics(this.font_code).getHeight();
		int posy = 0;
		String[] zeilen = this.text.split("\n");
		for (int i = 0 ; i < zeilen.length; i++)
		{
			posy += h_font_code;

			// Empty lines still advance posy, as in FilePrinter.
			if (zeilen[i].length() > 0)
				g2D.drawString(zeilen[i], 5 ,posy);
		}
	}
}
