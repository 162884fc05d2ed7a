/*
 * Parses one annotation member declaration. An instance reads either its own input, set up by
 * createSimpleParser from a file or reader, or shares the state of an outer MonticoreParser
 * through create. parse chooses between the plain declaration rule and its _eof variant by the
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
import mc.javadsl._ast.ASTAnnotationMemberDeclaration;

public class JavaDSLPluginAnnotationMemberDeclarationMCConcreteParser extends MCConcreteParser  {

  public static JavaDSLPluginAnnotationMemberDeclarationMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
  	JavaDSLPluginAnnotationMemberDeclarationMCConcreteParser p = new JavaDSLPluginAnnotationMemberDeclarationMCConcreteParser("default");
    // Opening the FileReader throws FileNotFoundException at once for a missing file, and no
    // parser is returned then.
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(
                                new FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static JavaDSLPluginAnnotationMemberDeclarationMCConcreteParser createSimpleParser(Reader reader) {
	// With no file behind a reader, the constant "Reader" names the instance and is set as file
	// name on lexer and parser.
	JavaDSLPluginAnnotationMemberDeclarationMCConcreteParser p = new JavaDSLPluginAnnotationMemberDeclarationMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public JavaDSLPluginAnnotationMemberDeclarationMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // Guarded so that a parser already given its own lexer and parser by createSimpleParser is not
    // rewired to p.
    if (lexer == null || parser == null) {
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      // Both lexer and parser keep a link to p, besides copying its state and file name.
      parser.setMCParser(p);
    }
  }
  
  @Override
  public ASTAnnotationMemberDeclaration parse() throws RecognitionException, TokenStreamException {
    ASTAnnotationMemberDeclaration ret = null;
    // Targets other than NORMAL run annotationmemberdeclaration_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser) parser).annotationmemberdeclaration();
    }
    else {
      ret = ((JavaDSLPluginParser) parser).annotationmemberdeclaration_eof();
    }
	
    return ret;
  }
  
}
