package de.priravik.framework.common.saver;

import de.priravik.framework.common.IBusinessModelSave;
import de.priravik.framework.common.Item;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.log4j.Logger;

/**
 * Diese Klasse wird zum Speichern anhand von serialisierten
 * Objekten vom Typ Item verwendet. Dabei werden die Methoden
 * des Interfaces IBusinessModelSave verwendet, um das Model
 * laden bzw. speichern zu koennen.
 */
public class SerializedSaver implements Saver
{

  private Logger logger = null;

  protected File file;
  protected String filename;
  protected String pathname;
  protected IBusinessModelSave model;

  /**
   * Konstruktor
   */
  public SerializedSaver()
  {
    super();
    logger = Logger.getLogger(SerializedSaver.class);
    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor()>  Eintritt.");
    }

    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor()>  Verlassen.");
    }
  }

  /**
   * Konstruktor, der ein File verlangt
   * @param file File
   */
  public SerializedSaver(File file)
  {
    super();
    logger = Logger.getLogger(SerializedSaver.class);
    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor(" + file + ")>  Eintritt.");
    }

    this.setFile(file);

    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor(" + file + ")>  Verlassen.");
    }
  }

  /**
   * Konstruktor, der einen Dateinamen mit Pfad verlangt
   * @param filename String
   * @param pathname String
   */
  public SerializedSaver(String filename, String pathname)
  {
    super();
    logger = Logger.getLogger(SerializedSaver.class);
    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor(" + filename + ", " + pathname + ")>  Eintritt.");
    }

    this.setFileName(filename);
    this.setPathName(pathname);

    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor(" + filename + ", " + pathname + ")>  Verlassen.");
    }
  }

  /**
   * Speichert ein File
   * @throws IOException Fehler von File.
   */
  public void save() throws IOException
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<save()>  Eintritt.");
    }

    if (this.model != null)
    {
      // Erzeuge das File bei Bedarf
      if (this.file == null)
      {
        this.file = new File(this.pathname, this.filename);
      }

      // Erzeuge die Streams
      FileOutputStream output =
                        new FileOutputStream(this.file);
      ObjectOutputStream objectOutput =
                        new ObjectOutputStream(output);

      try
      {
        // zuerst die Anzahl, dann jedes Item separat schreiben
        int anzahlItems = this.model.getSaveItemCount();
        if (logger.isDebugEnabled())
        { logger.debug("<save()>  Anzahl Items: " + anzahlItems); }
        objectOutput.writeObject(new Integer(anzahlItems));

        for(int i=0; i<anzahlItems; i++)
        {
          Item item = this.model.getSaveItem(i);
          objectOutput.writeObject(item);
        }

        // Alle Daten fertig
        objectOutput.flush();
      }
      finally
      {
        // schliessen, auch wenn ein Item nicht geschrieben werden konnte
        objectOutput.close();
      }

    }

    if (logger.isDebugEnabled())
    {
      logger.debug("<save()>  Verlassen.");
    }
  }

  /**
   * Laedt ein File
   * @throws IOException Fehler von File.
   */
  public void load() throws IOException
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<load()>  Eintritt.");
    }

    if (this.model != null)
    {
      // Erzeuge das File bei Bedarf
      if (this.file == null)
      {
        this.file = new File(this.pathname, this.filename);
      }

      // Erzeuge die Streams
      FileInputStream input =
                        new FileInputStream(this.file);
      ObjectInputStream objectInput = null;

      // jedes Item separat einlesen und an das Model geben
      int anzahlItems = 0;
      
      try
      {
        // Ein leerer oder beschaedigter Dateikopf wirft hier, die Datei wird trotzdem geschlossen
        objectInput = new ObjectInputStream(input);
        // Model auf das Laden vorbereiten
        this.model.preLoad();

        // Anzahl der Items aus dem Dateikopf lesen
        anzahlItems = ((Integer)objectInput.readObject()).intValue();
        if (logger.isDebugEnabled())
        { logger.debug("<load()>  Anzahl Items: " + anzahlItems); }
        
        for (int i=0; i<anzahlItems; i++)
        {
          // ein Item lesen
          Item item = (Item)objectInput.readObject();

          this.model.loadItem(item);
        }
      }
      catch (ClassNotFoundException cnfe)
      {
        logger.error("Schwerer Fehler beim Laden der Profile. Die Item-Klase konnte nicht gefunden werden.", cnfe);
        throw new IOException("Schwerer Fehler beim Laden der Profile. Die Item-Klase konnte nicht gefunden werden.\n" + cnfe.getMessage());
      }
      finally
      {
        if (input != null)
        {
          // Datei schliessen
          input.close();
        }
        if (objectInput != null)
        {
          // Stream schliessen
          objectInput.close();
        }
      }

    }

    if (logger.isDebugEnabled())
    {
      logger.debug("<load()>  Verlassen.");
    }
  }

  /**
   * setzt das File
   * @param file File
   */
  public void setFile(File file)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setFile(" + file + ")>  Eintritt.");
    }

    if (file == null)
    {
      logger.error("Das File darf nicht NULL sein.");
      throw new IllegalArgumentException("Das File darf nicht NULL sein.");
    }
    this.file = file;
    this.filename = file.getName();

    if (logger.isDebugEnabled())
    {
      logger.debug("<setFile(" + file + ")>  Verlassen.");
    }
  }

  /**
   * Setzt den Dateinamen
   * @param fileName String
   */
  public void setFileName(String fileName)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setFileName(" + fileName + ")>  Eintritt.");
    }

    if (fileName == null)
    {
      logger.error("Der Dateiname darf nicht NULL sein.");
      throw new IllegalArgumentException("Der Dateiname darf nicht NULL sein.");
    }
    if (fileName.trim().equals(""))
    {
      logger.error("Der Dateiname darf nicht leer sein");
      throw new IllegalArgumentException("Der Dateiname darf nicht leer sein");
    }

    if (this.file != null)
    {
      // nur aendern, wenn es auch anders wird
      if (!this.file.getName().equals(fileName))
      {
        this.filename = fileName;
        this.pathname = null;
        this.file = null;
      }
    }
    else
    {
      this.filename = fileName;
      this.pathname = null;
      this.file = null;
    }        

    if (logger.isDebugEnabled())
    {
      logger.debug("<setFileName(" + fileName + ")>  Verlassen.");
    }
  }

  /**
   * Setzt den Pfad
   * @param pathname String
   */
  public void setPathName(String pathname)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setPathName(" + pathname + ")>  Eintritt.");
    }

    if (this.file != null)
    {
      if (!this.file.getPath().equals(pathname + this.filename))
      {
        this.pathname = pathname;
        this.file = null;
      }
    }
    else
    {
        this.pathname = pathname;
        this.file = null;        
    }

    if (logger.isDebugEnabled())
    {
      logger.debug("<setPathName(" + pathname + ")>  Verlassen.");
    }
  }

  /**
   * Setzt das Model, aus dem die Dateien gelesen
   * bzw. in das sie geschrieben werden...
   * @param model IBusinessModelSave
   */
  public void setModel(IBusinessModelSave model)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setModel(" + model + ")>  Eintritt.");
    }

    this.model = model;

    if (logger.isDebugEnabled())
    {
      logger.debug("<setModel(" + model + ")>  Verlassen.");
    }
  }
}
