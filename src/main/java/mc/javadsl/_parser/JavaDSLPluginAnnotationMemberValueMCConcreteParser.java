/*
 * Parses an annotation member value, which yields an ASTExpression node. createSimpleParser builds
 * a standalone lexer and parser over a file or a reader. create, used with an outer
 * MonticoreParser, builds them from that parser's states and file name, and does so only if they
 * are still missing. parse then calls the member-value rule or its _eof form according to the
 * parser target.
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

public class JavaDSLPluginAnnotationMemberValueMCConcreteParser extends MCConcreteParser  {

  public static JavaDSLPluginAnnotationMemberValueMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
  	JavaDSLPluginAnnotationMemberValueMCConcreteParser p = new JavaDSLPluginAnnotationMemberValueMCConcreteParser("default");
    // The file is opened here, so FileNotFoundException comes from this call, not from parse.
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(
                                new FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static JavaDSLPluginAnnotationMemberValueMCConcreteParser createSimpleParser(Reader reader) {
	JavaDSLPluginAnnotationMemberValueMCConcreteParser p = new JavaDSLPluginAnnotationMemberValueMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public JavaDSLPluginAnnotationMemberValueMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // An instance that already has both a lexer and a parser keeps them and does not take p's
    // state.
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
    // Under NORMAL the plain annotationmembervalue rule runs, and any other target uses
    // annotationmembervalue_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser) parser).annotationmembervalue();
    }
    else {
      ret = ((JavaDSLPluginParser) parser).annotationmembervalue_eof();
    }
	
    return ret;
  }
  
}
