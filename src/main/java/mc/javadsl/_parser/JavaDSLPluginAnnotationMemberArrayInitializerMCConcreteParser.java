/*
 * Parses the array initializer of an annotation member. createSimpleParser wires a fresh lexer and
 * parser to a file or a reader. create instead builds them from the state of an existing
 * MonticoreParser and links both back to it with setMCParser. parse then dispatches on the parser
 * target to the plain rule or its _eof form, and returns the node that rule produces.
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
import mc.javadsl._ast.ASTAnnotationMemberArrayInitializer;

public class JavaDSLPluginAnnotationMemberArrayInitializerMCConcreteParser extends MCConcreteParser  {

  public static JavaDSLPluginAnnotationMemberArrayInitializerMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
  	// The name "default" only labels this instance; the real file name is set on lexer and parser
  	// below.
  	JavaDSLPluginAnnotationMemberArrayInitializerMCConcreteParser p = new JavaDSLPluginAnnotationMemberArrayInitializerMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(
                                new FileReader(filename)));
    // The parser reads tokens from the lexer made just before, so the lexer has to exist first.
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static JavaDSLPluginAnnotationMemberArrayInitializerMCConcreteParser createSimpleParser(Reader reader) {
	JavaDSLPluginAnnotationMemberArrayInitializerMCConcreteParser p = new JavaDSLPluginAnnotationMemberArrayInitializerMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public JavaDSLPluginAnnotationMemberArrayInitializerMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // A fresh instance has no lexer or parser, so this block builds both; once either is set,
    // create leaves them alone.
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
  public ASTAnnotationMemberArrayInitializer parse() throws RecognitionException, TokenStreamException {
    ASTAnnotationMemberArrayInitializer ret = null;
    // NORMAL runs annotationmemberarrayinitializer, and every other target runs
    // annotationmemberarrayinitializer_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser) parser).annotationmemberarrayinitializer();
    }
    else {
      ret = ((JavaDSLPluginParser) parser).annotationmemberarrayinitializer_eof();
    }
	
    return ret;
  }
  
}
