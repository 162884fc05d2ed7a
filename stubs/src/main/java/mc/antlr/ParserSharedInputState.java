// Stand-in for the language-workbench runtime's parser input state (the token source and the lookahead buffer).
package mc.antlr;

import java.util.ArrayList;
import java.util.List;

/**
 * The token source and the tokens read ahead but not yet consumed; parsers made over the same state
 * continue one another.
 */
public class ParserSharedInputState {
  protected TokenStream source;
  protected List<Token> buffer = new ArrayList<Token>();

  public ParserSharedInputState(TokenStream source) {
    this.source = source;
  }

  /**
   * The i-th token ahead (1 is the next one).
   */
  public Token LT(int i) throws TokenStreamException {
    while (buffer.size() < i) {
      buffer.add(source.nextToken());
    }
    return buffer.get(i - 1);
  }

  public void consume() throws TokenStreamException {
    LT(1);
    buffer.remove(0);
  }

  /**
   * Puts t in place of the next token.
   */
  public void replace(Token t) throws TokenStreamException {
    LT(1);
    buffer.set(0, t);
  }
}
