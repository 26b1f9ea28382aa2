/*
 * Saves an IBusinessModelSave model into a JDBC table and loads it back, matching each column to
 * an Item accessor by name. The constructors and setTableName fix the table and reset any custom
 * SQL, and the three statement setters can then replace the generated SELECT, INSERT or DELETE.
 * save empties the table and inserts one row per item, reading values through reflective getters.
 * load runs the query, calls preLoad on the model, creates one item per row from ITEMID and fills
 * the other columns through setters. Without setModel both save and load do nothing.
 */
package de.priravik.framework.common.saver;

import de.priravik.framework.common.IBusinessModelSave;
import de.priravik.framework.common.Item;
import de.priravik.framework.common.exception.ItemInstantiateException;

import java.io.File;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class DataBaseSaver implements Saver
{

  /** Name der Spalte mit der ID des Items */
  private static final String ITEMID = "ITEMID";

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

  /**
   * The connection is checked before setTableName runs, so a null connection is reported even when
   * the table name is also invalid.
   */
  public DataBaseSaver(String tableName,
                       Connection connection)
  {
    super();
    logger = Logger.getLogger(DataBaseSaver.class);
    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor(" + tableName + ", " + connection + ")>  Eintritt.");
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
      logger.debug("<Konstruktor(" + tableName + ", " + connection + ")>  Verlassen.");
    }
  }

  /**
   * The statements are assigned directly and not through their setters, so null or blank values
   * are accepted here; a null one makes save or load fall back to the SQL generated from
   * tableName.
   */
  public DataBaseSaver(String tableName,
                       Connection connection,
                       String selectStatement,
                       String insertStatement,
                       String deleteStatement)
  {
    // This must come first because setTableName, called inside it, sets all three statements to
    // null and would otherwise wipe the values assigned below.
    this(tableName, connection);
    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor(" + tableName + ", " + connection + ", " + selectStatement + ", " + insertStatement + ", " + deleteStatement + ")>  Eintritt.");
    }

    this.selectStatement = selectStatement;
    this.insertStatement = insertStatement;
    this.deleteStatement = deleteStatement;

    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor(" + tableName + ", " + connection + ", " + selectStatement + ", " + insertStatement + ", " + deleteStatement + ")>  Verlassen.");
    }
  }

  public void setTableName(String tableName)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setTableName(" + tableName + ")>  Eintritt.");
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
    // Changing the table discards earlier custom statements, so setSelectStatement and the other
    // statement setters must be called after setTableName.
    this.selectStatement = null;
    this.insertStatement = null;
    this.deleteStatement = null;

    if (logger.isDebugEnabled())
    {
      logger.debug("<setTableName(" + tableName + ")>  Verlassen.");
    }
  }

  public void setSelectStatement(String selectStatement)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setSelectStatement(" + selectStatement + ")>  Eintritt.");
    }

    // Unlike the five-argument constructor, the setter rejects null, so once set, a custom
    // statement can only be cleared again by setTableName.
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
      logger.debug("<setSelectStatement(" + selectStatement + ")>  Verlassen.");
    }
  }

  public void setInsertStatement(String insertStatement)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setInsertStatement(" + insertStatement + ")>  Eintritt.");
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
      logger.debug("<setInsertStatement(" + insertStatement + ")>  Verlassen.");
    }
  }

  public void setDeleteStatement(String deleteStatement)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setDeleteStatement(" + deleteStatement + ")>  Eintritt.");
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
      logger.debug("<setDeleteStatement(" + deleteStatement + ")>  Verlassen.");
    }
  }

  /**
   * Loescht den Inhalt der Tabelle und schreibt alle Items des Models neu.
   * Die Werte werden in der Spaltenfolge der Tabelle als Parameter gebunden:
   * ITEMID aus getItemID(), jede andere Spalte aus dem gleichnamigen Getter.
   * @throws SQLException Fehler der Datenbank oder beim Lesen der Items
   */
  public void save() throws SQLException
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<save()>  Eintritt.");
    }

    // With no model set, the table is left untouched.
    if (this.model != null)
    {
      Statement statement = connection.createStatement();
      try
      {
        // The delete runs before anything is inserted, and no transaction is handled here; if an
        // insert fails later, the table keeps only the rows written so far unless the caller
        // controls commit on the connection.
        statement.executeUpdate(deleteStatement != null ? deleteStatement : "DELETE FROM " + tableName);
        // Die Spalten der Tabelle in ihrer Reihenfolge ermitteln
        ResultSetMetaData spalten = statement.executeQuery("SELECT * FROM " + tableName + " WHERE 1 = 0").getMetaData();
        StringBuffer namen = new StringBuffer();
        StringBuffer werte = new StringBuffer();
        // Example: for the columns ITEMID and NAME the loop builds "ITEMID, NAME" and "?, ?".
        for (int i = 1; i <= spalten.getColumnCount(); i++)
        {
          namen.append(i > 1 ? ", " : "").append(spalten.getColumnName(i));
          werte.append(i > 1 ? ", ?" : "?");
        }
        // A custom insertStatement still gets its parameters bound by table column position, so
        // its placeholders must follow the table's column order and count.
        PreparedStatement insert = connection.prepareStatement(insertStatement != null ? insertStatement
            : "INSERT INTO " + tableName + " (" + namen + ") VALUES (" + werte + ")");
        try
        {
          for (int i = 0; i < model.getSaveItemCount(); i++)
          {
            Item item = model.getSaveItem(i);
            for (int j = 1; j <= spalten.getColumnCount(); j++)
            {
              String spalte = spalten.getColumnName(j);
              // For a column NAME this calls invoke with "getNAME", which matches a public getName
              // because the name comparison ignores case.
              insert.setObject(j, spalte.equalsIgnoreCase(ITEMID) ? item.getItemID()
                  : invoke(item, "get" + spalte, new Object[0]));
            }
            insert.executeUpdate();
          }
        }
        finally
        {
          // Closing the prepared statement in finally frees it even when an item getter or an
          // insert throws.
          insert.close();
        }
      }
      finally
      {
        // Closing the statement also closes the result sets it produced, including the one used
        // only for its metadata.
        statement.close();
      }
    }

    if (logger.isDebugEnabled())
    {
      logger.debug("<save()>  Verlassen.");
    }
  }

  /**
   * Liest alle Zeilen des SELECT-Statements als Items in das Model. Das Item
   * wird mit dem Wert der Spalte ITEMID erzeugt, jede andere Spalte wird ueber
   * den gleichnamigen Setter gesetzt.
   * @throws SQLException Fehler der Datenbank oder beim Erzeugen der Items
   */
  public void load() throws SQLException
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<load()>  Eintritt.");
    }

    if (this.model != null)
    {
      Statement statement = connection.createStatement();
      try
      {
        // A custom selectStatement must return the ITEMID column, and each of its other columns
        // needs a one-argument setter on the item.
        ResultSet rs = statement.executeQuery(selectStatement != null ? selectStatement : "SELECT * FROM " + tableName);
        // Erst nach gelungener Abfrage wird das Model geleert; ein Fehler laesst es wie es war
        this.model.preLoad();
        ResultSetMetaData spalten = rs.getMetaData();
        while (rs.next())
        {
          Item item;
          try
          {
            // Creation failures are rethrown as SQLException so callers handle one exception type;
            // items already handed to the model before the failure stay loaded.
            item = model.createNewItem(rs.getString(ITEMID));
          }
          catch (ItemInstantiateException iie)
          {
            logger.error("Das Item konnte nicht erzeugt werden.", iie);
            throw new SQLException("Das Item konnte nicht erzeugt werden: " + iie.getMessage(), iie);
          }
          for (int i = 1; i <= spalten.getColumnCount(); i++)
          {
            // The value comes from rs.getObject, so the setter's parameter type must accept the
            // JDBC type the driver returns; otherwise invoke throws an SQLException wrapping the
            // reflection error.
            if (!spalten.getColumnName(i).equalsIgnoreCase(ITEMID))
              invoke(item, "set" + spalten.getColumnName(i), new Object[] {rs.getObject(i)});
          }
          // The item is passed to the model only after all of its setters have succeeded.
          model.loadItem(item);
        }
      }
      finally
      {
        statement.close();
      }
    }

    if (logger.isDebugEnabled())
    {
      logger.debug("<load()>  Verlassen.");
    }
  }

  /**
   * Ruft die oeffentliche Methode des Items auf, deren Name ohne Beachtung der
   * Gross-/Kleinschreibung passt und die so viele Parameter hat wie uebergeben.
   * @throws SQLException wenn es keine solche Methode gibt oder der Aufruf scheitert
   */
  private Object invoke(Item item, String name, Object[] parameter) throws SQLException
  {
    // getMethods covers public methods, including inherited ones. The first method matching name
    // and parameter count wins, so with overloaded one-parameter setters the choice depends on the
    // array order, which Java does not specify.
    Method[] methoden = item.getClass().getMethods();
    for (int i = 0; i < methoden.length; i++)
    {
      if (methoden[i].getName().equalsIgnoreCase(name) && methoden[i].getParameterTypes().length == parameter.length)
      {
        try
        {
          // For getters the parameter array is empty; the result is returned as is, so a getter
          // returning null binds SQL NULL in save.
          return methoden[i].invoke(item, parameter);
        }
        catch (Exception e)
        {
          logger.error("Fehler beim Aufruf von " + name, e);
          // Access, argument and invocation-target exceptions are all wrapped here, with the cause
          // kept for the log.
          throw new SQLException("Fehler beim Aufruf von " + name + ": " + e, e);
        }
      }
    }
    logger.error("Das Item hat keine Methode " + name);
    // Reached when no public method matches name and parameter count, for example a table column
    // with no matching getter.
    throw new SQLException("Das Item " + item.getClass().getName() + " hat keine Methode " + name);
  }

  public void setFile(File file)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setFile(" + file + ")>  Eintritt.");
    }

    this.file = file;

    if (logger.isDebugEnabled())
    {
      logger.debug("<setFile(" + file + ")>  Verlassen.");
    }
  }

  public void setFileName(String fileName)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setFileName(" + fileName + ")>  Eintritt.");
    }

    this.filename = fileName;

    if (logger.isDebugEnabled())
    {
      logger.debug("<setFileName(" + fileName + ")>  Verlassen.");
    }
  }

  public void setPathName(String pathname)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("<setPathName(" + pathname + ")>  Eintritt.");
    }

    this.pathname = pathname;

    if (logger.isDebugEnabled())
    {
      logger.debug("<setPathName(" + pathname + ")>  Verlassen.");
    }
  }

  /**
   * The model may be null; save and load then skip all database access.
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
