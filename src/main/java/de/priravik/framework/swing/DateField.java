package de.priravik.framework.swing;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Diese Klasse ist ein Eingabefeld fuer Datumsangaben.
 */
public class DateField extends BusinessTextField
{
    /** Kleinstes zugelassenes Datum */
    private Date minDateValue;
    /** Groesstes zugelassenes Datum */
    private Date maxDateValue;
    
    /***************************************************************************
     * Konstruktor
     **************************************************************************/
    public DateField()
    {
        super();
        
        // The document immediately holds "dd.mm.yyyy" and keeps a reference to this field to move
        // its caret past dots and on delete.
        this.setDocument(new DateDocument(this));
    }
    
    /***************************************************************************
     * Liefert das eingegebene Datum, solange es vollstaendig und gueltig ist
     * @return	Datum	Wert oder null
     **************************************************************************/
    public Date getDate()
    {
        return getDate(getText());
    }
    
    /***************************************************************************
     * Liefert das Datum des Textes, solange es vollstaendig und gueltig ist
     * @param	text	Text im Format dd.mm.yyyy
     * @return	Datum	Wert oder null
     **************************************************************************/
    private static Date getDate(String text)
    {
        Date result = null;
        if (text.matches("\\d\\d\\.\\d\\d\\.\\d{4}"))
        {
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
            format.setLenient(false);
            try
            {
                result = new Date(format.parse(text).getTime());
            }
            catch (ParseException pe) { }
        }
        return result;
    }
    
    /***************************************************************************
     * Prueft, ob ein vollstaendiges Datum des Textes innerhalb der Grenzen liegt;
     * verglichen werden die Tage (yyyy-mm-dd)
     * @param	text	Text im Format dd.mm.yyyy
     * @return	false, wenn das Datum vor dem kleinsten oder nach dem groessten liegt
     **************************************************************************/
    boolean imBereich(String text)
    {
        Date datum = getDate(text);
        return datum == null
            || (minDateValue == null || datum.toString().compareTo(minDateValue.toString()) >= 0)
            && (maxDateValue == null || datum.toString().compareTo(maxDateValue.toString()) <= 0);
    }
    
    /***************************************************************************
     * Setzt den groessten zugelassenen Wert
     * @param	maxDate	Groesster zugelassener Wert
     **************************************************************************/
    public void setMaxDate(Date maxDate)
    {
        maxDateValue = maxDate;
    }

    /***************************************************************************
     * Liefert den groessten zugelassenen Wert
     * @return		Date		Groesster zugelassener Wert
     **************************************************************************/
    public Date getMaxDate()
    {
        return maxDateValue;
    }
    
    /***************************************************************************
     * Setzt den kleinsten zugelassenen Wert
     * @param	minDate	Kleinster zugelassener Wert
     **************************************************************************/
    public void setMinDate(Date minDate)
    {
        minDateValue = minDate;
    }

    /***************************************************************************
     * Liefert den kleinsten zugelassenen Wert
     * @return		Date		Kleinster zugelassener Wert
     **************************************************************************/
    public Date getMinDate()
    {
        return minDateValue;
    }
}
