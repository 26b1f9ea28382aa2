package de.priravik.framework.tree;

import javax.swing.tree.TreeModel;

/**
 * Marker Interface fuer das TreeModel eines BusinessTree
 */
public interface IBusinessTreeModel extends TreeModel {

}
