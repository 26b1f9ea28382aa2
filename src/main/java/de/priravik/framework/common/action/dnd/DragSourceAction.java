/*
 * Adapts all five DragSourceListener callbacks to the action base. Each callback checks isEnabled
 * on every call, so disabling the action mid-drag skips the callbacks that follow, and otherwise
 * forwards the event to a matching do-hook. An Exception from a hook is passed to setException and
 * then, with this action, to exceptionInAction, and the callback returns normally. Errors are not
 * caught and still propagate.
 */
package de.priravik.framework.common.action.dnd;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

public class DragSourceAction extends AbstractAction implements DragSourceListener {

	public void dragEnter(DragSourceDragEvent dsde) {
		if (isEnabled()) {
			try {
				doDragEnter(dsde);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	/**
	 * Empty by default: a subclass overrides only the hooks it needs, and callbacks it leaves
	 * alone do nothing.
	 */
	public void doDragEnter(DragSourceDragEvent dsde) throws Exception {
	}

	public void dragOver(DragSourceDragEvent dsde) {
		if (isEnabled()) {
			try {
				doDragOver(dsde);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDragOver(DragSourceDragEvent dsde) throws Exception {
	}

	public void dropActionChanged(DragSourceDragEvent dsde) {
		if (isEnabled()) {
			try {
				doDropActionChanged(dsde);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDropActionChanged(DragSourceDragEvent dsde) throws Exception {
	}

	public void dragExit(DragSourceEvent dse) {
		if (isEnabled()) {
			try {
				doDragExit(dse);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDragExit(DragSourceEvent dse) throws Exception {
	}

	public void dragDropEnd(DragSourceDropEvent dsde) {
		if (isEnabled()) {
			try {
				doDragDropEnd(dsde);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDragDropEnd(DragSourceDropEvent dsde) throws Exception {
	}
}
