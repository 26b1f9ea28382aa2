/*
 * Checks that the mandatory fields of a business view's item are filled, then hands over to the
 * subclass's own rules in validate. setItem must be called first so that tempItem holds the deep
 * copy. validateLogical then stores the view, and the view writes its data into that copy. Each
 * mandatory attribute that is null or blank adds a message to the list. A DynamicItem is checked
 * through its attribute names; any other Item is checked through its public getters, found by
 * reflection.
 */
package de.priravik.framework.common;

import de.priravik.framework.common.exception.DeepCopyException;
import de.priravik.framework.common.exception.GetItemMethodNotAllowedException;
import de.priravik.framework.common.exception.ItemInvokeException;
import de.priravik.framework.common.exception.ValidateException;
import de.priravik.framework.common.exception.WrongValueTypeException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class ViewItemValidator {
  //-----------------------------------------------------------------------------------
  private Logger logger = Logger.getLogger(ViewItemValidator.class);
  /**
   * Set on each validateLogical call; checkItemEntrys reads it, so it must be assigned before that
   * call.
   */
  private BusinessView view;
  /**
   * Holds what deepCopy returned in setItem; the view's data is written into this object, not into
   * the item the caller passed.
   */
  private Item tempItem;
  //-----------------------------------------------------------------------------------
  public ViewItemValidator(){
    if (logger.isDebugEnabled()) logger.debug("<Konstruktor()> "+" Eintritt."); 
    if (logger.isDebugEnabled()) logger.debug("<Konstruktor()> "+" Verlassen."); 
  }
	//-----------------------------------------------------------------------------------
  public void validateLogical( BusinessView view,MessageList ml )
    throws GetItemMethodNotAllowedException, ItemInvokeException,
           WrongValueTypeException, ValidateException {
    //------------------------------------------------------------------------
    if (logger.isDebugEnabled()) logger.debug("<validateLogical(" +view+ ", " +ml+ ")> "+" Eintritt."); 
    // Must be stored before checkItemEntrys, which reads the view field instead of taking it as a
    // parameter.
    this.view = view;
    //------------------------------------------------------------------------
    checkItemEntrys( ml );
    //------------------------------------------------------------------------
    validate( view,ml );
    //------------------------------------------------------------------------
    if (logger.isDebugEnabled()) logger.debug("<validateLogical(" +view+ ", " +ml+ ")> "+" Verlassen."); 
  }//validateLogical()
	//-----------------------------------------------------------------------------------
  abstract public void validate( BusinessView view,MessageList ml )
    throws ValidateException;
	//-----------------------------------------------------------------------------------
  /**
   * Dieses Item sollte das gleiche wie das , das in <code>processData(...)</code>
   * empfangen wird sein nur das das Item dann schon um <b>Items, Listen</b> und
   * anderen Attributen gef&uuml;llt sein kann, da dies in <code>checkItemEntrys()</code>
   * in der View selbst oder in einer <code>AbstractAction</code> geschieht.
   */
  public void setItem( Item item )throws DeepCopyException {
    if (logger.isDebugEnabled()) logger.debug("<setItem(" +item+ ")> "+" Eintritt."); 
    // Rejecting null here means tempItem is never set from a null argument.
    if ( item == null ) {
      logger.error("Das Item darf nicht NULL sein.");
      throw new IllegalArgumentException("Das Item darf nicht NULL sein.");
    }
    tempItem = item.deepCopy();
    if (logger.isDebugEnabled()) logger.debug("<setItem(" +item+ ")> "+" Verlassen."); 
  }//setItem()
	//-----------------------------------------------------------------------------------
	protected void checkItemEntrys( MessageList ml )
    throws GetItemMethodNotAllowedException, ItemInvokeException, WrongValueTypeException {
    if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(" +ml+ ")> "+" Eintritt."); 
    //------------------------------------------------------------------------
    view.getMessageList().clearMessages();
    // Overloads are chosen at compile time, so the cast is what sends a DynamicItem to the
    // attribute-name check; without it, the reflection check would run.
    if ( tempItem instanceof DynamicItem ) {
      DynamicItem temp = (DynamicItem)tempItem;
      view.getData( temp );
      // um String als Parameter im Fehlerfall zu vermeiden (siehe HTML-Page)
      // wird nur dann das MessageListObjekt uebernommen wenn es wirklich
      // eine Nachricht enthaelt
      if ((ml != view.getMessageList()) && view.getMessageList().containsMessage()) {
        // The view's messages are added to ml only if ml is a different list and the view's list
        // really holds a message; the identity check keeps a list from being added to itself.
        ml.addMessage( view.getMessageList() );
      }
      checkItemEntrys( temp,ml );
    }
    else {
      view.getData( tempItem );
      if ((ml != view.getMessageList()) && view.getMessageList().containsMessage()) {
        ml.addMessage( view.getMessageList() );
      }
      // tempItem's static type is Item, so this call goes to the reflection-based overload.
      checkItemEntrys( tempItem,ml );
    }
    if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(" +ml+ ")> "+" Verlassen."); 
  }
	//-----------------------------------------------------------------------------------
  private void checkItemEntrys(Item item,MessageList ml)
    throws GetItemMethodNotAllowedException,ItemInvokeException{
    if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(" +item+ ", " +ml+ ")> "+" Eintritt."); 
    //alle Methoden des Items holen 
    Map methoden = new HashMap();
    Method[] m = null;
    Method method = null;
   //Methoden holen, die mit get anfangen
    //und diese in einer Map ablegen.
    try{
      // getMethods returns all public methods, inherited ones included, so getClass from Object is
      // also listed and its attribute name "Class" is checked too. Getters with the same name
      // share one map key, and the last one stored wins.
      m = item.getClass().getMethods();
	  for (int i=0; i < m.length; i++) {
        if (m[i].getName().startsWith("get"))
          methoden.put(m[i].getName(),m[i]);
	  }//for
    }
    catch(java.lang.SecurityException se){
      logger.error("Fehler beim holen der Methoden.", se);
      throw new GetItemMethodNotAllowedException(se, "Fehler beim holen der Methoden.");
    }

    try{
      //alle Attributmethoden durchgehen und deren Attributwerte pruefen
      Iterator iter = methoden.keySet().iterator();
      // HashMap iteration order is unspecified, so the order of the added messages can differ
      // between runs.
      while ( iter.hasNext() ) {
        String attribName = (String)iter.next();
        if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(Item, MessageList)> "+" Name der Attributzugriffsmethode im Item: " +attribName); 
        //der Name des Attributs im Item
        String attrib = attribName.substring( 3 );
        if ( item.isAttributeMussfeld( attrib ) ) {
          if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(Item, MessageList)> "+" Attribut ist Mussfeld."); 
          method = (Method)methoden.get( attribName );
          // Only getters of mandatory attributes are called, and always with no arguments; a
          // getter that needs parameters fails here and ends up as an ItemInvokeException.
          Object value = method.invoke(item );
          
          if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(Item, MessageList)> "+" Wert von Attribut " +attribName+ ": " +value); 
          // A null value always gives a message. Non-String values such as 0 or false pass,
          // because only Strings are checked for emptiness.
          if ( value == null ) {
              ml.addMessage("Das Feld " +attrib + " darf nicht NULL sein!" );
          }
          else if ( value instanceof String ) {
            String v = (String)value;
            // Whitespace-only input counts as empty, e.g. "   " trims to length 0 and gives the
            // "leer" message, while " a " passes.
            if ( v.trim().length() == 0 ) {
              ml.addMessage( "Das Feld " +attrib + " darf nicht leer sein!" );
            }//if
          }//else if
        }//Mussfeld
      }//forEach
    }
    catch(IllegalAccessException iae){
      // method is assigned just before each invoke, so the logged name is that of the getter being
      // called when the failure occurred.
      logger.error("Fehler beim Aufruf der Methode " +method.getName(), iae);
      throw new ItemInvokeException(iae, "Fehler beim Aufruf der Methode " +method.getName());
    }
    catch(IllegalArgumentException iae){
      logger.error("Fehler beim Aufruf der Methode " +method.getName(), iae);
      throw new ItemInvokeException(iae, "Fehler beim Aufruf der Methode " +method.getName());
    }
    catch(InvocationTargetException ite){
      logger.error("Fehler beim Aufruf der Methode " +method.getName(), ite);
      throw new ItemInvokeException(ite, "Fehler beim Aufruf der Methode " +method.getName());
    }
    if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(" +item+ ", " +ml+ ")> "+" Verlassen."); 
  }//checkItemEntrys()
	//-----------------------------------------------------------------------------------
  private void checkItemEntrys( DynamicItem item,MessageList ml) {
    if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(" +item+ ", " +ml+ ")> "+" Eintritt."); 
    //------------------------------------------------------------------------    
    Iterator iter = item.getAttributeNames();
    while ( iter.hasNext() ) {
      String attribName = (String)iter.next();
      if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(DynamicItem, MessageList)> "+" Name des Attributs im DynamicItem: " +attribName); 
      // The same mandatory-field rule as the reflection path applies: null always fails, and blank
      // Strings fail after trim.
      if ( item.isAttributeMussfeld( attribName ) ) {
        if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(DynamicItem, MessageList)> "+" Attribut ist Mussfeld."); 
        Object value = item.getValue( attribName );
        if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(DynamicItem, MessageList)> "+" Wert von Attribut " +attribName+ ": " +value); 

        if ( value == null ) {
          ml.addMessage("Das Feld " +attribName + " darf nicht NULL sein" );
        }
        else if ( value instanceof String ) {
          String v = (String)value;
          if ( v.trim().length() == 0 ) {
            ml.addMessage("Das Feld " +attribName + " darf nicht leer sein." );
          }//if
        }//else if
      }//Mussfeld
    }//forEach
    if (logger.isDebugEnabled()) logger.debug("<checkItemEntrys(" +item+ ", " +ml+ ")> "+" Verlassen."); 
 }//checkItemEntrys()
	//-----------------------------------------------------------------------------------

}//ViewItemValidator
