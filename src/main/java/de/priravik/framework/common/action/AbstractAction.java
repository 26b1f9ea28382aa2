package de.priravik.framework.common.action;

import de.priravik.framework.common.BusinessView;
import de.priravik.framework.common.Controller;
import de.priravik.framework.common.MessageList;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Jede Action, die in ein Menue oder Button gehaengt werden soll
 * muss diese abstrakte Klasse erweitern.
 */
//-----------------------------------------------------------------------------------
abstract public class AbstractAction {

  private Logger logger = Logger.getLogger( AbstractAction.class );

  private Exception exception;
  private Vector controls;
  /**
   * Standardmaessig ist eine Action enabled.
   */
  private boolean isEnabled;
  private Controller controller;
  private BusinessView view;

//	-----------------------------------------------------------------------------------
    /**
     * Konstruktor der Klasse AbstractAction.
     */
	public AbstractAction(){
    // Initial capacity only; the Vector grows as needed.
    controls  = new Vector(15);
    //-------------------------------------------------------------------------
    isEnabled = true;
		if (logger.isDebugEnabled()) logger.debug("<Konstruktor()> "+" Eintritt."); 
		if (logger.isDebugEnabled()) logger.debug("<Konstruktor()> "+" Verlassen."); 
  }//constructor
	//-----------------------------------------------------------------------------------
  /**
   * Dieser Methode kann ein IActionInterface angehangen werden.
   * Typische Oberflaechenelemente: Button, Checkbox u. etc.
   */
  public  void addControl(IActionInterface actionControl){
		if (logger.isDebugEnabled()) logger.debug("<addControl(" +actionControl+ ")> "+" Eintritt."); 
    // null is ignored. Duplicates are not, and a control added twice is switched twice.
    if ( actionControl != null ) {
      controls.add( actionControl );
      // A new control takes the action's current state at once, so it matches controls added
      // earlier.
      actionControl.setEnabled( this.isEnabled() );
    }
		if (logger.isDebugEnabled()) logger.debug("<addControl(" +actionControl+ ")> "+" Verlassen."); 
  }//addControl()
	//-----------------------------------------------------------------------------------
  /**
   * Diese Methode entfernt das angegebene IActionInterface aus der Liste.
   */
  public void  removeControl(IActionInterface actionControl) {
		if (logger.isDebugEnabled()) logger.debug("<removeControl(" +actionControl+ ")> "+" Eintritt."); 
    if ( actionControl != null ) {
      // Vector.remove drops only the first occurrence. A control added twice stays in the list
      // once.
      controls.remove( actionControl );
    }
		if (logger.isDebugEnabled()) logger.debug("<removeControl(" +actionControl+ ")> "+" Verlassen."); 
  }//removeControl()
	//-----------------------------------------------------------------------------------
  /**
   * Alle IActionInterface's aus der Liste entfernen.
   */
  public void removeAll(){
		if (logger.isDebugEnabled()) logger.debug("<removeAll()> "+" Eintritt."); 
    // The removed controls keep the state they were last given.
    controls.removeAllElements();
		if (logger.isDebugEnabled()) logger.debug("<removeAll()> "+" Verlassen."); 
  }//removeAll()
	//-----------------------------------------------------------------------------------
  /**
   * Liefert die Liste mit den IActionInterface's.
   *
   * @return Liefert eine Collection mit den IActionInterface's oder eine leere, wenn keine vorhanden sind.
   */
  public Collection getControls(){
		if (logger.isDebugEnabled()) logger.debug("<getControls()> "+" Eintritt."); 
    // This is a read-only view, not a copy. It reflects later add and remove calls. Iterating it
    // while controls change can throw ConcurrentModificationException.
    Collection result = Collections.unmodifiableCollection( controls );
		if (logger.isDebugEnabled()) logger.debug("<getControls()> "+" Verlassen mit Ergebnis: " +result); 
    return result;
  }//getControls()
	//-----------------------------------------------------------------------------------
  /**
   * Setzt den Controller und die BusinessView, damit die Action diese kennt.
   */
  public void initialize(Controller controller,
                         BusinessView view){
		if (logger.isDebugEnabled()) logger.debug("<initialize(" +controller+ ", " +view+ ")> "+" Eintritt."); 
    // No null check; null values are stored as given.
    this.controller = controller;
    this.view = view;
		if (logger.isDebugEnabled()) logger.debug("<initialize(" +controller+ ", " +view+ ")> "+" Verlassen."); 
  }//initialize()
	//-----------------------------------------------------------------------------------
  /**
   * Schaltet alle IActionInterface's an.
   */
  public void enable(){
		if (logger.isDebugEnabled()) logger.debug("<enable()> "+" Eintritt."); 
    Iterator iter = controls.iterator();
    IActionInterface iai;
    while( iter.hasNext() ) {
      iai = (IActionInterface)iter.next();
      iai.setEnabled( true );
    }
    // The flag is set after the loop. If a control's setEnabled throws, the earlier controls are
    // already switched and the flag keeps its old value.
    isEnabled = true;
		if (logger.isDebugEnabled()) logger.debug("<enable()> "+" Verlassen."); 
  }//enable()
	//-----------------------------------------------------------------------------------
  /**
   * Schaltet alle IActionInterface's ab.
   */
  public void disable(){
		if (logger.isDebugEnabled()) logger.debug("<disable()> "+" Eintritt."); 
    Iterator iter = controls.iterator();
    IActionInterface iai;
    while( iter.hasNext() ) {
      iai = (IActionInterface)iter.next();
      iai.setEnabled( false );
    }
    isEnabled = false;
		if (logger.isDebugEnabled()) logger.debug("<disable()> "+" Verlassen."); 
  }//disable()
	//-----------------------------------------------------------------------------------
  /**
   * Liefert true, wenn die Action an ist.
   */
  public boolean isEnabled(){
		if (logger.isDebugEnabled()) logger.debug("<isEnabled()> "+" Eintritt."); 
		if (logger.isDebugEnabled()) logger.debug("<isEnabled()> "+" Verlassen mit Ergebnis: " +isEnabled); 
    return isEnabled;
  }//isEnabled()
	//-----------------------------------------------------------------------------------
  /**
   * Liefert true, wenn von der Action zuvor eine Exception aufgetreten ist.
   */
  public boolean hasException(){
		if (logger.isDebugEnabled()) logger.debug("<hasException()> "+" Eintritt."); 
    // Stays true until setException(null) is called. A later successful run does not clear it.
    boolean result = exception != null;
		if (logger.isDebugEnabled()) logger.debug("<hasException()> "+" Verlassen mit Ergebnis: " +result); 
    return result;
  }//hasException()
	//-----------------------------------------------------------------------------------
  /**
   * Zum Setzen der aufgetretenen Exception, z.B. mit
   * <code>catch(Exception e){ setException(e); }</code> in der Action.
   */
  protected void setException( Exception e ){
		if (logger.isDebugEnabled()) logger.debug("<setException(" +e+ ")> "+" Eintritt."); 
    this.exception = e;
		if (logger.isDebugEnabled()) logger.debug("<setException(" +e+ ")> "+" Verlassen."); 
  }//setException()
	//-----------------------------------------------------------------------------------
  /**
   * Liefert die aufgetretene Exception oder null.
   */
  public Exception getException(){
		if (logger.isDebugEnabled()) logger.debug("<getException()> "+" Eintritt."); 
		if (logger.isDebugEnabled()) logger.debug("<getException()> "+" Verlassen mit Ergebnis: " +exception); 
    return exception;
  }//getException()
	//-----------------------------------------------------------------------------------
  /**
   * Liefert den aktuellen Controller.
   */
  public Controller getController(){
		if (logger.isDebugEnabled()) logger.debug("<getController()> "+" Eintritt."); 
		if (logger.isDebugEnabled()) logger.debug("<getController()> "+" Verlassen mit Ergebnis: " +controller); 
    return controller;
  }//getController()
	//-----------------------------------------------------------------------------------
  /**
   * Liefert die View. Ueber die View kann auf Items (Businessobjekte)
   * zugegriffen werden.
   */
  public BusinessView getView(){
		if (logger.isDebugEnabled()) logger.debug("<getView()> "+" Eintritt."); 
		if (logger.isDebugEnabled()) logger.debug("<getView()> "+" Verlassen mit Ergebnis: " +view); 
    return view;
  }//getView()
	//-----------------------------------------------------------------------------------
  /**
   * Behandelt eine in der Action nicht abgefangene Exception.
   * Es werden folgende Schritte durchgefuehrt:
   *   <ul>
   *     <li>In der MessageList des Controllers eine Message hinzufuegen.
   *     <li>Im Controller exceptionInAction() aufrufen.
   *   </ul>
   */
  protected void exceptionInAction( AbstractAction action, Exception e ){
		if (logger.isDebugEnabled()) logger.debug("<exceptionInAction(" +action+ ", " +e+ ")> "+" Eintritt."); 
    // initialize must have been called first, otherwise controller is null and this throws
    // NullPointerException. The message is added before the controller is told, so the controller
    // already sees it.
    MessageList ml = controller.getMessageList();
    // Names this action's class, not the action parameter. A null e.getMessage() is appended as
    // "null".
    ml.addMessage( "Bei Ausfuehrung der Action "
                     + this.getClass().getName()
                     + " ist ein unbehandelter Fehler aufgetreten:\n"
                     + e.getMessage() );
    controller.exceptionInAction( action, e );
		if (logger.isDebugEnabled()) logger.debug("<exceptionInAction(" +action+ ", " +e+ ")> "+" Verlassen."); 
  }//exceptionInAction()
	//-----------------------------------------------------------------------------------

}//AbstractAction
