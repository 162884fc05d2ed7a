/*
 * Parses text with the multiplicativeexpression rule of JavaDSLPluginParser and returns the
 * general ASTExpression type rather than a dedicated node class. A factory or create must fill the
 * inherited lexer and parser fields first, since parse uses the parser unchecked. The factories
 * read from their own file or reader, while create reuses the lexer and parser state of a given
 * MonticoreParser.
 */
package mc.javadsl._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class JavaDSLPluginMultiplicativeExpressionMCConcreteParser extends MCConcreteParser {
  public static JavaDSLPluginMultiplicativeExpressionMCConcreteParser createSimpleParser(String filename) throws java.io.FileNotFoundException {
    JavaDSLPluginMultiplicativeExpressionMCConcreteParser p = new JavaDSLPluginMultiplicativeExpressionMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static JavaDSLPluginMultiplicativeExpressionMCConcreteParser createSimpleParser(java.io.Reader reader) {
    JavaDSLPluginMultiplicativeExpressionMCConcreteParser p = new JavaDSLPluginMultiplicativeExpressionMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    // A Reader carries no name, so the fixed label "Reader" is recorded as the filename on both
    // lexer and parser.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public JavaDSLPluginMultiplicativeExpressionMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // Both fields are replaced together whenever either is null, and each new object is linked
    // back to p through setMCParser.
    if (lexer == null || parser == null) {
      
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  public mc.javadsl._ast.ASTExpression parse() throws RecognitionException, TokenStreamException{
    mc.javadsl._ast.ASTExpression ret;
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser)parser).multiplicativeexpression();
    }
    else {
      ret = ((JavaDSLPluginParser)parser).multiplicativeexpression_eof();
    }
    return ret;
  }
}
