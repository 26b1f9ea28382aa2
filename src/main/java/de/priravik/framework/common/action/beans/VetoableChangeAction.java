package de.priravik.framework.common.action.beans;

import de.priravik.framework.common.action.AbstractAction;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

/**
 * Sends each vetoable change to doVetoableChange. Subclasses override that hook; by default it
 * does nothing.
 */
public class VetoableChangeAction extends AbstractAction implements VetoableChangeListener {

	public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
		// A disabled action ignores the event. A veto from the hook goes back to the source, any
		// other Exception is stored and reported rather than thrown.
		if (isEnabled()) {
			try {
				doVetoableChange(evt);
			} catch (PropertyVetoException pve) {
				throw pve;
			} catch (Exception ex) {
				setException(ex);
				exceptionInAction(this, ex);
			}
		}
	}

	public void doVetoableChange(PropertyChangeEvent pce) throws Exception {
	}
}
