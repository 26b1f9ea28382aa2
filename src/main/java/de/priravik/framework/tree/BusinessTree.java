package de.priravik.framework.tree;

import de.priravik.framework.common.IController;
import de.priravik.framework.common.action.swing.ITreeExpansion;
import de.priravik.framework.common.action.swing.ITreeSelection;
import de.priravik.framework.common.action.swing.ITreeWillExpand;
import de.priravik.framework.common.exception.ItemInstantiateException;
import de.priravik.framework.controls.FPanel;
import de.priravik.framework.controls.FTree;

import java.awt.BorderLayout;
import java.awt.Point;
import java.util.Arrays;

import javax.swing.JScrollPane;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: Framework</p>
 * <p>
 * Description: Das BusinessTree ist ein Tree-Element, welches anstatt des
 * DefaultTreeModel ein BusinessTreeModel zugrunde liegen hat. Das
 * BusinessTreeModel besteht aus mind. TreeItems, die wiederum auf
 * Geschäftsobjekte verweisen können.</p>
 */
 
public class BusinessTree extends FPanel implements
									ITreeExpansion,
									ITreeSelection,
									ITreeWillExpand {

    // Ein FTree und eine ScrollPane ...
    private Tree tree;
    private JScrollPane sp;

    // Controller für die Panel-spezifischen Events
    private IController controller;

    /**
     * Konstruktor des BusinessTrees. Dieser erzeugt standardmäßig einen Baum
	 * mit einem TreeItem ("root") als Wurzel.
     */
    public BusinessTree() {
		// A new TreeItem named "root" becomes the root. Logging depends on the logger assigned
		// further down the constructor chain.
		this(new TreeItem("root"));
		// These debug calls run only after the whole constructor chain has finished, so this entry
		// message is logged after the inner constructors' exit messages. They also depend on the
		// logger assigned in the two-argument constructor.
		if(logger.isDebugEnabled()) logger.debug("<Konstruktor()> "+KONSTRUKTOR_EINTRITT);
		
		if(logger.isDebugEnabled()) logger.debug("<Konstruktor()> "+VERLASSEN);
    }

	/**
	 * Konstruktor des BusinessTrees. Erzeugt ein BusinessTreeModel mit dem als
	 * Arg übergebenen Wurzelknoten und übergibt dieses an den 'eigentlichen'
	 * Konstruktor.
	 * \param root <code>TreeItem</code> der die Wurzel des Objekt-Trees darstellt.
	 */
	public BusinessTree(TreeItem root) { 
		// The root's runtime class is handed to the model together with the root. A null root
		// fails here with NullPointerException before any model exists.
		this(new BusinessTreeModel(root.getClass(), root));
		if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+root+")> "+KONSTRUKTOR_EINTRITT);
	
		if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+root+")> "+VERLASSEN);
	}

	/**
	 * Konstruktor. Erzeugt den Baum mit dem als Parameter übergebenen Model.
	 * \param model Das <code>IBusinessTreeModel</code> dessen Daten dargestellt werden sollen.
	 */
	public BusinessTree(IBusinessTreeModel model) { 
		this(model, null);
		if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+model+")> "+KONSTRUKTOR_EINTRITT);
	
		if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+model+")> "+VERLASSEN);
	}	

	/**
	 * Konstruktor. Erzeugt den Baum mit dem als Parameter übergebenen Model und
	 * setzt den Controller für die Panel-spezifischen Events.
	 * \param model Das <code>IBusinessTreeModel</code> dessen Daten dargestellt werden sollen.
	 * \param controller <code>IController</code>, in dem die Actions enthalten sind.
	 */
	public BusinessTree(IBusinessTreeModel model, IController controller) {
	
		// Logger erzeugen
	
		logger = Logger.getLogger(BusinessTree.class);
			
		// The logger must be assigned before this first use. Every other constructor chains here,
		// so all of them rely on that assignment.
		if(logger.isDebugEnabled()) {
			logger.debug("<Konstruktor("+model+", "+controller+")> "+KONSTRUKTOR_EINTRITT);
		}

		// Tree erzeugen
		tree = new Tree(this, model);
		// The scroll pane wraps the tree and must exist before initGui adds it to the panel.
		sp = new JScrollPane(tree);
		initGui();
		// A null controller is accepted; the one-argument model constructor passes null.
		setController(controller);
	
		if(logger.isDebugEnabled()) {
			logger.debug("<Konstruktor("+model+", "+controller+")> "+VERLASSEN);
		}

	}

	/**
	 * Hier wird dem <code>BusinessTree</code> der Controller gesetzt, welcher
	 * die Panel-spezifischen Events behandeln soll.
	 * \param controller <code>IController</code> welcher die Action-Klassen enthält, die für den Umgang mit den Panel-Spezifischen-Events benötigt werden.
	 */
	public void setController(IController controller) {
		if(logger.isDebugEnabled()) {
			logger.debug("<setController("+controller+")> "+EINTRITT);
		}
			
		this.controller = controller;
		
		if(logger.isDebugEnabled()) {
			logger.debug("<setController("+controller+")> "+VERLASSEN);
		}
	
	}

	/*
	 * Interne Methode zum Erzeugen der GUI (Scrollpane + Tree).
	 * \return void
	 */
		private void initGui() {

		if(logger.isDebugEnabled()) {
			logger.debug("<initGui()> "+EINTRITT);
		}
			
		this.setLayout(new BorderLayout());
		// The scroll pane, not the tree, is the only child added to the panel, and it fills the
		// centre.
		this.add(sp, BorderLayout.CENTER);

		if(logger.isDebugEnabled()) {
			logger.debug("<initGui()> "+VERLASSEN);
		}
	
	}

	/**
	 * Soll einem existenten <code>BusinessTree</code> ein neues
	 * <code>IBusinessTreeModel</code> setzen.
	 * \param model <code>IBusinessTreeModel</code>, welcher dargestellt werden soll.
	 */
	public void setBusinessTreeModel(IBusinessTreeModel model) {
		if(logger.isDebugEnabled()) {
			logger.debug("<setBusinessTreeModel("+model+")> "+EINTRITT);
		}
			
			tree.setBusinessTreeModel(model);
	
		if(logger.isDebugEnabled()) {
			logger.debug("<setBusinessTreeModel("+model+")> "+VERLASSEN);
		}
	
	}

	/**
	 * Die Methode gibt das intern zugrunde liegende
	 * <code>BusinessTreeModel</code> zurück.
	 * \return <code>IBusinessTreeModel</code> welcher intern benutzt wird.
	 */
	public IBusinessTreeModel getBusinessTreeModel() {
		if(logger.isDebugEnabled()) {
			logger.debug("<getBusinessTreeModel()> "+EINTRITT);
		}
			IBusinessTreeModel result;
			// This reads the model cached by the inner tree, which is null after a null model was
			// set.
			result = tree.getBusinessTreeModel();
		if(logger.isDebugEnabled()) {
			logger.debug("<getBusinessTreeModel()> "+" Verlassen mit Ergebnis: "+result);
		}
	
		return result;
	}

	/**
	 * Erzeugt ein neues Objekt und fügt den Knoten zum Tree hinzu. Achtung!
	 * Das Objekt wird vom BusinessTreeModel erzeugt. Die Methode greift
	 * hier also nur auf die addNode(TreeItem) zurück. Derzeit wird der neue
	 * Knoten AUTOMATISCH dem ROOT-KNOTEN des Trees hinzugefügt.
	 * \param name <code>String</code> für den Namen des neuen Knotens.
	 * \return <code>void</code> Es wird kein Return-Wert geliefert.
	 * \throw <code>ItemInstantiateException</code> Wenn der neue Knoten nicht erzeugt werden konnte.
	 * \throw <code>NoTreeModelSetException</code> Wenn kein <code>TreeModel</code> diesen Methoden-Aufruf möglich macht.
	 */
	public void addNode(String name) throws ItemInstantiateException,
			NoTreeModelSetException {
		if(logger.isDebugEnabled()) {
			logger.debug("<addNode("+name+")> "+EINTRITT);
		}
			// Daten aus Model holen ...
			BusinessTreeModel m = (BusinessTreeModel) getBusinessTreeModel();
			if (m == null) {
				logger.error("F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
				throw new NoTreeModelSetException(
					"F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
			}
	
			// Neuen Knoten erzeugen ...
			TreeItem item = (TreeItem) m.createNewItem(name, true);
	
			// und zum JTree hinzufügen
			addNode(item);
	
		if(logger.isDebugEnabled()) {
			logger.debug("<addNode("+name+")> "+VERLASSEN);
		}
	
	}

	/**
	 * Die Methode fügt einen bestehenden Knoten als neues Kind der Wurzel
	 * hinzu.
	 * \param node <code>TreeItem</code> welcher in den Tree eingefügt werden soll.
	 * \return <code>void</code> Es gibt keinen Rückgabewert.
	 * \throw <code>NoTreeModelSetException</code> wenn momentan kein <code>TreeModel</code> gesetzt ist.
	 */
	public void addNode(TreeItem node) throws NoTreeModelSetException {
		if(logger.isDebugEnabled()) {
			logger.debug("<addNode("+node+")> "+EINTRITT);
		}
			// Daten aus Model holen ...
			BusinessTreeModel m = (BusinessTreeModel) getBusinessTreeModel();
			if (m == null) {
				logger.error("F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
				throw new NoTreeModelSetException(
					"F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
			}
	
			// Holt den RootNode aus dem zugrunde liegenden BusinessTreeModel
			TreeItem root = (TreeItem) m.getRoot();
	
			// und zum JTree hinzufügen
			addNode(root, node);
	
		if(logger.isDebugEnabled()) {
			logger.debug("<addNode("+node+")> "+VERLASSEN);
		}
	
	}

	/**
	 * Fügt einen existierenden Knoten in den Tree ein.
	 * \param parent <code>TreeItem</code> -- Parent des eigentlich einzufügenden Knotens.
	 * \param node <code>TreeItem</code> - Knoten, welcher in den Baum eingefügt werden soll.
	 * \return <code>void</code> Es erfolgt kein Rückgabewert.
	 * \throw <code>NoTreeModelSetException</code>
	 */
	public void addNode(TreeItem parent, TreeItem node) throws NoTreeModelSetException {
			if(logger.isDebugEnabled()) {
				logger.debug("<addNode("+parent+", "+node+")> "+EINTRITT);
			}
	
			// Null arguments are rejected before the model check, so they give
			// IllegalArgumentException even when no model is set.
			if ((parent == null) || (node == null)) {
				logger.error("Parent oder Node ist NULL:\nparent: "+parent+"\n node: "+node);
				throw new IllegalArgumentException("Parent oder Node ist NULL:\nparent: "+parent+"\n node: "+node);
			}
	
			// Daten aus Model holen ...
			BusinessTreeModel m = (BusinessTreeModel) getBusinessTreeModel();
			if (m == null) {
				logger.error("F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
				throw new NoTreeModelSetException(
					"F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
			}
	
			// Ein Parent, der noch nicht im Baum ist, wird zuerst unter der Wurzel eingefügt
			if (m.isRoot(parent)) {
				// insertNodeInto takes the child first and the parent second. A root parent needs
				// no search.
				m.insertNodeInto(node, parent);
			} else
				if (((TreeItem) m.getRoot()).containsRekurChild(parent)) {
					m.insertNodeInto(node, parent);
				} else {
					// The order matters: the parent is attached to the root first, so that when
					// the node is inserted its parent is already reachable from the root. A parent
					// that was not yet in the tree therefore always becomes a direct child of the
					// root.
					m.insertNodeInto(parent, (TreeItem)m.getRoot());
					m.insertNodeInto(node, parent);
				}
	
			if(logger.isDebugEnabled()) {
				logger.debug("<addNode("+parent+", "+node+")> "+VERLASSEN);
			}
	
			return;
		}

	/**
	 * Methode zum Entfernen des referenzierten Knotens.
	 * \param node <code>TreeItem</code> welcher entfernt werden soll.
	 * \return <code>void</code>
	 */
	public void removeNode(TreeItem node) {
		if(logger.isDebugEnabled()) {
			logger.debug("<removeNode("+node+")> "+EINTRITT);
		}
			BusinessTreeModel m = (BusinessTreeModel) getBusinessTreeModel();

			// Without a model this returns silently, unlike the add methods, which throw
			// NoTreeModelSetException. In that case the exit message is not logged.
			if(m == null)
				return;

			m.removeNodeFromParent(node);
	
		if(logger.isDebugEnabled()) {
			logger.debug("<removeNode("+node+")> "+VERLASSEN);
		}
	
	}

	/**
	 * Neues Blatt erzeugen und der Wurzel hinzufügen.
	 * \param name <code>String</code> für den Namen des neuen Blattes.
	 * \return <code>void</code>
	 * \throw <code>ItemInstantiateException</code> wenn das neue Leaf nicht erzeugt werden konnte.
	 * \throw <code>NoTreeModelSetException</code> wenn momentan kein <code>TreeModel</code> gesetzt ist.
	 */
	   public void addLeaf(String name)
   	   throws ItemInstantiateException,
   			  NoTreeModelSetException {

		   if(logger.isDebugEnabled()) {
			   logger.debug("<addLeaf("+name+")> "+EINTRITT);
		   }
		   // Daten aus Model holen ...
		   BusinessTreeModel m = (BusinessTreeModel) getBusinessTreeModel();
		   if(m == null) {
			   logger.error("F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
			   throw new NoTreeModelSetException(
				   "F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
		   }
		
		   // Neuen Knoten erzeugen ...
		   TreeItem item = (TreeItem) m.createNewItem(name, false);
	
		   // und zum JTree hinzufügen
		   addLeaf(item);
		
		   if(logger.isDebugEnabled()) {
			   logger.debug("<addLeaf("+name+")> "+VERLASSEN);
		   }
	   }

	  /**
	   * Fügt dem RootNode des Baumes einen neuen Blatt-Knoten hinzu.
	   * \param leaf <code>TreeItem</code> welcher als Blatt in den Baum eingefügt werden soll.
	   * \return <code>void</code>
	   */
	  public void addLeaf(TreeItem leaf)
	  throws NoTreeModelSetException {
		  if(logger.isDebugEnabled()) {
			  logger.debug("<addLeaf("+leaf+")> "+EINTRITT);
		  }
	
		  // Daten aus Model holen ...
		  BusinessTreeModel m =  (BusinessTreeModel) getBusinessTreeModel();
		  if(m== null) {
			  logger.error("F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
			  throw new NoTreeModelSetException(
				  "F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
		  }
			// Holt den RootNode aus dem zugrunde liegenden BusinessTreeModel
			TreeItem root = (TreeItem)m.getRoot();

			// und zum JTree hinzufügen
			addNode(root, leaf);

			if(logger.isDebugEnabled()) {
				logger.debug("<addLeaf("+leaf+")> "+VERLASSEN);
			}
		}

	/**
	 * Es wird ein neuer Knoten als Blatt eingegefügt. Achtung: wenn die Node
	 * kein Leaf ist wird die auch wie ein Knoten behandelt !!!
	 * \param parent <code>TreeItem</code>, welcher als Parent des neuen Blattes dienen soll.
	 * \param leaf <code>TreeItem</code>, welcher als Blatt dem <code>BusinessTree</code> hinzugefügt werden soll.
	 * \return <code>void</code>
	 * \throw <code>NoTreeModelSetException</code> wenn kein <code>TreeModel</code> gesetzt ist.
	 */
   public void addLeaf(TreeItem parent, TreeItem leaf)
   throws NoTreeModelSetException {
   		if(logger.isDebugEnabled()) {
   			logger.debug("<addLeaf("+parent+", "+leaf+")> "+EINTRITT);
   		}
   
		if ((parent == null) || (leaf == null)) {
			logger.error("Parent oder Leaf ist NULL:\nparent: "+parent+"\n node: "+leaf);
			throw new IllegalArgumentException("Parent oder Leaf ist NULL:\nparent: "+parent+"\n node: "+leaf);
		}

		// Daten aus Model holen ...
		BusinessTreeModel m = (BusinessTreeModel) getBusinessTreeModel();
			if(m == null) {
				logger.error("F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
				throw new NoTreeModelSetException(
					"F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
			}

			// This follows the same placement rules as addNode(TreeItem, TreeItem): a root parent,
			// a parent already below the root, or a parent first attached under the root.
			if(m.isRoot(parent)) {
				m.insertNodeInto(leaf, parent);
			} else
				if (((TreeItem) m.getRoot()).containsRekurChild(parent)) {
					m.insertNodeInto(leaf, parent);
				} else {
					m.insertNodeInto(parent, (TreeItem)m.getRoot());
					m.insertNodeInto(leaf, parent);
				}

			if(logger.isDebugEnabled()) {
				logger.debug("<addLeaf("+parent+", "+leaf+")> "+VERLASSEN);
			}

			return;
	}
	
	/**
	 * Hier können sich <code>TreeModelListener</code> beim Tree registrieren.
	 * \param listener <code>TreeModelListener</code> welcher sich registrieren soll.
	 * \return <code>void</code>
	 * \throw <code>NoTreeModelSetException</code> wenn kein <code>TreeModel</code> gesetzt ist.
	 */
	public void addTreeModelListener(TreeModelListener listener)
		throws NoTreeModelSetException {
		if(logger.isDebugEnabled()) {
			logger.debug("<addTreeModelListener("+listener+")> "+EINTRITT);
		}
	
			BusinessTreeModel m = (BusinessTreeModel) getBusinessTreeModel();
			if (m == null) {
				logger.error("F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
				throw new NoTreeModelSetException(
					"F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
			}
	
			// The listener is attached to the model that is current at this call. After
			// setBusinessTreeModel it stays on the old model and must be registered again on the
			// new one.
			m.addTreeModelListener(listener);
	
		if(logger.isDebugEnabled()) {
			logger.debug("<addTreeModelListener("+listener+")> "+VERLASSEN);
		}
	
	}

	/**
	 * Hier können sich <code>TreeModelListeners</code> beim Tree abmelden.
	 * \param listener <code>TreeModelListener</code>, welcher sich abmelden lassen will.
	 * \return <code>void</code>
	 * \throw <code>NoTreeModelSetException</code> wenn das model vorm Abmelden fehlt.
	 */
	public void removeTreeModelListener(TreeModelListener listener)
			throws NoTreeModelSetException {
		if(logger.isDebugEnabled()) {
			logger.debug("<removeTreeModelListener("+listener+")> "+EINTRITT);
		}
	
			BusinessTreeModel m = (BusinessTreeModel) getBusinessTreeModel();
			if (m == null) {
				logger.error("F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
				throw new NoTreeModelSetException(
					"F\ufffdr den Tree mu\ufffd erst ein Model gesetzt werden");
			}
	
			m.removeTreeModelListener(listener);
		if(logger.isDebugEnabled()) {
			logger.debug("<removeTreeModelListener("+listener+")> "+VERLASSEN);
		}
	
	}

	/**
	 * Methode setzt die Selektion im Tree auf den übergebenen node. Über diese
	 * Methode besteht die Möglichkeit z.B. im Tree das zuletzt editierte
	 * Element zu selektieren.
	 * \param node <code>TreeItem</code> -- Knoten, welcher selektiert werden soll.
	 * \return <code>void</code>
	 */
		public void setSelectedNode(TreeItem node) {
		if(logger.isDebugEnabled()) {
			logger.debug("<setSelectedNode("+node+")> "+EINTRITT);
		}
	
			tree.setSelectedNode(node);
	
		if(logger.isDebugEnabled()) {
			logger.debug("<setSelectedNode("+node+")> "+VERLASSEN);
		}
	}

	/**
	 * Mit Hilfe dieser Methode wird der ausgewählte <code>TreeItem</code> als
	 * Ergebnis zurückgeliefert.
	 * \return <code>TreeItem</code> -- ausgewählter Objekt-Knoten des Baumes.
	 */
	  public TreeItem getSelectedNode() {
	  	if(logger.isDebugEnabled()) {
	  		logger.debug("<getSelectedNode()> "+EINTRITT);
	  	}
	  
		TreeItem result;
		// This is null when nothing is selected.
		result = tree.getSelectedNode();
	
		if(logger.isDebugEnabled()) {
			logger.debug("<getSelectedNode()> "+" Verlassen mit Ergebnis: "+result);
		}
	
		return result;
	}

	/**
	 * Zur Synchronisation zwischen den Mouseklicks des Baums kann an der
	 * übergebenen Koordinate die <code>TreeItem</code> selektiert werden, die
	 * im Baum visualisiert wird.
	 * \param p <code>Point</code> welcher das Koordinatenpaar der Maus-Koordinaten enthält.
	 * \return <code>void</code>
	 */
		public void selectNodeAtPoint(Point p) {
			if(logger.isDebugEnabled()) {
				logger.debug("<selectNodeAtPoint("+p+")> "+EINTRITT);
			}
	
			// The point is read in the inner tree's own coordinates, not this panel's. A point
			// taken from the panel or the scroll pane is off by the viewport offset.
			tree.selectNodeAtPoint(p);
	
			if(logger.isDebugEnabled()) {
				logger.debug("<selectNodeAtPoint("+p+")> "+VERLASSEN);
			}
	}		
	
	/**
	 * Innere Klasse, die den eigentlichen Tree beschreibt. Diese ist von
	 * FTree abgeleitet.
	 */
	private static class Tree extends FTree {

		/**
		 * This caches the model given to the JTree. setBusinessTreeModel keeps it in step, and
		 * getBusinessTreeModel returns it.
		 */
		private IBusinessTreeModel model;

		final BusinessTree owner;
		private Logger logger;

		/**
		 * Konstruktor der inneren Klasse Tree
		 * \param tree <code>BusinessTree</code> das umgebendes Element.
		 * \param model <code>BusinessTreeModel</code> -- Das zugrunde liegende Model
		 */
		public Tree(BusinessTree tree, IBusinessTreeModel model) {
			super(model);
			owner = tree;
			// The logger may already be set here, because super(model) can call convertValueToText
			// before this line runs and that method sets it lazily. Assigning it again does no
			// harm, since log4j returns the same logger for the same class.
			logger = Logger.getLogger(Tree.class);
			if(logger.isDebugEnabled()) {
				logger.debug("<Konstruktor("+model+")> "+KONSTRUKTOR_EINTRITT);
			}
	
			// Until this line the cached model field is still null, even though the JTree already
			// received the model through super(model).
			this.model = model;
			DefaultTreeSelectionModel dtsm = new DefaultTreeSelectionModel();
			// Single selection allows at most one selected path, which getSelectedNode relies on
			// when it reads only getSelectionPath.
			dtsm.setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
			this.setSelectionModel(dtsm);
			if(logger.isDebugEnabled()) {
				logger.debug("<Konstruktor("+model+")> "+VERLASSEN);
			}
	
		}

		/**
		 * Mit Hilfe dieser Methode kann ein neues <code>BusinessTreeModel</code>
		 * gesetzt werden.
		 * \param model <code>BusinessTreeModel</code> -- Das neue Datenmodell
		 * \return <code>void</code>
		 */
			public void setBusinessTreeModel(IBusinessTreeModel model) {
			if(logger.isDebugEnabled()) {
				logger.debug("<setBusinessTreeModel("+model+")> "+EINTRITT);
			}
	
			// The cached field and the JTree model change together. getBusinessTreeModel answers
			// from the field, while the JTree displays from its own model. A null model makes the
			// add methods throw NoTreeModelSetException.
			this.model = model;
			super.setModel(model);
		
			if(logger.isDebugEnabled()) {
				logger.debug("<setBusinessTreeModel("+model+")> "+VERLASSEN);
			}
	
		}

		/**
		 * Mit Hilfe dieser Methode erfolgt die Abfrage nach dem aktuellen
		 * Model.
		 * \return <code>BusinessTreeModel</code> -- Das aktuell zugrunde liegende Model
		 */
		public IBusinessTreeModel getBusinessTreeModel() {
			if(logger.isDebugEnabled()) {
				logger.debug("<getBusinessTreeModel()> "+EINTRITT);
			}
			if(logger.isDebugEnabled()) {
				logger.debug("<getBusinessTreeModel()> "+" Verlassen mit Ergebnis: "+model);
			}
	
			return model;
		}

		/**
		 * Liefert den Text, der für einen Knoten im Baum angezeigt wird: den
		 * Namen des <code>TreeItem</code>.
		 * \param value <code>Object</code> -- Wert des Objektes
		 * \param selected <code>boolean</code> -- Flag für Selektion / Deselektion
		 * \param expanded <code>boolean</code> -- Flag für Expansions-Status
		 * \param leaf <code>boolean</code> -- Flag für Leaf / Node
		 * \param row <code>int</code> -- Zeile des Knotens im Baum
		 * \param hasFocus <code>boolean</code> -- Flag für Focussierung
		 * \return <code>String</code> -- Information über TreeItems für die
		 * Anzeige im Baum.
		 */
		public String convertValueToText(Object value, boolean selected,
				boolean expanded, boolean leaf, int row, boolean hasFocus) {
			// Kann schon aus dem Konstruktor der Oberklasse aufgerufen werden
			if(logger == null) 
				logger = Logger.getLogger(Tree.class);

			if(logger.isDebugEnabled())
				logger.debug("<convertValueToText("+value+", "+selected+", "+expanded+", "+leaf+", "+row+", "+hasFocus+")> "+EINTRITT);

			// A null value is shown as an empty string. Any other value must be a TreeItem, or the
			// cast throws ClassCastException when the row is rendered.
			String result = "";
			if (value != null) {
				result = ((TreeItem) value).getName();
			}
			if(logger.isDebugEnabled()) {
				logger.debug("<convertValueToText("+value+", "+selected+", "+expanded+", "+leaf+", "+row+", "+hasFocus+")> "+" Verlassen mit Ergebnis: "+result);
			}
	
			return result;
		}

		/**
		 * Liefert das ausgewählte Element des Trees.
		 * \return <code>TreeItem</code>
		 */
		 public TreeItem getSelectedNode() {
			 if(logger.isDebugEnabled()) {
					logger.debug("<getSelectedNode()> "+EINTRITT);
			 }
	
			 TreeItem result = null;
			 TreePath path = this.getSelectionPath();
			 if (path == null) {
				result = null;
			 } else {
				// Under single selection this is the one selected node. The cast assumes the model
				// holds only TreeItems.
				result = (TreeItem)path.getLastPathComponent();
			 }

			 if(logger.isDebugEnabled()) {
				 logger.debug("<getSelectedNode()> "+" Verlassen mit Ergebnis: "+result);
			 }
			 return result;
		}

		/**
		 * Methode zur Selektion des visualisierten Elementes des Trees
		 * \param node <code>TreeItem</code> -- Knoten des Trees, welcher selektiert werden soll.
		 * \return <code>void</code>
		 */
		public void setSelectedNode(TreeItem node) {
		if(logger.isDebugEnabled()) {
			logger.debug("<setSelectedNode("+node+")> "+EINTRITT);
		}
		// The path is rebuilt from the model via getPathToRoot, so the node must belong to the
		// current model, and that model must be a BusinessTreeModel. Changing the selection
		// notifies the registered TreeSelectionListeners.
		TreePath path = new TreePath(((BusinessTreeModel)model).getPathToRoot(node));
		this.setSelectionPath(path);

	
		if(logger.isDebugEnabled()) {
			logger.debug("<setSelectedNode("+node+")> "+VERLASSEN);
		}
	
	}


		/**
		 * Mit Hilfe dieser Methode kann der <code>TreeItem</code> über die
		 * Mouse-Koordinate selektiert werden.
		 * \param p <code>Point</code> -- Mouse-Koordinate für die Selektion
		 * \return <code>void</code>
		 */
		public void selectNodeAtPoint(Point p) {
			if(logger.isDebugEnabled()) {
				logger.debug("<selectNodeAtPoint("+p+")> "+EINTRITT);
			}
	
			// getPathForLocation returns null when no row lies under the point, and the selection
			// is then left unchanged.
			TreePath path =	getPathForLocation((int)p.getX(), (int)p.getY());
			if (path != null) {
				TreeItem item = (TreeItem)path.getLastPathComponent();
				// This goes through setSelectedNode, so the path is rebuilt from the model rather
				// than taken from the hit test.
				setSelectedNode(item);
			}
			if(logger.isDebugEnabled()) {
				logger.debug("<selectNodeAtPoint("+p+")> "+VERLASSEN);
			}
	
		}

	}

	/**
	 * Hier kann eine Action Klasse für das Event AncestorEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die AncestorEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForAncestor(String actionClassName) {
			// All action-class settings are stored on the inner tree and this panel keeps none of
			// them, so the matching getters below read the same values back.
			tree.setActionClassForAncestor(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event ComponentEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die ComponentEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForComponent(String actionClassName) {
			tree.setActionClassForComponent(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event ContainerEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die ContainerEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForContainer(String actionClassName) {
			tree.setActionClassForContainer(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event FocusEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die FocusEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForFocus(String actionClassName) {
			tree.setActionClassForFocus(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event HierarchyEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die HierarchyEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForHierarchy(String actionClassName) {
			tree.setActionClassForHierarchy(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event HierarchyBoundsEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die HierarchyBoundsEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForHierarchyBounds(String actionClassName) {
			tree.setActionClassForHierarchyBounds(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event InputMethodEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die InputMethodEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForInputMethod(String actionClassName) {
			tree.setActionClassForInputMethod(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event KeyEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die KeyEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForKey(String actionClassName) {
			tree.setActionClassForKey(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event MouseEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die MouseEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForMouse(String actionClassName) {
			tree.setActionClassForMouse(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event MouseInput definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die MouseInputActions
	 * \return <code>void</code>
	 */
	public void setActionClassForMouseInput(String actionClassName) {
			tree.setActionClassForMouseInput(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event MouseMotionEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die MouseMotionEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForMouseMotion(String actionClassName) {
			tree.setActionClassForMouseMotion(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event PropertyChangeEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die PropertyChangeEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForPropertyChange(String actionClassName) {
			tree.setActionClassForPropertyChange(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event TreeExpansionEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die TreeExpansionEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForTreeExpansion(String actionClassName) {
			tree.setActionClassForTreeExpansion(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event TreeSelectionEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die TreeSelectionEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForTreeSelection(String actionClassName) {
			tree.setActionClassForTreeSelection(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event TreeWillExpandEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die TreeWillExpandEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForTreeWillExpand(String actionClassName) {
			tree.setActionClassForTreeWillExpand(actionClassName);
	}

	/**
	 * Hier kann eine Action Klasse für das Event VetoableChangeEvent definiert
	 * hinzugefügt werden.
	 * \param actionClassName Der Name der ActionKlasse für die VetoableChangeEventActions
	 * \return <code>void</code>
	 */
	public void setActionClassForVetoableChange(String actionClassName) {
			tree.setActionClassForVetoableChange(actionClassName);
	}

	/**
	 * Liefert die ActionKlasse für das AncestorEvent.
	 * \return <code>ActionKlasse</code> für das ancestorEvent
	 */
	public String getActionClassForAncestor() {
			return tree.getActionClassForAncestor();
	}

	/**
	 * Liefert die ActionKlasse für das ComponentEvent.
	 * \return <code>ActionKlasse</code> für das componentEvent
	 */
	public String getActionClassForComponent() {
			return tree.getActionClassForComponent();
	}

	/**
	 * Liefert die ActionKlasse für das ContainerEvent.
	 * \return <code>ActionKlasse</code> für das containerEvent
	 */
	public String getActionClassForContainer() {
			return tree.getActionClassForContainer();
	}

	/**
	 * Liefert die ActionKlasse für das FocusEvent.
	 * \return <code>ActionKlasse</code> für das focusEvent
	 */
	public String getActionClassForFocus() {
			return tree.getActionClassForFocus();
	}

	/**
	 * Liefert die ActionKlasse für das HierarchyEvent.
	 * \return <code>ActionKlasse</code> für das hierarchyEvent
	 */
	public String getActionClassForHierarchy() {
			return tree.getActionClassForHierarchy();
	}

	/**
	 * Liefert die ActionKlasse für das HierarchyBoundsEvent.
	 * \return <code>ActionKlasse</code> für das hierarchyBoundsEvent
	 */
	public String getActionClassForHierarchyBounds() {
			return tree.getActionClassForHierarchyBounds();
	}

	/**
	 * Liefert die ActionKlasse für die InputMethodEvents.
	 * \return <code>ActionKlasse</code> für die inputMethodEvents
	 */
	public String getActionClassForInputMethod() {
			return tree.getActionClassForInputMethod();
	}

	/**
	 * Liefert die Action Klasse für das KeyEvent.
	 * \return <code>ActionKlasse</code> für das keyEvent
	 */
	public String getActionClassForKey() {
			return tree.getActionClassForKey();
	}

	/**
	 * Liefert die Action Klasse für das MouseEvent.
	 * \return <code>ActionKlasse</code> für das mouseEvent
	 */
	public String getActionClassForMouse() {
			return tree.getActionClassForMouse();
	}

	/**
	 * Liefert die Action Klasse für das MouseInput.
	 * \return <code>ActionKlasse</code> für das mouseInput
	 */
	public String getActionClassForMouseInput() {
			return tree.getActionClassForMouseInput();
	}

	/**
	 * Liefert die Action Klasse für die MouseMotionEvents.
	 * \return <code>ActionKlasse</code> für das mouseMotionEvent
	 */
	public String getActionClassForMouseMotion() {
			return tree.getActionClassForMouseMotion();
	}

	/**
	 * Liefert die Action Klasse für das PropertyChangeEvent.
	 * \return <code>ActionKlasse</code> für das propertyChangeEvent
	 */
	public String getActionClassForPropertyChange() {
			return tree.getActionClassForPropertyChange();
	}

	/**
	 * Liefert die Action Klasse für das TreeExpansionEvent.
	 * \return <code>ActionKlasse</code> für das treeExpansionEvent
	 */
	public String getActionClassForTreeExpansion() {
			return tree.getActionClassForTreeExpansion();
	}

	/**
	 * Liefert die Action Klasse für das TreeSelectionEvent.
	 * \return <code>ActionKlasse</code> für das treeSelectionEvent
	 */
	public String getActionClassForTreeSelection() {
			return tree.getActionClassForTreeSelection();
	}

	/**
	 * Liefert die Action Klasse für das TreeWillExpandEvent.
	 * \return <code>ActionKlasse</code> für das treeWillExpandEvent
	 */
	public String getActionClassForTreeWillExpand() {
			return tree.getActionClassForTreeWillExpand();
	}

	/**
	 * Liefert die Action Klasse für das VetoableChangeEvent.
	 * \return <code>ActionKlasse</code> für das vetoableChangeEvent
	 */
	public String getActionClassForVetoableChange() {
			return tree.getActionClassForVetoableChange();
	}

	/**
	 * Es handelt sich um eine an den Tree ausgelagerte Methode. Hier wird ein
	 * TreeSelectionListener hinzugefügt.
	 * \param tsl <code>TreeSelectionListener</code>
	 * \return <code>void</code> 
	 */
	public void addTreeSelectionListener(TreeSelectionListener tsl) {
			// Listeners are attached to the inner tree, so the events they receive name the inner
			// tree as their source, not this panel.
			// registerView meldet den inneren Baum und dieses Panel mit derselben Action;
			// am Baum haengt sie nur einmal.
			if (!Arrays.asList(tree.getTreeSelectionListeners()).contains(tsl))
				tree.addTreeSelectionListener(tsl);
	}

	/**
	 * Es handelt sich um eine an den Tree ausgelagerte Methode. Hier wird ein
	 * TreeSelectionListener entfernt.
	 * \param tsl <code>TreeSelectionListener</code>
	 * \return <code>void</code> 
	 */
	public void removeTreeSelectionListener(TreeSelectionListener tsl) {
			tree.removeTreeSelectionListener(tsl);
	}

	/**
	 * Es handelt sich um eine an den Tree ausgelagerte Methode. Hier wird ein 
	 * TreeExpansionListener hinzugefügt.
	 * \param tel <code>TreeExpansionListener</code>
	 * \return <code>void</code>
	 */
	public void addTreeExpansionListener(TreeExpansionListener tel) {
		if (!Arrays.asList(tree.getTreeExpansionListeners()).contains(tel))
			tree.addTreeExpansionListener(tel);
	}

	/**
	 * Es handelt sich um eine an den Tree ausgelagerte Methode. Hier wird ein 
	 * TreeWillExpandListener hinzugefügt.
	 * \param tel <code>TreeWillExpandListener</code>
	 * \return <code>void</code>
	 */
	public void addTreeWillExpandListener(TreeWillExpandListener tel) {
		if (!Arrays.asList(tree.getTreeWillExpandListeners()).contains(tel))
			tree.addTreeWillExpandListener(tel);
	}

	/**
	 * Es handelt sich um eine an den Tree ausgelagerte Methode. Hier wird ein 
	 * TreeExpansionListener entfernt.
	 * \param tel <code>TreeExpansionListener</code>
	 * \return <code>void</code>
	 */
	public void removeTreeExpansionListener(TreeExpansionListener tel) {
		tree.removeTreeExpansionListener(tel);
	}

	/**
	 * Es handelt sich um eine an den Tree ausgelagerte Methode. Hier wird ein 
	 * TreeWillExpandListener entfernt.
	 * \param tel <code>TreeWillExpandListener</code>
	 * \return <code>void</code>
	 */
	public void removeTreeWillExpandListener(TreeWillExpandListener tel) {
		tree.removeTreeWillExpandListener(tel);
	}

	/**
	 * This instance logger is assigned in the two-argument constructor. Every method logs through
	 * it and assumes that constructor has run.
	 */
	private Logger logger;

	/**
	 * VERLASSEN marks exit, EINTRITT marks method entry and KONSTRUKTOR_EINTRITT marks constructor
	 * entry in the debug messages.
	 */
	private static final String VERLASSEN = " Verlassen.";
	private static final String EINTRITT = " Eintritt.";
	private static final String KONSTRUKTOR_EINTRITT = " Eintritt.";
}
