// Stand-in for the language-workbench runtime's association description.
package mc.ast;

public class MCAssociation {
}
