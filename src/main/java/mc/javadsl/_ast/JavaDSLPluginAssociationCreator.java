/*
 * create returns a new empty map on each call, so every caller gets its own map to fill.
 */
package mc.javadsl._ast;

import java.util.HashMap;

import mc.ast.MCAssociation;

public class JavaDSLPluginAssociationCreator extends HashMap<String,MCAssociation> {

	private static final long serialVersionUID = 1L;

public static HashMap<String,MCAssociation> create() {
    return new HashMap<String, MCAssociation>();
  }

}
