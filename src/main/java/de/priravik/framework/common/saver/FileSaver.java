package de.priravik.framework.common.saver;

import de.priravik.framework.common.IBusinessModelSave;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Saver auf Dateibasis. Erzeugt bei Bedarf das File,
 * schreibt bzw. liest selbst aber keine Daten.
 */
public class FileSaver implements Saver
{

  private Logger logger = null;

  protected File file;
  protected String filename;
  protected String pathname;
  protected IBusinessModelSave model;

  /**
   * Konstruktor, der ein File verlangt
   * @param file File
   */
  public FileSaver(File file)
  {
    super();
    logger = Logger.getLogger(FileSaver.class);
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
  public FileSaver(String filename, String pathname)
  {
    super();
    logger = Logger.getLogger(FileSaver.class);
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
   * Erzeugt bei Bedarf das File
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
    }

    if (logger.isDebugEnabled())
    {
      logger.debug("<save()>  Verlassen.");
    }
  }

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

    this.filename = fileName;
    this.pathname = null;
    this.file = null;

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

    this.pathname = pathname;
    this.file = null;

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
