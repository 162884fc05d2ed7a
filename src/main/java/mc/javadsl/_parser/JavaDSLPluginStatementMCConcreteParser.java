/*
 * Parses one statement into an AST node, using a lexer feeding a parser. Factories create both
 * from a file or Reader and label them with a file name; create instead derives them from an
 * existing MonticoreParser's lexer and parser state and links them back to it; parse then invokes
 * the statement rule.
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
import mc.javadsl._ast.ASTStatement;

public class JavaDSLPluginStatementMCConcreteParser extends MCConcreteParser {

  public static JavaDSLPluginStatementMCConcreteParser createSimpleParser(String filename) 
                throws FileNotFoundException {
		JavaDSLPluginStatementMCConcreteParser p = new JavaDSLPluginStatementMCConcreteParser("default");
    // A nonexistent file makes FileReader throw FileNotFoundException here, so no half-built
    // parser escapes.
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
	  return p;
  }

  public static JavaDSLPluginStatementMCConcreteParser createSimpleParser(Reader reader) {
		// Errors from this parser carry the label "Reader" where a file name would be.
		JavaDSLPluginStatementMCConcreteParser p = new JavaDSLPluginStatementMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
	  return p;
  }

	public JavaDSLPluginStatementMCConcreteParser(String name) {
		super(name);
	}

      public void create(MonticoreParser p) {
	// Only rebuilds when lexer or parser is missing, so calling it on a factory-made instance has
	// no effect.
	if (lexer == null || parser == null) {
	  lexer = new JavaDSLPluginLexer(p.getLexerState());
	  parser = new JavaDSLPluginParser(p.getParserState());
	  lexer.setFilename(p.getFilename());
	  parser.setFilename(p.getFilename());
          lexer.setMCParser(p);
          parser.setMCParser(p);
	}
      }
      public ASTStatement parse() throws RecognitionException, TokenStreamException {
	ASTStatement ret;
	
	// NORMAL runs statement; every other target runs statement_eof.
	if (getParserTarget().equals(Parser.NORMAL))
      ret = ((JavaDSLPluginParser) parser).statement();
	else 
      ret = ((JavaDSLPluginParser) parser).statement_eof();
	
	return ret;
      }
    }
