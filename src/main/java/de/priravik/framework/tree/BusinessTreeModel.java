package de.priravik.framework.tree;

import de.priravik.framework.common.BusinessModel;
import de.priravik.framework.common.Item;
import de.priravik.framework.common.exception.ItemInstantiateException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.EventListener;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * Ein TreeModel für das Swing-Framework auf Basis von <code>BusinessModel</code>.
 * Der Root-Knoten wird zusätzlich in der Item-Liste (ab nun: <b>ItemList</b>) gehalten.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BusinessTreeModel extends BusinessModel implements de.priravik.framework.tree.IBusinessTreeModel, java.io.Serializable {
	/** Konstruktor der Klasse. Nur ein Root-Knoten wird hierbei angemeldet. */
	public BusinessTreeModel(Class itemClass, TreeItem root) {
		// Delegates with askAllowChildren false, so isLeaf asks the nodes' isLeaf(). The entry and
		// exit messages here are logged only after the full constructor has run.
		this(itemClass, root, false);
        if(this.logger.isDebugEnabled()) this.logger.debug("<Konstruktor("+itemClass+", "+root+")>  Eintritt.");
        if(this.logger.isDebugEnabled()) this.logger.debug("<Konstruktor("+itemClass+", "+root+")>  Verlassen.");
	} //Ende Konstruktor BusinessTreeModel
	
	/**
	 * Konstruktor der Klasse. Es wird ein Root-Knoten erwartet.
	 * Das Flag <code>askAllowChildren</code> beschreibt den Aufruf von<br>
	 * <code>isLeaf(Object node)</code>.<br>
	 * <code>true</code> => Es wird die Methode <code>getAllowsChildren()</code> des TreeItems aufgerufen<br>
	 * <code>false</code> => Es wird die Methode <code>isLeaf()</code> des TreeItems aufgerufen
	 * @param itemClass Typ der Items.
	 * @param root Der Root-Knoten.
	 * @param askAllowChildren true für allowsChildren der Knoten.
	 * @exception IllegalArgumentException falls ein null-Objekt übergeben wird.
	 * @exception IllegalArgumentException falls die TreeItems durch den übergebenen Parameter <code>itemClass</code> nicht verwendet werden können.
	 */
	public BusinessTreeModel(Class itemClass, TreeItem root, boolean askAllowChildren) {
		super(itemClass);
		// The logger and the listener list are set right after the superclass constructor, before
		// any check below logs or throws.
		this.logger = org.apache.log4j.Logger.getLogger(BusinessTreeModel.class);
        this.listenerList = new EventListenerList();
        if(this.logger.isDebugEnabled()) this.logger.debug("<Konstruktor("+itemClass+", "+root+", "+askAllowChildren+")>  Eintritt.");
        
        // Prüfung, ob ein Root-Knoten übergeben wurde
        if(root == null) {
        	this.logger.error("Der Rootknoten darf nicht null sein.");
        	throw new IllegalArgumentException("Der Rootknoten darf nicht null sein.");
        } // if root == null
        
        // Prüfung, ob der richtige Objekttyp vorliegt
        if(!itemClass.getName().equals(root.getClass().getName())) {
        	logger.error("Der Typ des uebergebenen Items ist falsch. Erwartet wurde: "+itemClass.getName()+", gefunden wurde: "+root.getClass().getName());
        	throw new IllegalArgumentException("Der Typ des uebergebenen Items ist falsch.\nErwartet wurde: "+itemClass.getName()+"\ngefunden wurde: "+root.getClass().getName());
        } // if instanceof
        
        this.root = root;
		this.baseItem = root;
        this.askAllowsChildren = askAllowChildren;
        // The root is kept in the item list as well; setRoot replaces it there.
        this.itemList.add(root);
        if(this.logger.isDebugEnabled()) this.logger.debug("<Konstruktor("+itemClass+", "+root+", "+askAllowChildren+")>  Verlassen.");
	} //Ende Konstruktor
	  
	/**
	 * Das Flag bestimmt, wie die Methode <code>isLeaf()</code> zu behandeln ist.<br>
	 * Wird das Flag gesetzt, wird <code>getAllowsChildren()</code> und sonst <code>isLeaf()</code> verwendet
	 * @param askAllowsChildren true für allowsChildren der Knoten.
	 */
	public void setAskAllowsChildren(boolean askAllowsChildren) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<setAskAllowsChildren("+askAllowsChildren+")>  Eintritt.");
		// No event is fired here. Views already showing the tree keep their leaf display until a
		// reload or another model event.
		this.askAllowsChildren = askAllowsChildren;
		if(this.logger.isDebugEnabled()) this.logger.debug("<setAskAllowsChildren("+askAllowsChildren+")>  Verlassen.");
	} //Ende setAskAllowsChildren
	
	/**
	 * Wenn das Flag gesetzt ist, wird beim Aufruf von <code>isLeaf()</code> die get-Methode verwendet.
	 * @return true wenn bei der Methode <code>isLeaf()</code> auch <code>getAllowsChildren()</code> aufgerufen wird.
	 */
	public boolean askAllowsChildren() {
		if(this.logger.isDebugEnabled()) this.logger.debug("<askAllowsChildren()>  Eintritt.");
		if(this.logger.isDebugEnabled()) this.logger.debug("<askAllowsChildren()>  Verlassen mit Ergebnis: "+this.askAllowsChildren);
		return this.askAllowsChildren;
	} //Ende askAllowsChildren
    
	/**
	 * Anmelden eines neuen Root-Knoten
	 * @param root Der Root-Knoten des TreeModels
	 */
	public void setRoot(TreeItem root) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<setRoot("+root+")>  Eintritt.");
        if(root == null) {
        	this.logger.error("Der Rootknoten darf nicht null sein.");
        	throw new IllegalArgumentException("Der Rootknoten darf nicht null sein.");
        } // if root == null
        
        // The item list is cleared first so that afterwards it holds only the new root. The
        // structure event from the new root then makes views rebuild everything they show.
        this.itemList.clear();
		this.root = root;
		this.itemList.add(root);
		this.nodeStructureChanged(root);
		if(this.logger.isDebugEnabled()) this.logger.debug("<setRoot("+root+")>  Verlassen.");
	} //Ende setRoot

	/**
	 * Rückgabe des Root-Knotens.
	 */
	public Object getRoot() {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getRoot()>  Eintritt.");
		if(this.logger.isDebugEnabled()) this.logger.debug("<getRoot()>  Verlassen mit Ergebnis: "+this.root);
		return this.root;
	} //Ende getRoot
	
	/**
	 * Prüfen, ob ein TreeItem das Rootobjekt ist,
	 * @param item Das TreeItem
	 * @return true, falls das TreeItem das Wurzelelement ist, ansonsten false.
	 */
	public boolean isRoot(TreeItem item) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<isRoot("+item+")>  Eintritt.");
		// Compares with equals, not by identity.
		boolean result = this.root.equals(item);
		if(this.logger.isDebugEnabled()) this.logger.debug("<isRoot("+item+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende isRoot
	
	/**
	 * Rückgabe des Index innerhalb der Childliste des Parent.
	 * @param parent Das Elternobjekt des Knotens
     * @param child Der Knoten, von dem der Index bestimmt werden soll.
	 * @return Index im Baum. Bei fehlerhaften Parameter wird -1 zurückgeliefert.
	 * @see javax.swing.tree.TreeModel
	 */
	public int getIndexOfChild(Object parent, Object child) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getIndexOfChild("+parent+", "+child+")>  Eintritt.");
        // Null for either argument yields -1 before the type checks, so only non-null arguments of
        // the wrong type raise an exception.
        if(parent == null || child == null) return -1;
        if(!(parent instanceof de.priravik.framework.tree.TreeItem)) {
            this.logger.error("Der uebergebene Parameter <parent> ist nicht vom Typ TreeItem.");
            throw new IllegalArgumentException("Der uebergebene Parameter <parent> ist nicht vom Typ TreeItem.");
        } //Ende if !instanceof
        if(!(child instanceof de.priravik.framework.tree.TreeItem)) {
            this.logger.error("Der uebergebene Parameter <child> ist nicht vom Typ TreeItem.");
            throw new IllegalArgumentException("Der uebergebene Parameter <child> ist nicht vom Typ TreeItem.");
        } //Ende if !instanceof
		
		int result = ((TreeItem) parent).getIndex(((TreeItem) child));
		if(this.logger.isDebugEnabled()) this.logger.debug("<getIndexOfChild("+parent+", "+child+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende getIndexOfChild
	
	/**
	 * Rückgabe des Knotens an einer bestimmten Stelle.
	 * @param parent Das Elternobjekt des Knotens
	 * @param index Der Index des Knotens.
	 * @return Der Knoten.
	 * @exception IllegalArgumentException Wenn der übergebene Parameter nicht vom richtigen Typ ist.
	 * @see javax.swing.tree.TreeModel
	 */
	public Object getChild(Object parent, int index) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getChild("+parent+", "+index+")>  Eintritt.");
        if(!(parent instanceof de.priravik.framework.tree.TreeItem)) {
            throw new IllegalArgumentException("Der uebergebene Parameter <parent> ist nicht vom Typ TreeItem.");
        } //Ende if !instanceof
		
		TreeItem result = (TreeItem) ((TreeItem) parent).getChildAt(index);
		if(this.logger.isDebugEnabled()) this.logger.debug("<getChild("+parent+", "+index+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende getChild
	
	/**
	 * Rückgabe der Anzahl der Knoten eines Knotens
	 * @param parent Der Knoten, für den die Kinder ermittelt werden sollen.
	 * @return Anzahl der Kinder für den übergebenen Knoten <code>parent</code>
	 * @exception IllegalArgumentException Wenn der übergebene Parameter nicht vom richtigen Typ ist.
	 * @see javax.swing.tree.TreeModel
	 */
	public int getChildCount(Object parent) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getChildCount("+parent+")>  Eintritt.");
		if(!(parent instanceof de.priravik.framework.tree.TreeItem)) {
			this.logger.error("Der uebergebene Parameter <parent> ist nicht vom Typ TreeItem.");
			throw new IllegalArgumentException("Der uebergebene Parameter <parent> ist nicht vom Typ TreeItem.");
        } //Ende if !instanceof
			
		int result = ((TreeItem) parent).getChildCount();
		if(this.logger.isDebugEnabled()) this.logger.debug("<getChildCount("+parent+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende getChildCount
	
	/**
	 * Rückgabe, ob ein Objekt ein Blatt ist.
	 * @param node Der Knoten, der überprüft werden soll.
	 * @return wenn der Knoten <code>node</code> nicht mehr aufklappbar ist, <code>true</code>.
     * @exception IllegalArgumentException Wenn der übergebene Parameter nicht vom richtigen Typ ist.
     * @see javax.swing.tree.TreeModel
	 */
	public boolean isLeaf(Object node) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<isLeaf("+node+")>  Eintritt.");
        if(!(node instanceof de.priravik.framework.tree.TreeItem)) {
            this.logger.error("Der uebergebene Parameter <node> ist nicht vom Typ TreeItem.");
            throw new IllegalArgumentException("Der uebergebene Parameter <node> ist nicht vom Typ TreeItem.");
        } //Ende if !instanceof
		boolean result = false;
		// With the flag set, a node that allows children counts as a non-leaf even while it has
		// none, so a view can still show it as expandable. Without the flag the node's own
		// isLeaf() answer is used.
		if(this.askAllowsChildren) {
			// Ergebnis invertieren
			result = !((TreeItem) node).getAllowsChildren();
		} else {
			result = ((TreeItem) node).isLeaf();
		} //Ende if askAllowsChildren
		
		if(this.logger.isDebugEnabled()) this.logger.debug("<isLeaf("+node+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende isLeaf
	
	/**
	 * Neuladen des Modells ausgehend vom Root-Knoten
	 */
	public void reload() {
		if(this.logger.isDebugEnabled()) this.logger.debug("<reload()>  Eintritt.");
        // Reports a structure change from the root, so views rebuild the whole tree.
        reload(this.root);
		if(this.logger.isDebugEnabled()) this.logger.debug("<reload()>  Verlassen.");
	} //Ende reload
	
	/**
	 *  Diese Methode ermittelt durch <code>getLastPathComponent()</code> das letzte
	 *  Element im Baum und ändert dessen Userobjekt.
	 */
	public void valueForPathChanged(TreePath path, Object value) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<valueForPathChanged("+path+", "+value+")>  Eintritt.");
		// The last path component must be a TreeItem, otherwise a ClassCastException follows. The
		// value becomes the node's user object, and the change is reported for that node alone.
		TreeItem i = (TreeItem) path.getLastPathComponent();
		i.setUserObject(value);
		nodeChanged(i);
		if(this.logger.isDebugEnabled()) this.logger.debug("<valueForPathChanged("+path+", "+value+")>  Verlassen.");
	} //Ende valueForPathChanged
		
	/**
	 * Einen Knoten als Kind des Root knoten einfügen.
     * Dazu wird <code>insertNodeInto</code> mit dem Root-Knoten aufgerufen.
	 * @param newChild Anzuhängender Knoten.
	 */
	public void insertNode(MutableTreeNode newChild) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<insertNode("+newChild+")>  Eintritt.");
		// Appends the node at the end of the root's child list.
		insertNodeInto(newChild, (MutableTreeNode)getRoot());
		if(this.logger.isDebugEnabled()) this.logger.debug("<insertNode("+newChild+")>  Verlassen.");
	} //Ende insertNode
	
	/**
	 * Einen Knoten als Kind eines Knoten einfügen.
	 * @param newChild Anzuhängender Knoten.
	 * @param parent   Knoten, dem die Kinder angehängt werden sollen.
	 */
	public void insertNodeInto(MutableTreeNode newChild, MutableTreeNode parent) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<insertNodeInto("+newChild+", "+parent+")>  Eintritt.");
		// Using the current child count as index appends the node at the end: a parent with three
		// children gets the new one at index 3. getChildCount already rejects a parent that is not
		// a TreeItem, before the checks of the three-argument variant run.
		int index = getChildCount(parent);
		this.insertNodeInto(newChild, parent, index);
		if(this.logger.isDebugEnabled()) this.logger.debug("<insertNodeInto("+newChild+", "+parent+")>  Verlassen.");
	} //Ende insertNodeInto
		
	/**
	 * Einen Knoten als Kind eines Knoten anhängen.
	 * @param newChild Anzuhängender Knoten
	 * @param parent   Knoten, dem die Kinder angehängt werden sollen.
	 * @param index    Position in der Liste der Kindknoten.
	 */
	public void insertNodeInto(MutableTreeNode newChild, MutableTreeNode parent, int index) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<insertNodeInto("+newChild+", "+parent+", "+index+")>  Eintritt.");
        if(!(newChild instanceof de.priravik.framework.tree.TreeItem)) {
            this.logger.error("Der uebergebene Parameter <newChild> ist nicht vom Typ TreeItem.");
            throw new IllegalArgumentException("Der uebergebene Parameter <newChild> ist nicht vom Typ TreeItem.");
        } //Ende if !instanceof
        if(!(parent instanceof de.priravik.framework.tree.TreeItem)) {
            this.logger.error("Der uebergebene Parameter <parent> ist nicht vom Typ TreeItem.");
            throw new IllegalArgumentException("Der uebergebene Parameter <parent> ist nicht vom Typ TreeItem.");
        } //Ende if !instanceof
        		
        // The child is inserted before the event is fired because nodesWereInserted reads the new
        // child back through getChildAt(index) to fill the event. Firing first would report
        // whatever sat at that index before.
        parent.insert(newChild, index);

		int[] newIndexes = new int[1];
		newIndexes[0] = index;
		nodesWereInserted(parent, newIndexes);
        if(this.logger.isDebugEnabled()) this.logger.debug("<insertNodeInto("+newChild+", "+parent+", "+index+")>  Verlassen.");
	} //Ende insertNodeInto
	
	/**
	 * Entfernen eines Knotens vom Parent und alle Events feuern.
	 * @param node Der zu entfernende Knoten.
	 * @exception IllegalArgumentException falls der Knoten kein <code>TreeItem</code> ist.
	 */
	public void removeNodeFromParent(MutableTreeNode node) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<removeNodeFromParent("+node+")>  Eintritt.");
        if(!(node instanceof de.priravik.framework.tree.TreeItem)) {
            this.logger.error("Der uebergebene Parameter <node> ist nicht vom Typ TreeItem.");
            throw new IllegalArgumentException("Der uebergebene Parameter <node> ist nicht vom Typ TreeItem.");
        } //Ende if !instanceof
		// The parent is read before anything is removed, since removal detaches the node from it.
		TreeItem parent = (TreeItem) node.getParent();
		
		// The root check comes before the parent check because the root usually has no parent and
		// should get its own message. isRoot compares with equals, so a node equal to the root is
		// refused as well.
		if(isRoot((TreeItem) node)) {
			this.logger.error("Der Root-Knoten kann nicht geloescht werden.");
			throw new IllegalArgumentException("Der Root-Knoten kann nicht geloescht werden.");
		} //Ende if isRoot()
		if(parent == null) {
			this.logger.error("Der Knoten hat kein Elternobjekt.");
			throw new IllegalArgumentException("Der Knoten hat kein Elternobjekt.");
		} //Ende if parent == null

		int childIndex[] = new int[1];
		Object removedArray[] = new Object[1];
		
		// The index has to be taken while the node is still attached, because after remove() the
		// parent no longer lists it. The listeners receive this old index together with the
		// removed node.
		childIndex[0] = parent.getIndex(node);
		parent.remove(childIndex[0]);
		removedArray[0] = node;
		this.nodesWereRemoved(parent, childIndex, removedArray);
		if(this.logger.isDebugEnabled()) this.logger.debug("<removeNodeFromParent("+node+")>  Verlassen.");
	} //Ende removeNodeFromParent

	/**
	 * Status eines Knotens hat sich geändert, es werden die Listener informiert.
	 * @param node Der Knoten, dessen Status sich geändert hat.
	 * @see #nodesChanged(TreeNode, int[])
	 */
	public void nodeChanged(TreeNode node) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<nodeChanged("+node+")>  Eintritt.");
		if(this.listenerList != null && node != null) {
			TreeNode parent = node.getParent();
			if(parent != null) {
				int index = parent.getIndex(node);
				if(index != -1) {
					int[] indexs = new int[1];
					indexs[0] = index;
					nodesChanged(parent, indexs);
				} //Ende if index neq -1
			} //Ende if parent neq null
			else if(node == this.root) {
				nodesChanged(node, null);
			} //Ende else if node == root
		} //Ende if listanList neq null
        if(this.logger.isDebugEnabled()) this.logger.debug("<nodeChanged("+node+")>  Verlassen.");
	} //Ende nodeChanged

	/**
	 * Teilbaum des Knotens wird neu gezeichnet, Strukturevent wird informiert.
	 * @param node Der Knoten, von dem der Baum gezeichnet werden soll.
	 */
	public void reload(TreeNode node) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<reload("+node+")>  Eintritt.");
		if(node != null) {
			// A structure event without indices tells listeners to reread everything below the
			// given node. A null node fires nothing.
			fireTreeStructureChanged(this, getPathToRoot(node), null, null);
		} //Ende if node neq null
		if(this.logger.isDebugEnabled()) this.logger.debug("<reload("+node+")>  Verlassen.");
	} //Ende reload
	
	/**
	 * Einfügen von Knoten, die Listener werden informiert.
	 * @param node Der Elternknoten, in den Knoten eingefügt wurden.
	 * @param childIndices Die Indizes der eingefügten Knoten.
	 * @see #fireTreeNodesInserted(Object, Object[], int[], Object[])
	 */
	public void nodesWereInserted(TreeNode node, int[] childIndices) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<nodesWereInserted("+node+", "+childIndices+")>  Eintritt.");
		if(this.listenerList != null && node != null && childIndices != null
		   && childIndices.length > 0) {
			int anzahl = childIndices.length;
			Object[] newChildren = new Object[anzahl];
			for(int i=0; i<anzahl; i++) {
				// Children are looked up by their current index, so they must already be in place
				// when this is called. A null or empty index array fires nothing.
				newChildren[i] = node.getChildAt(childIndices[i]);
			} //Ende for i=0
			fireTreeNodesInserted(this, getPathToRoot(node), childIndices, newChildren);
		} //Ende if Werte sinvoll
		if(this.logger.isDebugEnabled()) this.logger.debug("<nodesWereInserted("+node+", "+childIndices+")>  Verlassen.");
	} //Ende nodesWereInserted
	
	/**
	 * Entfernen von Knoten.
	 * Die Listener werden über die entfernten Knoten informiert.
	 * @param node Der Elternknoten, von dem Knoten entfernt wurden.
     * @param childIndices Die Index innerhalb des Elternknoten <code>node</code>, der entfernten Knoten.
     * @param removedChildren Die entfernten Knoten.
	 * @see #fireTreeNodesRemoved(Object, Object[], int[], Object[])
	 */
	public void nodesWereRemoved(TreeNode node, int[] childIndices, Object removedChildren[]) {
		if(this.logger.isDebugEnabled())
			this.logger.debug("<nodesWereRemoved("+node+", "+childIndices+", "+removedChildren+")>  Eintritt.");
		// The removed children can no longer be read from the parent, so the caller passes them in
		// and they go to the listeners as given.
		if(node != null && childIndices != null) {
			fireTreeNodesRemoved(this, getPathToRoot(node), childIndices, removedChildren);
		} //Ende if vernünftige Daten
        if(this.logger.isDebugEnabled()) this.logger.debug("<nodesWereRemoved("+node+", "+childIndices+", "+removedChildren+")>  Verlassen.");
	} //Ende nodesWereRemoved
	
	/**
	 * Knoten wurden geändert.
	 * Die Listenereinträge werden informiert.
	 * @param node   Der Knoten, an dem die Änderungen vorgenommen wurden.
	 * @param childIndices Die Kinderknoten, die geändert wurden.
	 * @see #fireTreeNodesChanged(Object, Object[], int[], Object[])
	 */
	public void nodesChanged(TreeNode node, int[] childIndices) {
		if(this.logger.isDebugEnabled())
			this.logger.debug("<nodesChanged("+node+", "+childIndices+")>  Eintritt.");
		if(node != null) {
			// A null index array is reported only for the root. The event then carries null
			// indices and null children, which in the Swing tree model means the root node itself
			// has changed. For any other node a null array fires nothing, and an empty array fires
			// nothing either.
			if(childIndices != null) {
				int anzahl = childIndices.length;
				if(anzahl > 0) {
					Object[] children = new Object[anzahl];
					for(int i = 0; i < anzahl; i++) {
						children[i] = node.getChildAt(childIndices[i]);
					} //Ende for i=0
					fireTreeNodesChanged(this, getPathToRoot(node), childIndices, children);
				} //Ende if anzahl > 0
			} //Ende if indices neq null
			else if (node == getRoot()) {
				fireTreeNodesChanged(this, getPathToRoot(node), null, null);
			} //Ende else if spezielle Daten
		} //Ende if node neq null
        if(this.logger.isDebugEnabled()) this.logger.debug("<nodesChanged("+node+", "+childIndices+")>  Verlassen.");
	} //Ende nodesChanged

	/**
	 * Die Struktur des Baums hat sich geändert. Die Listenereinträge werden informiert.
	 * @param node Die Änderungen.
	 * @see #fireTreeStructureChanged(Object, Object[], int[], Object[])
	 */
	public void nodeStructureChanged(TreeNode node) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<nodeStructureChanged("+node+")>  Eintritt.");
		if(node != null) {
			// Same event as reload(TreeNode); a null node fires nothing.
			fireTreeStructureChanged(this, getPathToRoot(node), null, null);
		} //Ende if node neq null
        if(this.logger.isDebugEnabled()) this.logger.debug("<nodeStructureChanged("+node+")>  Verlassen.");
	} //Ende nodeStructureChanged
	
	/**
	 * Pfad zum Root-Knoten
	 * @param aNode Der Knoten, von dem aus der Pfad gesucht werden soll.
	 * @return Der Pfad vom Root-Knoten bis zum übergebenen Knoten.
	 * @see #getPathToRoot(TreeNode, int)
	 */
	public TreeNode[] getPathToRoot(TreeNode aNode) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getPathToRoot("+aNode+")>  Eintritt.");
		TreeNode[] result = this.getPathToRoot(aNode, 0);
		if(this.logger.isDebugEnabled()) this.logger.debug("<getPathToRoot("+aNode+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende getPathToRoot
	
	/**
	 * Pfad zum Root-Knoten. Laufende Methode
	 * @param aNode Der Knoten.
	 * @param depth Reihenfolge im Baum.
	 * @return Der Pfadbaum
	 */
	protected TreeNode[] getPathToRoot(TreeNode aNode, int depth) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getPathToRoot("+aNode+", "+depth+")>  Eintritt.");
		TreeNode[] result;
        // A null node on the first call means there is no path, so null is returned. A null
        // reached deeper means the parent chain ended without meeting the root. The array then has
        // one slot per node walked, and the topmost of those nodes lands at index 0.
        if(aNode == null) {
            if(depth == 0) {
                return null;
            } else {
                result = new TreeNode[depth];
            } //Ende if depth == 0
        } //Ende if aNode == null
        else {
            depth++;
            // The walk stops at this model's root, not at the top of the node chain. The array is
            // sized at the deepest call and filled on the way back. For root R, child A and
            // grandchild B, the call for B reaches R with depth 3 and allocates three slots. R
            // goes to 3-3=0, then A to 3-2=1 and B to 3-1=2, giving [R, A, B].
            if(aNode == this.root) {
                result = new TreeNode[depth];
            } else {
                result = getPathToRoot(aNode.getParent(), depth);
            }
            result[result.length - depth] = aNode;
        }
		if(this.logger.isDebugEnabled()) this.logger.debug("<getPathToRoot("+aNode+", "+depth+")>  Verlassen mit Ergebnis: "+result);
        return result;
	} //Ende getPathToRoot
	
	/**
	 * Anmelden von Listenereinträgen
	 * @param l Der Listenereintrag
	 */
	public void addTreeModelListener(TreeModelListener l) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<addTreeModelListener("+l+")>  Eintritt.");
		this.listenerList.add(TreeModelListener.class, l);
		if(this.logger.isDebugEnabled()) this.logger.debug("<addTreeModelListener("+l+")>  Verlassen.");
	} //Ende addTreeModelListener
	
	/**
	 * Löschen von Listenereinträgen
	 * @param l  Der Listenereintrag
	 */
	public void removeTreeModelListener(TreeModelListener l) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<removeTreeModelListener("+l+")>  Eintritt.");
		this.listenerList.remove(TreeModelListener.class, l);
		if(this.logger.isDebugEnabled()) this.logger.debug("<removeTreeModelListener("+l+")>  Verlassen.");
	} //Ende removeTreeModelListener
	
	/**
	 * Feuert das Event.
	 * @param source
	 * @param path
	 * @param childIndices
	 * @param children
	 * @see javax.swing.event.TreeModelListener#treeNodesChanged(TreeModelEvent)
	 */
	protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<fireTreeNodesChanged("+source+", "+path+", "+childIndices+", "+children+")>  Eintritt.");
		// Guaranteed to return a non-null array
		Object[] listeners = this.listenerList.getListenerList();
		// The listener list holds pairs of listener class and listener. Stepping by two from
		// length-2 visits each class entry, with its listener at i+1. The event is built once, for
		// the first matching listener, and the same instance goes to all of them. With no
		// listeners no event is built.
		TreeModelEvent e = null;
		// Process the listeners last to first, notifying
		// those that are interested in this event.
		for(int i = listeners.length-2; i>=0; i-=2) {
			if(listeners[i] == TreeModelListener.class) {
				if(e == null) {
					e = new TreeModelEvent(source, path, childIndices, children);
				} //Ende if == null
				((TreeModelListener)listeners[i+1]).treeNodesChanged(e);
			} //Ende if listenerin queal
		} //Ende for i
        if(this.logger.isDebugEnabled()) this.logger.debug("<fireTreeNodesChanged("+source+", "+path+", "+childIndices+", "+children+")>  Verlassen.");
	} //Ende fireTreeNodesChanged
	
	/**
	 * Feuert das Event.
	 * @param source
	 * @param path
	 * @param childIndices
	 * @param children
	 * @see javax.swing.event.TreeModelListener#treeNodesInserted(TreeModelEvent)
	 */
	protected void fireTreeNodesInserted(Object source, Object[] path, int[] childIndices, Object[] children) {
		if(this.logger.isDebugEnabled())
			this.logger.debug("<fireTreeNodesInserted("+source+", "+path+", "+childIndices+", "+children+")>  Eintritt.");
		// Guaranteed to return a non-null array
		Object[] listeners = this.listenerList.getListenerList();
		// Same pair layout and shared event as in fireTreeNodesChanged.
		TreeModelEvent e = null;
		// Process the listeners last to first, notifying
		// those that are interested in this event.
		for(int i = listeners.length-2; i>=0; i-=2) {
			if(listeners[i] == TreeModelListener.class) {
				if(e == null) {
					e = new TreeModelEvent(source, path, childIndices, children);
				} //Ende if == null
				((TreeModelListener)listeners[i+1]).treeNodesInserted(e);
			} //Ende if listenerin queal
		} //Ende for i
        if(this.logger.isDebugEnabled()) this.logger.debug("<fireTreeNodesInserted("+source+", "+path+", "+childIndices+", "+children+")>  Verlassen.");
	} //Ende fireTreeNodesInserted
	
	/**
	 * Feuert das Event.
	 * @param source
	 * @param path
	 * @param childIndices
	 * @param children
	 * @see javax.swing.event.TreeModelListener#treeNodesRemoved(TreeModelEvent)
	 */
	protected void fireTreeNodesRemoved(Object source, Object[] path, int[] childIndices, Object[] children) {
		if(this.logger.isDebugEnabled())
			this.logger.debug("<fireTreeNodesRemoved("+source+", "+path+", "+childIndices+", "+children+")>  Eintritt.");
		// Guaranteed to return a non-null array
		Object[] listeners = this.listenerList.getListenerList();
		// Same pair layout and shared event as in fireTreeNodesChanged.
		TreeModelEvent e = null;
		// Process the listeners last to first, notifying
		// those that are interested in this event.
		for(int i = listeners.length-2; i>=0; i-=2) {
			if(listeners[i] == TreeModelListener.class) {
				if(e == null) {
					e = new TreeModelEvent(source, path, childIndices, children);
				} //Ende if == null
				((TreeModelListener)listeners[i+1]).treeNodesRemoved(e);
			} //Ende if listenerin queal
		} //Ende for i
        if(this.logger.isDebugEnabled()) this.logger.debug("<fireTreeNodesRemoved("+source+", "+path+", "+childIndices+", "+children+")>  Verlassen.");
	} //Ende fireTreeNodesRemoved
	
	/**
	 * Feuert das Event.
	 * @param source
	 * @param path
	 * @param childIndices
	 * @param children
	 * @see javax.swing.event.TreeModelListener#treeStructureChanged(TreeModelEvent)
	 */
	protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
		if(this.logger.isDebugEnabled())
			this.logger.debug("<fireTreeStructureChanged("+source+", "+path+", "+childIndices+", "+children+")>  Eintritt.");
		// Guaranteed to return a non-null array
		Object[] listeners = this.listenerList.getListenerList();
		// Same pair layout and shared event as in fireTreeNodesChanged.
		TreeModelEvent e = null;
		// Process the listeners last to first, notifying
		// those that are interested in this event.
		for(int i = listeners.length-2; i>=0; i-=2) {
			if(listeners[i] == TreeModelListener.class) {
				if(e == null) {
					e = new TreeModelEvent(source, path, childIndices, children);
				} //Ende if == null
				((TreeModelListener)listeners[i+1]).treeStructureChanged(e);
			} //Ende if listenerin queal
		} //Ende for i
        if(this.logger.isDebugEnabled()) this.logger.debug("<fireTreeStructureChanged("+source+", "+path+", "+childIndices+", "+children+")>  Verlassen.");
	} //Ende fireTreeStructureChanged
	
    /**
     * Returns an array of all the listeners of the given type that
     * were added to this model.
     */
    public EventListener[] getListeners(Class listenerType) { 
		if(this.logger.isDebugEnabled()) this.logger.debug("<getListeners("+listenerType+")>  Eintritt.");
		// Returns only the listeners registered under exactly this listener type.
		EventListener[] result = this.listenerList.getListeners(listenerType);
		if(this.logger.isDebugEnabled()) this.logger.debug("<getListeners("+listenerType+")>  Verlassen mit Ergebnis: "+result);
    	return result;
    } //Ende getListeners
    
	
	/**
     * Serialisierung im ObjectOutputStream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		if(this.logger.isDebugEnabled()) this.logger.debug("<writeObject("+out+")>  Eintritt.");
        // The stream holds the default fields followed by one Vector. The Vector contains either
        // the tag "root" and the root node, or nothing when there is no serializable root.
        // readObject depends on exactly this order.
        java.util.Vector values = new java.util.Vector();

        out.defaultWriteObject();
        
        if(this.root != null && this.root instanceof java.io.Serializable) {
            values.addElement("root");
            values.addElement(this.root);
        }
		out.writeObject(values);
		if(this.logger.isDebugEnabled()) this.logger.debug("<writeObject("+out+")>  Verlassen.");
    } //Ende writeObject
    
	/**
     * Deserialisierung im ObjectInputStream.
	 */
    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, ClassNotFoundException {
		// Kein Konstruktor ist gelaufen, der Logger fehlt noch
		this.logger = org.apache.log4j.Logger.getLogger(BusinessTreeModel.class);
		if(this.logger.isDebugEnabled()) this.logger.debug("<readObject("+in+")>  Eintritt.");

        in.defaultReadObject();

        java.util.Vector values = (java.util.Vector)in.readObject();
        int indexCounter = 0;
        int maxCounter = values.size();

        // The tag is checked before the root is taken from the next slot. An empty Vector leaves
        // root as restored by defaultReadObject.
        if(indexCounter < maxCounter && values.elementAt(indexCounter).equals
           ("root")) {
            this.root = (TreeItem)values.elementAt(++indexCounter);
            indexCounter++;
        }
		if(this.logger.isDebugEnabled()) this.logger.debug("<readObject("+in+")>  Eintritt.");
    } //Ende readObject

	/**
     * Prüft, ob das übergebene Objekt ein TreeItem ist. 
     */
	private boolean isTreeItem(Object o) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<isTreeItem("+o+")>  Eintritt.");
		boolean result = o instanceof de.priravik.framework.tree.TreeItem;
		if(this.logger.isDebugEnabled()) this.logger.debug("<isTreeItem("+o+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende isTreeItem

	/**
     * Gibt die Anzahl der direkten Kinder des Root-Knotens zuzüglich des Root-Knotens zurück.
     * Es wird also mindestens der Wert 1 zurückgegeben.
	 */
	public int getItemCount() {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getItemCount()>  Eintritt.");
		// Counts the root plus its direct children only, not deeper levels. A root with four
		// children, each having children of its own, gives 5.
		int result = 1;
		result += getChildCount(this.root);
		if(this.logger.isDebugEnabled()) this.logger.debug("<getItemCount()>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende getItemCount
	
	/**
	 * Return a new instance of the item with <code>askAllowChildren</code> set to <code>true</code>.
	 * @param name      Der Name der neuen Objektinstanz.
	 * @return          Neue Instanz des Objektes.
	 * @throws ItemInstantiateException Wenn die neue Instanz nicht erzeugt werden konnte.
	 * @see de.priravik.framework.tree.BusinessTreeModel#createNewItem(String, Object, boolean)
	 */
	public Item createNewItem(String name)
		throws ItemInstantiateException {
		if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+")>  Eintritt.");
		// Defaults: no user object, and true for askAllowChildren.
		Item result = createNewItem(name, null, true);
		if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende createNewItem

	/**
	 * Return a new instance of the item with <code>askAllowChildren</code> set to <code>true</code>.
	 * @param name      Der Name der neuen Objektinstanz.
	 * @param userObject Das Userobjekt des TreeItems
	 * @return          Neue Instanz des Objektes.
	 * @throws ItemInstantiateException Wenn die neue Instanz nicht erzeugt werden konnte.
	 * @see de.priravik.framework.tree.BusinessTreeModel#createNewItem(String, Object, boolean)
	 */
	public Item createNewItem(String name, Object userObject)
	    throws ItemInstantiateException {
		if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+", "+userObject+")>  Eintritt.");
		// askAllowChildren defaults to true.
		Item result = createNewItem(name, userObject, true);
		if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+", "+userObject+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende createNewItem

	/**
	 * Return a new instance of the item without user object.
	 * @param name      Der Name der neuen Objektinstanz.
	 * @param askAllowChildren Die Übergabe <code>true</code>, wenn an diesem TreeItem neue Knoten angehängt werden können, sonst <code>false</code>
	 * @return          Neue Instanz des Objektes.
	 * @throws ItemInstantiateException Wenn die neue Instanz nicht erzeugt werden konnte.
	 * @see de.priravik.framework.tree.BusinessTreeModel#createNewItem(String, Object, boolean)
	 */
	public Item createNewItem(String name, boolean askAllowChildren)
		throws ItemInstantiateException {
		if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+", "+askAllowChildren+")>  Eintritt.");
		// No user object is set.
		Item result = createNewItem(name, null, askAllowChildren);
		if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+", "+askAllowChildren+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende createNewItem

	/**
	 * Return a new instance of the item.
	 * @param name      Der Name der neuen Objektinstanz.
     * @param userObject Referenz auf ein Objekt des Users
	 * @param askAllowChildren Die Übergabe <code>true</code>, wenn an diesem TreeItem neue Knoten angehängt werden können, sonst <code>false</code>
	 * @return          Neue Instanz des Objektes.
	 * @throws ItemInstantiateException Wenn die neue Instanz nicht erzeugt werden konnte.
	 */
	public Item createNewItem(String name, Object userObject, boolean askAllowChildren)
			throws ItemInstantiateException {
		if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+", "+userObject+", "+askAllowChildren+")>  Eintritt.");
		TreeItem newItem = null;
		Constructor ctor = null;
		// getConstructor matches parameter types exactly, so the item class needs a public
		// constructor taking (String, Object, boolean), as TreeItem has. The boxed value below is
		// unboxed by newInstance.
		Class[] conTypes = {String.class,
							Object.class,
							boolean.class};
	    Object[] conValues = {name, userObject, new java.lang.Boolean(askAllowChildren)};
	    
        try {
            ctor = this.itemclass.getConstructor(conTypes);
            // The cast expects the item class to produce TreeItem instances; a ClassCastException
            // here is not wrapped into ItemInstantiateException.
            newItem = (TreeItem) ctor.newInstance(conValues);
        } //Ende try
        catch(IllegalAccessException iae) {
                   this.logger.error("Kein Zugriff auf die Klasse des Items", iae);
                   throw new ItemInstantiateException(iae,
                            "Kein Zugriff auf die Klasse des Items");
        } //Ende catch IllegalAccessException
        catch(InstantiationException ie) {
                   this.logger.error("Fehler beim erzeugen"
                            + " des Items.", ie);
                   throw new ItemInstantiateException(ie, "Fehler beim erzeugen"
                            + " des Items.");
        } //Ende catch InstantiationException
        catch(NoSuchMethodException nsme) {
                   this.logger.error("Kein Konstruktor mit Parameter"
                            + " vom Typ <String> vorhanden.", nsme);
                   throw new ItemInstantiateException(nsme, "Kein Konstruktor"
                            + " mit Parameter vom Typ <String> vorhanden.");
        } //Ende catch NoSuchMethodException
        catch(InvocationTargetException ite) {
                   this.logger.error("Im Konstruktor des Items"
                            + " wurde eine Exception ausgel\ufffdst.", ite);
                   throw new ItemInstantiateException(ite, "Im Konstruktor des"
                            + " Items wurde eine Exception ausgel\ufffdst.");
        } //Ende catch InvocationTargetException
	    if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+", "+userObject+", "+askAllowChildren+")>  Verlassen mit Ergebnis: "+newItem);
	    return newItem;
	} //Ende createNewItem
	
	/**
	 * Return a new instance of the item with input of name and itemId.
	 * @param name      Der Name der neuen Objektinstanz.
	 * @param itemId    Der Referenzname eindeutig innerhalb der Gruppe des Typen.
	 * @return          Neue Instanz des Objektes.
	 * @throws ItemInstantiateException Wenn die neue Instanz nicht erzeugt werden konnte.
	 */
	public Item createNewItem(String name, String itemId)
			throws ItemInstantiateException {
		if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+", "+itemId+")>  Eintritt.");
		// The superclass hands both strings on to the (String, String) constructor in the order
		// given, and TreeItem's takes (name, itemId). The result must be a TreeItem, otherwise the
		// cast fails.
		TreeItem result = (TreeItem) super.createNewItem(name, itemId);
		if(this.logger.isDebugEnabled()) this.logger.debug("<createNewItem("+name+", "+itemId+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende createNewItem

	/**
	 * Anzahl der Objekte, die gespeichert werden. Es wird nur der Root-Knoten gespeichert.
	 * @return Anzahl der Objekte.
	 */
	public int getSaveItemCount() {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getSaveItemCount()>  Eintritt.");
		if(this.logger.isDebugEnabled()) this.logger.debug("<getSaveItemCount()>  Verlassen mit Ergebnis: 1");
		// Matches getSaveItem, which returns the root for any index.
		return 1;
	} //Ende getSaveItemCount

	/**
	 * Item, das gespeichert werden soll.
	 * @param index Die Stelle des Objekts.
	 */
	public Item getSaveItem(int index) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getSaveItem("+index+")>  Eintritt.");
		// The whole tree is saved through its root, so the index is ignored and every call returns
		// the root.
		Item result = (TreeItem) getRoot();
		if(this.logger.isDebugEnabled()) this.logger.debug("<getSaveItem("+index+")>  Verlassen mit Ergebnis: "+result);
		return result;
	} //Ende getSaveItem

	/**
	 * Setzt das übergebene Item als Wurzelelement des Baums.
	 */
	public void loadItem(Item item) {
		if(this.logger.isDebugEnabled()) this.logger.debug("<loadItem("+item+")>  Eintritt.");
		// Null is refused as well, because instanceof is false for null. setRoot then clears the
		// item list and fires a structure change.
		if(!isTreeItem(item)) {
			this.logger.error("Das zu ladenden Item ist nicht vom Typ TreeItem.");
			throw new IllegalArgumentException("Das zu ladenden Item ist nicht vom Typ TreeItem.");
		} // !isTreeItem
		
		setRoot((TreeItem)item);
		if(this.logger.isDebugEnabled()) this.logger.debug("<loadItem("+item+")>  Verlassen.");
	} //Ende loadItem
	
	/**
	 * Template zum Laden von Daten, die nicht in die ItemListe kommen (müssen).
	 */
	public void preLoad() {
		// Does nothing here; subclasses may override it to load data kept outside the item list.
		if(this.logger.isDebugEnabled()) this.logger.debug("<preLoad()>  Eintritt.");
		if(this.logger.isDebugEnabled()) this.logger.debug("<preLoad()>  Verlassen.");
	} //Ende preLoad

	/**
	 * Auf dem Model darf keine direkte Combooperation durchgeführt werden.
	 */
	public final javax.swing.ComboBoxModel getItemComboBox() {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getItemComboBox()>  Eintritt.");
		if(this.logger.isDebugEnabled()) this.logger.debug("<getItemComboBox()>  Verlassen mit Ergebnis: NULL");
		// Always null; callers must not use the result as a model.
		return null;
	} //Ende getItemComboBox

	/**
	 * Auf dem Model darf keine direkte Listenoperation durchgeführt werden.
	 */
	public final javax.swing.ListModel getItemListBox() {
		if(this.logger.isDebugEnabled()) this.logger.debug("<getItemListBox()>  Eintritt.");
		if(this.logger.isDebugEnabled()) this.logger.debug("<getItemListBox()>  Verlassen mit Ergebnis: NULL");
		// Always null; callers must not use the result as a model.
		return null;
	} //Ende getItemListBox

	/**
	 * Auf dem Model darf keine direkte Itemoperation durchgeführt werden.
	 */
	public de.priravik.framework.common.Item createNewItem() {
		// This and the following item operations always throw UnsupportedOperationException. Nodes
		// are changed through the tree methods such as insertNodeInto and removeNodeFromParent.
		this.logger.error("Die Methode createNemItem() kann"
						  + "imTreeModel nicht aufgerufen werden.");
		throw new java.lang.UnsupportedOperationException("Die Methode createNemItem() kann"
						  + "imTreeModel nicht aufgerufen werden.");
	} //Ende createNewItem

	/**
	 * Auf dem Model darf keine direkte Itemoperation durchgeführt werden.
	 */
	public de.priravik.framework.common.Item getItem(int index) {
		this.logger.error("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
		throw new java.lang.UnsupportedOperationException("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
	} //Ende getItem

	/**
	 * Auf dem Model darf keine direkte Itemoperation durchgeführt werden.
	 */
	public void updateItem(de.priravik.framework.common.Item item) {
		this.logger.error("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
		throw new java.lang.UnsupportedOperationException("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
	} //Ende updateItem

	/**
	 * Auf dem Model darf keine direkte Itemoperation durchgeführt werden.
	 */
	public void removeAllItems() {
		this.logger.error("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
		throw new java.lang.UnsupportedOperationException("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
	} //Ende removeAllItems

	/**
	 * Auf dem Model darf keine direkte Itemoperation durchgeführt werden.
	 */
	public void removeItem(de.priravik.framework.common.Item item) {
		this.logger.error("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
		throw new java.lang.UnsupportedOperationException("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
	} //Ende removeItem

	/**
	 * Auf dem Model darf keine direkte Itemoperation durchgeführt werden.
	 */
	public void addItem(de.priravik.framework.common.Item item) {
		this.logger.error("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
		throw new java.lang.UnsupportedOperationException("Diese Methode ist"
						  + " im TreeItemModel nicht implementiert.");
	} //Ende addItem


    /** Listener, welche die Events <code>TreeModelEvents</code> angemeldet haben/bekommen
		@see #fireTreeNodesChanged(Object, Object[], int[], Object[])
		@see #fireTreeNodesInserted(Object, Object[], int[], Object[])
		@see #fireTreeNodesRemoved(Object, Object[], int[], Object[])
		@see #fireTreeStructureChanged(Object, Object[], int[], Object[])
	*/
	protected javax.swing.event.EventListenerList listenerList;
    /** Knoten, der die Wurzel definiert
    */
    protected TreeItem root;
	/** Basis des gesamten Baums */
	private TreeItem baseItem;
	/** Verwendung von allowsChild statt isLeaf der Knoten */
	protected boolean askAllowsChildren;
    /** Für das Logging wird ein Logger verwendet; nach dem Deserialisieren setzt readObject ihn neu. */
    private transient Logger logger;
	
} //Ende Klasse BusinessTreeModel
