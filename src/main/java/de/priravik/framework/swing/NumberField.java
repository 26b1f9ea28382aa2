package de.priravik.framework.swing;

/**
 * Diese Klasse ermoeglicht das erzeugen einer Textbox, in
 * die ausschliesslich Zahlenwerte eingegeben werden koennen.
 */
public class NumberField extends BusinessTextField
{
    /** Konstante fuer doppelte Genauigkeit (64 bit)   */
    public static final int DOUBLE = 1;
    /** Konstante fuer grosse ganzzahlige Werte (64 bit) */
    public static final int LONG = 2;
    /** Typ des Feldes */
    private int type;
    
    /** Speichern die zugelassenen Grenzwerte */
    private long minLongValue = Long.MIN_VALUE;
    private long maxLongValue = Long.MAX_VALUE;
    /**
     * -Double.MAX_VALUE is the most negative double; Double.MIN_VALUE would be the smallest
     * positive value.
     */
    private double minDoubleValue = -Double.MAX_VALUE;
    private double maxDoubleValue = Double.MAX_VALUE;
    
    /**
     * Erzeugt ein NumberField vom Typ DOUBLE oder LONG
     *
     */
	public NumberField(int type)
	{
		super();
	
		this.type = type;
		
		// The type fixes the document once; there is no setter, and any other value throws.
		if (type == NumberField.DOUBLE)
		{
		  this.setDocument(new DoubleDocument(this));
		}
		else if (type == NumberField.LONG)
		{
		  this.setDocument(new LongDocument(this));
		}
        else
        {
            throw new IllegalArgumentException("Der Parameter "+type+"ist nicht erlaubt."); 
        }                
	}

    /**
     * Liefert den Inhalt des NumberFields als Objekt vom Typ Number zurueck
     *
     */
	public Number getNumber()
	{
	    Number result = null;
	    // An empty or blank field returns null.
	    if (getText().trim().length() > 0)
	    {
	        try
	        {
	            switch (type)
	            {
    	            case DOUBLE:
    	                result = new Double(getText());
    	                break;
    	            case LONG:
    	                result = new Long(getText());
    	                break;
    	        }
	        }
	        catch (NumberFormatException nfe)
	        {
	            // Partial input such as "-" or "1e" is no number yet and also returns null.
	        }
	    }
	    return result;
	}
	
	/***************************************************************************
	 * Setzt den kleinsten zugelassenen Wert
	 * @param	min		Kleinster zugelassener Wert
	 **************************************************************************/
	public void setMinLongValue(long min)
	{
	   // A keystroke below a positive minimum is accepted, since more digits can still reach the
	   // range: with min 10, typing "1" then "2" gives 12. Nothing ensures min is not above max.
	   this.minLongValue = min;		
	}
	
	/***************************************************************************
	 * Liefert den kleinsten zugelassenen Wert
	 * @return		long		Kleinster zugelassener Wert
	 **************************************************************************/
	public long getMinLongValue()
	{
	    return minLongValue;
	}
	
	/***************************************************************************
	 * Setzt den groessten zugelassenen Wert
	 * @param	max		Groesster zugelassener Wert
	 **************************************************************************/
	public void setMaxLongValue(long max)
	{
	    // The new limit applies only to later keystrokes; text already entered is not checked
	    // again.
	    this.maxLongValue = max;
	}
	
	/***************************************************************************
	 * Liefert den groessten Wert
	 * @return		long		Groesster zugelassener Wert
	 **************************************************************************/
	public long getMaxLongValue()
	{
	    return maxLongValue;
	}
	
	/***************************************************************************
	 * Setzt den kleinsten zugelassenen Wert
	 * @param	min		Kleinster zugelassener Wert
	 **************************************************************************/
	public void setMinDoubleValue(double min)
	{
	   this.minDoubleValue = min;		
	}
	
	/***************************************************************************
	 * Liefert den kleinsten zugelassenen Wert
	 * @return		double		Kleinster zugelassener Wert
	 **************************************************************************/
	public double getMinDoubleValue()
	{
	    return minDoubleValue;
	}
	
	/***************************************************************************
	 * Setzt den groessten Wert
	 * @param	max		Groesster zugelassener Wert
	 **************************************************************************/
	public void setMaxDoubleValue(double max)
	{
	    this.maxDoubleValue = max;
	}
	
	/***************************************************************************
	 * Liefert den groessten zugelassenen Wert
	 * @return		double		Groesster zugelassener Wert
	 **************************************************************************/
	public double getMaxDoubleValue()
	{
	    return maxDoubleValue;
	}
}
