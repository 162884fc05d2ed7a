/*
 * Parses text as a numeric literal and returns an ASTNumericLiteral. Its lexer and parser come
 * either from one of the createSimpleParser factories, which read a file or a Reader, or from
 * create, which takes them from the state of an existing MonticoreParser. parse then uses
 * whichever pair is present.
 */
package mc.javadsl._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class JavaDSLPluginNumericLiteralMCConcreteParser extends MCConcreteParser {
  public static JavaDSLPluginNumericLiteralMCConcreteParser createSimpleParser(String filename) throws java.io.FileNotFoundException {
    // The name "default" given here differs from the file name set below, while the Reader factory
    // uses "Reader" for both.
    JavaDSLPluginNumericLiteralMCConcreteParser p = new JavaDSLPluginNumericLiteralMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static JavaDSLPluginNumericLiteralMCConcreteParser createSimpleParser(java.io.Reader reader) {
    JavaDSLPluginNumericLiteralMCConcreteParser p = new JavaDSLPluginNumericLiteralMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public JavaDSLPluginNumericLiteralMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // If either field is null, both are rebuilt from p's lexer and parser state, take p's filename
    // and point back to p.
    if (lexer == null || parser == null) {
      
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  public mc.javadsl._ast.ASTNumericLiteral parse() throws RecognitionException, TokenStreamException{
    mc.javadsl._ast.ASTNumericLiteral ret;
    // Chooses numericliteral() for the NORMAL target and numericliteral_eof() otherwise.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser)parser).numericliteral();
    }
    else {
      ret = ((JavaDSLPluginParser)parser).numericliteral_eof();
    }
    return ret;
  }
}
