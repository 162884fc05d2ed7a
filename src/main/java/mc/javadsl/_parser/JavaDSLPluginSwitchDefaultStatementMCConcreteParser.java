/*
 * Parses the default branch of a switch statement into an AST node. The two static factories
 * produce a ready lexer and parser over a file or a Reader; create instead derives the pair from
 * another MonticoreParser's lexer and parser state, and parse then runs the rule on whichever pair
 * is set.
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
import mc.javadsl._ast.ASTSwitchDefaultStatement;

public class JavaDSLPluginSwitchDefaultStatementMCConcreteParser extends MCConcreteParser {

  public static JavaDSLPluginSwitchDefaultStatementMCConcreteParser createSimpleParser(String filename) 
                throws FileNotFoundException {
		JavaDSLPluginSwitchDefaultStatementMCConcreteParser p = new JavaDSLPluginSwitchDefaultStatementMCConcreteParser("default");
    // FileReader fails with FileNotFoundException for a missing file; the lexer is assigned before
    // the parser because the parser takes it as its token source.
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
	  return p;
  }

  public static JavaDSLPluginSwitchDefaultStatementMCConcreteParser createSimpleParser(Reader reader) {
		// This factory throws no checked exception and names both the instance and the reported
		// file "Reader".
		JavaDSLPluginSwitchDefaultStatementMCConcreteParser p = new JavaDSLPluginSwitchDefaultStatementMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
	  return p;
  }

	public JavaDSLPluginSwitchDefaultStatementMCConcreteParser(String name) {
		super(name);
	}

      public void create(MonticoreParser p) {
	// When both fields are already set, as after a factory call, nothing is rebuilt and p is not
	// consulted.
	if (lexer == null || parser == null) {
	  lexer = new JavaDSLPluginLexer(p.getLexerState());
	  parser = new JavaDSLPluginParser(p.getParserState());
	  lexer.setFilename(p.getFilename());
	  parser.setFilename(p.getFilename());
          lexer.setMCParser(p);
          parser.setMCParser(p);
	}
      }
      public ASTSwitchDefaultStatement parse() throws RecognitionException, TokenStreamException {
	ASTSwitchDefaultStatement ret;
	
	// Chooses switchdefaultstatement for the NORMAL target, switchdefaultstatement_eof for all
	// others.
	if (getParserTarget().equals(Parser.NORMAL))
      ret = ((JavaDSLPluginParser) parser).switchdefaultstatement();
	else 
      ret = ((JavaDSLPluginParser) parser).switchdefaultstatement_eof();
	
	return ret;
      }
    }
