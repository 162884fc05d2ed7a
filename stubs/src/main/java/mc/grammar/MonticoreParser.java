// Stand-in for the language-workbench runtime's parser of one input, whose concrete parsers share its tokens.
package mc.grammar;

import mc.antlr.CharScanner;
import mc.antlr.LexerSharedInputState;
import mc.antlr.ParserSharedInputState;

public class MonticoreParser {
  protected String filename;
  protected CharScanner lexer;
  protected ParserSharedInputState parserState;

  public MonticoreParser(String filename, CharScanner lexer) {
    this.filename = filename;
    this.lexer = lexer;
    this.parserState = new ParserSharedInputState(lexer);
  }

  public String getFilename() {
    return filename;
  }

  public LexerSharedInputState getLexerState() {
    return lexer.getInputState();
  }

  public ParserSharedInputState getParserState() {
    return parserState;
  }
}
