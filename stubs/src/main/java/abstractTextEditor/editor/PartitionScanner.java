// Stand-in for the editor framework's partition scanner of comments and strings.
package abstractTextEditor.editor;

import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WordRule;

public abstract class PartitionScanner extends RuleBasedPartitionScanner {
  public static final String SINGLE_LINE_COMMENT = "__mc_singleline_comment";
  public static final String MULTI_LINE_COMMENT = "__mc_multiline_comment";
  public static final String STRING = "__mc_string";
  public static final String[] CONTENT_TYPES = { SINGLE_LINE_COMMENT, MULTI_LINE_COMMENT, STRING };

  protected IPredicateRule singleLineComment = new EndOfLineRule("//", new Token(SINGLE_LINE_COMMENT));
  protected IPredicateRule emptyMultiLineComment = new EmptyCommentRule(new Token(MULTI_LINE_COMMENT));
  protected IPredicateRule multiLineComment = new MultiLineRule("/*", "*/", new Token(MULTI_LINE_COMMENT), (char) 0, true);
  protected IPredicateRule mcString = new SingleLineRule("\"", "\"", new Token(STRING), '\\');

  public PartitionScanner() {
    setPredicateRules(getRules());
  }

  protected abstract IPredicateRule[] getRules();

  /**
   * Matches the empty comment (a slash, two stars, a slash) as one word.
   */
  static class EmptyCommentRule extends WordRule implements IPredicateRule {
    private final IToken success;

    EmptyCommentRule(IToken success) {
      super(new IWordDetector() {
        public boolean isWordStart(char c) {
          return c == '/';
        }

        public boolean isWordPart(char c) {
          return c == '*' || c == '/';
        }
      });
      this.success = success;
      addWord("/**/", success);
    }

    public IToken evaluate(ICharacterScanner scanner, boolean resume) {
      return evaluate(scanner);
    }

    public IToken getSuccessToken() {
      return success;
    }
  }
}
