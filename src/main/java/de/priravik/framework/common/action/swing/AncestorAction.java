/*
 * Each of the three AncestorListener callbacks (added, removed, moved) forwards its event to a
 * matching do-hook, but only while the action is enabled. The hooks are empty by default. An
 * Exception they throw is stored with setException and reported through exceptionInAction, so it
 * does not propagate to the caller that fired the event.
 */
package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class AncestorAction extends AbstractAction implements AncestorListener {

	public void ancestorAdded(AncestorEvent event) {
		if (isEnabled()) {
			try {
				doAncestorAdded(event);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doAncestorAdded(AncestorEvent event) throws Exception {
	}

	public void ancestorRemoved(AncestorEvent event) {
		if (isEnabled()) {
			try {
				doAncestorRemoved(event);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doAncestorRemoved(AncestorEvent ae) throws Exception {
	}

	public void ancestorMoved(AncestorEvent event) {
		if (isEnabled()) {
			try {
				doAncestorMoved(event);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doAncestorMoved(AncestorEvent event) throws Exception {
	}
}
