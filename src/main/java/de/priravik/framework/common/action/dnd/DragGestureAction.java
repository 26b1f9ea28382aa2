/*
 * Adapts DragGestureListener to the action base: while enabled, a recognized gesture goes to an
 * overridable hook whose Exceptions are stored and reported instead of propagating.
 */
package de.priravik.framework.common.action.dnd;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;

public class DragGestureAction extends AbstractAction implements DragGestureListener {

	public void dragGestureRecognized(DragGestureEvent dge) {
		if (isEnabled()) {
			try {
				doDragGestureRecognized(dge);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doDragGestureRecognized(DragGestureEvent dge) throws Exception {
	}
}
