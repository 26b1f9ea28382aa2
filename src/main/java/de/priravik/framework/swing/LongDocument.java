package de.priravik.framework.swing;

import java.awt.Color;
import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Das Dokument fuer das NumberField bei long
 *
 * @see javax.swing.text.PlainDocument
 */
class LongDocument extends PlainDocument
{
    private NumberField textfield;
    
    public LongDocument(NumberField textfield)
    {
        this.textfield = textfield;
    }
    
    /**
     * Bei jedem neuen Zeichen
     */
    public void insertString(int offset, String s, AttributeSet attributeSet) throws BadLocationException
    {
        // A minus in an empty field is accepted without a range check, since "-" alone is no
        // number. Before existing digits it is checked below like a digit.
        if (s.equals("-") && offset == 0 && getLength() == 0)
        {
            textfield.setForeground(Color.red);
            super.insertString(offset, s, attributeSet);
            return;
        }
        
        try
        {
            // pruefen ob es ein int ist
            if (!s.equals("-"))
                Integer.parseInt(s);
            
            // The text is checked as it will be, with the digit at the caret, e.g. "-" plus 5
            // checks -5. Past 19 digits Long.parseLong throws and the catch beeps.
            String text = getText(0, offset)+s+getText(offset, getLength()-offset);
            long value = Long.parseLong(text);
            // Eine getippte Ziffer wird nur abgelehnt, wenn weitere Ziffern den Wert nicht mehr
            // in die Grenzen bringen; ein ganzer Text (setText) muss in den Grenzen liegen.
            boolean getippt = s.length() == 1;
            if (value < textfield.getMinLongValue() && (value < 0 || !getippt)
                || value > textfield.getMaxLongValue() && (value > 0 || !getippt))
            {
                Toolkit.getDefaultToolkit().beep();
            }
            else
            {
                if (s.equals("-"))
                    textfield.setForeground(Color.red);
                super.insertString(offset, s, attributeSet);
            }
        }
        catch (Exception e)
        {
            Toolkit.getDefaultToolkit().beep();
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
        // Deleting at offset 0 resets the colour whether or not a minus was removed.
        if (offs == 0)
        {
            textfield.setForeground(Color.black);
        }
        super.remove(offs, len);
    }
}
