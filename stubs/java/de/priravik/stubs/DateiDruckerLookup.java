package de.priravik.stubs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

/**
 * STAND-IN fuer einen Drucker (nur fuer die Tests und das Beispiel registriert): Auf diesen
 * Maschinen gibt es keinen Drucker. Diese Lookup bietet Javas eigenen
 * PostScript-StreamPrintService an, der jeden Druckauftrag in die Datei
 * schreibt, die die System-Property "druck.datei" nennt.
 */
public class DateiDruckerLookup extends PrintServiceLookup {

    /** Oeffnet die Datei erst beim ersten geschriebenen Byte, damit eine Suche keine Datei anlegt. */
    private static class DateiAusgabe extends OutputStream {
        private OutputStream datei;

        private OutputStream datei() throws IOException {
            if (datei == null)
                datei = new FileOutputStream(System.getProperty("druck.datei", "druck.ps"));
            return datei;
        }

        public void write(int b) throws IOException {
            datei().write(b);
        }

        public void write(byte[] b, int off, int len) throws IOException {
            datei().write(b, off, len);
        }

        public void flush() throws IOException {
            if (datei != null)
                datei.flush();
        }

        public void close() throws IOException {
            if (datei != null)
                datei.close();
        }
    }

    /** Jeder Aufruf liefert einen neuen Dienst, der die Datei neu schreibt. */
    public PrintService getDefaultPrintService() {
        StreamPrintServiceFactory[] f = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
            DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript");
        return f[0].getPrintService(new DateiAusgabe());
    }

    public PrintService[] getPrintServices() {
        return new PrintService[] {getDefaultPrintService()};
    }

    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        PrintService dienst = getDefaultPrintService();
        return flavor == null || dienst.isDocFlavorSupported(flavor) ? new PrintService[] {dienst} : new PrintService[0];
    }

    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
        return new MultiDocPrintService[0];
    }
}
