/*
 * Extends IdentVisitor without adding or overriding anything, so it behaves exactly the same.
 */
package mc.javadsl._tool;

import mc.ident.IdentVisitor;

public class JavaDSLPluginIdentVisitor extends IdentVisitor {}
