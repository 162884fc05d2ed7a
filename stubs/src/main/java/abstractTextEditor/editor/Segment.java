// Stand-in for the editor framework's outline segment.
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;

public class Segment {
  protected String name;
  protected String type;
  protected boolean topLevel;
  protected Image icon;
  protected List<Segment> children = new ArrayList<Segment>();
  protected int offset;
  protected int length;

  public Segment(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setTopLevel(boolean topLevel) {
    this.topLevel = topLevel;
  }

  public void setIcon(Image icon) {
    this.icon = icon;
  }

  public List<Segment> getChildren() {
    return children;
  }

  /**
   * The text range of the segment's node.
   */
  public void setRange(int offset, int length) {
    this.offset = offset;
    this.length = length;
  }

  public int getOffset() {
    return offset;
  }

  public int getLength() {
    return length;
  }
}
