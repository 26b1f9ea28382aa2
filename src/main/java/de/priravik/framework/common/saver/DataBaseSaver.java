package de.priravik.framework.common.saver;

import de.priravik.framework.common.IBusinessModelSave;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DataBaseSaver implements Saver
{

  private Logger logger = null;

  protected File file;
  protected String filename;
  protected String pathname;
  protected IBusinessModelSave model;
  protected Connection connection;
  protected String tableName;
  protected String selectStatement;
  protected String insertStatement;
  protected String deleteStatement;

  public DataBaseSaver(String tableName,
                       Connection connection)
  {
    super();
    logger = Logger.getLogger(DataBaseSaver.class);
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<Konstruktor(").append(tableName).append(", ").append(connection).append(")>  Eintritt.").toString());
    }

    if (connection == null)
    {
      // die Connection darf nicht Null sein
      logger.error("Die Connection darf nicht NULL sein.");
      throw new IllegalArgumentException("Die Connection darf nicht NULL sein.");
    }
    this.connection = connection;
    this.setTableName(tableName);

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<Konstruktor(").append(tableName).append(", ").append(connection).append(")>  Verlassen.").toString());
    }
  }

  public DataBaseSaver(String tableName,
                       Connection connection,
                       String selectStatement,
                       String insertStatement,
                       String deleteStatement)
  {
    this(tableName, connection);
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<Konstruktor(").append(tableName).append(", ").append(connection).append(", ").append(selectStatement).append(", ").append(insertStatement).append(", ").append(deleteStatement).append(")>  Eintritt.").toString());
    }

    this.selectStatement = selectStatement;
    this.insertStatement = insertStatement;
    this.deleteStatement = deleteStatement;

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<Konstruktor(").append(tableName).append(", ").append(connection).append(", ").append(selectStatement).append(", ").append(insertStatement).append(", ").append(deleteStatement).append(")>  Verlassen.").toString());
    }
  }

  public void setTableName(String tableName)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setTableName(").append(tableName).append(")>  Eintritt.").toString());
    }

    if (tableName == null)
    {
      // Der Tabellenname darf nicht NULL sein
      logger.error("Der Tabellenname darf nicht NULL sein.");
      throw new IllegalArgumentException("Der Tabellenname darf nicht NULL sein.");
    }
    if (tableName.trim().equals(""))
    {
      // Der Tabellenname darf nicht leer sein
      logger.error("Der Tabellenname darf nicht leer sein.");
      throw new IllegalArgumentException("Der Tabellenname darf nicht leer sein.");
    }
    this.tableName = tableName;
    this.selectStatement = null;
    this.insertStatement = null;
    this.deleteStatement = null;

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setTableName(").append(tableName).append(")>  Verlassen.").toString());
    }
  }

  public void setSelectStatement(String selectStatement)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setSelectStatement(").append(selectStatement).append(")>  Eintritt.").toString());
    }

    if (selectStatement == null)
    {
      // Das SELECT-Statement darf nicht NULL sein
      logger.error("Das SELECT-Statement darf nicht NULL sein.");
      throw new IllegalArgumentException("Das SELECT-Statement darf nicht NULL sein.");
    }
    if (selectStatement.trim().equals(""))
    {
      // Das SELECT-Statement darf nicht leer sein
      logger.error("Das SELECT-Statement darf nicht leer sein.");
      throw new IllegalArgumentException("Das SELECT-Statement darf nicht leer sein.");
    }
    this.selectStatement = selectStatement;

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setSelectStatement(").append(selectStatement).append(")>  Verlassen.").toString());
    }
  }

  public void setInsertStatement(String insertStatement)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setInsertStatement(").append(insertStatement).append(")>  Eintritt.").toString());
    }

    if (insertStatement == null)
    {
      // Das INSERT-Statement darf nicht NULL sein
      logger.error("Das INSERT-Statement darf nicht NULL sein.");
      throw new IllegalArgumentException("Das INSERT-Statement darf nicht NULL sein.");
    }
    if (insertStatement.trim().equals(""))
    {
      // Das INSERT-Statement darf nicht leer sein
      logger.error("Das INSERT-Statement darf nicht leer sein.");
      throw new IllegalArgumentException("Das INSERT-Statement darf nicht leer sein.");
    }
    this.insertStatement = insertStatement;

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setInsertStatement(").append(insertStatement).append(")>  Verlassen.").toString());
    }
  }

  public void setDeleteStatement(String deleteStatement)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setDeleteStatement(").append(deleteStatement).append(")>  Eintritt.").toString());
    }

    if (deleteStatement == null)
    {
      // Das DELETE-Statement darf nicht NULL sein
      logger.error("Das DELETE-Statement darf nicht NULL sein.");
      throw new IllegalArgumentException("Das DELETE-Statement darf nicht NULL sein.");
    }
    if (deleteStatement.trim().equals(""))
    {
      // Das DELETE-Statement darf nicht leer sein
      logger.error("Das DELETE-Statement darf nicht leer sein.");
      throw new IllegalArgumentException("Das DELETE-Statement darf nicht leer sein.");
    }
    this.deleteStatement = deleteStatement;

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setDeleteStatement(").append(deleteStatement).append(")>  Verlassen.").toString());
    }
  }

  public void save() throws SQLException
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<save()>  Eintritt.");
    }

    if (logger.isDebugEnabled())
    {
      logger.debug("<save()>  Verlassen.");
    }
  }

  public void load() throws SQLException
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<load()>  Eintritt.");
    }

    if (logger.isDebugEnabled())
    {
      logger.debug("<load()>  Verlassen.");
    }
  }

  public void setFile(File file)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setFile(").append(file).append(")>  Eintritt.").toString());
    }

    this.file = file;

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setFile(").append(file).append(")>  Verlassen.").toString());
    }
  }

  public void setFileName(String fileName)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setFileName(").append(fileName).append(")>  Eintritt.").toString());
    }

    this.filename = fileName;

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setFileName(").append(fileName).append(")>  Verlassen.").toString());
    }
  }

  public void setPathName(String pathname)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setPathName(").append(pathname).append(")>  Eintritt.").toString());
    }

    this.pathname = pathname;

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setPathName(").append(pathname).append(")>  Verlassen.").toString());
    }
  }

  public void setModel(IBusinessModelSave model)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setModel(").append(model).append(")>  Eintritt.").toString());
    }

    this.model = model;

    if (logger.isDebugEnabled())
    {
      logger.debug(new StringBuffer().append("<setModel(").append(model).append(")>  Verlassen.").toString());
    }
  }
}
