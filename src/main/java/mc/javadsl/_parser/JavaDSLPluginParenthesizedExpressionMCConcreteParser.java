/*
 * Parses text as a parenthesized expression, returning an ASTParenthesizedExpression from the
 * parenthesizedexpression rule of JavaDSLPluginParser. The createSimpleParser factories attach a
 * fresh lexer and parser to a file or a Reader, while create builds them from an existing
 * MonticoreParser. parse needs one of these to have run, because it calls the parser without a
 * null check.
 */
package mc.javadsl._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class JavaDSLPluginParenthesizedExpressionMCConcreteParser extends MCConcreteParser {
  public static JavaDSLPluginParenthesizedExpressionMCConcreteParser createSimpleParser(String filename) throws java.io.FileNotFoundException {
    JavaDSLPluginParenthesizedExpressionMCConcreteParser p = new JavaDSLPluginParenthesizedExpressionMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static JavaDSLPluginParenthesizedExpressionMCConcreteParser createSimpleParser(java.io.Reader reader) {
    JavaDSLPluginParenthesizedExpressionMCConcreteParser p = new JavaDSLPluginParenthesizedExpressionMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    // The literal "Reader" is used as both the instance name and the filename on lexer and parser.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public JavaDSLPluginParenthesizedExpressionMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // Runs only when lexer or parser is null, and then replaces both, linking each back to p.
    if (lexer == null || parser == null) {
      
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  public mc.javadsl._ast.ASTParenthesizedExpression parse() throws RecognitionException, TokenStreamException{
    mc.javadsl._ast.ASTParenthesizedExpression ret;
    // Dispatches to parenthesizedexpression() for NORMAL, else to parenthesizedexpression_eof().
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser)parser).parenthesizedexpression();
    }
    else {
      ret = ((JavaDSLPluginParser)parser).parenthesizedexpression_eof();
    }
    return ret;
  }
}
