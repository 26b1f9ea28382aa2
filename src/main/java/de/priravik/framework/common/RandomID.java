package de.priravik.framework.common;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * 
 * <p>Titel:
 * </p>
 * <p>Beschreibung: Die RandomID Klasse erzeugt eine Instanz dieser
 * Klasse und erzeugt unter Beruecksichtigung von IP-Adresse des
 * lokalen Rechners, der aktuellen Uhrzeit und einer Zufallszahl als
 * MD5-Hash einen Zufallsstring (siehe Format). </p>
 */

public final class RandomID {

    private static Logger logger = Logger.getLogger(RandomID.class);
    /** Singleton Instanz der RandomID-Klasse*/
    private static RandomID instance = null;

    /** Zufallserzeuger der RandomID-Klasse*/
    private Random random;

    /**
     * Default-Konstruktor
     *
     */
    private RandomID() {
        if(logger.isDebugEnabled()) {
            logger.debug("<Konstruktor()>  Eintritt.");
        }
        // SecureRandom only supplies the seed; every ID is drawn from the java.util.Random seeded
        // here.
        SecureRandom secureRandom;
        // Erzeugt eine eindeutige Startzahl fuer den Zufallszahlengenerator.
        secureRandom = new SecureRandom();

        //Erzeugt eine Zufallszahleninstanz mit der generierten startzahl
        random = new Random(secureRandom.nextLong());
        secureRandom = null;
        if(logger.isDebugEnabled()) {
            logger.debug("<Konstruktor()>  Verlassen.");
        }
    }

    /**
     * Liefert eine Singleton-Instanz der RandomID-Klasse.
     * @return Die Instanz der RandomID-Klasse.
     */
    public static synchronized RandomID getInstance () {
        if(logger.isDebugEnabled()) {
            logger.debug("<getInstance()>  Eintritt.");
        }
        // Created lazily inside the synchronized method, so only one instance ever exists.
        if (instance == null) {
            instance = new RandomID() ;
        }
        if(logger.isDebugEnabled()) {
            logger.debug("<getInstance()>  Verlassen mit Ergebnis: "+instance);
        }
        return instance;
    }


     /* Liefert eine eindeutige ID in folgendem Format zurueck:
      *
     * <PRE>
      *  98a1d732-1f9b-4ca6-bdbe-427e2a139f9a
      * </PRE>
     *
     * @return naechste Zufalls ID.
     */
    public String getID()
    {
        if(logger.isDebugEnabled()) {
            logger.debug("<getID()>  Eintritt.");
        }
        StringBuffer sb = new StringBuffer(50);
        try
        {
            MessageDigest md5 = MessageDigest.getInstance( "MD5" );
            // The host lookup runs on every call. Its failure becomes a RuntimeException that
            // carries only the message, not the cause.
            InetAddress ip = InetAddress.getLocalHost();

            long t = System.currentTimeMillis();
            long zz = random.nextLong();
            // The hash input is host, time in milliseconds and a random long, joined by ':'.
            // getBytes uses the platform charset.
            sb.append(ip.toString());
            sb.append(":");
            sb.append(Long.toString(t));
            sb.append(":");
            sb.append(Long.toString(zz));
            md5.update( sb.toString().getBytes() );

            byte[] b = md5.digest();
            sb = new StringBuffer(200);
            // MD5 yields 16 bytes. Each byte becomes two lower-case hex digits, padded with '0'
            // below 16 (e.g. 0x0A gives "0a"), for 32 characters in total.
            for ( int i=0; i<b.length; ++i )
            {
                int wert = b[i]&0xFF;
                if (wert < 16)
                    sb.append( '0' );
                sb.append(Integer.toHexString(wert));
            }

            String id = sb.toString();
            sb = new StringBuffer(200);
            // Splits the 32 characters into groups of 8-4-4-4-12, giving the 36-character format
            // shown above.
            sb.append(id.substring(0, 8));
            sb.append('-');
            sb.append(id.substring(8, 12));
            sb.append('-');
            sb.append(id.substring(12, 16));
            sb.append('-');
            sb.append(id.substring(16, 20));
            sb.append('-');
            sb.append(id.substring(20));

        }
        catch ( UnknownHostException uhe )
        {
           logger.error("UnknownHostException aufgetreten: "+uhe.getMessage());
           throw new RuntimeException("UnknownHostException aufgetreten: "+uhe.getMessage());
        }
        catch ( NoSuchAlgorithmException nsae )
        {
            logger.error("NoSuchAlgorithmException aufgetreten: "+nsae.getMessage());
            throw new RuntimeException("NoSuchAlgorithmException aufgetreten: "+nsae.getMessage());
        }
        if(logger.isDebugEnabled()) {
            logger.debug("<getID()>  Verlassen mit Ergebnis: "+sb.toString());
        }
        // sb now holds only the formatted ID, not the hash input.
        return sb.toString();
    }
}
