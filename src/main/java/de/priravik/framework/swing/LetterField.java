/*
 * A text field that accepts only letters: its document filters each inserted string, keeping the
 * letters in their order and beeping once for every other character.
 */
package de.priravik.framework.swing;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Feld fuer Buchstaben
 */
public class LetterField extends BusinessTextField
{
    public LetterField()
    {
        super();
        
        // Nur Buchstaben werden eingefuegt, jedes andere Zeichen wird mit einem Piepton abgelehnt
        this.setDocument(new PlainDocument()
        {
            public void insertString(int offset, String s, AttributeSet attributeSet) throws BadLocationException
            {
                // Collects the kept letters, so pasting "a1b" inserts "ab" with one beep.
                StringBuffer buchstaben = new StringBuffer();
                for (int i = 0; i < s.length(); i++)
                {
                    // Character.isLetter also accepts letters beyond A to Z, such as umlauts.
                    if (Character.isLetter(s.charAt(i)))
                    {
                        buchstaben.append(s.charAt(i));
                    }
                    else
                    {
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
                super.insertString(offset, buchstaben.toString(), attributeSet);
            }
        });
    }
}
