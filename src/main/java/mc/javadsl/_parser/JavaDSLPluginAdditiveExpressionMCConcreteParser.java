/*
 * Parses one additive expression with this language's lexer and parser. A parser is either built
 * on its own by createSimpleParser from a file or a reader, or attached to an existing
 * MonticoreParser by create, which takes over that parser's lexer and parser state. parse then
 * runs the additive-expression rule in the form chosen by the parser target.
 */
package mc.javadsl._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.javadsl._ast.ASTExpression;

public class JavaDSLPluginAdditiveExpressionMCConcreteParser extends MCConcreteParser  {

  public static JavaDSLPluginAdditiveExpressionMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
  	JavaDSLPluginAdditiveExpressionMCConcreteParser p = new JavaDSLPluginAdditiveExpressionMCConcreteParser("default");
    // The FileReader opens the file at once, so a missing file throws FileNotFoundException here,
    // before any parsing starts.
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(
                                new FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static JavaDSLPluginAdditiveExpressionMCConcreteParser createSimpleParser(Reader reader) {
	JavaDSLPluginAdditiveExpressionMCConcreteParser p = new JavaDSLPluginAdditiveExpressionMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public JavaDSLPluginAdditiveExpressionMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // Only runs while lexer or parser is still missing, so a parser built by createSimpleParser
    // keeps its own input and ignores p.
    if (lexer == null || parser == null) {
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  @Override
  public ASTExpression parse() throws RecognitionException, TokenStreamException {
    ASTExpression ret = null;
    // NORMAL calls the plain rule, and any other target calls its _eof variant.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser) parser).additiveexpression();
    }
    else {
      ret = ((JavaDSLPluginParser) parser).additiveexpression_eof();
    }
	
    return ret;
  }
  
}
