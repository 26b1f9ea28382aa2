/*
 * Tests printing end to end. Each test builds something printable (a controller view, text, the
 * pages of a file, or a table) and sends it through a java.awt.print PrinterJob. It then checks
 * the PostScript file named by the system property "druck.datei". gedruckteSeiten has Ghostscript
 * render that file to one grayscale PNG per page and counts the dark pixels on each page: more
 * than 20 counts as visible content, and zero means a blank page. The file is deleted before each
 * test and between jobs, so every check sees only the latest job.
 */
package de.priravik.framework.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.priravik.framework.Gui;
import de.priravik.framework.PersonView;
import de.priravik.framework.common.BusinessFrameController;
import de.priravik.framework.common.FrameworkKonstanten;

import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Die Druckauftraege gehen an den Datei-Drucker aus stubs/ und werden mit
 * Ghostscript zu Bildern gerendert.
 */
public class DruckTest {

    /**
     * A fresh folder per test holds the rendered PNGs, so the page loop in gedruckteSeiten never
     * picks up images from another test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * If "druck.datei" is unset, new File(null) throws a NullPointerException, so the test class
     * cannot even be instantiated.
     */
    private final File druck = new File(System.getProperty("druck.datei"));

    @Before
    public void leeren() {
        // The result of delete is ignored when no file exists. Deleting here makes the isFile
        // check fail when a test prints nothing, instead of passing on an older file.
        druck.delete();
    }

    /** Rendert die gedruckte Datei und liefert je Seite die Zahl der nicht weissen Pixel. */
    private List<Integer> gedruckteSeiten() throws Exception {
        assertTrue("keine Druckdatei", druck.isFile());
        // ISO-8859-1 maps every byte to one char, so any binary content decodes. The file must
        // start with the PostScript header "%!PS".
        assertTrue(new String(Files.readAllBytes(druck.toPath()), "ISO-8859-1").startsWith("%!PS"));
        // -dBATCH and -dNOPAUSE make gs exit without waiting between pages, and -r40 keeps the
        // images small. The %d in the output name yields seite-1.png, seite-2.png and so on, one
        // per page.
        Process gs = new ProcessBuilder("gs", "-q", "-dSAFER", "-dBATCH", "-dNOPAUSE", "-sDEVICE=pnggray", "-r40",
            "-sOutputFile=" + new File(tmp.getRoot(), "seite-%d.png"), druck.getPath()).inheritIO().start();
        assertEquals(0, gs.waitFor());
        List<Integer> seiten = new ArrayList<>();
        // Counting stops at the first missing number, so pages must be numbered from 1 without
        // gaps. With no pages the list is empty, and callers calling get(0) throw.
        for (int i = 1; new File(tmp.getRoot(), "seite-" + i + ".png").isFile(); i++) {
            BufferedImage bild = ImageIO.read(new File(tmp.getRoot(), "seite-" + i + ".png"));
            int dunkel = 0;
            for (int x = 0; x < bild.getWidth(); x++)
                for (int y = 0; y < bild.getHeight(); y++)
                    if ((bild.getRGB(x, y) & 0xff) < 250)
                        dunkel++;
            seiten.add(dunkel);
        }
        return seiten;
    }

    /** Druckt die Seite als Buch mit einer Seite; PrintObject selbst kennt kein Seitenende. */
    private static void druckeSeite(PrintObject seite) throws Exception {
        // A Book with one entry reports exactly one page, so the job calls this PrintObject for
        // page index 0 only, using its own page format.
        Book book = new Book();
        book.append(seite, seite.getPageFormat());
        seite.getPrinterJob().setPageable(book);
        seite.getPrinterJob().print();
    }

    /** Beantwortet den Druckdialog (den Dialog mit Karteireitern) mit "Drucken", wie ein Benutzer. */
    private static Thread druckdialogBestaetigen() {
        // Finds the dialog that holds the tabbed pane and clicks its default button.
        return Gui.antworte(JTabbedPane.class,
            reiter -> ((JDialog) SwingUtilities.getWindowAncestor(reiter)).getRootPane().getDefaultButton().doClick());
    }

    /** Maske, deren Druckkomponente ihren Namen als Text traegt. */
    static class DruckView extends PersonView {
        DruckView() throws Exception {
            super("druck");
        }

        protected void initPrintComponent() {
            PrintComponent pc = new PrintComponent();
            pc.addText("Anna Beispiel, 42 Jahre");
            pc.open();
            printComponent = pc;
        }
    }

    /**
     * The dialog thread starts before controller.print, which opens the print dialog; join waits
     * until it has been answered. The controller's frame is disposed at the end.
     */
    @Test
    public void controllerDrucktDieAusgewaehlteView() throws Exception {
        BusinessFrameController controller = new BusinessFrameController(FrameworkKonstanten.OHNE);
        controller.registerView(new DruckView());
        controller.showFrame("druck");
        Thread dialog = druckdialogBestaetigen();
        controller.print();
        dialog.join();
        List<Integer> seiten = gedruckteSeiten();
        assertEquals(1, seiten.size());
        assertTrue("Text auf der Seite", seiten.get(0) > 20);
        controller.getBusinessFrame().dispose();
    }

    @Test
    public void textUndViewErscheinenAufDerSeite() throws Exception {
        // Runs three jobs in turn: an empty TextPrinter, which must give a page with zero dark
        // pixels, then a TextPrinter with text, then a ViewPrinter of a shown PersonView.
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pf = job.defaultPage();
        druckeSeite(new TextPrinter(job, pf));
        assertEquals(Integer.valueOf(0), gedruckteSeiten().get(0));

        // Deleting the earlier output makes gedruckteSeiten read only the next job. Each job here
        // has one page, so gs overwrites seite-1.png.
        druck.delete();
        job = PrinterJob.getPrinterJob();
        TextPrinter text = new TextPrinter(job, pf);
        // The empty middle line checks that "\n\n" is printed as a blank line without failing.
        text.setText("Erste Zeile\n\nDritte Zeile");
        druckeSeite(text);
        assertTrue(gedruckteSeiten().get(0) > 20);

        druck.delete();
        PersonView view = new PersonView("v");
        JFrame frame = new JFrame();
        frame.add(view);
        // The view is packed and shown, and Gui.warte runs, before printing, so the view has a
        // size when the ViewPrinter paints it.
        frame.pack();
        frame.setVisible(true);
        Gui.warte();
        job = PrinterJob.getPrinterJob();
        ViewPrinter vp = new ViewPrinter(job, pf);
        vp.setView(view);
        druckeSeite(vp);
        assertTrue(gedruckteSeiten().get(0) > 20);
        frame.dispose();
    }

    @Test
    public void vorschauBlaettertUndDrucktDieSeitenEinerDatei() throws Exception {
        // The file holds 120 lines, which DateiReader must split into exactly three pages; each
        // page is a FilePrinter added to the Book in order.
        File datei = tmp.newFile("text.txt");
        try (PrintWriter w = new PrintWriter(datei)) {
            for (int i = 1; i <= 120; i++)
                w.println("Zeile " + i);
        }
        DateiReader reader = new DateiReader(datei);
        assertEquals(3, reader.getSeiten().size());
        Book book = new Book();
        for (Object seite : reader.getSeiten())
            book.append((FilePrinter) seite, ((FilePrinter) seite).getPageFormat());

        Vorschau vorschau = new Vorschau();
        vorschau.setBook(book);
        assertEquals(reader.getSeiten().get(0), vorschau.printObject);
        JButton vor = Gui.finde(vorschau, JButton.class, b -> "vor".equals(b.getActionCommand()));
        JButton zurueck = Gui.finde(vorschau, JButton.class, b -> "zurueck".equals(b.getActionCommand()));
        // Three "vor" clicks from page 0 go to 1, then 2, and then stay on 2, so paging never
        // moves past the last page.
        vor.doClick();
        vor.doClick();
        vor.doClick();
        assertEquals(reader.getSeiten().get(2), vorschau.printObject);
        zurueck.doClick();
        assertEquals(reader.getSeiten().get(1), vorschau.printObject);

        // The print button prints the whole book, so three pages come out, and the last one also
        // carries text.
        Gui.finde(vorschau, JButton.class, b -> "print".equals(b.getActionCommand())).doClick();
        List<Integer> seiten = gedruckteSeiten();
        assertEquals(3, seiten.size());
        assertTrue(seiten.get(2) > 20);
    }

    @Test
    public void tabelleMitKopfUndZeilen() throws Exception {
        PrinterJob job = PrinterJob.getPrinterJob();
        TableModelPrinter tp = new TableModelPrinter(job, job.defaultPage());
        // Two data rows under a header row.
        tp.setTableData(new Object[][] {{"Anna", "42"}, {"Bert", "7"}}, new Object[] {"Name", "Alter"});
        druckeSeite(tp);
        assertTrue(gedruckteSeiten().get(0) > 20);
    }
}
