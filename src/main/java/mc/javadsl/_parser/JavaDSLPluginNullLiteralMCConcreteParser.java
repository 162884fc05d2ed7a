/*
 * Parses text as a null literal, returning an ASTNullLiteral from the nullliteral rule of
 * JavaDSLPluginParser. The inherited lexer and parser fields are filled either by a
 * createSimpleParser factory or by create from an existing MonticoreParser, and parse depends on
 * one of these having run.
 */
package mc.javadsl._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class JavaDSLPluginNullLiteralMCConcreteParser extends MCConcreteParser {
  /**
   * The parser is given the lexer as its token source, so the lexer has to exist first; both then
   * receive the same file name.
   */
  public static JavaDSLPluginNullLiteralMCConcreteParser createSimpleParser(String filename) throws java.io.FileNotFoundException {
    JavaDSLPluginNullLiteralMCConcreteParser p = new JavaDSLPluginNullLiteralMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static JavaDSLPluginNullLiteralMCConcreteParser createSimpleParser(java.io.Reader reader) {
    JavaDSLPluginNullLiteralMCConcreteParser p = new JavaDSLPluginNullLiteralMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public JavaDSLPluginNullLiteralMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // Only runs when a field is still null; a parser from createSimpleParser already has both and
    // keeps them.
    if (lexer == null || parser == null) {
      
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  public mc.javadsl._ast.ASTNullLiteral parse() throws RecognitionException, TokenStreamException{
    mc.javadsl._ast.ASTNullLiteral ret;
    // Any target other than NORMAL goes to nullliteral_eof().
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser)parser).nullliteral();
    }
    else {
      ret = ((JavaDSLPluginParser)parser).nullliteral_eof();
    }
    return ret;
  }
}
