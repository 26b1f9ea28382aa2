package de.priravik.framework.tree;

import de.priravik.framework.common.Controller;

import java.io.File;

/**
 * DirektoryTree erstellt anhand einer File einen Baum
 */

public class DirectoryTree extends BusinessTree {

    public DirectoryTree(IBusinessTreeModel businessTreeModel, Controller controller) {
        super(businessTreeModel, controller);
    }

    public DirectoryTree(File file) {
        this(file, null);
    }

    public DirectoryTree(File file, Controller controller) {
        setController(controller);
        // The model must be a BusinessTreeModel; any other type makes this cast throw
        // ClassCastException.
        BusinessTreeModel model = (BusinessTreeModel) getBusinessTreeModel();
        fillModelWithDir(model, file);
    }

    /**
     * Called from the constructor, so an override runs before subclass fields are initialized.
     */
    protected void fillModelWithDir(BusinessTreeModel model, File file) {
        // to implement
    }

}
