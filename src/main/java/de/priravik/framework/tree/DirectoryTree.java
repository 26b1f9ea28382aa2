package de.priravik.framework.tree;

import de.priravik.framework.common.Controller;

import java.io.File;
import java.util.Arrays;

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
     * The root stands for the given file; every entry of a directory becomes a child.
     */
    protected void fillModelWithDir(BusinessTreeModel model, File file) {
        model.setRoot(createItem(file));
    }

    /**
     * Erzeugt das TreeItem zur Datei mit der Datei als User-Object; ein Verzeichnis
     * bekommt seine Eintraege, nach Namen sortiert, als Kinder.
     */
    private TreeItem createItem(File file) {
        String name = file.getName().length() > 0 ? file.getName() : file.getPath();
        TreeItem item = new TreeItem(name, file, file.isDirectory());
        File[] eintraege = file.listFiles();
        if (eintraege != null) {
            Arrays.sort(eintraege);
            for (int i = 0; i < eintraege.length; i++) {
                item.insert(createItem(eintraege[i]), i);
            }
        }
        return item;
    }

}
