/*
 * Holds text lines and paints them top-down on a white panel, one line per 12-unit row at x 10, in
 * the order they were added. Printer prints it by calling its paint method.
 */
package de.priravik.framework.print;

import de.priravik.framework.controls.FFrame;
import de.priravik.framework.controls.FPanel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Enumeration;
import java.util.Vector;

public class PrintComponent extends FPanel
{
	private Vector vector;
	private FFrame frame;




	public PrintComponent()
	{
		super();

		this.setBackground(Color.white);
		this.vector = new Vector();
	}




	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint(Color.black);

		// Starting at 1 puts the first baseline at y 12 instead of 0, where the text would lie
		// above the panel.
		int i = 1;

		for (Enumeration e = this.vector.elements(); e.hasMoreElements();)
		{
			String line = (String) e.nextElement();

			g2d.drawString(line, 10, i * 12);
			i++;
		}
	}




	public void addText(String s)
	{
		this.vector.addElement(s);
	}




	public void open()
	{
		this.frame = new FFrame();
		this.frame.setBackground(Color.white);
		this.frame.setContentPane(this);
		this.frame.pack();

		this.frame.setVisible(true);
		this.frame.dispose();
	}

}
