/*
 * Reads a text file into memory and splits its lines into pages, one FilePrinter per page. The
 * constructor reads all lines first and then paginates them against the default page format of the
 * printer job. Pagination uses the same header and code fonts and spacing that FilePrinter draws
 * with, so each page gets as many lines as fit below its header.
 */
package de.priravik.framework.print;

import java.awt.Font;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.swing.JPanel;

public class DateiReader extends JPanel 
{
	/**
	 * Pages in order, numbered from 1; cleared and refilled on every rebuildSides call.
	 */
	private LinkedList seiten = new LinkedList();
	private ArrayList alleZeilen = new ArrayList( 1000 );
	private File file;
	private BufferedReader in;
	private Font font_header, font_code;

	public DateiReader(File file) throws IOException
	{
		this.file = file;

		font_header = new Font("monospace", Font.BOLD, 14 );
		font_code = new Font("monospace", Font.PLAIN, 10 );

		this.readFile();
		this.rebuildSides();
	}




	private void readFile() throws IOException
	{
		try
		{
			this.in = new BufferedReader( new FileReader(this.file) );

			String zeile;
			// Each line is stored without its line terminator; an empty file yields no lines and
			// later no pages.
			while ( (zeile = this.in.readLine()) != null )
				this.alleZeilen.add( zeile );
		}
		finally
		{
			if ( this.in != null )
				this.in.close();
		}
	}




	public void rebuildSides()
	{
		int anzahlSeiten = 0;
		this.seiten.clear();
		ArrayList seitenspeicher = new ArrayList( 100 );

		String filename = this.file.getName();

		PrinterJob pj = PrinterJob.getPrinterJob();
		PageFormat pf = pj.defaultPage();
		double pw = pf.getWidth();
		double ph = pf.getHeight();
		double dx = pf.getImageableX();
		double dy = pf.getImageableY();
		double dh = pf.getImageableHeight();
		double dw = pf.getImageableWidth();

		int posy = 0;

		ArrayList zeilen = new ArrayList( 80 );

		this.setFont(this.font_header);
		// Mirrors FilePrinter's header: the header font height plus 2, then 3 more for the rule,
		// so line counting starts at the same y.
		posy = this.getFontMetrics( this.font_header ).getHeight() +2;
		
		posy += 3;

		this.setFont(this.font_code);
		int h_font_code = this.getFontMetrics(this.font_code).getHeight();


		String zeile;
		int zeilenanzahl = this.alleZeilen.size();

		int pos_y = posy;

		for ( int i=0 ; i < zeilenanzahl ; i++ )
		{
			pos_y += h_font_code;

			zeile = (String)this.alleZeilen.get(i);
			zeilen.add( zeile );

			// A page closes once a line passes dh minus one code line; e.g. start 22, code height
			// 12, dh 700: the 56th line reaches 694 > 688 and is the last on that page.
			if ( pos_y > dh - h_font_code )
			{
				seitenspeicher.add( zeilen );
				zeilen = new ArrayList(80);
				pos_y = posy;
			}
		}
		// Keeps the last, partly filled page.
		if ( zeilen.size() != 0 )
			seitenspeicher.add( zeilen );


		anzahlSeiten = seitenspeicher.size();

		for( int i=0 ; i < anzahlSeiten ; i++ )
		{
			zeilen = (ArrayList)seitenspeicher.get(i);
			FilePrinter fp = new FilePrinter(pj, pf, zeilen,
				this.font_header, this.font_code, filename, i+1 );
			this.seiten.addLast( fp );
		}
	}




	public LinkedList getSeiten()
	{
		return this.seiten;
	}




}
