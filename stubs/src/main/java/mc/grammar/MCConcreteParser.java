// Stand-in for the language-workbench runtime's base of the parsers of one grammar rule.
package mc.grammar;

import mc.antlr.CharScanner;
import mc.antlr.LLkParser;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;

/**
 * parse() returns the node of the rule; its type is Object, since a rule may return a node interface.
 */
public abstract class MCConcreteParser {

  /**
   * NORMAL stops after the rule, EOF requires the input to end there.
   */
  public enum Parser {
    NORMAL, EOF
  }

  protected String name;
  protected CharScanner lexer;
  protected LLkParser parser;
  protected Parser parserTarget = Parser.NORMAL;

  public MCConcreteParser(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Parser getParserTarget() {
    return parserTarget;
  }

  public void setParserTarget(Parser parserTarget) {
    this.parserTarget = parserTarget;
  }

  public abstract Object parse() throws RecognitionException, TokenStreamException;
}
