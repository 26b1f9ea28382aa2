/*
 * Adapts all five DropTargetListener callbacks to the action base. Every callback checks isEnabled
 * on each call and, if it is true, hands the event to a matching do-hook that is empty by default.
 * An Exception thrown by a hook is recorded with setException and reported through
 * exceptionInAction, so the callback returns normally. Errors are not caught.
 */
package de.priravik.framework.common.action.dnd;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

public class DropTargetAction extends AbstractAction implements DropTargetListener {

	public void dragEnter(DropTargetDragEvent dtde) {
		if (isEnabled()) {
			try {
				doDragEnter(dtde);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDragEnter(DropTargetDragEvent dtde) throws Exception {
	}

	public void dragOver(DropTargetDragEvent dtde) {
		if (isEnabled()) {
			try {
				doDragOver(dtde);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDragOver(DropTargetDragEvent dtde) throws Exception {
	}

	public void dropActionChanged(DropTargetDragEvent dtde) {
		if (isEnabled()) {
			try {
				doDropActionChanged(dtde);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDropActionChanged(DropTargetDragEvent dtde) throws Exception {
	}

	public void dragExit(DropTargetEvent dte) {
		if (isEnabled()) {
			try {
				doDragExit(dte);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDragExit(DropTargetEvent dte) throws Exception {
	}

	/**
	 * A drop reaches doDrop only while the action is enabled; with the action disabled, nothing
	 * here touches the event.
	 */
	public void drop(DropTargetDropEvent dtde) {
		if (isEnabled()) {
			try {
				doDrop(dtde);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDrop(DropTargetDropEvent dtde) throws Exception {
	}
}
