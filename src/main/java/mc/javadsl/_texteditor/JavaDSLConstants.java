/*
 * Annotation keys for the segment and folding data stored on a root.
 */
package mc.javadsl._texteditor;

public class JavaDSLConstants {
    public static final String SEGMENTS = "SEGMENTS";

    public static final String FOLDINGS = "FOLDINGS";


}
