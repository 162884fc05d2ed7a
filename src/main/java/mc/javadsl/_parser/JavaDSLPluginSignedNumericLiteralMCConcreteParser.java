/*
 * Parses a signed numeric literal from a file, a Reader or another parser's shared state. The
 * static factories wire a new lexer into a new parser, while create attaches the instance to an
 * existing MonticoreParser; parse then runs the rule on whichever lexer and parser pair is in
 * place.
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
import mc.literals._ast.ASTSignedNumericLiteral;

public class JavaDSLPluginSignedNumericLiteralMCConcreteParser extends MCConcreteParser {

  public static JavaDSLPluginSignedNumericLiteralMCConcreteParser createSimpleParser(String filename) 
                throws FileNotFoundException {
		JavaDSLPluginSignedNumericLiteralMCConcreteParser p = new JavaDSLPluginSignedNumericLiteralMCConcreteParser("default");
    // Opening the file here makes a missing path fail with FileNotFoundException before any
    // instance is returned; the lexer must be assigned before the next line because the parser is
    // built on top of it.
    p.lexer = new JavaDSLPluginLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
	  return p;
  }

  public static JavaDSLPluginSignedNumericLiteralMCConcreteParser createSimpleParser(Reader reader) {
		// The label "Reader" serves both as the instance name and as the file name that lexer and
		// parser report.
		JavaDSLPluginSignedNumericLiteralMCConcreteParser p = new JavaDSLPluginSignedNumericLiteralMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
		p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
	  return p;
  }

	public JavaDSLPluginSignedNumericLiteralMCConcreteParser(String name) {
		super(name);
	}

      public void create(MonticoreParser p) {
	// Skipped when both fields are already set, as after a factory call, so p is then ignored
	// entirely.
	if (lexer == null || parser == null) {
	  lexer = new JavaDSLPluginLexer(p.getLexerState());
	  parser = new JavaDSLPluginParser(p.getParserState());
	  lexer.setFilename(p.getFilename());
	  parser.setFilename(p.getFilename());
          lexer.setMCParser(p);
          parser.setMCParser(p);
	}
      }
      public ASTSignedNumericLiteral parse() throws RecognitionException, TokenStreamException {
	ASTSignedNumericLiteral ret;
	
	// NORMAL selects the plain rule; any other target selects its _eof variant.
	if (getParserTarget().equals(Parser.NORMAL))
      ret = ((JavaDSLPluginParser) parser).signednumericliteral();
	else 
      ret = ((JavaDSLPluginParser) parser).signednumericliteral_eof();
	
	return ret;
      }
    }
