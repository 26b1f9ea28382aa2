package de.priravik.framework.swing;

import java.awt.Color;
import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Das Dokument fuer das NumberField bei double
 *
 * @see	javax.swing.text.PlainDocument
 */
class DoubleDocument extends PlainDocument
{
    private NumberField textfield;
    
    public DoubleDocument(NumberField textfield)
    {
        this.textfield = textfield;
    }
    
    /**
     * Bei jedem neuen Zeichen
     */
    public void insertString(int offset, String s, AttributeSet attributeSet) throws BadLocationException
    {
        // A minus is allowed at the start, which turns the text red, or directly after e or E as
        // the exponent sign, e.g. "1e-3". Before existing text it is checked like a digit.
        if (s.equals("-") && (offset > 0 || getLength() == 0))
        {
            if (offset == 0)
            {
                // Einfuegen des char	    
                textfield.setForeground(Color.red);
                super.insertString(offset, s, attributeSet);	       
            }
            else if (getText(offset-1, 1).equalsIgnoreCase("e"))
            {
                super.insertString(offset, s, attributeSet);	       
            }
            else
            {
                Toolkit.getDefaultToolkit().beep();
            }
        }
        else if (s.equals("."))
        {
            // Only one dot is allowed in the whole text, wherever it is typed.
            if (getText(0, getLength()).indexOf(".") != -1)
            {
                Toolkit.getDefaultToolkit().beep();
            }
            else
            {
                super.insertString(offset, s, attributeSet);	       
            }
        }
        else if (!(s.equals("e") || s.equals("E")))
        {
            // Integer.parseInt acts as the digit test; dot, e and a minus elsewhere than before
            // existing text are handled by the other branches.
            try
            {
                // pruefen ob es ein int ist; ein ganzer Text (setText) wird als Zahl geprueft
                if (s.length() == 1 && !s.equals("-"))
                {
                    Integer.parseInt(s);
                }
                
                // The range check uses the text as it will be, with the digit at the caret,
                // e.g. "1.5" plus 2 at the end checks 1.52.
                String text = getText(0, offset)+s+getText(offset, getLength()-offset);
                
                // Pruefen ob der Wert innerhalb der zugelassenen Grenzen liegt
                double value = Double.parseDouble(text);
                // With the default limits only values beyond the double range are rejected.
                // Eine getippte Ziffer wird nur abgelehnt, wenn weitere Ziffern den Wert nicht
                // mehr in die Grenzen bringen; ein ganzer Text muss in den Grenzen liegen.
                boolean getippt = s.length() == 1;
                if (value < textfield.getMinDoubleValue() && (value < 0 || !getippt)
                    || value > textfield.getMaxDoubleValue() && (value > 0 || !getippt))
                {
                    Toolkit.getDefaultToolkit().beep();
                }
                else
                {
                    if (s.equals("-"))
                        textfield.setForeground(Color.red);
                    // Einfuegen des char	    
                    super.insertString(offset, s, attributeSet);	       
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Toolkit.getDefaultToolkit().beep();
            }
        }
        else
        {
            // pruefen ob schon ein 'e' oder 'E' existiert
            if (getText(0, getLength()).indexOf("e") != -1 || getText(0, getLength()).indexOf("E") != -1)
            {
                Toolkit.getDefaultToolkit().beep();
            }
            else
            {
                super.insertString(offset, s, attributeSet);	       
            }
        }
        
    }
    
    /**
     * Wenn das erste Zeichen entfernt wird, so soll die Schriftfarbe wieder schwarz werden
     *
     * @param	offs	Offset
     * @param	len		Anzahl
     */
    public void remove(int offs, int len) throws BadLocationException
    {
        // Deleting at offset 0 resets the colour to black whether or not the removed character was
        // the minus.
        if (offs == 0)
        {
            textfield.setForeground(Color.black);
        }
        super.remove(offs, len);
    }
}
