/*
 * Tests the swing input fields and containers. tippe feeds single characters through the field's
 * document the way a keystroke would. The DateField tests cover the "dd.mm.yyyy" placeholder,
 * typing digits over fixed positions, calendar checks including leap years, and min/max dates. The
 * NumberField tests expect a character to be refused only when no continuation of the resulting
 * text could lie inside the limits. Further tests build Buttonleiste rows from preset patterns
 * with ZaehlAction, whose static counter is reset before each count, and place views in
 * BusinessSplitPane and BusinessTabbedPane.
 */
package de.priravik.framework.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import de.priravik.framework.PersonView;
import de.priravik.framework.ZaehlAction;
import de.priravik.framework.common.BusinessFrameController;
import de.priravik.framework.common.FrameworkKonstanten;
import de.priravik.framework.common.exception.WrongPositionException;
import de.priravik.framework.controls.FButton;

import java.sql.Date;

import javax.swing.text.JTextComponent;

import org.junit.Test;

public class EingabefelderTest {

    /** Tippt die Zeichen wie ein Benutzer an der Position ein. */
    private static void tippe(JTextComponent feld, int position, String zeichen) {
        // setCaretPosition throws IllegalArgumentException for a position outside 0..length. With
        // an empty selection, replaceSelection inserts at the caret through the field's document,
        // the same path a keystroke takes.
        feld.setCaretPosition(position);
        feld.replaceSelection(zeichen);
    }

    @Test
    public void dateFieldWirdGefuelltUndGetippt() {
        DateField feld = new DateField();
        feld.setText("01.02.2020");
        assertEquals("01.02.2020", feld.getText());
        // Date.valueOf takes yyyy-mm-dd, so "01.02.2020" is 1 February.
        assertEquals(Date.valueOf("2020-02-01"), feld.getDate());
        feld.setText("");
        // Emptying the field shows the placeholder, which parses to no date.
        assertEquals("dd.mm.yyyy", feld.getText());
        assertNull(feld.getDate());
        // ein leeres Feld liefert das Format, das wieder gesetzt werden kann
        feld.setText(feld.getText());
        assertEquals("dd.mm.yyyy", feld.getText());

        String ziffern = "15042021";
        // Positions 2 and 5 are the dots and are skipped: 0-1 is the day, 3-4 the month, and 6-9
        // the year. Each digit overwrites a placeholder character, so "15042021" becomes
        // 15.04.2021.
        int[] stellen = {0, 1, 3, 4, 6, 7, 8, 9};
        for (int i = 0; i < ziffern.length(); i++) {
            tippe(feld, stellen[i], ziffern.substring(i, i + 1));
            // Until the eighth digit lands at position 9 the year is incomplete, so getDate stays
            // null.
            if (i < 7)
                assertNull(feld.getDate());
        }
        assertEquals(Date.valueOf("2021-04-15"), feld.getDate());
    }

    @Test
    public void dateFieldLehntUngueltigeDatenAb() {
        DateField feld = new DateField();
        // February 2020 has 29 days, April has 30, and 2023 is no leap year. The texts are taken
        // as they are, but getDate yields null; 29.02.2024 is valid because 2024 is a leap year.
        for (String falsch : new String[] {"30.02.2020", "31.02.2021", "31.04.2021", "29.02.2023"}) {
            feld.setText(falsch);
            assertNull(falsch, feld.getDate());
        }
        feld.setText("29.02.2024");
        assertEquals(Date.valueOf("2024-02-29"), feld.getDate());

        // eine abgelehnte Taste laesst den Text unveraendert
        feld.setText("19.02.2023");
        // Overwriting position 0 with 3 would give day 39, which no month has, so the keystroke is
        // dropped.
        tippe(feld, 0, "3");
        assertEquals("19.02.2023", feld.getText());
        feld.setText("31.01.2023");
        // Position 4 is the second month digit: 31.04 does not exist, so the 4 is refused.
        tippe(feld, 4, "4");
        assertEquals("31.01.2023", feld.getText());
        // angenommen wird die 3 mit erzwungener 0
        feld.setText("19.01.2023");
        // Day 39 is impossible but 30 is valid, so the 3 is kept and the second day digit becomes
        // 0, giving 30.01.2023.
        tippe(feld, 0, "3");
        assertEquals("30.01.2023", feld.getText());
    }

    @Test
    public void numberFieldPrueftDenWertAnDerEinfuegestelle() {
        // With max 25, "2" is kept, "3" at position 0 would make 32 and is refused, and "5" at
        // position 1 gives 25.
        NumberField feld = new NumberField(NumberField.LONG);
        feld.setMaxLongValue(25);
        tippe(feld, 0, "2");
        tippe(feld, 0, "3");
        assertEquals("2", feld.getText());
        tippe(feld, 1, "5");
        assertEquals(Long.valueOf(25), feld.getNumber());
        // ein Minus vor den Ziffern wird wie eine Ziffer geprueft
        feld.setMinLongValue(0);
        // With min 0, "-25" lies below the limit, so the minus is refused.
        tippe(feld, 0, "-");
        assertEquals("25", feld.getText());
        feld.setMinLongValue(-30);
        // With min -30 the first minus gives -25. The second minus must be refused, because
        // getNumber still returns -25.
        tippe(feld, 0, "-");
        tippe(feld, 0, "-");
        assertEquals(Long.valueOf(-25), feld.getNumber());

        NumberField dbl = new NumberField(NumberField.DOUBLE);
        dbl.setMaxDoubleValue(2.5);
        // The same steps for DOUBLE: "32" is refused, "." at 1 gives "2.", and "5" gives 2.5.
        tippe(dbl, 0, "2");
        tippe(dbl, 0, "3");
        tippe(dbl, 1, ".");
        tippe(dbl, 2, "5");
        assertEquals(Double.valueOf(2.5), dbl.getNumber());
        dbl.setMinDoubleValue(0);
        tippe(dbl, 0, "-");
        assertEquals("2.5", dbl.getText());
        dbl.setMinDoubleValue(-10);
        tippe(dbl, 0, "-");
        tippe(dbl, 0, "-");
        assertEquals(Double.valueOf(-2.5), dbl.getNumber());
    }

    @Test
    public void dateFieldVerwirftGanzenTextMitAbgelehnterZiffer() {
        DateField feld = new DateField();
        // Unlike 30.02, month 13 and day 32 contain a digit that could never be typed, so the
        // whole text is dropped and the placeholder remains.
        for (String falsch : new String[] {"15.13.2024", "32.01.2024"}) {
            feld.setText(falsch);
            assertEquals(falsch, "dd.mm.yyyy", feld.getText());
        }
    }

    @Test
    public void dateFieldHaeltSeineGrenzen() {
        DateField feld = new DateField();
        feld.setMinDate(Date.valueOf("2024-01-01"));
        feld.setMaxDate(Date.valueOf("2024-12-31"));
        // Typing 01.06.2031 fills the field, but the date lies after the max, so getDate is null.
        String ziffern = "01062031";
        int[] stellen = {0, 1, 3, 4, 6, 7, 8, 9};
        for (int i = 0; i < ziffern.length(); i++)
            tippe(feld, stellen[i], ziffern.substring(i, i + 1));
        assertNull(feld.getDate());
        // 31.12.2023 is one day before the min and yields null; 15.03.2024 lies inside the range.
        feld.setText("31.12.2023");
        assertNull(feld.getDate());
        feld.setText("15.03.2024");
        assertEquals(Date.valueOf("2024-03-15"), feld.getDate());
    }

    @Test
    public void numberFieldLaesstJedenWertImBereichTippen() {
        NumberField feld = new NumberField(NumberField.LONG);
        feld.setMinLongValue(18);
        feld.setMaxLongValue(99);
        // 4 is below the min of 18 but is still accepted, because 42 can still be reached.
        tippe(feld, 0, "4");
        tippe(feld, 1, "2");
        assertEquals(Long.valueOf(42), feld.getNumber());

        feld.setMinLongValue(-50);
        feld.setMaxLongValue(500);
        // With max 500, 6 and 60 are accepted, but 600 is refused, leaving "60".
        feld.setText("");
        for (String ziffer : new String[] {"6", "0", "0"})
            tippe(feld, feld.getText().length(), ziffer);
        assertEquals("60", feld.getText());
        feld.setText("");
        // With min -50, "-" and "-7" are accepted, but -70 is refused.
        for (String ziffer : new String[] {"-", "7", "0"})
            tippe(feld, feld.getText().length(), ziffer);
        assertEquals("-7", feld.getText());

        NumberField dbl = new NumberField(NumberField.DOUBLE);
        dbl.setMinDoubleValue(5);
        dbl.setMaxDoubleValue(50);
        // 1 is below the min of 5 but is accepted as a prefix of 12.5.
        for (String zeichen : new String[] {"1", "2", ".", "5"})
            tippe(dbl, dbl.getText().length(), zeichen);
        assertEquals(Double.valueOf(12.5), dbl.getNumber());
    }

    @Test
    public void doubleFieldNimmtGanzeZahlenTexte() {
        NumberField dbl = new NumberField(NumberField.DOUBLE);
        // setText takes a complete number as a whole. "4x" is not a number, and 42.75 exceeds a
        // max of 10, so in both cases the field ends up empty.
        dbl.setText("42.75");
        assertEquals("42.75", dbl.getText());
        assertEquals(Double.valueOf(42.75), dbl.getNumber());
        dbl.setText("-3.5");
        assertEquals(Double.valueOf(-3.5), dbl.getNumber());
        dbl.setText("4x");
        assertEquals("", dbl.getText());
        dbl.setMaxDoubleValue(10);
        dbl.setText("42.75");
        assertEquals("", dbl.getText());
    }

    @Test
    public void letterFieldNimmtNurBuchstaben() {
        LetterField feld = new LetterField();
        // Unlike DateField, LetterField filters per character: setText drops only the digit and
        // the "!" and keeps "Meier".
        feld.setText("Meier3!");
        assertEquals("Meier", feld.getText());
        tippe(feld, 5, "7");
        tippe(feld, 5, "s");
        assertEquals("Meiers", feld.getText());
    }

    @Test
    public void buttonleisteNachMusterLoestIhreActionsAus() {
        BusinessFrameController controller = new BusinessFrameController(FrameworkKonstanten.OHNE);
        String zaehl = ZaehlAction.class.getName();
        // Actions are given as fully qualified class names, one per button in pattern order: OK,
        // then Abbrechen.
        Buttonleiste leiste = new Buttonleiste(controller, Buttonleiste.HORIZONTAL, Buttonleiste.OK_ABBRECHEN,
            new String[] {zaehl, "de.priravik.framework.common.actions.AboutAction"});
        assertEquals(2, leiste.getComponentCount());
        FButton ok = (FButton) leiste.getComponent(0);
        assertEquals("OK", ok.getText());
        assertEquals("Abbrechen", ((FButton) leiste.getComponent(1)).getText());
        // The counter is static and shared with other tests, so it is reset before counting.
        ZaehlAction.aufrufe = 0;
        ok.doClick();
        assertEquals(1, ZaehlAction.aufrufe);
        // The action sees the clicked button as its source.
        assertSame(ok, ZaehlAction.quelle);

        String[] sechs = {zaehl, zaehl, zaehl, zaehl, zaehl, zaehl};
        // This pattern yields six buttons, matching the six action names, with "Naechster" at
        // index 3.
        Buttonleiste bild = new Buttonleiste(controller, Buttonleiste.VERTICAL,
            Buttonleiste.NEU_ANFANG_VORHER_NAECHSTER_ENDE_LOESCHEN_BILD, sechs);
        assertEquals("Naechster", ((FButton) bild.getComponent(3)).getText());
        assertEquals(6, bild.getComponentCount());

        try {
            // A count of 3 with only two names and two actions must be rejected with
            // IllegalArgumentException.
            new Buttonleiste(controller, Buttonleiste.HORIZONTAL, 3, new String[] {"A", "B"}, new String[] {zaehl, zaehl});
            fail("Anzahl passt nicht zu den Namen");
        } catch (IllegalArgumentException e) {
            // erwartet
        }
        controller.getBusinessFrame().dispose();
    }

    @Test
    public void buttonleisteInRegistrierterViewLoestJedeActionEinmalAus() throws Exception {
        BusinessFrameController controller = new BusinessFrameController(FrameworkKonstanten.OHNE);
        String zaehl = ZaehlAction.class.getName();
        // The bar sits in a view registered with the controller, and each click must still run its
        // action exactly once.
        PersonView view = new PersonView("leiste");
        Buttonleiste leiste = new Buttonleiste(controller, Buttonleiste.HORIZONTAL,
            Buttonleiste.JA_NEIN_ABBRECHEN, new String[] {zaehl, zaehl, zaehl});
        view.add(leiste);
        controller.registerView(view);
        ZaehlAction.aufrufe = 0;
        for (int i = 0; i < 3; i++)
            ((FButton) leiste.getComponent(i)).doClick();
        assertEquals(3, ZaehlAction.aufrufe);

        // Disabling by class name stops clicks from running the action, so the count stays 3;
        // enabling again lets the next click raise it to 4.
        controller.getActionManager().disableAction(zaehl);
        ((FButton) leiste.getComponent(0)).doClick();
        assertEquals(3, ZaehlAction.aufrufe);
        controller.getActionManager().enableAction(zaehl);
        ((FButton) leiste.getComponent(0)).doClick();
        assertEquals(4, ZaehlAction.aufrufe);
        controller.getBusinessFrame().dispose();
    }

    @Test
    public void splitPaneUndTabbedPaneZeigenViews() throws Exception {
        PersonView links = new PersonView("links");
        PersonView rechts = new PersonView("rechts");
        BusinessSplitPane split = new BusinessSplitPane();
        split.setLeftComponent(links);
        // The right view is checked through its ancestor chain, which holds even if the split pane
        // wraps it for the scrollbar.
        split.setRightComponent(rechts, BusinessSplitPane.SCROLLBAR_YES);
        assertSame(links, split.getLeftComponent());
        assertSame(split, javax.swing.SwingUtilities.getAncestorOfClass(BusinessSplitPane.class, rechts));
        try {
            // A left/right split has no top position, so setTopComponent throws
            // WrongPositionException.
            split.setTopComponent(links);
            fail("links/rechts hat kein oben");
        } catch (WrongPositionException e) {
            // erwartet
        }

        BusinessTabbedPane tabs = new BusinessTabbedPane();
        tabs.addTab(new PersonView("a"));
        tabs.addTab(rechts);
        assertEquals(2, tabs.getTabCount());
        // The tab title comes from the view, not from its name "rechts", and the tab holds the
        // view itself.
        assertEquals("Person", tabs.getTitleAt(1));
        assertSame(rechts, tabs.getComponentAt(1));
    }
}
