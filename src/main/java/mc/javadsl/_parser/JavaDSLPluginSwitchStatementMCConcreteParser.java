/*
 * Parses a switch statement into an AST node by invoking one rule of the plugin parser. A static
 * factory wires a new lexer into a new parser for a file or a Reader, while create builds that
 * pair from another MonticoreParser's lexer and parser state; parse runs the rule on the pair.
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
import mc.javadsl._ast.ASTSwitchStatement;

public class JavaDSLPluginSwitchStatementMCConcreteParser extends MCConcreteParser {

  public static JavaDSLPluginSwitchStatementMCConcreteParser createSimpleParser(String filename) 
                throws FileNotFoundException {
		JavaDSLPluginSwitchStatementMCConcreteParser p = new JavaDSLPluginSwitchStatementMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(new FileReader(filename)));
		// The parser draws tokens from the lexer, so this line depends on the lexer assigned just
		// before it.
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
	  return p;
  }

  public static JavaDSLPluginSwitchStatementMCConcreteParser createSimpleParser(Reader reader) {
		// The label "Reader" is both the instance name and the file name lexer and parser report.
		JavaDSLPluginSwitchStatementMCConcreteParser p = new JavaDSLPluginSwitchStatementMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
	  return p;
  }

	public JavaDSLPluginSwitchStatementMCConcreteParser(String name) {
		super(name);
	}

      public void create(MonticoreParser p) {
	// Lazy setup: only when lexer or parser is missing are both rebuilt from p's state and linked
	// back to p.
	if (lexer == null || parser == null) {
	  lexer = new JavaDSLPluginLexer(p.getLexerState());
	  parser = new JavaDSLPluginParser(p.getParserState());
	  lexer.setFilename(p.getFilename());
	  parser.setFilename(p.getFilename());
          lexer.setMCParser(p);
          parser.setMCParser(p);
	}
      }
      public ASTSwitchStatement parse() throws RecognitionException, TokenStreamException {
	ASTSwitchStatement ret;
	
	// Targets other than NORMAL use switchstatement_eof in place of switchstatement.
	if (getParserTarget().equals(Parser.NORMAL))
      ret = ((JavaDSLPluginParser) parser).switchstatement();
	else 
      ret = ((JavaDSLPluginParser) parser).switchstatement_eof();
	
	return ret;
      }
    }
