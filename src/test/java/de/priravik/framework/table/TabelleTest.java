/*
 * Tests BusinessTableModel and BusinessTable using two TableItem subclasses as row types. Artikel
 * offers getter/setter pairs for Bezeichnung and Preis, hides Intern, ItemID and Name, and renames
 * Preis through mapColumnNames; Lager has a primitive int property. The test expects the model to
 * derive its visible columns from these properties, with display names and wrapper column classes.
 * It also checks that rows added, edited, selected and removed through the model appear in the
 * JTable inside BusinessTable.
 */
package de.priravik.framework.table;

import static org.junit.Assert.assertEquals;

import de.priravik.framework.Gui;

import javax.swing.JTable;

import org.junit.Test;

public class TabelleTest {

    /** Zeile der Tests: Bezeichnung und Preis sichtbar, Intern, ID und Name versteckt. */
    public static class Artikel extends TableItem {
        private String bezeichnung = "";
        private Double preis = 0.0;

        /**
         * Both constructors hide the same three attributes, so an Artikel built with or without an
         * id yields the same columns.
         */
        public Artikel() {
            registerAttribute("Intern", INVISIBLE);
            registerAttribute("ItemID", INVISIBLE);
            registerAttribute("Name", INVISIBLE);
        }

        public Artikel(String id) {
            super(id);
            registerAttribute("Intern", INVISIBLE);
            registerAttribute("ItemID", INVISIBLE);
            registerAttribute("Name", INVISIBLE);
        }

        public String getBezeichnung() { return bezeichnung; }

        public void setBezeichnung(String b) { bezeichnung = b; }

        public Double getPreis() { return preis; }

        public void setPreis(Double p) { preis = p; }

        /**
         * Getter without a setter, hidden as INVISIBLE, so it must not appear as a column.
         */
        public String getIntern() { return "geheim"; }

        /**
         * findColumn and the JTable header use the returned display name, so the column is looked
         * up as "Preis (EUR)".
         */
        protected String mapColumnNames(String technicalName) {
            return technicalName.equals("Preis") ? "Preis (EUR)" : technicalName;
        }
    }

    /** Zeile der Tests mit einer int-Spalte Bestand. */
    public static class Lager extends TableItem {
        private int bestand;

        /**
         * Only ItemID and Name are hidden, which leaves Bestand as the one column.
         */
        public Lager() {
            registerAttribute("ItemID", INVISIBLE);
            registerAttribute("Name", INVISIBLE);
        }

        public int getBestand() { return bestand; }

        public void setBestand(int b) { bestand = b; }
    }

    @Test
    public void tabelleZeigtItemsAlsZeilen() throws Exception {
        BusinessTableModel model = new BusinessTableModel(new Artikel());
        assertEquals(2, model.getColumnCount());
        int preis = model.findColumn("Preis (EUR)");
        int bezeichnung = model.findColumn("Bezeichnung");
        // The column order is not fixed; with two columns the indices are 0 and 1, so their sum is
        // 1 in either order.
        assertEquals(1, preis + bezeichnung);
        assertEquals(-1, model.findColumn("Intern"));
        assertEquals(Double.class, model.getColumnClass(preis));

        BusinessTable table = new BusinessTable();
        table.setTableModel(model);
        // Rows are added with ids "a" and "b", so row 1 is "b".
        model.addRow("a");
        model.addRow("b");
        model.setValueAt("Stuhl", 1, bezeichnung);
        model.setValueAt(Double.valueOf(49.5), 1, preis);
        JTable jtable = Gui.finde(table, JTable.class, t -> true);
        assertEquals(2, jtable.getRowCount());
        assertEquals("Preis (EUR)", jtable.getColumnName(preis));
        assertEquals("Stuhl", jtable.getValueAt(1, bezeichnung));
        assertEquals(49.5, jtable.getValueAt(1, preis));

        table.setSelectedRow(1);
        assertEquals("b", table.getSelectedItem().getItemID());
        // Removing row 0 moves "b" to row 0, so its values are read there.
        model.removeRow(0);
        assertEquals(1, jtable.getRowCount());
        assertEquals("Stuhl", jtable.getValueAt(0, bezeichnung));

        // eine Spalte mit primitivem Typ nimmt den Wert als Wrapper
        BusinessTableModel lager = new BusinessTableModel(new Lager());
        lager.addRow();
        // The int column accepts and returns an Integer.
        lager.setValueAt(Integer.valueOf(7), 0, lager.findColumn("Bestand"));
        assertEquals(Integer.valueOf(7), lager.getValueAt(0, lager.findColumn("Bestand")));
    }
}
