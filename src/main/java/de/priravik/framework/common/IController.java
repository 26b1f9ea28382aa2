/*
 * Contract for controllers: they look up views by name, register models under a name, register
 * views along with their action controls, and report the models currently selected. It also
 * inherits the framework constants, the message texts and the progress-sender type.
 */
package de.priravik.framework.common;

import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.common.exception.ViewAlreadyExistsException;
import de.priravik.framework.common.exception.ViewNotFoundException;

import java.util.List;

/** Schnittstelle für alle Controller.
 */
public interface IController extends FrameworkKonstanten, IMessageTexte, IProgressSender {
    public BusinessView getView(String name) throws ViewNotFoundException;

    public void registerModel(String modelName, BusinessModel model);

    public void registerView(BusinessView view) throws
            ViewAlreadyExistsException, CreateActionException;

    public void registerViewActionControls(BusinessView view) throws
            CreateActionException;

    public List getAusgewaehlteModels();
}
