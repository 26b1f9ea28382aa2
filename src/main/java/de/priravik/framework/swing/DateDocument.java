package de.priravik.framework.swing;

import java.awt.Toolkit;
import java.util.GregorianCalendar;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Das Dokument fuer das DateField
 *
 */
class DateDocument extends PlainDocument
{
    /* Format und Positionen der Separatoren bezogen auf das Format */
    public static String formatString = "dd.mm.yyyy";
    /**
     * Indexes of the two dots in formatString; they must change together with that string.
     */
    private static int sep1 = 2;
    private static int sep2 = 5;
    
    private int newOffset;
    
    private DateField datefield;
    
	
    public DateDocument(DateField textfield)
    {
        datefield = textfield;
        
        // setzen des initialen Strings
        try
    	{
    	    // Fills the document with the template, so later input overwrites a position instead
    	    // of growing the text. Goes through the override, which lets exactly formatString pass
    	    // unchecked.
    	    this.insertString(0, formatString, null);
    	}
    	catch (Exception e) {}
    }
	
    /**
     * Bei jedem neuen Zeichen
     *
     */
	public void insertString(int offset, String s, AttributeSet attributeSet) throws BadLocationException
	{
		
		try
		{
		    // Dies wird beim Setzen des initialen Strings verwendet
		    if (s.equals(DateDocument.formatString))
		    {
		        super.insertString(offset, s, attributeSet);
		    }
		    // Ein laengerer Text wird Ziffer fuer Ziffer eingegeben, die Punkte werden uebersprungen
		    else if (s.length() > 1)
		    {
		        for (int i = 0; i < s.length(); i++)
		        {
		            if (s.charAt(i) != '.')
		            {
		                if (atSeparator(offset))
		                    offset++;
		                insertString(offset, s.substring(i, i+1), attributeSet);
		                // Eine abgelehnte Ziffer verwirft den ganzen Text, das Feld zeigt wieder das Format
		                if (getText(offset++, 1).charAt(0) != s.charAt(i))
		                {
		                    super.remove(0, getLength());
		                    super.insertString(0, formatString, attributeSet);
		                    return;
		                }
		            }
		        }
		    }
		    else
		    {	    
		    
			    // Pruefen ob int
			    try { Integer.parseInt(s); }
			    catch(Exception e)
			    {
			        // Anything that is not an integer is rejected with a beep and the text stays
			        // unchanged.
			        Toolkit.getDefaultToolkit().beep();
			        return;
			    }
			    
			    // Die fuehrende "0" wird erst nach bestandener Pruefung geschrieben
			    boolean nullErzwingen = false;

			    // Bei der Eingabe auf einem Separator wird die Position verschoben
			    if (atSeparator(offset))
				{
				    // Typing onto a dot skips it, e.g. offset 2 becomes 3, the first month digit.
				    offset++;
					datefield.setCaretPosition(offset);
				}
			
				// Tag
				if (offset >= 0 && offset < sep1)
				{
				    // Builds the day as it would read after the overwrite, so the checks below see
				    // the new value.
				    String tag = getText(0,2);
				 	char[] tagarray = tag.toCharArray();
				 	int t = -1;
				 	
				 	if (offset == 0)
				 	{
				 	    tagarray[0] = s.charAt(0);
				 	    // spezielle Behandlung
				 	    if (tagarray[0] == '3')
				 	    {
				 	        // Typing 3 over "19" would give 39 and be rejected; forcing the second
				 	        // digit to 0 yields 30 instead.
				 	        tagarray[1] = '0';
				 	        nullErzwingen = true;
				 	    }
				 	}
				 	else if (offset == 1)
				 	{
				 	    tagarray[1] = s.charAt(0);
				 	}
				 	
				 	tag = String.valueOf(tagarray);

				 	// Pruefe ob Tag ueber 31 ist
				 	try
				 	{
				 	    t = Integer.parseInt(tag);
				 		if (t > 31)
				 		{
				 			Toolkit.getDefaultToolkit().beep();
				 			return;
				 		}
			 		
				 	    // Pruefen ob der Tag im Monat gueltig ist
				 	    String monat = getText(sep1+1, 2);
				 	    
				 	    int m = -1;
				 	    try
				 	    {
				 	        // While the month is still the placeholder "mm", parsing fails, the
				 	        // month check is skipped and the digit is accepted.
				 	        m = Integer.parseInt(monat);
				 	    	switch(m)
				 	    	{
				 	    	    case 2: 
				 	    	        if (t > 28)
				 	    	        {
				 	    	            // The year is read from fixed positions 6 to 9; while it
				 	    	            // still holds "yyyy", only day 29 is accepted.
				 	    	            String jahr = getText(6, 4);
				 	    	            try
				 	    	            {
				 	    	                int j = Integer.parseInt(jahr);
				 	    	                if (isLeapYear(j))
				 	    	                {
				 	    	                    if (t > 29)
				 			        			{
				 			        				Toolkit.getDefaultToolkit().beep();
				 			        				return;
				 			        			}
				 	    	                }
				 	    	                else
				 	    	                {
				 	    	                    Toolkit.getDefaultToolkit().beep();
				 			        			return;
				 	    	                }
				 	    	            }
				 	    	            catch (NumberFormatException nfe)
				 	    	            {
				 	    	                // Ohne Jahr haengt nur der 29. vom Jahr ab
				 	    	                if (t > 29)
				 	    	                {
				 	    	                    Toolkit.getDefaultToolkit().beep();
				 	    	                    return;
				 	    	                }
				 	    	            }
				 	    	        }
				 	    	        break;
		 	    	            // 30
				 	    	    case 4:
				 	    	    case 6:
				 	    	    case 9:
				 	    	    case 11:
				 	    	        // Months with 30 days; every other month is limited only by
				 	    	        // the check against 31 above.
				 	    	        if (t > 30)
				 	    	        {
				 	    	            Toolkit.getDefaultToolkit().beep();
			 	    	                return;
				 	    	        }
		 	    	                break;
	 	    	                // 31
				 	    	    default:
	 	    	                    break;
	 	    	            }
	 	    	        }
	 	    	        catch (NumberFormatException nfe) { }
	 	    	    }
	 	    	    catch (NumberFormatException nfe) { }	 	    	                
				 }
				 // Monat
				 else if (offset > sep1 && offset < sep2)
				 {
				     String monat = getText(sep1+1,2);
				 	 char[] monatarray = monat.toCharArray();
				 	 int m = -1;
				 	 
				 	 if (offset == 3)
				 	 {
				 	     monatarray[0] = s.charAt(0);
				 	     // spezielle Behandlung
				 	     if (monatarray[0] == '1')
				 	     {
				 	         // Typing 1 over "25" would give 15 and be rejected; forcing the
				 	         // second digit to 0 yields 10 instead.
				 	         monatarray[1] = '0';
				 	         nullErzwingen = true;
				 	    }
				 	 }
				 	 else if (offset == 4)
				 	 {
				 	     monatarray[1] = s.charAt(0);
				 	 }
				 	 
				 	 monat = String.valueOf(monatarray);

				 	 // Pruefe ob Monat ueber 12 ist
				 	try
				 	{
				 	    m = Integer.parseInt(monat);
				 		if (m > 12)
				 		{
				 			Toolkit.getDefaultToolkit().beep();
				 			return;
				 		}
			 		
				 	    // Pruefen ob der Tag im Monat gueltig ist
				 	    String tag = getText(0, 2);
				 	    
				 	    int t = -1;
				 	    try
				 	    {
				 	        t = Integer.parseInt(tag);
				 	    	// The day already entered is checked against the new month, e.g. "31"
				 	    	// with month "04" beeps on the 4.
				 	    	switch(m)
				 	    	{
				 	    	    case 2: 
				 	    	        if (t > 28)
				 	    	        {
				 	    	            String jahr = getText(6, 4);
				 	    	            try
				 	    	            {
				 	    	                int j = Integer.parseInt(jahr);
				 	    	                if (isLeapYear(j))
				 	    	                {
				 	    	                    if (t > 29)
				 			        			{
				 			        				Toolkit.getDefaultToolkit().beep();
				 			        				return;
				 			        			}
				 	    	                }
				 	    	                else
				 	    	                {
				 	    	                    Toolkit.getDefaultToolkit().beep();
				 			        			return;
				 	    	                }
				 	    	            }
				 	    	            catch (NumberFormatException nfe)
				 	    	            {
				 	    	                // Ohne Jahr haengt nur der 29. vom Jahr ab
				 	    	                if (t > 29)
				 	    	                {
				 	    	                    Toolkit.getDefaultToolkit().beep();
				 	    	                    return;
				 	    	                }
				 	    	            }
				 	    	        }
				 	    	        break;
		 	    	            // 30
				 	    	    case 4:
				 	    	    case 6:
				 	    	    case 9:
				 	    	    case 11:
				 	    	        if (t > 30)
				 	    	        {
				 	    	            Toolkit.getDefaultToolkit().beep();
			 	    	                return;
				 	    	        }
	 	    	                    break;
	 	    	                    // 31
				 	    	    default:
	 	    	                    break;	 	    	         
				 	    	}
				 	    }
				 	    catch (NumberFormatException nfe) { } 	    	                	 	    	         
				 	}
				 	catch (NumberFormatException nfe) { }
				 }
				 // Pruefung ob Schaltjahr
				 else if (offset > sep2 && getText(0,5).equals("29.02"))
				 {
				     // Year digits are checked only when the date so far reads 29.02; for any
				     // other date every digit is accepted.
				     String jahr = getText(6,4);
				 	 char[] jahrarray = jahr.toCharArray();
				 	 
				 	 
				 	 if (offset == 6)
				 	 {
				 	     jahrarray[0] = s.charAt(0);
				 	 }
				 	 else if (offset == 7)
				 	 {
				 	     jahrarray[1] = s.charAt(0);
				 	 }
				 	 else if (offset == 8)
				 	 {
				 	     jahrarray[2] = s.charAt(0);
				 	 }
				 	 else if (offset == 9)
				 	 {
				 	     jahrarray[3] = s.charAt(0);
				 	 }
				 	 
				 	 jahr = String.valueOf(jahrarray);
				 	 
				 	 // Parsing fails while any 'y' remains, so the leap year check runs only once
				 	 // all four digits are filled: 29.02.2023 beeps on the last digit, 2024
				 	 // passes.
				 	 try
				 	 {
				 	     int j = Integer.parseInt(jahr);
				 	     if (!isLeapYear(j))
				 	     {
				 	         Toolkit.getDefaultToolkit().beep();
			 	             return;
				 	     }
				 	 }
				 	 catch (NumberFormatException nfe) { }	 	    	                	 	    	         
				 	 
				 }
				 // Ein vollstaendiges Datum ausserhalb der Grenzen des Feldes wird abgelehnt
				 char[] datum = getText(0, getLength()).toCharArray();
				 datum[offset] = s.charAt(0);
				 if (nullErzwingen)
				 {
				     datum[offset+1] = '0';
				 }
				 if (!datefield.imBereich(String.valueOf(datum)))
				 {
				     Toolkit.getDefaultToolkit().beep();
				     return;
				 }
				 // super is used because the overridden remove only moves the caret and the
				 // overridden insertString would validate again.
				 if (nullErzwingen)
				 {
				     super.remove(offset+1, 1);
				     super.insertString(offset+1, "0", attributeSet);
				 }
				 // The character at offset is replaced, not shifted, so for a single digit the
				 // text keeps its ten characters.
				 super.remove(offset, 1);
				 super.insertString(offset, s, attributeSet);

		    }				 
			
		}
		catch (Exception exception)
		{
		    // Only BadLocationException reaches the caller; any other exception is just printed.
		    exception.printStackTrace();
		    if (exception instanceof BadLocationException)
		    {
		    	// Weiterreichen der Exception
		      throw (BadLocationException)exception;
		    }
		}
	}
	
	/**
	 * Ein Text ueber das ganze Feld, wie ihn setText uebergibt, wird in das zurueckgesetzte
	 * Feld eingegeben; ein leerer Text oder das Format setzt das Feld nur zurueck.
	 */
	public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException
	{
	    if (offset == 0 && length == getLength())
	    {
	        super.remove(0, getLength());
	        super.insertString(0, formatString, attrs);
	        length = 0;
	        // Das Format selbst, wie es getText fuer ein leeres Feld liefert, setzt das Feld nur zurueck
	        if (formatString.equals(text))
	            text = "";
	    }
	    super.replace(offset, length, text, attrs);
	}

	// Es wird nichts entfernt, nur der Cursor gesetzt; auf einem Separator eine Position davor
    public void remove(int offset, int length) throws BadLocationException
    {
        // Since nothing is ever deleted, positions 2 and 5 always hold the dots, e.g. a delete at
        // 5 puts the caret at 4.
        if (atSeparator(offset))
        {
            datefield.setCaretPosition(offset-1);
        }
        else
        {
            datefield.setCaretPosition(offset);
            
        }
    }    
    
    /*
     * Liefert zurueck, ob die derzeitige Position ein Separator ist
     */
    private boolean atSeparator(int offset)
    {
        if ((offset == sep1) || (offset == sep2)) 
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Liefert zurueck, ob das uebergebene Jahr ein Schaltjahr ist
     */
    private boolean isLeapYear(int jahr)
    {
        boolean result = false;

        // GregorianCalendar applies the Julian rule before the 1582 cutover; e.g. 1900 is no leap
        // year, 2000 is.
        GregorianCalendar g = new GregorianCalendar();
        result = g.isLeapYear(jahr);
        // Prints to standard output on every leap year check.
        System.out.println("Das Jahr "+jahr+" ist "+(result?"":"k")+"ein Schaltjahr");
        return result;
    }
}
