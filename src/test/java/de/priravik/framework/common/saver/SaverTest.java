/*
 * Checks that savers write a BusinessModel's items and read them back into another model.
 * SerializedSaver uses a file in the temporary folder. DataBaseSaver uses a table in an in-memory
 * H2 database. A last test checks how the frame controller reports loading from a missing file.
 * Each saver works on the model last passed to setModel: save writes its items, and load fills it.
 */
package de.priravik.framework.common.saver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.priravik.framework.Gui;
import de.priravik.framework.Person;
import de.priravik.framework.PersonView;
import de.priravik.framework.common.BusinessFrameController;
import de.priravik.framework.common.BusinessModel;
import de.priravik.framework.common.FrameworkKonstanten;
import de.priravik.framework.controls.FTextArea;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SaverTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a model with two Persons: id0/Anna and id1/Bert, in that order.
     */
    private static BusinessModel zweiPersonen() {
        BusinessModel model = new BusinessModel(Person.class);
        String[] namen = {"Anna", "Bert"};
        for (int i = 0; i < namen.length; i++) {
            Person p = new Person("id" + i);
            p.setName(namen[i]);
            model.addItem(p);
        }
        return model;
    }

    /**
     * Checks the count, the first id and the order of the names, so a reload that loses or
     * reorders items fails.
     */
    private static void pruefeZweiPersonen(BusinessModel model) {
        assertEquals(2, model.getItemCount());
        assertEquals("id0", model.getItem(0).getItemID());
        assertEquals("Anna", ((Person) model.getItem(0)).getName());
        assertEquals("Bert", ((Person) model.getItem(1)).getName());
    }

    @Test
    public void serializedSaverMitNameUndVerzeichnis() throws Exception {
        // Given a name and a directory, the saver writes to directory/name, which the next
        // assertion checks.
        SerializedSaver saver = new SerializedSaver("personen.ser", tmp.getRoot().getPath());
        saver.setModel(zweiPersonen());
        saver.save();
        assertTrue(new File(tmp.getRoot(), "personen.ser").isFile());

        BusinessModel neu = new BusinessModel(Person.class);
        // A second saver built from the File itself reads the same data into an empty model.
        SerializedSaver leser = new SerializedSaver(new File(tmp.getRoot(), "personen.ser"));
        leser.setModel(neu);
        leser.load();
        pruefeZweiPersonen(neu);
    }

    @Test
    public void dataBaseSaverSchreibtUndLiestEineTabelle() throws Exception {
        // An H2 in-memory database lives only while a connection to it is open; it is kept open
        // until the end of the test.
        Connection con = DriverManager.getConnection("jdbc:h2:mem:saver");
        Statement st = con.createStatement();
        // The test creates the table itself. The reload below shows that the Person's item id and
        // name are stored in ITEMID and NAME.
        st.execute("CREATE TABLE PERSON (ITEMID VARCHAR(20), NAME VARCHAR(40))");

        BusinessModel model = zweiPersonen();
        DataBaseSaver saver = new DataBaseSaver("PERSON", con);
        saver.setModel(model);
        saver.save();

        BusinessModel neu = new BusinessModel(Person.class);
        // The same saver is pointed at an empty model, so the reload proves the data came from the
        // table.
        saver.setModel(neu);
        saver.load();
        pruefeZweiPersonen(neu);

        // eine gescheiterte Abfrage laesst das Model, wie es war
        DataBaseSaver fehlt = new DataBaseSaver("FEHLT", con);
        fehlt.setModel(neu);
        try {
            // The table does not exist, so the query fails with SQLException and neu still holds
            // its two persons.
            fehlt.load();
            fail("Tabelle fehlt");
        } catch (SQLException e) {
            pruefeZweiPersonen(neu);
        }

        model.removeItem(model.getItem(0));
        saver.setModel(model);
        // After removing Anna, saving again leaves 1 row, not 3, so save replaces the table's
        // contents instead of appending.
        saver.save();
        ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM PERSON");
        rs.next();
        assertEquals(1, rs.getInt(1));

        // vorgegebene Statements werden so verwendet, wie sie sind
        saver.setSelectStatement("SELECT * FROM PERSON WHERE NAME = 'Niemand'");
        saver.setModel(neu);
        saver.load();
        assertEquals(0, neu.getItemCount());
        con.close();
    }

    @Test
    public void fehlendeDateiMeldetDerController() throws Exception {
        BusinessFrameController controller = new BusinessFrameController(FrameworkKonstanten.OHNE);
        controller.registerView(new PersonView("person"));
        BusinessModel model = new BusinessModel(Person.class);
        // A SerializedSaver built without a file; controller.load() gets the file through the file
        // chooser answered below.
        model.setSaver(new SerializedSaver());
        controller.registerModel("person", model);
        controller.getView("person");

        // Picks a file that does not exist in the temporary folder and confirms the choice.
        Thread oeffnen = Gui.antworte(JFileChooser.class, fc -> {
            fc.setSelectedFile(new File(tmp.getRoot(), "fehlt.ser"));
            fc.approveSelection();
        });
        StringBuilder meldung = new StringBuilder();
        // Records the error text and hides its window, so controller.load() can finish.
        Thread melden = Gui.antworte(FTextArea.class, text -> {
            meldung.append(text.getText());
            SwingUtilities.getWindowAncestor(text).setVisible(false);
        });
        controller.load();
        oeffnen.join();
        melden.join();
        // The report must name both the failed model load and the missing file.
        assertTrue(meldung.toString(), meldung.toString().contains("Beim laden der Daten des Models"));
        assertTrue(meldung.toString(), meldung.toString().contains("fehlt.ser"));
        controller.getBusinessFrame().dispose();
    }
}
