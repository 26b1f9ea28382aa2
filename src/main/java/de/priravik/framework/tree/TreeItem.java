package de.priravik.framework.tree;

import de.priravik.framework.common.Item;

import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Item, das als veraenderbarer Knoten (<CODE>MutableTreeNode</CODE>) in einem
 * Baum verwendet werden kann.
 */
public class TreeItem extends Item implements MutableTreeNode {
    /**
     * Medienobjekt eines TreeItems
     */
    protected Object userObject;

    /**
     * Gibt an, ob das TreeITem Kindknoten haben darf
     */
    protected boolean allowsChildren;

    /**
     * Object, das Vater des aktuellen TreeItems ist
     */
    protected TreeItem parent;

    /**
     * Liste, die alle Kindknoten des Items enthaelt
     */
    protected LinkedList children;

    public TreeItem(String name) {
        this(name, true);
    }

    public TreeItem(String name, boolean allowsChildren) {
        this(name, null, allowsChildren);
    }

    public TreeItem(String name, Object userObject) {
        this(name, userObject, true);
    }

    public TreeItem(String name, Object userObject, boolean allowsChildren) {
        this(name, userObject, allowsChildren, null);
    }

    /**
     * Name must be non-null and not blank. The parent is only linked; the item is not added to the
     * parent's child list.
     */
    public TreeItem(String name, Object userObject, boolean allowsChildren, TreeItem parent) {
        if (name == null) {
            throw new IllegalArgumentException("Der Name fuer das TreeItem darf nicht NULL sein.");
        }
        // trim() makes a whitespace-only name such as "  " count as empty.
        if (name.trim().equals("")) {
            throw new IllegalArgumentException("Der Name fuer das TreeItem darf nicht leer sein.");
        }

        setName(name);
        this.allowsChildren = allowsChildren;
        this.userObject = userObject;
        setParent(parent);
    }

    /**
     * Erzeugt ein TreeItem mit einer vom name differierenden ItemId
     * 
     * @param name
     * @param itemId-
     *            Die Id im DB
     */
    public TreeItem(String name, String itemId) {
        // super must run first, so the name is passed on before it is checked. Like the other
        // constructors without the flag, the item allows children.
        super(itemId, name);
        if (name == null) {
            throw new IllegalArgumentException("Der Name fuer das TreeItem darf nicht NULL sein.");
        }
        if (name.trim().equals("")) {
            throw new IllegalArgumentException("Der Name fuer das TreeItem darf nicht leer sein.");
        }
        this.allowsChildren = true;
    }

    // ************************************** - TreeNodeMethoden (Read Only) -
    /**
     * Result is true if number of children is 0; otherwise, returns false.
     * 
     * @return true, falls Anzahl der Kinder 0 ist
     */
    public boolean isLeaf() {
        // Depends only on the child count: an item that allows children but has none is a leaf.
        if (getChildCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the child TreeNode at index childIndex.
     * 
     * @param childIndex
     *                La position del hijo que deseo
     * @return TreeItem La posicion del Hijo al que desso acceder
     */
    public TreeNode getChildAt(int childIndex) {
        // Before the first insert there is no list, and any index, even a negative one, yields
        // null instead of an exception.
        if (children == null) {
            return null;
        } else {
            if (childIndex >= 0 && childIndex < children.size()) {
                return (TreeItem)children.get(childIndex);
            } else {
                throw new ArrayIndexOutOfBoundsException("Index au\ufffderhalb des g\ufffdltigen Bereichs.");
            }
        }
    }

    /**
     * Returns the number of children TreeNodes the receiver contains.
     * 
     * @return int Numero de hijos del obj
     */
    public int getChildCount() {
        if (children == null) {
            return 0;
        } else {
            return children.size();
        }
    }

    /**
     * Returns the children of the reveiver as an Enumeration.
     * 
     * @return Enumeration: Todos los hijos del object
     */
    public Enumeration children() {
        if (children == null) {
            return new Vector().elements();

        } else {
            // Copies into a new Vector, so inserts or removals made while enumerating do not
            // affect the enumeration.
            Object[] a = children.toArray();
            Vector v = new Vector(a.length);
            for (int i = 0; i < a.length; i++) {
                v.addElement(a[i]);
            }
            return v.elements();
        }
    }

    /**
     * Returns the parent TreeNode of the receiver.
     * 
     * @return TreeNode Dad of the Obj
     */
    public TreeNode getParent() {
        return parent;
    }

    /**
     * Returns the index of node in the receivers children. If the receiver does
     * not contain node, -1 will be returned.
     * 
     * @param node
     * @return int Index Position des Items
     */
    public int getIndex(TreeNode node) {
        if (children == null) {
            return -1;
        }
        // LinkedList.indexOf compares with equals, not identity.
        return children.indexOf(node);
    }

    /**
     * Returns true if the receiver allows children.
     * 
     * @return boolean Si permite hijos el Obj
     */
    public boolean getAllowsChildren() {
        return allowsChildren;
    }

    // ****************************************************** -
    // TreeNodeMethoden (Write) -
    /**
     * Sets the user object of the receiver.
     * 
     * @param object
     */
    public void setUserObject(Object object) {
        this.userObject = object;
    }

    /**
     * Returns the user object stored at receiver.
     * 
     * @return Object Objeto al cual apunta
     */
    public Object getUserObject() {
        return userObject;
    }

    /**
     * Adds child newChild to the receiver at index.
     * 
     * @param newChild
     * @param index
     */
    public void insert(MutableTreeNode newChild, int index) {

        if (!allowsChildren) {
            throw new IllegalStateException("Das Item erlaubt keine Eintr\ufffdge.");
        }
        if (newChild == null) {
            throw new IllegalArgumentException("Neuer Eintrag ist NULL");
        } else if (isNodeAncestor(newChild)) {
            throw new IllegalArgumentException("Eintrag ist ein \ufffdbergeordnetes Objekt.");
        } else if (!isTreeItem(newChild)) {
            throw new IllegalArgumentException("Neues Child ist vom falschen Typ: "
                    + newChild.getClass().getName());
        }

        // newChild passed the type check, so its parent is a TreeItem. A parent that only got the
        // link, as from the constructor with a parent, does not list it and has nothing to detach.
        TreeItem oldParent = (TreeItem)newChild.getParent();
        // Detaching first means that for a child already under this item, index refers to the list
        // after its removal: with [a,b,c], insert(a,2) gives [b,c,a].
        if (oldParent != null && oldParent.getIndex(newChild) != -1) {
            oldParent.remove(newChild);
        }
        newChild.setParent(this);
        if (children == null) {
            children = new LinkedList();
        }
        // Out-of-range indexes are clamped: with 3 children, index 7 appends at position 3 and
        // index -1 puts the child at position 0.
        if (index > children.size()) {
            children.addLast(newChild);
        } else if (index < 0) {
            children.addFirst(newChild);
        } else {
            children.add(index, newChild);
        }

    }

    /**
     * Sets the parent of the receiver to newParent.
     * 
     * @param newParent
     */
    public void setParent(MutableTreeNode newParent) {
        // Only the link changes; neither the old nor the new parent's child list is touched. A
        // parent found among this item's descendants is rejected, since it would close a cycle.
        if (newParent == null) {
            parent = null;
        } else if (!isTreeItem(newParent)) {
            throw new IllegalArgumentException("Neuer Parent ist vom falschen Typ: "
                    + newParent.getClass().getName());
        } else if (containsRekurChild(newParent)) {
            throw new IllegalArgumentException("Das Parentobjekt kann nicht gleichzeitig ein Kindobjekt sein.");
        } else {
            this.parent = (TreeItem)newParent;
        }
    }

    /**
     * Removes the child at index from the receiver.
     * 
     * @param index
     */
    public void remove(int index) {
        // With no list yet any index is ignored silently; once a list exists, an invalid index
        // throws.
        if (children == null) {
            return;
        } else {
            if (index >= 0 && index < children.size()) {
                // The child is fetched before removal so its parent link can be cleared
                // afterwards.
                TreeItem child = (TreeItem)getChildAt(index);
                children.remove(index);
                child.setParent(null);

            } else {
                throw new ArrayIndexOutOfBoundsException("Index au\ufffderhalb des g\ufffdltigen Bereichs: " + index);
            }
        }
    }

    /**
     * Removes node from the receiver.
     * 
     * @param node
     */
    public void remove(MutableTreeNode node) {
        if (node == null) {
            throw new IllegalArgumentException("Zu l\ufffdschender Knoten darf nicht NULL sein.");
        } else if (!isTreeItem(node)) {
            throw new IllegalArgumentException("Zu l\ufffdschender Knoten ist vom falschen Typ: "
                    + node.getClass().getName());
        } else if (isNodeChild(node)) {
            // isNodeChild checks the parent link only; if the node is not also in the list,
            // getIndex gives -1 and remove throws ArrayIndexOutOfBoundsException.
            remove(getIndex(node));
        } else {
            throw new IllegalArgumentException("Knoten ist kein Element dieses Items.");
        }
    }

    /**
     * Removes the receiver from its parent.
     */
    public void removeFromParent() {
        // A root has no parent, so this does nothing.
        TreeItem parent = (TreeItem)getParent();
        if (parent != null) {
            parent.remove(this);
        }
    }

    // ******************************************-
    // WEITERE TREENODE PUBLIC METHODEN -
    /**
     * Prueft, ob der uebergebene Knoten dieses Item selbst oder einer seiner
     * Vorfahren ist.
     * 
     * @param anotherNode
     *                obj que se quiere saber
     * @return boolean Si es o no ascendiente
     */
    public boolean isNodeAncestor(TreeNode anotherNode) {

        if (anotherNode == null) {
            return false;
        } else if (!isTreeItem(anotherNode)) {
            throw new IllegalArgumentException("\ufffdbergebener Knoten ist vom falschen Typ: "
                    + anotherNode.getClass().getName());
        } else {
            // Starts with this item, so a node counts as its own ancestor; the walk ends at the
            // root.
            TreeItem ancestor = this;
            do {
                if (ancestor == anotherNode) {
                    return true;
                }
            } while ((ancestor = (TreeItem)ancestor.getParent()) != null);
        }

        return false;
    }

    /**
     * Metodo que te devuelve si el nodo specificado es descendiente de el item
     * /Nodo Actual
     * 
     * @param anotherNode
     * @return boolean Si es o no descendiente
     */
    public boolean isNodeDescendant(TreeNode anotherNode) {
        if (anotherNode == null) {
            return false;
        } else if (!isTreeItem(anotherNode)) {
            throw new IllegalArgumentException("\ufffdbergebener Knoten ist vom falschen Typ: "
                    + anotherNode.getClass().getName());
        } else {
            // anotherNode is a descendant when this item lies on its path to the root, which
            // includes anotherNode itself.
            return ((TreeItem)anotherNode).isNodeAncestor(this);
        }
    }

    /**
     * <B>Metodo Extra:</B> Permite conocer si el nodo proporcinado es del mismo
     * arbol que el actual.
     * 
     * @param anotherNode
     *                al que quiero comprobar
     * @return boolean Si es del mismo arbol
     */
    public boolean isNodeRelated(TreeNode anotherNode) {
        if (!isTreeItem(anotherNode)) {
            throw new IllegalArgumentException("\ufffdbergebener Knoten ist vom falschen Typ: "
                    + anotherNode.getClass().getName());
        }
        // Related means both walks to the root end at the same object.
        if (anotherNode != null && this.getRoot() == ((TreeItem)anotherNode).getRoot()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * <B>Metodo Extra:</B> Permite conocer si el nodo proporcinado es hijo el
     * nodo actual.
     * 
     * @param aNode
     *                al que quiero comprobar
     * @return boolean Si es hijo directo
     */
    public boolean isNodeChild(TreeNode aNode) {
        boolean retval;

        if (aNode == null) {
            retval = false;
        } else if (!isTreeItem(aNode)) {
            throw new IllegalArgumentException("\ufffdbergebener Knoten ist vom falschen Typ: "
                    + aNode.getClass().getName());
        } else if (getChildCount() == 0) {
            retval = false;
        } else {
            // Decided by the parent link, not by membership in the child list.
            retval = (aNode.getParent() == this);
        }

        return retval;
    }

    /**
     * Liefert die Wurzel des Baums, in dem sich dieses Item befindet.
     * 
     * @return Wurzelknoten
     */
    public TreeNode getRoot() {
        TreeItem ret = this;

        // Follows parent links until one is null.
        while (!ret.isRoot()) {
            ret = (TreeItem)ret.getParent();
        }
        return ret;
    }

    public boolean isRoot() {
        if (getParent() == null) {
            return true;
        } else {
            return false;
        }
    }

    // ******************************************-
    // Methoden nur fuer interne Nutzung -
    /**
     * Prueft ob das uebergebene Objekt vom Typ TreeItem ist
     */
    private boolean isTreeItem(Object objNode) {
        return objNode instanceof TreeItem;
    }

    /**
     * Test si el nodo proporcionado esta en las redes de la actual por via
     * rekursiva.
     * 
     * @param oNode
     *                al que quiero saber
     * @return boolean si esta en la red
     */
    public boolean containsRekurChild(TreeNode oNode) {
        boolean result = false;

        // Null also fails the instanceof test and is rejected with an empty type name.
        if (!isTreeItem(oNode)) {
            throw new IllegalArgumentException("\ufffdbergebener Knoten ist vom falschen Typ: "
                    + ((oNode != null) ? oNode.getClass().getName() : ""));
        }

        if (children == null) {
            result = false;
        } else if (children.contains(oNode)) {
            result = true;
        } else {
            int anzahl = children.size();

            for (int i = 0; i < anzahl; i++) {
                TreeItem item = (TreeItem)getChildAt(i);

                // Childless items are skipped, since nothing can lie below them.
                if (item.getChildCount() > 0) {
                    result = item.containsRekurChild(oNode);
                    if (result) {
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Para que te muestre el objeto en el JTree
     */
    public String toString() {
        // JTree's default renderer shows this text, so the name is what appears in the tree.
        return getName();
    }
}
