/*
 * Routes the three DocumentListener notifications, for inserts, removals and attribute changes, to
 * overridable hooks while the action is enabled. An Exception from any hook is passed to
 * setException and exceptionInAction and does not propagate to the document.
 */
package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DocumentAction extends AbstractAction implements DocumentListener {

	public void insertUpdate(DocumentEvent de) {
		if (isEnabled()) {
			try {
				doInsertUpdate(de);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doInsertUpdate(DocumentEvent de) throws Exception {
	}

	public void removeUpdate(DocumentEvent de) {
		if (isEnabled()) {
			try {
				doRemoveUpdate(de);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doRemoveUpdate(DocumentEvent de) throws Exception {
	}

	public void changedUpdate(DocumentEvent de) {
		if (isEnabled()) {
			try {
				doChangeUpdate(de);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	/**
	 * The hook for changedUpdate is named doChangeUpdate; a subclass must override this exact name
	 * to receive those events.
	 */
	public void doChangeUpdate(DocumentEvent de) throws Exception {
	}
}
