package de.priravik.framework.common.saver;

import de.priravik.framework.common.IBusinessModelSave;

import java.io.File;

/**
 * Diese Schnittstelle dient zum Laden bzw. Speichern
 * eines BusinessModels.
 * Von dieser Schnittstelle muss jeder Saver abgeleitet
 * werden. Entweder direkt oder indirekt (ueber seinen Super...).
 */
public interface Saver
{

  /**
   * Methode zum Speichern.
   * @throws Exception
   */
  public void save() throws Exception;

  /**
   * Methode zum Laden.
   * @throws Exception
   */
  public void load() throws Exception;

  /**
   * Setzt das File
   * @param _file File
   */
  public void setFile(File _file);

  /**
   * Setzt den Dateinamen
   * @param _fileName String
   */
  public void setFileName(String _fileName);

  /**
   * Setzt den Pfad
   * @param _pathName String
   */
  public void setPathName(String _pathName);

  /**
   * Setzt das Model, aus dem die Dateien gelesen
   * bzw. in das sie geschrieben werden...
   * @param model IBusinessModelSave
   */
  public void setModel(IBusinessModelSave model);

}
