// Stand-in for the editor framework's partition scanner of comments and strings.
package abstractTextEditor.editor;

import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;

public abstract class PartitionScanner extends RuleBasedPartitionScanner {
  protected IPredicateRule singleLineComment;
  protected IPredicateRule emptyMultiLineComment;
  protected IPredicateRule multiLineComment;
  protected IPredicateRule mcString;

  protected abstract IPredicateRule[] getRules();
}
