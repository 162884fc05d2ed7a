/*
 * Turns source text into a simple reference type AST node through a lexer and parser pair. The
 * pair comes either from a static factory that reads a file or a Reader, or from create, which
 * builds it from another MonticoreParser's lexer and parser state; parse runs the rule on that
 * pair.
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
import mc.types._ast.ASTSimpleReferenceType;

public class JavaDSLPluginSimpleReferenceTypeMCConcreteParser extends MCConcreteParser {

  public static JavaDSLPluginSimpleReferenceTypeMCConcreteParser createSimpleParser(String filename) 
                throws FileNotFoundException {
		JavaDSLPluginSimpleReferenceTypeMCConcreteParser p = new JavaDSLPluginSimpleReferenceTypeMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(new FileReader(filename)));
		// The parser takes the lexer as its token source, so the lexer has to exist first; the
		// file names set afterwards are what both report.
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
	  return p;
  }

  public static JavaDSLPluginSimpleReferenceTypeMCConcreteParser createSimpleParser(Reader reader) {
		// The input has no path, so the fixed label "Reader" is used as the name and as the
		// reported file name.
		JavaDSLPluginSimpleReferenceTypeMCConcreteParser p = new JavaDSLPluginSimpleReferenceTypeMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
	  return p;
  }

	public JavaDSLPluginSimpleReferenceTypeMCConcreteParser(String name) {
		super(name);
	}

      public void create(MonticoreParser p) {
	// If a factory already filled lexer and parser, this call leaves them and p untouched;
	// otherwise the new pair shares p's state and links back to p.
	if (lexer == null || parser == null) {
	  lexer = new JavaDSLPluginLexer(p.getLexerState());
	  parser = new JavaDSLPluginParser(p.getParserState());
	  lexer.setFilename(p.getFilename());
	  parser.setFilename(p.getFilename());
          lexer.setMCParser(p);
          parser.setMCParser(p);
	}
      }
      public ASTSimpleReferenceType parse() throws RecognitionException, TokenStreamException {
	ASTSimpleReferenceType ret;
	
	// Any target other than NORMAL routes to simplereferencetype_eof instead of the plain rule.
	if (getParserTarget().equals(Parser.NORMAL))
      ret = ((JavaDSLPluginParser) parser).simplereferencetype();
	else 
      ret = ((JavaDSLPluginParser) parser).simplereferencetype_eof();
	
	return ret;
      }
    }
