package de.priravik.framework;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

/**
 * Hilfen fuer die Tests: wartet auf die Ereignisse der Oberflaeche, sucht
 * Komponenten und beantwortet modale Dialoge wie ein Benutzer.
 */
public final class Gui {

    private Gui() {
    }

    /** Arbeitet alle anstehenden Ereignisse der Oberflaeche ab. */
    public static void warte() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Sucht im Baum die erste Komponente des Typs, die die Bedingung erfuellt. */
    public static <T> T finde(Component c, Class<T> typ, java.util.function.Predicate<T> bedingung) {
        if (typ.isInstance(c) && bedingung.test(typ.cast(c)))
            return typ.cast(c);
        Component[] kinder = c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents()
            : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component k : kinder) {
            T t = finde(k, typ, bedingung);
            if (t != null)
                return t;
        }
        return null;
    }

    /**
     * Wartet in einem eigenen Thread auf einen sichtbaren Dialog, der eine
     * Komponente des Typs enthaelt, und beantwortet ihn im Ereignis-Thread.
     */
    public static <T> Thread antworte(Class<T> typ, Consumer<T> antwort) {
        Thread t = new Thread(() -> {
            long ende = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < ende) {
                for (Window w : Window.getWindows()) {
                    T k = w instanceof Dialog && w.isShowing() ? finde(w, typ, x -> true) : null;
                    if (k != null) {
                        try {
                            SwingUtilities.invokeAndWait(() -> antwort.accept(k));
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.start();
        return t;
    }
}
