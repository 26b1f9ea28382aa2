/*
 * Prints table data on one page: a red line of column names joined by tabs, then a grid of the
 * rows drawn by printTabelle. setTableData must be called before the page is painted or printed.
 */
package de.priravik.framework.print;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

public class TableModelPrinter extends PrintObject
{
	private Object[][] rowData;
	private Object[] columnNames;




	public TableModelPrinter(PrinterJob printerJob, PageFormat pageFormat)
	{
		super( printerJob, pageFormat );
	}




	public void setTableData( Object[][] rowData, Object[] columnNames )
	{
		this.rowData = rowData;
		this.columnNames = columnNames;
	}







	protected void initPrintView(Graphics2D g2D)
	{
		int zeile = 10;

		StringBuffer columns = new StringBuffer();
		for ( int i=0 ; i < this.columnNames.length ; i++ )
			columns.append(this.columnNames[i] + "\t");

		g2D.setColor(Color.red );
		g2D.drawString( columns.toString(), 10, zeile );
		zeile += 11;

		// The header baseline is at 10 and the table starts at 21; rowData must have at least one
		// row and no null cells, as printTabelle requires.
		this.printTabelle( this.rowData, new Font("monospaced", Font.PLAIN, 10 ),
			Color.cyan, g2D, this.pageFormat, zeile, LEFT );
	}
}
