package de.priravik.framework.tree;

import de.priravik.tools.exception.BaseRuntimeException;

/**
 * Macht klar, dass wir kein TreeModel eingetragen haben, dass BusinessTreeModel ist
 */
public class NoTreeModelSetException extends BaseRuntimeException {

    /**
     * Only a message is taken; it is passed unchanged to the superclass.
     */
    public NoTreeModelSetException(String message) {
        super(message);
    }

}
