/*
 * Draws one page of a text listing: the file name and page number on a header line above a rule,
 * then the page's lines in the code font. DateiReader creates one instance per page and sizes each
 * page with this same header spacing.
 */
package de.priravik.framework.print;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

public class FilePrinter extends PrintObject
{
	private ArrayList zeilen;
	private Font font_header, font_code;
	private String filename;
	private int seitennummer;




	public FilePrinter( PrinterJob printerJob, PageFormat pageFormat,
			ArrayList zeilen, Font font_header, Font font_code,
			String filename, int seitennummer)
	{
		super( printerJob, pageFormat );

		this.zeilen = zeilen;
		this.font_header = font_header;
		this.font_code = font_code;
		this.filename = filename;
		this.seitennummer = seitennummer;
	}




	protected void initPrintView(Graphics2D g2D)
	{
		int posy = 0;

		g2D.setFont(this.font_header);
		posy = g2D.getFontMetrics(this.font_header).getHeight() +2;
		g2D.drawString( this.filename, 10, posy );

		// The page number is placed a fixed 25 units left of the imageable width.
		g2D.drawString( String.valueOf(this.seitennummer), 
			(int)this.dw -25, posy );

		posy += 3;
		g2D.drawLine( 0, posy, (int)this.dw, posy );	


		g2D.setFont(this.font_code);
		int h_font_code = g2D.getFontMetrics(this.font_code).getHeight();
		String zeile;
		int anzahlZeilen = this.zeilen.size();
		for (int i = 0 ; i < anzahlZeilen; i++)
		{
			zeile = (String)this.zeilen.get(i);

			posy += h_font_code;

			// Empty lines draw nothing but still advance posy, so later lines keep their rows.
			if (zeile.length() > 0)
				g2D.drawString(zeile, 5 ,posy);
		}
	}

}
