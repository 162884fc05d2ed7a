/*
 * Parses text as one modifier and returns it as an ASTModifier, using a JavaDSLPluginLexer that
 * feeds a JavaDSLPluginParser. Either createSimpleParser fills the inherited lexer and parser
 * fields, or create builds them from another MonticoreParser's state. parse must come after one of
 * these, because it calls the parser without a null check.
 */
package mc.javadsl._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class JavaDSLPluginModifierMCConcreteParser extends MCConcreteParser {
  /**
   * The lexer is built before the parser because the parser takes it as its token source; a
   * missing file fails in FileReader with FileNotFoundException before either object exists.
   */
  public static JavaDSLPluginModifierMCConcreteParser createSimpleParser(String filename) throws java.io.FileNotFoundException {
    JavaDSLPluginModifierMCConcreteParser p = new JavaDSLPluginModifierMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static JavaDSLPluginModifierMCConcreteParser createSimpleParser(java.io.Reader reader) {
    JavaDSLPluginModifierMCConcreteParser p = new JavaDSLPluginModifierMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public JavaDSLPluginModifierMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // Rebuilds both fields when either is null, so a parser made by createSimpleParser is left as
    // it is.
    if (lexer == null || parser == null) {
      
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  public mc.javadsl._ast.ASTModifier parse() throws RecognitionException, TokenStreamException{
    mc.javadsl._ast.ASTModifier ret;
    // NORMAL selects modifier(), every other target modifier_eof().
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser)parser).modifier();
    }
    else {
      ret = ((JavaDSLPluginParser)parser).modifier_eof();
    }
    return ret;
  }
}
