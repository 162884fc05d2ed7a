/*
 * Parses one annotation. A standalone instance gets its own lexer and parser over a file or reader
 * from createSimpleParser. Otherwise create binds it to an outer MonticoreParser by taking that
 * parser's lexer state, parser state and file name. parse runs the annotation rule, in its plain
 * form or its _eof form depending on the parser target.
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
import mc.javadsl._ast.ASTAnnotation;

public class JavaDSLPluginAnnotationMCConcreteParser extends MCConcreteParser  {

  public static JavaDSLPluginAnnotationMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
  	JavaDSLPluginAnnotationMCConcreteParser p = new JavaDSLPluginAnnotationMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(
                                new FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * A reader carries no file name, so the fixed label "Reader" names the parser and is set as file
   * name on lexer and parser.
   */
  public static JavaDSLPluginAnnotationMCConcreteParser createSimpleParser(Reader reader) {
	JavaDSLPluginAnnotationMCConcreteParser p = new JavaDSLPluginAnnotationMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public JavaDSLPluginAnnotationMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // Skipped when lexer and parser already exist, so calling create twice, or after
    // createSimpleParser, changes nothing.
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
  public ASTAnnotation parse() throws RecognitionException, TokenStreamException {
    ASTAnnotation ret = null;
    // Any target other than NORMAL selects annotation_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser) parser).annotation();
    }
    else {
      ret = ((JavaDSLPluginParser) parser).annotation_eof();
    }
	
    return ret;
  }
  
}
