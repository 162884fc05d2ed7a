// Stand-in for the language-workbench runtime's parser base class.
package mc.antlr;

import mc.grammar.MonticoreParser;

public abstract class LLkParser {
  protected ParserSharedInputState inputState;
  protected String filename;
  protected MonticoreParser mcParser;
  /** The position just after the last consumed character. */
  protected int endLine = 1;
  protected int endColumn = 1;

  public LLkParser(TokenStream source) {
    this(new ParserSharedInputState(source));
  }

  public LLkParser(ParserSharedInputState inputState) {
    this.inputState = inputState;
  }

  public ParserSharedInputState getInputState() {
    return inputState;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public void setMCParser(MonticoreParser mcParser) {
    this.mcParser = mcParser;
  }

  public Token LT(int i) throws TokenStreamException {
    return inputState.LT(i);
  }

  public int LA(int i) throws TokenStreamException {
    return LT(i).getType();
  }

  public Token consume() throws TokenStreamException {
    Token t = LT(1);
    inputState.consume();
    endLine = t.getLine();
    endColumn = t.getColumn() + t.getText().length();
    return t;
  }

  public Token match(int type) throws RecognitionException, TokenStreamException {
    if (LA(1) != type) {
      throw error(tokenName(type));
    }
    return consume();
  }

  /**
   * Consumes the first character of the next token, whose rest becomes a token of type restType.
   */
  protected void consumeFirstChar(int restType) throws TokenStreamException {
    Token t = LT(1);
    inputState.replace(new Token(restType, t.getText().substring(1), t.getLine(), t.getColumn() + 1));
    endLine = t.getLine();
    endColumn = t.getColumn() + 1;
  }

  /**
   * A syntax error at the next token.
   */
  protected RecognitionException error(String expected) throws TokenStreamException {
    Token t = LT(1);
    String found = t.getType() == Token.EOF_TYPE ? "unexpected end of input" : "unexpected token '" + t.getText() + "'";
    return new RecognitionException(found + ", expected " + expected, filename, t.getLine(), t.getColumn());
  }

  /**
   * How a token type is named in messages.
   */
  protected String tokenName(int type) {
    return "token " + type;
  }
}
