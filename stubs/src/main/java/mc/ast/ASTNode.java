// Stand-in for the language-workbench runtime's AST node base class.
package mc.ast;

import java.util.ArrayList;
import java.util.List;

public abstract class ASTNode {
  protected ASTNode _parent;
  protected List<ASTNode> _children = new ArrayList<ASTNode>();
  protected SourcePosition _sourcePositionStart;
  protected SourcePosition _sourcePositionEnd;

  public ASTNode get_Parent() {
    return _parent;
  }
  public void set_Parent(ASTNode parent) {
    this._parent = parent;
  }

  public SourcePosition get_SourcePositionStart() {
    return _sourcePositionStart;
  }
  public void set_SourcePositionStart(SourcePosition start) {
    this._sourcePositionStart = start;
  }

  public SourcePosition get_SourcePositionEnd() {
    return _sourcePositionEnd;
  }
  public void set_SourcePositionEnd(SourcePosition end) {
    this._sourcePositionEnd = end;
  }

  /**
   * The children in source order.
   */
  public List<ASTNode> get_Children() {
    return _children;
  }

  /**
   * Appends a child and makes this node its parent; null is ignored.
   */
  public void add_Child(ASTNode child) {
    if (child != null) {
      _children.add(child);
      child.set_Parent(this);
    }
  }
}
