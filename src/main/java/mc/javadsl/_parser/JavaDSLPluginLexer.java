package mc.javadsl._parser;

import java.io.Reader;

import mc.antlr.CharScanner;
import mc.antlr.LexerSharedInputState;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;

public class JavaDSLPluginLexer extends CharScanner implements JavaDSLPluginParserTokenTypes {

  public JavaDSLPluginLexer(Reader in) {
    this(new LexerSharedInputState(in));
  }

  public JavaDSLPluginLexer(LexerSharedInputState state) {
    super(state);
  }

  public Token nextToken() throws TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }
}
