package de.priravik.framework.common.action;

/**
 * Dieses Interface muessen alle die Controls implementieren, welche in
 * der AbstractAction gespeichert werden sollen, damit diese benachrichtigt
 * werden, ob sie enabled oder disabled sind.
 */
public interface IActionInterface{
	//-----------------------------------------------------------------------------------
    /**
     * Schaltet das Control, das dieses Interface implementiert, enabled oder disabled.
     * @param enable true, wenn enabled geschaltet werden soll ansonsten false.
     */
    public void setEnabled(boolean enable);
	//-----------------------------------------------------------------------------------
    /**
     * Liefert true, wenn das Control, das dieses Interface
     * implementiert, enabled ist, ansonsten false.
     * @return true, wenn enabled ist ansonsten false.
     */
    public boolean isEnabled();
	//-----------------------------------------------------------------------------------

}//IActionInterface
