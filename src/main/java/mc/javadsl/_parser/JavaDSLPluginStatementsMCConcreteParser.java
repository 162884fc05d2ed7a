/*
 * Parses a statements node from a file, a Reader or another parser's state. Each static factory
 * builds the lexer first, hands it to the parser as its token source and sets the reported file
 * name; create builds the same pair from a MonticoreParser's lexer and parser state, and parse
 * applies the rule.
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
import mc.javadsl._ast.ASTStatements;

public class JavaDSLPluginStatementsMCConcreteParser extends MCConcreteParser {

  public static JavaDSLPluginStatementsMCConcreteParser createSimpleParser(String filename) 
                throws FileNotFoundException {
		JavaDSLPluginStatementsMCConcreteParser p = new JavaDSLPluginStatementsMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(new FileReader(filename)));
		// This must follow the lexer assignment, since the parser reads its tokens from p.lexer.
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
	  return p;
  }

  public static JavaDSLPluginStatementsMCConcreteParser createSimpleParser(Reader reader) {
		// "Reader" becomes the instance name and the file name reported by lexer and parser.
		JavaDSLPluginStatementsMCConcreteParser p = new JavaDSLPluginStatementsMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
	  return p;
  }

	public JavaDSLPluginStatementsMCConcreteParser(String name) {
		super(name);
	}

      public void create(MonticoreParser p) {
	// Guarded so a pair already installed by a factory survives; the new pair otherwise shares p's
	// lexer and parser state and is linked back to p.
	if (lexer == null || parser == null) {
	  lexer = new JavaDSLPluginLexer(p.getLexerState());
	  parser = new JavaDSLPluginParser(p.getParserState());
	  lexer.setFilename(p.getFilename());
	  parser.setFilename(p.getFilename());
          lexer.setMCParser(p);
          parser.setMCParser(p);
	}
      }
      public ASTStatements parse() throws RecognitionException, TokenStreamException {
	ASTStatements ret;
	
	// With the NORMAL target the plain statements rule runs; otherwise statements_eof.
	if (getParserTarget().equals(Parser.NORMAL))
      ret = ((JavaDSLPluginParser) parser).statements();
	else 
      ret = ((JavaDSLPluginParser) parser).statements_eof();
	
	return ret;
      }
    }
