/*
 * Reads a single-member annotation into an AST node by running one rule of the plugin parser.
 * Instances come ready from a static factory for a file or a Reader, or are named by the
 * constructor and then bound to another MonticoreParser through create, which must happen before
 * parse so that lexer and parser are set.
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
import mc.javadsl._ast.ASTSingleMemberAnnotation;

public class JavaDSLPluginSingleMemberAnnotationMCConcreteParser extends MCConcreteParser {

  public static JavaDSLPluginSingleMemberAnnotationMCConcreteParser createSimpleParser(String filename) 
                throws FileNotFoundException {
		JavaDSLPluginSingleMemberAnnotationMCConcreteParser p = new JavaDSLPluginSingleMemberAnnotationMCConcreteParser("default");
    // FileReader opens the file at once, throwing FileNotFoundException for a missing path;
    // BufferedReader wraps it before the lexer reads it.
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
	  return p;
  }

  /**
   * Unlike the file variant this throws no checked exception, and lexer and parser report "Reader"
   * as the file name.
   */
  public static JavaDSLPluginSingleMemberAnnotationMCConcreteParser createSimpleParser(Reader reader) {
		JavaDSLPluginSingleMemberAnnotationMCConcreteParser p = new JavaDSLPluginSingleMemberAnnotationMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
	  return p;
  }

	public JavaDSLPluginSingleMemberAnnotationMCConcreteParser(String name) {
		super(name);
	}

      public void create(MonticoreParser p) {
	// Either field being null triggers a rebuild of both from p's lexer and parser state; a pair
	// set by a factory is kept.
	if (lexer == null || parser == null) {
	  lexer = new JavaDSLPluginLexer(p.getLexerState());
	  parser = new JavaDSLPluginParser(p.getParserState());
	  lexer.setFilename(p.getFilename());
	  parser.setFilename(p.getFilename());
          lexer.setMCParser(p);
          parser.setMCParser(p);
	}
      }
      public ASTSingleMemberAnnotation parse() throws RecognitionException, TokenStreamException {
	ASTSingleMemberAnnotation ret;
	
	// The target decides between singlememberannotation and its _eof variant.
	if (getParserTarget().equals(Parser.NORMAL))
      ret = ((JavaDSLPluginParser) parser).singlememberannotation();
	else 
      ret = ((JavaDSLPluginParser) parser).singlememberannotation_eof();
	
	return ret;
      }
    }
