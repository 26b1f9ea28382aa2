package de.priravik.framework.desktop;

import de.priravik.framework.common.Controller;

/**
 * @description Controller-Klasse fuer ein BusinessInternalFrame, d.h. diese Klasse
 * verwaltet direkt das BusinessInternalFrame, ueber das er Controller inne hat.
 */

public class BusinessInternalFrameController extends Controller
{
  /**
   * @description Referenz auf das BusinessInternalFrame, das verwaltet wird.
   */
  protected BusinessInternalFrame internalFrame;

  /**
   * @description Standard-Konstruktor, der den Controller mit der
   * Auspraegung 100 anlegt.
   */
  public BusinessInternalFrameController()
  {
    // A controller created without arguments always gets the Auspraegung 100.
    this(DEFAULT);
  }

  /**
   * @description Konstruktor, der den Controller mit der
   * uebergebenen Auspraegung initialisiert.
   * @param int die Auspraegung des Controllers
   */
  public BusinessInternalFrameController(int auspraegung)
  {
    // The Auspraegung is handed to Controller unchanged; init runs only after that.
    super(auspraegung);
    init();
  }

  /**
   * @description Zusaetzliche Initialisierung, derzeit ohne Inhalt.
   */
  private void init()
  {
  	
  }
}
