/*
 * Parses a string literal into an AST node through a plugin lexer and parser. The pair is created
 * either by a static factory over a file or Reader, or by create from another MonticoreParser's
 * lexer and parser state; parse selects the rule variant from the parser target and returns its
 * node.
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
import mc.javadsl._ast.ASTStringLiteral;

public class JavaDSLPluginStringLiteralMCConcreteParser extends MCConcreteParser {

  public static JavaDSLPluginStringLiteralMCConcreteParser createSimpleParser(String filename) 
                throws FileNotFoundException {
		JavaDSLPluginStringLiteralMCConcreteParser p = new JavaDSLPluginStringLiteralMCConcreteParser("default");
    // Throws FileNotFoundException when the path cannot be opened; the file name is then set on
    // both so reported positions name it.
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
	  return p;
  }

  public static JavaDSLPluginStringLiteralMCConcreteParser createSimpleParser(Reader reader) {
		// With no path available, both lexer and parser report the label "Reader".
		JavaDSLPluginStringLiteralMCConcreteParser p = new JavaDSLPluginStringLiteralMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
	  return p;
  }

	public JavaDSLPluginStringLiteralMCConcreteParser(String name) {
		super(name);
	}

      public void create(MonticoreParser p) {
	// A rebuild happens only when lexer or parser is null; both new objects take p's state and
	// file name and are tied back to p.
	if (lexer == null || parser == null) {
	  lexer = new JavaDSLPluginLexer(p.getLexerState());
	  parser = new JavaDSLPluginParser(p.getParserState());
	  lexer.setFilename(p.getFilename());
	  parser.setFilename(p.getFilename());
          lexer.setMCParser(p);
          parser.setMCParser(p);
	}
      }
      public ASTStringLiteral parse() throws RecognitionException, TokenStreamException {
	ASTStringLiteral ret;
	
	// The NORMAL target selects stringliteral, any other target stringliteral_eof.
	if (getParserTarget().equals(Parser.NORMAL))
      ret = ((JavaDSLPluginParser) parser).stringliteral();
	else 
      ret = ((JavaDSLPluginParser) parser).stringliteral_eof();
	
	return ret;
      }
    }
