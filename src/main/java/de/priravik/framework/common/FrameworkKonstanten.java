/*
 * Constants that implementing types inherit, IController among them: view modes, action display
 * choices and class names of Swing look-and-feels. The view modes are the distinct powers of two
 * 2, 4 and 8, and the action values run consecutively from 100.
 */
package de.priravik.framework.common;

/** Konstanten des Frameworks.
 */
public interface FrameworkKonstanten {

    // View Modi
    public final static int NEWMODE = 2;

    public final static int EDITMODE = 4;

    public final static int SHOWMODE = 8;

    // Actions
    public final static int DEFAULT = 100;

    public final static int OHNE = 101;

    public final static int ONLY_MENU = 102;

    public final static int ONLY_TOOLBAR = 103;

    // Looks & Feels
    public final static String WINDOWS_LAF = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";

    public final static String METAL_LAF = "javax.swing.plaf.metal.MetalLookAndFeel";

    public final static String MOTIF_LAF = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";

    /**
     * This look-and-feel is not part of the JDK, so loading it by name needs that library on the
     * classpath.
     */
    public final static String FRAMEWORK_LAF = "com.incors.plaf.kunststoff.KunststoffLookAndFeel";

}
