/*
 * Parses a synchronized statement into an AST node using a lexer and parser pair. Static factories
 * create that pair over a file or a Reader and label it with a file name; create instead builds it
 * from another MonticoreParser's lexer and parser state and links it back, and parse applies the
 * rule.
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
import mc.javadsl._ast.ASTSynchronizedStatement;

public class JavaDSLPluginSynchronizedStatementMCConcreteParser extends MCConcreteParser {

  public static JavaDSLPluginSynchronizedStatementMCConcreteParser createSimpleParser(String filename) 
                throws FileNotFoundException {
		JavaDSLPluginSynchronizedStatementMCConcreteParser p = new JavaDSLPluginSynchronizedStatementMCConcreteParser("default");
    // Opening the file here throws FileNotFoundException for a missing path before any instance is
    // handed out.
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
	  return p;
  }

  public static JavaDSLPluginSynchronizedStatementMCConcreteParser createSimpleParser(Reader reader) {
		// Since a Reader has no path, lexer and parser report "Reader" as the file name.
		JavaDSLPluginSynchronizedStatementMCConcreteParser p = new JavaDSLPluginSynchronizedStatementMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
	  return p;
  }

	public JavaDSLPluginSynchronizedStatementMCConcreteParser(String name) {
		super(name);
	}

      public void create(MonticoreParser p) {
	// A pair set by a factory is kept; otherwise both are rebuilt from p's lexer and parser state
	// with p's file name.
	if (lexer == null || parser == null) {
	  lexer = new JavaDSLPluginLexer(p.getLexerState());
	  parser = new JavaDSLPluginParser(p.getParserState());
	  lexer.setFilename(p.getFilename());
	  parser.setFilename(p.getFilename());
          lexer.setMCParser(p);
          parser.setMCParser(p);
	}
      }
      public ASTSynchronizedStatement parse() throws RecognitionException, TokenStreamException {
	ASTSynchronizedStatement ret;
	
	// NORMAL runs synchronizedstatement; any other target runs synchronizedstatement_eof.
	if (getParserTarget().equals(Parser.NORMAL))
      ret = ((JavaDSLPluginParser) parser).synchronizedstatement();
	else 
      ret = ((JavaDSLPluginParser) parser).synchronizedstatement_eof();
	
	return ret;
      }
    }
