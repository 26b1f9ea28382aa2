/*
 * Tests BusinessTree, BusinessTreeModel and TreeItem. It builds nodes and leaves under the root or
 * under a given parent, checks that a selection survives the removal of another node, and records
 * model change events. Action classes for selection and expansion are attached by class name and
 * run through a registered view. It also saves and loads a tree with SerializedSaver and checks
 * DirectoryTree against a folder. kind casts the parent and the child to TreeItem, so every call
 * assumes TreeItem nodes and a valid index.
 */
package de.priravik.framework.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.priravik.framework.Gui;
import de.priravik.framework.PersonView;
import de.priravik.framework.common.BusinessFrameController;
import de.priravik.framework.common.FrameworkKonstanten;
import de.priravik.framework.common.action.swing.TreeExpansionAction;
import de.priravik.framework.common.action.swing.TreeSelectionAction;
import de.priravik.framework.common.action.swing.TreeWillExpandAction;
import de.priravik.framework.common.saver.SerializedSaver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TreeTest {

    /**
     * A fresh folder per test holds the saved tree file and the directory tree's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static TreeItem kind(Object parent, int i) {
        return (TreeItem) ((TreeItem) parent).getChildAt(i);
    }

    @Test
    public void knotenUndBlaetterHinzufuegenEntfernenUndAuswaehlen() throws Exception {
        BusinessTree tree = new BusinessTree();
        BusinessTreeModel model = (BusinessTreeModel) tree.getBusinessTreeModel();
        TreeItem root = (TreeItem) model.getRoot();
        // addNode(String) creates a node that allows children, and addLeaf a node that does not;
        // both go under the root in call order.
        tree.addNode("Ordner");
        tree.addLeaf("Blatt");
        TreeItem ordner = kind(root, 0);
        assertEquals("Ordner", ordner.getName());
        assertTrue(ordner.getAllowsChildren());
        assertFalse(kind(root, 1).getAllowsChildren());

        TreeItem unter = new TreeItem("Unter");
        tree.addNode(ordner, unter);
        tree.addLeaf(unter, new TreeItem("Datei", false));
        assertEquals("Datei", kind(kind(ordner, 0), 0).getName());

        // The model creates a detached item with name and id; insert adds a child to it directly,
        // outside the tree.
        TreeItem mitId = (TreeItem) model.createNewItem("Benannt", "id-7");
        assertEquals("Benannt", mitId.getName());
        assertEquals("id-7", mitId.getItemID());
        mitId.insert(new TreeItem("Kind", false), 0);
        assertEquals(1, mitId.getChildCount());

        JTree jtree = Gui.finde(tree, JTree.class, t -> true);
        // Expanding row 0 (root) shows Ordner and Blatt, and expanding row 1 (Ordner) adds Unter.
        // Datei stays hidden under the collapsed Unter, so there are 4 rows.
        jtree.expandRow(0);
        jtree.expandRow(1);
        assertEquals("root, Ordner, Unter, Blatt", 4, jtree.getRowCount());

        // Removing Blatt, root child 1, must not change the selected Unter.
        tree.setSelectedNode(unter);
        tree.removeNode(kind(root, 1));
        assertEquals(1, root.getChildCount());
        assertSame(unter, tree.getSelectedNode());

        List<TreeModelEvent> events = new ArrayList<>();
        // Only changes are recorded; insert, remove and structure events are ignored.
        tree.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) { events.add(e); }
            public void treeNodesInserted(TreeModelEvent e) { }
            public void treeNodesRemoved(TreeModelEvent e) { }
            public void treeStructureChanged(TreeModelEvent e) { }
        });
        root.setName("Wurzel");
        // setName alone fires nothing here; nodeChanged yields exactly one event, and its path
        // ends at the root.
        model.nodeChanged(root);
        assertEquals(1, events.size());
        assertSame(root, events.get(0).getTreePath().getLastPathComponent());

        // ein Knoten, der seinen Vater schon kennt, wird dort eingefuegt
        TreeItem neu = new TreeItem("Neu", null, true, ordner);
        tree.addNode(ordner, neu);
        assertSame(neu, kind(ordner, 1));
    }

    /** Action der Tests: zaehlt die Auswahlwechsel. */
    public static class AuswahlAction extends TreeSelectionAction {
        /**
         * Static counters are shared across instances, so the tests reset them before each count.
         */
        static int aufrufe;

        public void doValueChanged(TreeSelectionEvent tse) {
            aufrufe++;
        }
    }

    /** Actions der Tests: zaehlen Auf- und Zuklappen. */
    public static class KlappAction extends TreeExpansionAction {
        static int aufrufe;

        public void doTreeExpanded(TreeExpansionEvent tee) { aufrufe++; }
        public void doTreeCollapsed(TreeExpansionEvent tee) { aufrufe++; }
    }

    public static class VorKlappAction extends TreeWillExpandAction {
        static int aufrufe;

        public void doTreeWillExpand(TreeExpansionEvent tee) { aufrufe++; }
        public void doTreeWillCollapse(TreeExpansionEvent tee) { aufrufe++; }
    }

    @Test
    public void auswahlActionInRegistrierterViewLaeuftEinmal() throws Exception {
        BusinessFrameController controller = new BusinessFrameController(FrameworkKonstanten.OHNE);
        BusinessTree tree = new BusinessTree();
        tree.addLeaf("A");
        tree.addLeaf("B");
        tree.addNode("Vertrieb");
        tree.setActionClassForTreeSelection(AuswahlAction.class.getName());
        tree.setActionClassForTreeExpansion(KlappAction.class.getName());
        tree.setActionClassForTreeWillExpand(VorKlappAction.class.getName());
        PersonView view = new PersonView("baum");
        view.add(tree);
        controller.registerView(view);
        AuswahlAction.aufrufe = 0;
        TreeItem root = (TreeItem) tree.getBusinessTreeModel().getRoot();
        // Two selection changes must run the action exactly twice, once each, even though the tree
        // sits in a registered view.
        tree.setSelectedNode(kind(root, 0));
        tree.setSelectedNode(kind(root, 1));
        assertEquals(2, AuswahlAction.aufrufe);

        // Nord gives Vertrieb, root child 2, a child, so Vertrieb can expand and collapse.
        tree.addLeaf(kind(root, 2), new TreeItem("Nord", false));
        JTree jtree = Gui.finde(tree, JTree.class, t -> true);
        // Row 3 is expected to be Vertrieb, after root, A and B.
        jtree.expandRow(3);
        // The counters are reset after the first expansion, so only one collapse and one expand
        // are counted: 2 for each action.
        KlappAction.aufrufe = 0;
        VorKlappAction.aufrufe = 0;
        jtree.collapseRow(3);
        jtree.expandRow(3);
        assertEquals(2, KlappAction.aufrufe);
        assertEquals(2, VorKlappAction.aufrufe);
        controller.getBusinessFrame().dispose();
    }

    @Test
    public void baumWirdGespeichertUndGeladen() throws Exception {
        BusinessTree tree = new BusinessTree();
        tree.addNode("A");
        TreeItem a = kind(tree.getBusinessTreeModel().getRoot(), 0);
        tree.addLeaf(a, new TreeItem("A1", false));
        tree.addLeaf("B");

        // The saver writes baum.ser into the temporary folder.
        SerializedSaver saver = new SerializedSaver("baum.ser", tmp.getRoot().getPath());
        saver.setModel((BusinessTreeModel) tree.getBusinessTreeModel());
        saver.save();

        BusinessTree neu = new BusinessTree();
        // The same saver is pointed at a new, empty tree's model, and load fills it with the saved
        // structure.
        saver.setModel((BusinessTreeModel) neu.getBusinessTreeModel());
        saver.load();
        Object root = neu.getBusinessTreeModel().getRoot();
        assertEquals(2, ((TreeItem) root).getChildCount());
        assertEquals("A1", kind(kind(root, 0), 0).getName());
        assertEquals("B", kind(root, 1).getName());
    }

    @Test
    public void directoryTreeZeigtVerzeichnisVerschachtelt() throws Exception {
        // The folder holds b.txt and subfolder a with c.txt, so the tree has two levels below
        // daten.
        File dir = tmp.newFolder("daten");
        new File(dir, "b.txt").createNewFile();
        File unter = new File(dir, "a");
        unter.mkdir();
        new File(unter, "c.txt").createNewFile();

        DirectoryTree tree = new DirectoryTree(dir);
        TreeItem root = (TreeItem) tree.getBusinessTreeModel().getRoot();
        assertEquals("daten", root.getName());
        // Each item carries its File as user object, and only directories allow children.
        assertEquals(dir, root.getUserObject());
        assertEquals(2, root.getChildCount());
        // The expected order puts folder a before b.txt.
        TreeItem a = kind(root, 0);
        assertEquals("a", a.getName());
        assertTrue(a.getAllowsChildren());
        assertEquals(new File(unter, "c.txt"), kind(a, 0).getUserObject());
        assertEquals("b.txt", kind(root, 1).getName());
        assertFalse(kind(root, 1).getAllowsChildren());

        JTree jtree = Gui.finde(tree, JTree.class, t -> true);
        // Expanding row 1 (a) adds c.txt, giving rows daten, a, c.txt and b.txt.
        jtree.expandRow(1);
        assertEquals(4, jtree.getRowCount());
    }
}
